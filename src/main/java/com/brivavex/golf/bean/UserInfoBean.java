/*
 * Reads another user's profile from JSON, with getters only. Unlike the signed-in profile it has
 * no sex, ball age or area, and its size key is clothes_size rather than clothing_size, so the
 * size key differs between the two beans.
 */
package com.brivavex.golf.bean;

/**
 * Another user's profile, as shown on the user and team member pages.
 */
public class UserInfoBean {

    private int id;
    private String name;
    private String nick_name;
    private String avatar_url;
    private String phone;
    private String im_username;
    private String industry;
    private String company;
    private String clothes_size;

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

    public String getIm_username() {
        return im_username;
    }

    public String getIndustry() {
        return industry;
    }

    public String getCompany() {
        return company;
    }

    public String getClothes_size() {
        return clothes_size;
    }
}
