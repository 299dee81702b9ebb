/*
 * A search result the screen reads. It has setters for every field except status, so status always
 * stays as the server sent it.
 */
package com.brivavex.golf.bean;

/**
 * A user found by exact search. status is "0" not a friend yet, "1" applied, "2" already a friend.
 */
public class FriendSearchBean {

    private String name;
    private String phone;
    private String avatar_url;
    private String im_username;
    /**
     * status is a String, so compare it with equals against "0", "1" or "2", not as a number or
     * with ==.
     */
    private String status;
    /**
     * user_id is a primitive int, so a response without it reads as 0 rather than null.
     */
    private int user_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getIm_username() {
        return im_username;
    }

    public void setIm_username(String im_username) {
        this.im_username = im_username;
    }

    public String getStatus() {
        return status;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
