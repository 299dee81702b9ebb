/*
 * Holds two time values, tee_time and allowed_entry_time, as raw Strings with no parsing or
 * ordering check between them.
 */
package com.brivavex.golf.bean;

public class EnterBallBean {
    private String tee_time;
    private String allowed_entry_time;

    public String getAllowed_entry_time() {
        return allowed_entry_time;
    }

    public String getTee_time() {
        return tee_time;
    }

    public void setAllowed_entry_time(String allowed_entry_time) {
        this.allowed_entry_time = allowed_entry_time;
    }

    public void setTee_time(String tee_time) {
        this.tee_time = tee_time;
    }
}
