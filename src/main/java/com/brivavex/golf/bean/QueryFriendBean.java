/*
 * Incoming friend requests as a read-only list. Each DataBean pairs the request's own id with the
 * sender's profile and reason.
 */
package com.brivavex.golf.bean;

import java.util.List;

/**
 * Friend requests sent to this user.
 */
public class QueryFriendBean {

    /**
     * Null if the response has no data. An empty list means no requests are pending.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One request: id is the request, from_uid the user who sent it with reason.
     */
    public static class DataBean {

        /**
         * Both ids are primitive ints and read 0 when absent, so a 0 here does not identify any
         * request.
         */
        private int id;
        private int from_uid;
        private String username;
        private String phone;
        private String avatar_url;
        private String reason;

        public int getId() {
            return id;
        }

        public int getFrom_uid() {
            return from_uid;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getReason() {
            return reason;
        }
    }
}
