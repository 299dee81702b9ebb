/*
 * One page of reservations: last_page bounds the paging, and data holds the rows, each a read-only
 * DataBean.
 */
package com.brivavex.golf.bean;

import java.util.List;

/**
 * A page of the user's reservations.
 */
public class MyReservationBean {

    /**
     * Paging stops when the requested page reaches this value: with last_page 3, a request for
     * page 3 is the final one, and page 4 would be past the end.
     */
    private int last_page;
    /**
     * Null if the response lacks the key. An empty list on page 1 means the user has no
     * reservations.
     */
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One reservation. phone is the booker's; appointment_state is the order state shown in the
     * list.
     */
    public static class DataBean {

        /**
         * The three ids are primitive ints, so a missing id parses as 0, not null.
         */
        private int client_id;
        private int appointment_id;
        private int group_id;
        private String client_name;
        /**
         * tee_time stays a String and is not parsed into a date here.
         */
        private String tee_time;
        private int number_people;
        private int appointment_type;
        private String order_ref;
        /**
         * appointment_state is a raw int code, and its values are not mapped in this class.
         */
        private int appointment_state;
        private String phone;

        public int getClient_id() {
            return client_id;
        }

        public int getAppointment_id() {
            return appointment_id;
        }

        public int getGroup_id() {
            return group_id;
        }

        public String getClient_name() {
            return client_name;
        }

        public String getTee_time() {
            return tee_time;
        }

        public int getNumber_people() {
            return number_people;
        }

        public int getAppointment_type() {
            return appointment_type;
        }

        public String getOrder_ref() {
            return order_ref;
        }

        public int getAppointment_state() {
            return appointment_state;
        }

        public String getPhone() {
            return phone;
        }
    }
}
