/*
 * Holds one record made of integer counters and ids, two timestamp strings, a nested OtherBean of
 * settings, and two lists of PersonBean and OrderBean entries. All state lives in plain fields
 * read and written through getters and setters that neither validate nor copy. A list obtained
 * from a getter is therefore the bean's own list, and edits to it show up in the bean. The three
 * nested classes are static, so each can be created and passed around without an outer instance.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its nested classes, this class does not implement Serializable, so writing an instance to
 * an ObjectOutputStream throws NotSerializableException. An OtherBean, PersonBean or OrderBean
 * taken out of it can be serialized on its own, as long as its lists hold serializable elements.
 */
public class DetailPkRuleRussBean {

    private int id;
    private int app_id;
    /**
     * group_num is kept as text while the other counts are ints, so it is never checked or
     * converted to a number here.
     */
    private String group_num;
    private int pk_id;
    private int status;
    /**
     * award, put_adit, basic_unit and adit are plain ints with no range check, so zero or negative
     * values pass through unchanged.
     */
    private int award;
    private int put_adit;
    private int person_num;
    private int basic_unit;
    private int adit;
    /**
     * Both timestamps are stored as raw strings; no parsing or format check happens in this class,
     * and each is null until set.
     */
    private String created_at;
    private String updated_at;
    /**
     * A single nested settings object that stays null until setOther is called, so callers must
     * check for null before reading its fields.
     */
    private OtherBean other;
    /**
     * person and order are null, not empty, until set, so code that iterates over them needs a
     * null check first.
     */
    private List<PersonBean> person;
    private List<OrderBean> order;

    public int getAdit() {
        return adit;
    }

    public int getApp_id() {
        return app_id;
    }

    public int getAward() {
        return award;
    }

