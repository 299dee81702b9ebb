/*
 * Combines a list of caddie entries with one rod-data record. CaddieDataBean holds a caddie's
 * image, job number, name, id, grade, a selection code, a client name and a message. RodDataBean
 * holds equipment counts, flags, string timestamps and three string lists. The two nested types
 * are static and Serializable, while the outer class is not. Every accessor stores or returns the
 * value as given, and list getters hand back the stored list itself.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

public class CaddieInfoBean {
    /**
     * Null until set. setCaddieData keeps the caller's list, so later edits to that list appear
     * here.
     */
    private List<CaddieDataBean> caddieData;
    private RodDataBean rodData;

    public List<CaddieDataBean> getCaddieData() {
        return caddieData;
    }

    public RodDataBean getRodData() {
        return rodData;
    }

    public void setCaddieData(List<CaddieDataBean> caddieData) {
        this.caddieData = caddieData;
    }

    public void setRodData(RodDataBean rodData) {
        this.rodData = rodData;
    }

    public static class CaddieDataBean implements Serializable{
        private String head_image;
        private String job_num;
        private String caddie_name;
        private int caddie_id;
        /**
         * Starts at 1 rather than 0. A Gson parse that builds the object through its no-argument
         * constructor keeps 1 when the JSON has no grade key, while a present key overwrites it.
         */
        private int grade=1;
        /**
         * Capitalised field name, so mapping by field name looks for the key IsSelect.
         */
        private int IsSelect;
        /**
         * IsSelect :  2 OK   1 下坑  0 其它
         */

        public int getCaddie_id() {
            return caddie_id;
        }

        public String getCaddie_name() {
            return caddie_name;
        }

        public String getClient_name() {
            return client_name;
        }

        public int getGrade() {
            return grade;
        }

        public String getHead_image() {
            return head_image;
        }

        public int getIsSelect() {
            return IsSelect;
        }

        public String getJob_num() {
            return job_num;
        }

        public String getMsg() {
            return msg;
        }

        public void setCaddie_id(int caddie_id) {
            this.caddie_id = caddie_id;
        }

        public void setCaddie_name(String caddie_name) {
            this.caddie_name = caddie_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setHead_image(String head_image) {
            this.head_image = head_image;
        }

        /**
         * The parameter differs from the field only in case, so the plain assignment reaches the
         * field without this.
         */
        public void setIsSelect(int isSelect) {
            IsSelect = isSelect;
        }

        public void setJob_num(String job_num) {
            this.job_num = job_num;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * client_name and msg are declared after the accessors, and that order does not change how
         * they are read or written.
         */
        private String client_name;
        private String msg;



    }

    /**
     * The sample in the comment below maps key for key onto the int fields. For example, push_rod
     * 3, umbrella 4, balls 3, catcher 2 and count 1 come back from the matching getters.
     */
    public static class RodDataBean implements Serializable{
        /**
         *       "push_rod":3,
         *       "umbrella":4,
         *       "person_id":311,
         *       "id":173,
         *       "is_manual":0,
         *       "gave_lock":null,
         *       "other_rod":null,
         *       "is_print":-1,
         *       "board_rod":null,
         *       "balls":3,
         *       "catcher":2,
         *       "count":1,
         *       "app_id":80
         */

        private int push_rod;
        private int umbrella;
        private int person_id;
        /**
         * Timestamp string not shown in the sample, so it stays null when the source omits it.
         */
        private String created_at;
        private int id;
        private int is_manual;
        /**
         * Plain int, so the -1 in the sample is kept as is, alongside zero or positive values.
         */
        private int is_print;
        private int balls;
        private int catcher;
        private int count;
        private String updated_at;
        private int app_id;

        public int getApp_id() {
            return app_id;
        }

        public int getBalls() {
            return balls;
        }

        /**
         * The sample sends null for this list, so the getter can return null and callers must
         * check before iterating.
         */
        public List<String> getBoard_rod() {
            return board_rod;
        }

        public int getCatcher() {
            return catcher;
        }

        public int getCount() {
            return count;
        }

        public String getCreated_at() {
            return created_at;
        }

        public List<String> getGave_lock() {
            return gave_lock;
        }

        public int getId() {
            return id;
        }

        public int getIs_manual() {
            return is_manual;
        }

        public int getIs_print() {
            return is_print;
        }

        public List<String> getOther_rod() {
            return other_rod;
        }

        public int getPerson_id() {
            return person_id;
        }

        public int getPush_rod() {
            return push_rod;
        }

        public int getUmbrella() {
            return umbrella;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public void setBalls(int balls) {
            this.balls = balls;
        }

        public void setBoard_rod(List<String> board_rod) {
            this.board_rod = board_rod;
        }

        public void setCatcher(int catcher) {
            this.catcher = catcher;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setGave_lock(List<String> gave_lock) {
            this.gave_lock = gave_lock;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_manual(int is_manual) {
            this.is_manual = is_manual;
        }

        public void setIs_print(int is_print) {
            this.is_print = is_print;
        }

        public void setOther_rod(List<String> other_rod) {
            this.other_rod = other_rod;
        }

        public void setPerson_id(int person_id) {
            this.person_id = person_id;
        }

        public void setPush_rod(int push_rod) {
            this.push_rod = push_rod;
        }

        public void setUmbrella(int umbrella) {
            this.umbrella = umbrella;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * gave_lock, other_rod and board_rod are string lists declared last. Each stays null
         * unless set or sent as an array.
         */
        private List<String> gave_lock;
        private List<String> other_rod;
        private List<String> board_rod;
    }
}
