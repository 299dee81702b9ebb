/*
 * Reads one virtual round as the server sends it, with the course, the two nine-hole parts and the
 * player slots as nested lists. Field names are the JSON keys, so they keep their snake_case
 * spelling. Slots read from JSON are always real players; add-button slots exist only when code
 * builds them.
 */
package com.brivavex.golf.bean;

import java.util.List;

/**
 * A virtual round: its key, state, course (client_type 1 has sub-courses; a parent_client_id other
 * than 0 names the parent course), the two nines, adapter ("front id,back id" of the chosen nines)
 * and the players.
 */
public class VirtualGameListBean {

    private String key;
    private int status;
    private int group_id;
    private int appointment_id;
    private String start_time;
    private int client_id;
    private String client_name;
    private int client_type;
    private int parent_client_id;
    private String parent_client_name;
    /**
     * Example: "12,15" splits on ',' into front nine id 12 and back nine id 15.
     */
    private String adapter;
    /**
     * Each nine's array is read as given, and either list is null if its key is missing.
     */
    private List<PartBean> first_nine;
    private List<PartBean> back_nine;
    private List<UserDataBean> user_data;

    public String getKey() {
        return key;
    }

    public int getStatus() {
        return status;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getAppointment_id() {
        return appointment_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getClient_id() {
        return client_id;
    }

    public String getClient_name() {
        return client_name;
    }

    public int getClient_type() {
        return client_type;
    }

    public int getParent_client_id() {
        return parent_client_id;
    }

    public String getParent_client_name() {
        return parent_client_name;
    }

    public String getAdapter() {
        return adapter;
    }

    public List<PartBean> getFirst_nine() {
        return first_nine;
    }

    public List<PartBean> getBack_nine() {
        return back_nine;
    }

    public List<UserDataBean> getUser_data() {
        return user_data;
    }

    /**
     * A player slot. An add button stands in for an empty slot; is_appointee 1 marks the player who
     * booked.
     */
    public static class UserDataBean {

        private int id;
        private String name;
        private int sex;
        private String tel;
        private String avatar_url;
        private int game_id;
        private int is_appointee;
        /**
         * Transient, so Gson neither reads nor writes it: slots from JSON have false, and only new
         * UserDataBean(true) makes an add slot.
         */
        private transient boolean addButton;

        /**
         * This is the only constructor, so Gson builds slots without running it; an add slot made
         * here keeps id 0 and a null name, phone and avatar.
         */
        public UserDataBean(boolean addButton) {
            this.addButton = addButton;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public String getTel() {
            return tel;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public int getGame_id() {
            return game_id;
        }

        public int getIs_appointee() {
            return is_appointee;
        }

        public boolean isAddButton() {
            return addButton;
        }
    }
}
