/*
 * Describes one event group: a client id, group name, order reference, app id and a list of
 * GroupPersonBean members. Fields are public and also exposed through getters and setters that do
 * nothing extra, so direct field writes and setter calls are interchangeable.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class TeamEventGroupBean {
    public int clientId;
    public String group_name;
    public String orderRef;
    /**
     * appId is a String here while each member's app_id is an int, so comparing them needs a
     * conversion.
     */
    public String appId;
    /**
     * Stored by reference and null until set; getList returns the same list instance.
     */
    public List<GroupPersonBean> list;

    public String getAppId() {
        return appId;
    }

    public int getClientId() {
        return clientId;
    }

    public String getGroup_name() {
        return group_name;
    }

    public List<GroupPersonBean> getList() {
        return list;
    }

    public String getOrderRef() {
        return orderRef;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setList(List<GroupPersonBean> list) {
        this.list = list;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    /**
     * Neither this class nor its outer class implements Serializable.
     */
    public static class GroupPersonBean{
        public int person_id;
        public String name;
        /**
         * sex is a bare int code with no constants or checks.
         */
        public int sex;
        /**
         * departure_time and now_fairway are free text, never parsed here.
         */
        public String departure_time;
        /**
         * Each member carries its own group_name, which nothing here keeps in step with the
         * enclosing group's group_name.
         */
        public String group_name;
        public String now_fairway;
        public int group_id;
        public int app_id;

        public int getApp_id() {
            return app_id;
        }

        public String getDeparture_time() {
            return departure_time;
        }

        public int getGroup_id() {
            return group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getName() {
            return name;
        }

        public String getNow_fairway() {
            return now_fairway;
        }

        public int getPerson_id() {
            return person_id;
        }

        public int getSex() {
            return sex;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public void setDeparture_time(String departure_time) {
            this.departure_time = departure_time;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNow_fairway(String now_fairway) {
            this.now_fairway = now_fairway;
        }

        public void setPerson_id(int person_id) {
            this.person_id = person_id;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }
}
