/*
 * A mutable holder the app fills through setters, one instance per player, before a new virtual
 * round is sent.
 */
package com.brivavex.golf.bean;

/**
 * One player sent in guest_info when a virtual round is created.
 */
public class EstablishBallOfficeUserInfo {

    /**
     * avatarUrl is the only camelCase field and the others use snake_case. A serializer that
     * writes field names emits it as avatarUrl.
     */
    private String avatarUrl;
    /**
     * All numeric fields are boxed Integer, so they stay null until set. Gson leaves out null
     * fields by default, which lets unset values be omitted from the request.
     */
    private Integer user_id;
    private String name;
    private String tel;
    private Integer sex;
    private Integer game_id;
    private Integer is_appointment;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getGame_id() {
        return game_id;
    }

    public void setGame_id(Integer game_id) {
        this.game_id = game_id;
    }

    public Integer getIs_appointment() {
        return is_appointment;
    }

    public void setIs_appointment(Integer is_appointment) {
        this.is_appointment = is_appointment;
    }
}
