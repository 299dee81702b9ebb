/*
 * Pairs a fairway id with an int status; both read 0 until set, and neither value is checked.
 */
package com.brivavex.golf.bean;

public class PostFairwayBean {
    private int fairway_id;
    private int status;

    public int getFairway_id() {
        return fairway_id;
    }

    public int getStatus() {
        return status;
    }

    public void setFairway_id(int fairway_id) {
        this.fairway_id = fairway_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
