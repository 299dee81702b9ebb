/*
 * Holds the details of one event as plain fields with matching getters and setters, and contains
 * no logic of its own. Three kinds of time value sit side by side. start_time, off_time,
 * sign_start_time and end_time are longs. created_at, updated_at and deleted_at are Strings.
 * Nothing here converts between them or checks their order.
 */
package com.brivavex.golf.bean;

/**
 * 活动----详情
 */
public class EventActivityDetailsModel {

    private int id;
    /**
     * id, event_no and no are three separate ints; no rule here ties them together or makes any of
     * them unique.
     */
    private int event_no;
    private int team_id;
    private int no;
    private String event_intro;
    private String event_image;
    private String event_place;
    /**
     * The long time fields default to 0 when never set, so 0 cannot be told apart from a real
     * value by this class alone.
     */
    private long start_time;
    private long off_time;
    private int founder_id;
    private String team_undertake;
    private String rotation_captain;
    private String process_description;
    private int status;
    /**
     * Null until set; no state is derived from whether it is empty.
     */
    private String deleted_at;
    private String created_at;
    private String updated_at;
    private String founder_name;
    private String team_name;
    private int group_state;
    /**
     * event_person_id, group_state, event_state and status are plain ints with no allowed range
     * enforced here.
     */
    private int event_person_id;
    private long sign_start_time;
    private long end_time;
    private int event_state;
    /**
     * hotel_json and banquet_json hold text that the class never parses; hotel is kept as a
     * separate String and is not derived from hotel_json.
     */
    private String hotel_json;
    private String hotel;
    private String banquet_json;

    /**
     * Returns the raw stored text, so any JSON parsing and error handling fall to the caller.
     */
    public String getBanquet_json() {
        return banquet_json;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    /**
     * Read as a long with no unit conversion; callers must use the same unit as the other long
     * time fields.
     */
    public long getEnd_time() {
        return end_time;
    }

    public String getEvent_image() {
        return event_image;
    }

    public String getEvent_intro() {
        return event_intro;
    }

    public int getEvent_no() {
        return event_no;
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

    /**
     * Independent of getHotel_json; setting one leaves the other unchanged.
     */
    public String getHotel() {
        return hotel;
    }

    public String getHotel_json() {
        return hotel_json;
    }

    public int getId() {
        return id;
    }

    public int getNo() {
        return no;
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

    /**
     * No check keeps sign_start_time before start_time or end_time; the setters accept any order.
     */
    public long getSign_start_time() {
        return sign_start_time;
    }

    public long getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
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

    public void setBanquet_json(String banquet_json) {
        this.banquet_json = banquet_json;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(String deleted_at) {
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

    public void setEvent_no(int event_no) {
        this.event_no = event_no;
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

    public void setHotel_json(String hotel_json) {
        this.hotel_json = hotel_json;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNo(int no) {
        this.no = no;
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

    public void setSign_start_time(long sign_start_time) {
        this.sign_start_time = sign_start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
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

}
