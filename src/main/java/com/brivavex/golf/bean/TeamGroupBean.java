/*
 * Holds one team group configuration for an event as plain values, and implements
 * java.io.Serializable so it can be written out as an object. Its fields match those of the nested
 * config type in the group detail bean one for one, with the same types. The two classes are still
 * unrelated types, so values must be copied field by field to move from one to the other.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class TeamGroupBean implements Serializable {

    private int event_id;
    private int team_id;
    private int config_state;
    private int group_state;
    /**
     * Typed as Object, so whatever was set comes back uncast; callers must check its runtime type,
     * and it is null when unset.
     */
    private Object deleted_at;
    private int client_id;
    private String created_at;
    private String updated_at;
    private String client_name;
    /**
     * is_start and is_meanwhile are ints rather than booleans, so any int is accepted and stored.
     */
    private int is_start;
    private int id;
    private int is_meanwhile;
    /**
     * start_time is a long while interval_time is an int, and nothing here combines them into
     * later times.
     */
    private long start_time;
    private int interval_time;

    public int getEvent_id() {
        return event_id;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public int getConfig_state() {
        return config_state;
    }

    public void setConfig_state(int config_state) {
        this.config_state = config_state;
    }

    public int getGroup_state() {
        return group_state;
    }

    public void setGroup_state(int group_state) {
        this.group_state = group_state;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public int getClient_id() {
        return client_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public int getIs_start() {
        return is_start;
    }

    public void setIs_start(int is_start) {
        this.is_start = is_start;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_meanwhile() {
        return is_meanwhile;
    }

    public void setIs_meanwhile(int is_meanwhile) {
        this.is_meanwhile = is_meanwhile;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public int getInterval_time() {
        return interval_time;
    }

    public void setInterval_time(int interval_time) {
        this.interval_time = interval_time;
    }
}
