/*
 * Holds one record for a virtual game as plain fields with matching accessors. These are ids for
 * the row, appointment, user, client and group, an adapter string, a status, a virtual key and
 * String timestamps. Unlike EstablishBallOfficeUserBean.getAdapter, its getAdapter does no
 * cleanup, so null or the text "null" reaches callers unchanged.
 */
package com.brivavex.golf.bean;

public class ExistsAddVirtualGameBean {

    private int id;
    private int appointment_id;
    private int user_id;
    private int client_id;
    private int group_id;
    private String adapter;
    /**
     * Plain int with no range check; it is 0 when never set.
     */
    private int status;
    private String start_time;
    /**
     * Null when never set; no logic here reacts to it being present.
     */
    private String deleted_at;
    private String created_at;
    private String updated_at;
    private String virtual_key;
    private int is_appointee;

    /**
     * Returns the raw field, which may be null.
     */
    public String getAdapter() {
        return adapter;
    }

    public int getAppointment_id() {
        return appointment_id;
    }

    public int getClient_id() {
        return client_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getId() {
        return id;
    }

    public int getIs_appointee() {
        return is_appointee;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Returned as stored and possibly null; nothing here checks its format.
     */
    public String getVirtual_key() {
        return virtual_key;
    }

    public void setAdapter(String adapter) {
        this.adapter = adapter;
    }

    public void setAppointment_id(int appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_appointee(int is_appointee) {
        this.is_appointee = is_appointee;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVirtual_key(String virtual_key) {
        this.virtual_key = virtual_key;
    }
}
