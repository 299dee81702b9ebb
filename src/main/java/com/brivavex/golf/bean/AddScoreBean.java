/*
 * Score entry tagged for Gson, holding standard and reality counts plus score type, client, user,
 * fairway, app, group, person and play-time fields. Values pass through the accessors unchanged.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Each SerializedName value is the snake_case form of the camelCase field beneath it, for example fairway_id
 * for fairwayId.
 */
public class AddScoreBean {

    /**
     * With Gson, a key missing from the JSON leaves an int field at 0, so a 0 can mean either
     * absent or a real zero.
     */
    @SerializedName("standard")
    private int standard;
    @SerializedName("reality")
    private int reality;
    @SerializedName("score_type")
    private int scoreType;
    @SerializedName("client_id")
    private int clientId;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("fairway_id")
    private int fairwayId;
    @SerializedName("app_id")
    private int appId;
    /**
     * group_id is the one String id here, so a numeric JSON value is read as its text, while a
     * non-numeric value in any int-tagged field makes Gson parsing fail.
     */
    @SerializedName("group_id")
    private String groupId;
    /**
     * The tag value, not the Java name, is the wire key, so fields can be renamed freely but
     * changing a tag changes the JSON that is read and written.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("user_type")
    private int userType;
    @SerializedName("person_id")
    private int personId;
    /**
     * play_time is kept as raw text; no date parsing happens in this class.
     */
    @SerializedName("play_time")
    private String playTime;

    public int getStandard() {
        return standard;
    }

    public int getReality() {
        return reality;
    }

    public int getScoreType() {
        return scoreType;
    }

    public int getClientId() {
        return clientId;
    }

    public int getUserId() {
        return userId;
    }

    public int getFairwayId() {
        return fairwayId;
    }

    public int getAppId() {
        return appId;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public int getUserType() {
        return userType;
    }

    public int getPersonId() {
        return personId;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setStandard(int standard) {
        this.standard = standard;
    }

    public void setReality(int reality) {
        this.reality = reality;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setFairwayId(int fairwayId) {
        this.fairwayId = fairwayId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }
}
