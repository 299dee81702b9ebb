/*
 * Holds the detail of a team group: one event configuration plus a list of per-person entries,
 * each of which may carry its own nested list. The outer class is Serializable, and so is the
 * per-person item type, while the config and entry types do not declare it. Values go in through
 * setters and come out through getters unchanged, and list getters return the stored list itself.
 * The name person_data is used for two different lists, one of entries at the top and one of
 * untyped elements inside each entry.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

public class TeamGroupDetailBean implements Serializable {

    /**
     * Single configuration for the group; null until set.
     */
    private EventConfigBean event_config;
    /**
     * Per-person entries, each a PersonDataBean rather than the item type declared at the end of
     * this class.
     */
    private List<PersonDataBean> person_data;

    public EventConfigBean getEvent_config() {
        return event_config;
    }

    public void setEvent_config(EventConfigBean event_config) {
        this.event_config = event_config;
    }

    public List<PersonDataBean> getPerson_data() {
        return person_data;
    }

    public void setPerson_data(List<PersonDataBean> person_data) {
        this.person_data = person_data;
    }

    /**
     * Carries the same fields, with the same types, as the standalone team group bean, so the same
     * rules apply: deleted_at is an untyped Object and the is_ flags are ints.
     */
    public static class EventConfigBean {

        private int event_id;
        private int team_id;
        private int config_state;
        private int group_state;
        /**
         * Returned as set, with no cast; callers must check its type before use.
         */
        private Object deleted_at;
        private int client_id;
        private String created_at;
        private String updated_at;
        private String client_name;
        private int is_start;
        private int id;
        private int is_meanwhile;
        private long start_time;
        /**
         * Stored as an int next to the long start_time; nothing here derives a schedule from the
         * two.
         */
        private int interval_time;

        public int getEvent_id() {
            return event_id;
        }

        public void setEvent_id(int event_id) {
            this.event_id = event_id;
        }

        public int getTeam_id() {
            return team_id;
        }

        public void setTeam_id(int team_id) {
            this.team_id = team_id;
        }

        public int getConfig_state() {
            return config_state;
        }

        public void setConfig_state(int config_state) {
            this.config_state = config_state;
        }

        public int getGroup_state() {
            return group_state;
        }

        public void setGroup_state(int group_state) {
            this.group_state = group_state;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public int getClient_id() {
            return client_id;
        }

        public void setClient_id(int client_id) {
            this.client_id = client_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public int getIs_start() {
            return is_start;
        }

        public void setIs_start(int is_start) {
            this.is_start = is_start;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_meanwhile() {
            return is_meanwhile;
        }

        public void setIs_meanwhile(int is_meanwhile) {
            this.is_meanwhile = is_meanwhile;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public int getInterval_time() {
            return interval_time;
        }

        public void setInterval_time(int interval_time) {
            this.interval_time = interval_time;
        }
    }

    /**
     * One person's entry within the group, linked by several ids (app, client, config, event, team
     * and its own id). Each id is stored as given with no cross-checks.
     */
    public static class PersonDataBean {

        /**
         * app_id is stored and returned as is; it is not checked against client_id or team_id.
         */
        private int app_id;
        private int client_id;
        private int config_id;
        private String created_at;
        /**
         * Untyped Object like the config's deleted_at; null when unset.
         */
        private Object deleted_at;
        /**
         * Departure hole and time are both strings, so a hole is not limited to a numeric range
         * here.
         */
        private String departure_hole;
        private String departure_time;
        private int event_id;
        private int id;
        private int team_id;
        private String updated_at;
        /**
         * The element type is Object, so elements come back uncast and a caller must test each one
         * before use. The list may also be null or empty.
         */
        private List<Object> person_data;

        public int getApp_id() {
            return app_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public int getClient_id() {
            return client_id;
        }

        public void setClient_id(int client_id) {
            this.client_id = client_id;
        }

        public int getConfig_id() {
            return config_id;
        }

        public void setConfig_id(int config_id) {
            this.config_id = config_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public String getDeparture_hole() {
            return departure_hole;
        }

        public void setDeparture_hole(String departure_hole) {
            this.departure_hole = departure_hole;
        }

        public String getDeparture_time() {
            return departure_time;
        }

        public void setDeparture_time(String departure_time) {
            this.departure_time = departure_time;
        }

        public int getEvent_id() {
            return event_id;
        }

        public void setEvent_id(int event_id) {
            this.event_id = event_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTeam_id() {
            return team_id;
        }

        public void setTeam_id(int team_id) {
            this.team_id = team_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public List<Object> getPerson_data() {
            return person_data;
        }

        public void setPerson_data(List<Object> person_data) {
            this.person_data = person_data;
        }


    }

    /**
     * Person item with an id, a separate user_id, a name and an image string; it is Serializable
     * on its own.
     */
    public static class PersonDataItemBean implements Serializable {

        /**
         * id and user_id are separate ints; setting one leaves the other unchanged.
         */
        private int id;
        private String name;
        private String image;
        private int user_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
