/*
 * Wraps the friends response: data holds the list, and each DataBean is one friend with read-only
 * server fields plus a selection flag the screen can change.
 */
package com.brivavex.golf.bean;

import java.util.List;

/**
 * A page of the user's friends.
 */
public class FriendlistBean {

    /**
     * Stays null if the response has no data key, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One friend. select is the screen's selection, not server data.
     */
    public static class DataBean {

        private int friend_id;
        private String username;
        private String area;
        private String phone;
        private String avatar_url;
        private int sex;
        private String im_username;
        /**
         * Every parsed friend starts with false, and a selection lasts only as long as this
         * object.
         */
        private boolean select;

        public int getFriend_id() {
            return friend_id;
        }

        public String getUsername() {
            return username;
        }

        public String getArea() {
            return area;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public int getSex() {
            return sex;
        }

        public String getIm_username() {
            return im_username;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * The phone under the name NewSelectFriendsActivity reads; the list sends it as phone.
         */
        public String getPhone_no() {
            // Returns the same field as getPhone, so both names always give the same value.
            return phone;
        }
    }
}
