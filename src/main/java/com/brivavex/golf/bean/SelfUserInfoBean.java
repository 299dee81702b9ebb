/*
 * Reads the signed-in user's profile from JSON through getters only, and each field name is its
 * JSON key, so renaming a field leaves it unfilled. The keys match UpdateUserBean's, so a read
 * profile can be copied into an update field for field.
 */
package com.brivavex.golf.bean;

/**
 * The signed-in user's profile.
 */
public class SelfUserInfoBean {

    private int id;
    private String name;
    private String nick_name;
    private String avatar_url;
    private String phone;
    /**
     * Sex code, 1 for male and 0 for female, as the init form sends it.
     */
    private int sex;
    private int ball_age;
    private String im_username;
    private String area;
    private String industry;
    private String company;
    private String clothing_size;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public int getBall_age() {
        return ball_age;
    }

    public String getIm_username() {
        return im_username;
    }

    public String getArea() {
        return area;
    }

    public String getIndustry() {
        return industry;
    }

    public String getCompany() {
        return company;
    }

    public String getClothing_size() {
        return clothing_size;
    }
}
