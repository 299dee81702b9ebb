/*
 * Groups one BaseDataBean with two lists of per-person records, person_data and not_sync_info,
 * whose element types share guest, person and client ids plus a name and image. Accessors only
 * store and hand back references, so nothing is copied, merged or checked between the lists. Only
 * the three nested types implement Serializable; the outer holder does not, so Java serialization
 * of it throws NotSerializableException, while each nested record can be written on its own.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

public class SyncGolfersDataBean {
    private BaseDataBean base_data;
    private List<PersonDataBean> person_data;
    private List<NotSyncInfoBean> not_sync_info;

    public BaseDataBean getBase_data() {
        return base_data;
    }

    public void setBase_data(BaseDataBean base_data) {
        this.base_data = base_data;
    }

    /**
     * Returns the very list passed to setPerson_data, or null if none was set; edits made through
     * it change this bean's contents.
     */
    public List<PersonDataBean> getPerson_data() {
        return person_data;
    }

    public void setPerson_data(List<PersonDataBean> person_data) {
        this.person_data = person_data;
    }

    /**
     * Same sharing rule as person_data: the stored list itself comes back, null when unset.
     */
    public List<NotSyncInfoBean> getNot_sync_info() {
        return not_sync_info;
    }

    public void setNot_sync_info(List<NotSyncInfoBean> not_sync_info) {
        this.not_sync_info = not_sync_info;
    }

    /**
     * Event-level strings; tee_time is kept as text and never parsed here, so any format passes
     * through unchanged.
     */
    public static class BaseDataBean implements Serializable {
        private String client_name;
        private String tee_time;
        private String game_name;

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public String getTee_time() {
            return tee_time;
        }

        public void setTee_time(String tee_time) {
            this.tee_time = tee_time;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }
    }

    /**
     * Its ids are primitive ints, so an id never set reads as 0 and cannot be told apart from a
     * real id of 0.
     */
    public static class PersonDataBean implements Serializable {
        private int guest_id;
        private int person_id;
        private String name;
        private String image;
        private int client_id;

        public int getGuest_id() {
            return guest_id;
        }

        public void setGuest_id(int guest_id) {
            this.guest_id = guest_id;
        }

        public int getPerson_id() {
            return person_id;
        }

        public void setPerson_id(int person_id) {
            this.person_id = person_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getClient_id() {
            return client_id;
        }

        public void setClient_id(int client_id) {
            this.client_id = client_id;
        }
    }

    /**
     * Same fields as PersonDataBean plus isSelect, but the two classes share no supertype, so
     * moving an entry between lists means copying each field by hand.
     */
    public static class NotSyncInfoBean implements Serializable {
        private int guest_id;
        private int client_id;
        private int person_id;
        private String name;
        private String image;
        /**
         * isSelect is an int, not a boolean, and its setter accepts any value, so readers and
         * writers must agree on which numbers mean selected.
         */
        private int isSelect;

        public int getGuest_id() {
            return guest_id;
        }

        public void setGuest_id(int guest_id) {
            this.guest_id = guest_id;
        }

        public int getClient_id() {
            return client_id;
        }

        public void setClient_id(int client_id) {
            this.client_id = client_id;
        }

        public int getPerson_id() {
            return person_id;
        }

        public void setPerson_id(int person_id) {
            this.person_id = person_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }
    }
}
