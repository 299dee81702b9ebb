/*
 * Per-player score row that carries data under Gson keys and also holds display state next to it.
 * Accessors pass values through unchanged except getOldScore, which substitutes "0" for a missing
 * value.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Score row with the same SerializedName-tagged fields as AddScoreBean plus display fields. head, num, name,
 * score, oldScore, count and is_vip carry no SerializedName tag.
 */
public class AddSubScoreBean {

    @SerializedName("client_id")
    private int clientId;
    @SerializedName("group_id")
    private String groupId;
    @SerializedName("fairway_id")
    private int fairwayId;
    @SerializedName("standard")
    private int standard;
    @SerializedName("reality")
    private int reality;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("user_type")
    private int userType;
    @SerializedName("person_id")
    private int personId;
    @SerializedName("play_time")
    private String playTime;
    @SerializedName("score_type")
    private int scoreType;
    @SerializedName("id")
    private int id;
    @SerializedName("app_id")
    private int appId;
    /**
     * These untagged fields still map by their own Java names under Gson's default naming, so
     * renaming them changes the JSON key, unlike the tagged fields above.
     */
    private String head;
    private String num;
    private String name;
    /**
     * score and oldScore are Strings while standard and reality are ints, so arithmetic on them
     * needs parsing.
     */
    private String score;
    private String oldScore;
    /**
     * count is a plain int with no tag and no clamp; negative values are stored as given.
     */
    private int count;
    /**
     * Here the tag equals the field name, so under Gson's default naming it changes nothing, but
     * it keeps the key fixed if the field is renamed.
     */
    @SerializedName("push_pole_num")
    private int push_pole_num;
    @SerializedName("fine_pole_num")
    private int fine_pole_num;
    private int is_vip;
    /**
     * show_pole is an int like the pole counts, and an absent key leaves it 0.
     */
    @SerializedName("show_pole")
    private int show_pole;

    public int getShow_pole() {
        return show_pole;
    }

    public void setShow_pole(int show_pole) {
        this.show_pole = show_pole;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    /**
     * Its position among the methods changes nothing about how it is tagged or accessed.
     */
    @SerializedName("tee_position")
    private int tee_position;

    public int getTee_position() {
        return tee_position;
    }

    public void setTee_position(int tee_position) {
        this.tee_position = tee_position;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getOldScore() {
        // Null becomes "0". A fresh bean returns "0" here while getScore still returns null, so
        // Integer.parseInt on oldScore succeeds before any value is set, while the same call on
        // score throws.
        if (oldScore == null) {
            return "0";
        }
        return oldScore;
    }

    /**
     * Setting null here does not clear the visible value, because the getter still reports "0".
     */
    public void setOldScore(String oldScore) {
        this.oldScore = oldScore;
    }

    /**
     * No null substitution here, unlike getOldScore.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getClientId() {
        return clientId;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getFairwayId() {
        return fairwayId;
    }

    public int getStandard() {
        return standard;
    }

    public int getReality() {
        return reality;
    }

    public int getUserId() {
        return userId;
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

    public int getScoreType() {
        return scoreType;
    }

    public int getId() {
        return id;
    }

    public int getAppId() {
        return appId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setFairwayId(int fairwayId) {
        this.fairwayId = fairwayId;
    }

    public void setStandard(int standard) {
        this.standard = standard;
    }

    public void setReality(int reality) {
        this.reality = reality;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getPush_pole_num() {
        return push_pole_num;
    }

    public void setPush_pole_num(int push_pole_num) {
        this.push_pole_num = push_pole_num;
    }

    public int getFine_pole_num() {
        return fine_pole_num;
    }

    public void setFine_pole_num(int fine_pole_num) {
        this.fine_pole_num = fine_pole_num;
    }
}
