/*
 * Holds one team member's profile and role values as a serializable object with no logic. The
 * founder flag has two pairs of accessors, the snake-case getIs_founder/setIs_founder and the
 * camel-case getIsFounder/setIsFounder. Both pairs read and write the same is_founder field, so a
 * write through either pair is seen by both getters.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class TeamMemberBean implements Serializable {

    private String name;
    private String im_username;
    private int sex;
    private String role_name;
    private String avatar_url;
    /**
     * An int rather than a boolean, so any value is stored; it is 0 when unset.
     */
    private int is_founder;
    private String phone;
    /**
     * Stored only; this bean does not order members by it.
     */
    private int sort;
    /**
     * user_id and member_id are separate ints with no link kept between them.
     */
    private int user_id;
    private int member_id;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getIm_username() {
        return im_username;
    }

    public void setIm_username(String im_username) {
        this.im_username = im_username;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }



    public int getIs_founder() {
        return is_founder;
    }

    public void setIs_founder(int is_founder) {
        this.is_founder = is_founder;
    }

    public int getIsFounder() {
        return is_founder;
    }

    public void setIsFounder(int is_founder) {
        this.is_founder = is_founder;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