    public int getBasic_unit() {
        return basic_unit;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getGroup_num() {
        return group_num;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing an OrderBean through the
     * result changes this bean.
     */
    public List<OrderBean> getOrder() {
        return order;
    }

    public OtherBean getOther() {
        return other;
    }

    /**
     * Same sharing as getOrder: the returned list is the bean's own, and edits made through it are
     * visible here.
     */
    public List<PersonBean> getPerson() {
        return person;
    }

    public int getPerson_num() {
        return person_num;
    }

    public int getPk_id() {
        return pk_id;
    }

    public int getPut_adit() {
        return put_adit;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setAdit(int adit) {
        this.adit = adit;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public void setBasic_unit(int basic_unit) {
        this.basic_unit = basic_unit;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGroup_num(String group_num) {
        this.group_num = group_num;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list reference, so any later change the caller makes to that list is seen
     * through getOrder.
     */
    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    public void setOther(OtherBean other) {
        this.other = other;
    }

    public void setPerson(List<PersonBean> person) {
        this.person = person;
    }

    public void setPerson_num(int person_num) {
        this.person_num = person_num;
    }

    public void setPk_id(int pk_id) {
        this.pk_id = pk_id;
    }

    public void setPut_adit(int put_adit) {
        this.put_adit = put_adit;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Groups scoring and rule settings. Int fields default to 0 and every String or List field to
     * null when never set, so an int left at 0 cannot be told apart from one explicitly set to 0.
     */
    public static class OtherBean implements Serializable {

        private int portfolio_classify;
        private int blasting_hole;
        private String package_hole;
        private int score_type;
        /**
         * three, four and five are held as strings rather than numbers, so any arithmetic on them
         * needs parsing by the caller.
         */
        private String three;
        private String four;
        private String five;
        private String bird_eagle_award;
        private int is_out_adit;
        private int norm_adit;
        private int is_let_rod;
        private String surplus_adit;
        private String pump;
        private int pump_score;
        private int yield_score;
        private String score;
        /**
         * These four List<String> fields hold their entries as text, and a caller sees an empty
         * list and a null one as different states.
         */
        private List<String> high;
        private List<String> let_hole;
        private List<String> let_rod_person;
        private List<String> pump_fairway;
        /**
         * mine is the only list here whose elements are beans rather than strings or numbers. It
         * is read and written through getMine and setMine.
         */
        private List<MineBean> mine;
        /**
         * fix_person is a list of lists: each inner list is its own group of strings. For example
         * [["a","b"],["c"]] holds two groups, of sizes 2 and 1, so inner lists may differ in
         * length.
         */
        private List<List<String>> fix_person;
        /**
         * Elements are boxed Integers and can be null, so unboxing a null entry into an int throws
         * NullPointerException.
         */
        private List<Integer> score_type_filed;

        public String getBird_eagle_award() {
            return bird_eagle_award;
        }

        public List<MineBean> getMine() {
            return mine;
        }

        public void setMine(List<MineBean> mine) {
            this.mine = mine;
        }

        public int getBlasting_hole() {
            return blasting_hole;
        }

        public String getFive() {
            return five;
        }

        /**
         * Returns the outer list itself, and the inner lists are shared too, so edits at either
         * level reach this bean.
         */
        public List<List<String>> getFix_person() {
            return fix_person;
        }

        public String getFour() {
            return four;
        }

        public List<String> getHigh() {
            return high;
        }

        public int getIs_let_rod() {
            return is_let_rod;
        }

        public int getIs_out_adit() {
            return is_out_adit;
        }

        public List<String> getLet_hole() {
            return let_hole;
        }

        public List<String> getLet_rod_person() {
            return let_rod_person;
        }

        public int getNorm_adit() {
            return norm_adit;
        }

        public String getPackage_hole() {
            return package_hole;
        }

        public int getPortfolio_classify() {
            return portfolio_classify;
        }

        public String getPump() {
            return pump;
        }

        public List<String> getPump_fairway() {
            return pump_fairway;
        }

        public int getPump_score() {
            return pump_score;
        }

        public String getScore() {
            return score;
        }

        public int getScore_type() {
            return score_type;
        }

        public List<Integer> getScore_type_filed() {
            return score_type_filed;
        }

        public String getSurplus_adit() {
            return surplus_adit;
        }

        public String getThree() {
            return three;
        }

        public int getYield_score() {
            return yield_score;
        }

        public void setBird_eagle_award(String bird_eagle_award) {
            this.bird_eagle_award = bird_eagle_award;
        }

        public void setBlasting_hole(int blasting_hole) {
            this.blasting_hole = blasting_hole;
        }

        public void setFive(String five) {
            this.five = five;
        }

        /**
         * Stores the given nested list as it is, without copying either the outer list or the
         * inner ones.
         */
        public void setFix_person(List<List<String>> fix_person) {
            this.fix_person = fix_person;
        }

        public void setFour(String four) {
            this.four = four;
        }

        public void setHigh(List<String> high) {
            this.high = high;
        }

        public void setIs_let_rod(int is_let_rod) {
            this.is_let_rod = is_let_rod;
        }

        public void setIs_out_adit(int is_out_adit) {
            this.is_out_adit = is_out_adit;
        }

        public void setLet_hole(List<String> let_hole) {
            this.let_hole = let_hole;
        }

        public void setLet_rod_person(List<String> let_rod_person) {
            this.let_rod_person = let_rod_person;
        }

        public void setNorm_adit(int norm_adit) {
            this.norm_adit = norm_adit;
        }

        public void setPackage_hole(String package_hole) {
            this.package_hole = package_hole;
        }

        public void setPortfolio_classify(int portfolio_classify) {
            this.portfolio_classify = portfolio_classify;
        }

        public void setPump(String pump) {
            this.pump = pump;
        }

        public void setPump_fairway(List<String> pump_fairway) {
            this.pump_fairway = pump_fairway;
        }

        public void setPump_score(int pump_score) {
            this.pump_score = pump_score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setScore_type(int score_type) {
            this.score_type = score_type;
        }

        public void setScore_type_filed(List<Integer> score_type_filed) {
            this.score_type_filed = score_type_filed;
        }

        public void setSurplus_adit(String surplus_adit) {
            this.surplus_adit = surplus_adit;
        }

        public void setThree(String three) {
            this.three = three;
        }

        public void setYield_score(int yield_score) {
            this.yield_score = yield_score;
        }
    }

    /**
     * One participant entry: person_id is a String while status is an int that defaults to 0. img
     * and avatar_url are separate string fields, and this class does not choose between them.
     */
    public static class PersonBean implements Serializable {

        private String person_id;
        private int status;
        private String name;
        private String img;
        private String avatar_url;
        /**
         * rule is free text that nothing in this class interprets.
         */
        private String rule;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getPerson_id() {
            return person_id;
        }

        public String getRule() {
            return rule;
        }

        public int getStatus() {
            return status;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPerson_id(String person_id) {
            this.person_id = person_id;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Lists all six fields and wraps each string in quotes. With person_id "7", status 1 and a
         * null name, the result begins PersonBean{person_id='7', status=1, name='null'.
         */
        @Override
        public String toString() {
            return "PersonBean{" +
                    "person_id='" + person_id + '\'' +
                    ", status=" + status +
                    ", name='" + name + '\'' +
                    ", img='" + img + '\'' +
                    ", avatar_url='" + avatar_url + '\'' +
                    ", rule='" + rule + '\'' +
                    '}';
        }
    }

    /**
     * Pairs a fairway_id with a status, both ints and both 0 until set. It has no toString of its
     * own, so printing it shows the default Object form of class name and hash.
     */
    public static class OrderBean implements Serializable {

        private int fairway_id;
        private int status;

        public int getFairway_id() {
            return fairway_id;
        }

        public int getStatus() {
            return status;
        }

        public void setFairway_id(int fairway_id) {
            this.fairway_id = fairway_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
