/*
 * Carries a friend list result: a vacancy count and a list of person entries, each with area,
 * avatar address, friend id, a selection flag, phone and username. Both levels are plain getter
 * and setter beans with no logic. Field names keep their underscore spelling, so a Gson parse
 * fills them from keys of the same name.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class FriendlistBeans {

    private int vacancy_num;
    /**
     * Null until set or parsed; an empty JSON array gives an empty list instead.
     */
    private List<PersonDataBean> person_data;


    public int getVacancy_num() {
        return vacancy_num;
    }

    public void setVacancy_num(int vacancy_num) {
        this.vacancy_num = vacancy_num;
    }

    public List<PersonDataBean> getPerson_data() {
        return person_data;
    }

    public void setPerson_data(List<PersonDataBean> person_data) {
        this.person_data = person_data;
    }

    /**
     * Static nested class, so entries can be built without an outer FriendlistBeans instance.
     */
    public static class PersonDataBean {

        private String area;
        private String avatar_url;
        private int friend_id;
        private int is_selected;
        private String phone;
        private String username;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public int getFriend_id() {
            return friend_id;
        }

        public void setFriend_id(int friend_id) {
            this.friend_id = friend_id;
        }

        public int getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(int is_selected) {
            this.is_selected = is_selected;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
