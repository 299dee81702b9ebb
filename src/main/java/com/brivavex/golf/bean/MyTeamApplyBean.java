/*
 * Holds one team-application record as a flat set of fields whose names mirror the keys in the
 * sample below. It has only getters and setters, with no validation and no toString, so logging an
 * instance prints just the class name and hash.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class MyTeamApplyBean implements Serializable {

    /**
     * id : 11
     * team_name : ？
     * team_image : /uploads/images/teamLogo/10_0.13796187143988986.png
     * statue : 1
     * updated_at :
     * type : 0
     * is_dissolve : 0
     * reason :
     * recommend_name : 网球
     * not_pass_reason :
     * is_kick : 0
     */

    private int id;
    private String team_name;
    /**
     * The sample value is a path beginning with /uploads, so the field alone is not a full URL. It
     * is stored exactly as received.
     */
    private String team_image;
    /**
     * statue, type, is_dissolve and is_kick are plain ints with no range checks. Any field that is
     * never set stays at 0.
     */
    private int statue;
    private String updated_at;
    private int type;
    private int is_dissolve;
    /**
     * reason and not_pass_reason are separate strings, and either may be empty or null
     * independently of the other.
     */
    private String reason;
    private String recommend_name;
    private String not_pass_reason;
    private int is_kick;

    public int getId() {
        return id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTeam_image() {
        return team_image;
    }

    public int getStatue() {
        return statue;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getType() {
        return type;
    }

    public int getIs_dissolve() {
        return is_dissolve;
    }

    public String getReason() {
        return reason;
    }

    public String getRecommend_name() {
        return recommend_name;
    }

    public String getNot_pass_reason() {
        return not_pass_reason;
    }

    public int getIs_kick() {
        return is_kick;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTeam_image(String team_image) {
        this.team_image = team_image;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIs_dissolve(int is_dissolve) {
        this.is_dissolve = is_dissolve;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRecommend_name(String recommend_name) {
        this.recommend_name = recommend_name;
    }

    public void setNot_pass_reason(String not_pass_reason) {
        this.not_pass_reason = not_pass_reason;
    }

    public void setIs_kick(int is_kick) {
        this.is_kick = is_kick;
    }
}
