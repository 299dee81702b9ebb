/*
 * Builds the body for a profile update with setters only; Gson turns its fields into the same
 * snake_case keys that SelfUserInfoBean reads. Because the whole profile is sent, any field left
 * unset keeps its default, 0 for numbers and null for text, so callers copy the stored values of
 * the fields they keep.
 */
package com.brivavex.golf.bean;

/**
 * Body of updateUserInfo: the whole profile, sent as JSON with one or more fields changed.
 */
public class UpdateUserBean {

    private int id;
    private String name;
    private String nick_name;
    private String avatar_url;
    private String phone;
    /**
     * Sex code, 1 male and 0 female, as the init form sends it.
     */
    private int sex;
    /**
     * An int, so ball age 0 is also what an unset field sends.
     */
    private int ball_age;
    private String im_username;
    private String area;
    private String industry;
    private String company;
    private String clothing_size;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBall_age(int ball_age) {
        this.ball_age = ball_age;
    }

    public void setIm_username(String im_username) {
        this.im_username = im_username;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setClothing_size(String clothing_size) {
        this.clothing_size = clothing_size;
    }
}
