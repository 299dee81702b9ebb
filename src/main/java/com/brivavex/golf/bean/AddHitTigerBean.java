/*
 * Settings holder for a let-stroke scoring mode: a head count, three string tiers named three,
 * four and five, a let-stroke flag, the holes and people it applies to, and score_type. Values go
 * in and out unchanged, with no cross-field checks.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class AddHitTigerBean {
    private int class_person;//人数
    private String five;//5秒
    private String four;//4秒
    /**
     * This is a String here, while AddRussBean stores the same key as an int, so code that moves
     * values between them must convert.
     */
    private String is_let_rod;//是否让杆
    /**
     * Null until set; the setters store the given list by reference.
     */
    private List<String> let_hole;//让杆洞号
    private List<String> let_rod_person;//人员
    /**
     * person_id is a String here, unlike the int personId in AddScoreBean.
     */
    private String person_id;
    private int score_type;//成绩展示方式
    private String three;//3秒

    public int getClass_person() {
        return class_person;
    }

    public String getFive() {
        return five;
    }

    public String getFour() {
        return four;
    }

    public String getIs_let_rod() {
        return is_let_rod;
    }

    public List<String> getLet_hole() {
        return let_hole;
    }

    public List<String> getLet_rod_person() {
        return let_rod_person;
    }

    public String getPerson_id() {
        return person_id;
    }

    public int getScore_type() {
        return score_type;
    }

    public String getThree() {
        return three;
    }

    public void setClass_person(int class_person) {
        this.class_person = class_person;
    }

    public void setFive(String five) {
        this.five = five;
    }

    public void setFour(String four) {
        this.four = four;
    }

    public void setIs_let_rod(String is_let_rod) {
        this.is_let_rod = is_let_rod;
    }

    public void setLet_hole(List<String> let_hole) {
        this.let_hole = let_hole;
    }

    public void setLet_rod_person(List<String> let_rod_person) {
        this.let_rod_person = let_rod_person;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public void setScore_type(int score_type) {
        this.score_type = score_type;
    }

    public void setThree(String three) {
        this.three = three;
    }
}
