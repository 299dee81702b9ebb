/*
 * Carries one team application record: applicant ids, name and avatar, the application type and
 * reason, a status code, the rejection reason, the update time, and the team and recommender
 * names. Getters and setters store and return values unchanged. It implements Serializable, and
 * since every field is an int or a String, a whole instance can go through Java object
 * serialization.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class ApplyTeamBean implements Serializable {

    /**
     * id : 1
     * user_id : 1
     * name : 字符串
     * avatar_url : 字符串
     * type : 整数
     * reason : 字符串
     * statue : 整数
     * not_pass_reason : 字符串
     * updated_at : 字符串
     * team_name : 字符串
     * recommend_name : 字符串
     */

    private int id;
    private int user_id;
    private String name;
    private String avatar_url;
    /**
     * Int code for the kind of application, stored without any range check.
     */
    private int type;
    private String reason;
    /**
     * Kept as the raw int status code; no mapping of its values exists in this class, so callers
     * must agree on them with the data source.
     */
    private int statue;
    /**
     * Rejection text, left null when the source sends none.
     */
    private String not_pass_reason;
    /**
     * Timestamp kept as a string, with no parsing or format check here.
     */
    private String updated_at;
    private String team_name;
    private String recommend_name;

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNot_pass_reason() {
        return not_pass_reason;
    }

    public String getReason() {
        return reason;
    }

    public String getRecommend_name() {
        return recommend_name;
    }

    public int getStatue() {
        return statue;
    }

    public String getTeam_name() {
        return team_name;
    }

    public int getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNot_pass_reason(String not_pass_reason) {
        this.not_pass_reason = not_pass_reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRecommend_name(String recommend_name) {
        this.recommend_name = recommend_name;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
