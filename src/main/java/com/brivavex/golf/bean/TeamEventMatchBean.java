/*
 * Holds one match row for a team event as plain values with no behavior. Every field is public and
 * also has a getter and setter, so code can read or write a field either way and both see the same
 * value. No setter checks its input, so null strings and any int pass through unchanged.
 */
package com.brivavex.golf.bean;

public class TeamEventMatchBean {

        public int id;
        public int sync_court;
        public int status;
        public String departure_time;
        public int chadian_way;
        public int client_id;
        public int together;
        public String client_name;
        /**
         * Match and departure times are kept as raw strings; nothing here parses them or checks
         * their format.
         */
        public String match_time;

        /**
         * Has no getter or setter, so it can only be reached as a public field, and it starts
         * false on each new instance.
         */
        public boolean isSelect;

        public String getMatch_time() {
                return match_time;
        }

        public void setMatch_time(String match_time) {
                this.match_time = match_time;
        }

        public int getId() {
                return id;
        }

        public void setId(int id) {
                this.id = id;
        }

        public int getSync_court() {
                return sync_court;
        }

        public void setSync_court(int sync_court) {
                this.sync_court = sync_court;
        }

        public int getStatus() {
                return status;
        }

        public void setStatus(int status) {
                this.status = status;
        }

        public String getDeparture_time() {
                return departure_time;
        }

        public void setDeparture_time(String departure_time) {
                this.departure_time = departure_time;
        }

        public int getChadian_way() {
                return chadian_way;
        }

        public void setChadian_way(int chadian_way) {
                this.chadian_way = chadian_way;
        }

        public int getClient_id() {
                return client_id;
        }

        public void setClient_id(int client_id) {
                this.client_id = client_id;
        }

        public int getTogether() {
                return together;
        }

        public void setTogether(int together) {
                this.together = together;
        }

        public String getClient_name() {
                return client_name;
        }

        public void setClient_name(String client_name) {
                this.client_name = client_name;
        }

}
