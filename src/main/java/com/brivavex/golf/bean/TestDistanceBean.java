/*
 * Holds a score summary and a list of per-person distance entries returned together. The outer
 * class does not declare Serializable, while both nested types do. The summary and each entry both
 * carry point, standard and tee_ground with the same types. Nothing here copies or compares them,
 * so keeping the summary and the entries consistent is up to the caller.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

public class TestDistanceBean {

    private ScoreDataBean scoreData;
    /**
     * The list is stored and returned by reference; null when unset.
     */
    private List<PersonDataBean> personData;

    public ScoreDataBean getScoreData() {
        return scoreData;
    }

    public void setScoreData(ScoreDataBean scoreData) {
        this.scoreData = scoreData;
    }

    public List<PersonDataBean> getPersonData() {
        return personData;
    }

    public void setPersonData(List<PersonDataBean> personData) {
        this.personData = personData;
    }

    public static class ScoreDataBean implements Serializable {

        /**
         * overall_length, point, putting_green and tee_ground are strings while standard is an
         * int, so only standard can be used in arithmetic without parsing.
         */
        private String overall_length;
        private String point;
        private String putting_green;
        private int standard;
        private String tee_ground;

        public String getOverall_length() {
            return overall_length;
        }

        public void setOverall_length(String overall_length) {
            this.overall_length = overall_length;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getPutting_green() {
            return putting_green;
        }

        public void setPutting_green(String putting_green) {
            this.putting_green = putting_green;
        }

        public int getStandard() {
            return standard;
        }

        public void setStandard(int standard) {
            this.standard = standard;
        }

        public String getTee_ground() {
            return tee_ground;
        }

        public void setTee_ground(String tee_ground) {
            this.tee_ground = tee_ground;
        }
    }

    /**
     * One person's entry, linked to an app, fairway, group and person by int ids stored as given.
     */
    public static class PersonDataBean implements Serializable {

        private int app_id;
        private int fairway_id;
        private int group_id;
        /**
         * An int flag, not a boolean; any value is accepted.
         */
        private int is_end;
        /**
         * A single int whose name covers two meanings; nothing in this class records which one a
         * given value holds.
         */
        private int num_or_yard;
        private int person_id;
        private String point;
        /**
         * poleId is camel case unlike its neighbours, so its accessors are getPoleId/setPoleId;
         * pole_type is a separate int.
         */
        private int poleId;
        private int pole_type;
        private int standard;
        private String tee_ground;

        public int getApp_id() {
            return app_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public int getFairway_id() {
            return fairway_id;
        }

        public void setFairway_id(int fairway_id) {
            this.fairway_id = fairway_id;
        }

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public int getIs_end() {
            return is_end;
        }

        public void setIs_end(int is_end) {
            this.is_end = is_end;
        }

        public int getNum_or_yard() {
            return num_or_yard;
        }

        public void setNum_or_yard(int num_or_yard) {
            this.num_or_yard = num_or_yard;
        }

        public int getPerson_id() {
            return person_id;
        }

        public void setPerson_id(int person_id) {
            this.person_id = person_id;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public int getPoleId() {
            return poleId;
        }

        public void setPoleId(int poleId) {
            this.poleId = poleId;
        }

        public int getPole_type() {
            return pole_type;
        }

        public void setPole_type(int pole_type) {
            this.pole_type = pole_type;
        }

        public int getStandard() {
            return standard;
        }

        public void setStandard(int standard) {
            this.standard = standard;
        }

        public String getTee_ground() {
            return tee_ground;
        }

        public void setTee_ground(String tee_ground) {
            this.tee_ground = tee_ground;
        }
    }
}
