/*
 * Holds a list of appointment rows for the day, each with ids, a client name, times and a phone
 * string. Values are stored and returned unchanged. The list getter returns the stored list
 * itself, so edits through it reach the bean, and it is null until set.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class TodayAppointmentListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One appointment row; group_id, client_id and appointment_id are independent ints with no
     * cross-checks.
     */
    public static class ListBean {

        private int appointment_state;
        private int group_id;
        private String client_name;
        /**
         * out_time and appointment_time are strings, so no time order between them is enforced
         * here.
         */
        private String out_time;
        /**
         * Stored as a string, so leading zeros or separators are kept as given.
         */
        private String scheduled_tel;
        private int client_id;
        private int appointment_id;
        private String appointment_time;

        public int getAppointment_state() {
            return appointment_state;
        }

        public void setAppointment_state(int appointment_state) {
            this.appointment_state = appointment_state;
        }

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public String getOut_time() {
            return out_time;
        }

        public void setOut_time(String out_time) {
            this.out_time = out_time;
        }

        public String getScheduled_tel() {
            return scheduled_tel;
        }

        public void setScheduled_tel(String scheduled_tel) {
            this.scheduled_tel = scheduled_tel;
        }

        public int getClient_id() {
            return client_id;
        }

        public void setClient_id(int client_id) {
            this.client_id = client_id;
        }

        public int getAppointment_id() {
            return appointment_id;
        }

        public void setAppointment_id(int appointment_id) {
            this.appointment_id = appointment_id;
        }

        public String getAppointment_time() {
            return appointment_time;
        }

        public void setAppointment_time(String appointment_time) {
            this.appointment_time = appointment_time;
        }
    }
}
