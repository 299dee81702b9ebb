/*
 * Serializable record of a team event: ids, three long time values, descriptive texts such as
 * intro, place, hotel and image, two state codes, founder details and audit timestamps. Fields are
 * set and read through plain accessors with no checks, and toString renders all twenty-one fields
 * in declaration order. No equals or hashCode is defined, so two beans with identical fields are
 * still unequal and hash apart.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class TeamActivityBean implements Serializable{
    private int id;
    private int team_id;
    private String team_name;
    /**
     * start_time, end_time and off_time are raw longs with no unit or ordering enforced; nothing
     * checks that start_time comes before end_time or where off_time falls.
     */
    private long start_time;
    private long end_time;
    private long off_time;
    private String event_intro;
    private String event_place;
    private String hotel;
    private String team_undertake;
    private String rotation_captain;
    private String process_description;
    private String event_image;
    /**
     * group_state and event_state are bare int codes; any value passes the setters, and an unset
     * state reads as 0.
     */
    private int group_state;
    private int event_state;
    private int founder_id;
    /**
     * founder_name is stored apart from founder_id and is never looked up from it.
     */
    private String founder_name;
    private String created_at;
    private String updated_at;
    /**
     * Typed as Object so whatever the data holds is kept; when the bean is serialized, the value
     * here must be Serializable too.
     */
    private Object deleted_at;
    /**
     * event_person_id is separate from id, team_id and founder_id; no accessor derives one from
     * another.
     */
    private int event_person_id;

    public String getCreated_at() {
        return created_at;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getEvent_image() {
        return event_image;
    }

    public String getEvent_intro() {
        return event_intro;
    }

    public int getEvent_person_id() {
        return event_person_id;
    }

    public String getEvent_place() {
        return event_place;
    }

    public int getEvent_state() {
        return event_state;
    }

    public int getFounder_id() {
        return founder_id;
    }

    public String getFounder_name() {
        return founder_name;
    }

    public int getGroup_state() {
        return group_state;
    }

    public String getHotel() {
        return hotel;
    }

    public int getId() {
        return id;
    }

    public long getOff_time() {
        return off_time;
    }

    public String getProcess_description() {
        return process_description;
    }

    public String getRotation_captain() {
        return rotation_captain;
    }

    public long getStart_time() {
        return start_time;
    }

    public int getTeam_id() {
        return team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTeam_undertake() {
        return team_undertake;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setEvent_image(String event_image) {
        this.event_image = event_image;
    }

    public void setEvent_intro(String event_intro) {
        this.event_intro = event_intro;
    }

    public void setEvent_person_id(int event_person_id) {
        this.event_person_id = event_person_id;
    }

    public void setEvent_place(String event_place) {
        this.event_place = event_place;
    }

    public void setEvent_state(int event_state) {
        this.event_state = event_state;
    }

    public void setFounder_id(int founder_id) {
        this.founder_id = founder_id;
    }

    public void setFounder_name(String founder_name) {
        this.founder_name = founder_name;
    }

    public void setGroup_state(int group_state) {
        this.group_state = group_state;
    }

    public void setHotel(String hotel) {
        this.hotel = hotel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOff_time(long off_time) {
        this.off_time = off_time;
    }

    public void setProcess_description(String process_description) {
        this.process_description = process_description;
    }

    public void setRotation_captain(String rotation_captain) {
        this.rotation_captain = rotation_captain;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTeam_undertake(String team_undertake) {
        this.team_undertake = team_undertake;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while numbers and deleted_at are not, and a
        // null string prints as the quoted text 'null'. A fresh bean with only id 7 set starts
        // "TeamActivityBean{id=7, team_id=0, team_name='null', start_time=0" and ends
        // "deleted_at=null, event_person_id=0}".
        return "TeamActivityBean{" +
                "id=" + id +
                ", team_id=" + team_id +
                ", team_name='" + team_name + '\'' +
                ", start_time=" + start_time +
                ", end_time=" + end_time +
                ", off_time=" + off_time +
                ", event_intro='" + event_intro + '\'' +
                ", event_place='" + event_place + '\'' +
                ", hotel='" + hotel + '\'' +
                ", team_undertake='" + team_undertake + '\'' +
                ", rotation_captain='" + rotation_captain + '\'' +
                ", process_description='" + process_description + '\'' +
                ", event_image='" + event_image + '\'' +
                ", group_state=" + group_state +
                ", event_state=" + event_state +
                ", founder_id=" + founder_id +
                ", founder_name='" + founder_name + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", deleted_at=" + deleted_at +
                ", event_person_id=" + event_person_id +
                '}';
    }
}
