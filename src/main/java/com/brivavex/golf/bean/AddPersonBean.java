/*
 * Person record with eighteen fields covering identity, contact, caddie and tee details, VIP
 * status, group links and timestamps, exposed through plain getters and setters. Nothing is
 * validated or derived, so every value is exactly what was last set.
 */
package com.brivavex.golf.bean;

public class AddPersonBean {

    /**
     * Numeric ids are ints that read 0 when unset, so a 0 cannot be told apart from a missing
     * value.
     */
    private int id;
    private int user_id;
    private String name;
    private String sex;
    private String tel;
    /**
     * caddie_num is an int while play_ball_num and vip_card_num are Strings, so leading zeros
     * survive only in the string fields.
     */
    private int caddie_num;
    private String vip_card_num;
    private String tee_ground;
    private String play_ball_num;
    private int ball_car_group;
    /**
     * is_vip is an int code, matching the int is_vip in AddSubScoreBean, so it can be copied
     * across without conversion.
     */
    private int is_vip;
    private String avatar_url;
    /**
     * client_id and group_id are Strings here, but AddScoreBean holds client_id as an int, so
     * passing this value there needs parsing.
     */
    private String client_id;
    private String group_id;
    private int guest_id;
    private String appointment_id;
    /**
     * Timestamps stay raw strings; no date parsing or format check happens here.
     */
    private String created_at;
    private String updated_at;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getTel() {
        return tel;
    }

    public int getCaddie_num() {
        return caddie_num;
    }

    public String getVip_card_num() {
        return vip_card_num;
    }

    public String getTee_ground() {
        return tee_ground;
    }

    public String getPlay_ball_num() {
        return play_ball_num;
    }

    public int getBall_car_group() {
        return ball_car_group;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public int getGuest_id() {
        return guest_id;
    }

    public String getAppointment_id() {
        return appointment_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setCaddie_num(int caddie_num) {
        this.caddie_num = caddie_num;
    }

    public void setVip_card_num(String vip_card_num) {
        this.vip_card_num = vip_card_num;
    }

    public void setTee_ground(String tee_ground) {
        this.tee_ground = tee_ground;
    }

    public void setPlay_ball_num(String play_ball_num) {
        this.play_ball_num = play_ball_num;
    }

    public void setBall_car_group(int ball_car_group) {
        this.ball_car_group = ball_car_group;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGuest_id(int guest_id) {
        this.guest_id = guest_id;
    }

    public void setAppointment_id(String appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
