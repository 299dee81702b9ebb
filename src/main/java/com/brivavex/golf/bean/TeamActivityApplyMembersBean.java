/*
 * Serializable record of one member's application to a team event: ids tying it to event, user and
 * team, travel and stay choices, contact details, role, flags, and a list of accompanying guests
 * as TeamActivityCarryBean entries. Every accessor just stores or returns a field with no
 * validation, and the flag fields are ints, so any value set is kept as is.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

public class TeamActivityApplyMembersBean implements Serializable {
    private int id;
    private int event_id;
    private int user_id;
    private int team_id;
    private String journey;
    private String trip;
    private int traffic_mode;
    private int stay;
    private String wechat_num;
    /**
     * A long keeps only the numeric value, so leading zeros, a plus sign or separators in a phone
     * number are lost, and an unset phone reads as 0.
     */
    private long phone;
    /**
     * Timestamps stay as strings and are never parsed or compared here.
     */
    private String created_at;
    private String updated_at;
    /**
     * Declared as Object so any value can be held; under Java serialization, whatever object sits
     * here at that moment must itself be Serializable or writing fails.
     */
    private Object deleted_at;
    private String image;
    private String name;
    private String role_name;
    private int is_attend_dinner;
    private int is_carry;
    private int is_cancel;
    /**
     * Stored by reference: setGuest_data keeps the caller's list and getGuest_data returns it,
     * null when unset; the elements are Serializable, so serialization succeeds only if the list
     * implementation is too.
     */
    private List<TeamActivityCarryBean> guest_data;

    public String getCreated_at() {
        return created_at;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public int getEvent_id() {
        return event_id;
    }

    public List<TeamActivityCarryBean> getGuest_data() {
        return guest_data;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIs_attend_dinner() {
        return is_attend_dinner;
    }

    public int getIs_cancel() {
        return is_cancel;
    }

    public int getIs_carry() {
        return is_carry;
    }

    public String getJourney() {
        return journey;
    }

    public String getName() {
        return name;
    }

    public long getPhone() {
        return phone;
    }

    public String getRole_name() {
        return role_name;
    }

    public int getStay() {
        return stay;
    }

    public int getTeam_id() {
        return team_id;
    }

    public int getTraffic_mode() {
        return traffic_mode;
    }

    public String getTrip() {
        return trip;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getWechat_num() {
        return wechat_num;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    public void setGuest_data(List<TeamActivityCarryBean> guest_data) {
        this.guest_data = guest_data;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_attend_dinner(int is_attend_dinner) {
        this.is_attend_dinner = is_attend_dinner;
    }

    public void setIs_cancel(int is_cancel) {
        this.is_cancel = is_cancel;
    }

    public void setIs_carry(int is_carry) {
        this.is_carry = is_carry;
    }

    public void setJourney(String journey) {
        this.journey = journey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setStay(int stay) {
        this.stay = stay;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setTraffic_mode(int traffic_mode) {
        this.traffic_mode = traffic_mode;
    }

    public void setTrip(String trip) {
        this.trip = trip;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWechat_num(String wechat_num) {
        this.wechat_num = wechat_num;
    }

}
