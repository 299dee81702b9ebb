/*
 * Let-stroke settings holder with the same keys as the let-stroke part of AddHitTigerBean, minus
 * the head count, person and score_type fields.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class AddQiangDongBean {
    /**
     * These fields carry no access modifier, so classes in this package can set them directly and
     * skip the setters.
     */
    String five;
    String four;
    String is_let_rod;
    /**
     * Both lists stay null until set, and the setters keep the caller's list rather than a copy.
     */
    List<String> let_hole;
    List<String> let_rod_person;
    String three;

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

    public String getThree() {
        return three;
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

    public void setThree(String three) {
        this.three = three;
    }
}
