/*
 * Largest of these settings holders, covering let-stroke fields, several payout and award amounts
 * held as strings, pumping options and score display choices. Every accessor passes its field
 * straight through with no defaults, copying or checks, so unset Strings and lists read null and
 * unset ints read 0.
 */
package com.brivavex.golf.bean;

import java.util.ArrayList;
import java.util.List;

public class AddRussBean {
    private String bird_eagle_award;
    private String blasting_hole;
    private String five;
    /**
     * A nested list of string lists, declared as the concrete ArrayList type, so its setter
     * accepts only an ArrayList of ArrayLists, not an arbitrary List.
     */
    private ArrayList<ArrayList<String>> fix_person;
    private String four;
    private List<String> high;
    /**
     * This is an int here, unlike the String is_let_rod in AddHitTigerBean and AddQiangDongBean;
     * an unset value reads 0, which is neither listed code.
     */
    private int is_let_rod;//是否让杆1是2否
    /**
     * Despite the is_ prefix this holds a String, like the other amount fields, rather than an int
     * flag.
     */
    private String is_out_adit;//超额赔付
    private List<String> let_hole;//洞号
    private List<String> let_rod_person;//人员
    private String norm_adit;//正常赔付
    private String package_hole;
    private String portfolio_classify;
    private String pump;
    private List<String> pump_fairway;
    private String pump_score;
    /**
     * score is a String here, while AddMatchPlayBean keeps score as an int.
     */
    private String score;
    private int score_type;//成绩展示方式
    /**
     * This has the same List<Integer> shape as score_type_filed in AddFightAgainstLandlordsBean
     * and AddMatchPlayBean. Because setters keep the reference, one list handed to several of
     * these beans is shared by all of them.
     */
    private List<Integer> score_type_filed;//成绩展示列表
    private String surplus_adit;//剩余赔付
    private String three;

    public String getBird_eagle_award() {
        return bird_eagle_award;
    }

    public String getBlasting_hole() {
        return blasting_hole;
    }

    public String getFive() {
        return five;
    }

    /**
     * Returns the live nested list, so changes made through it alter this bean's state.
     */
    public ArrayList<ArrayList<String>> getFix_person() {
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


    public String getIs_out_adit() {
        return is_out_adit;
    }

    public List<String> getLet_hole() {
        return let_hole;
    }

    public List<String> getLet_rod_person() {
        return let_rod_person;
    }

    public String getNorm_adit() {
        return norm_adit;
    }

    public String getPackage_hole() {
        return package_hole;
    }

    public String getPortfolio_classify() {
        return portfolio_classify;
    }

    public String getPump() {
        return pump;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<String> getPump_fairway() {
        return pump_fairway;
    }

    public String getPump_score() {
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

    public void setBird_eagle_award(String bird_eagle_award) {
        this.bird_eagle_award = bird_eagle_award;
    }

    public void setBlasting_hole(String blasting_hole) {
        this.blasting_hole = blasting_hole;
    }

    public void setFive(String five) {
        this.five = five;
    }

    public void setFix_person(ArrayList<ArrayList<String>> fix_person) {
        this.fix_person = fix_person;
    }

    public void setFour(String four) {
        this.four = four;
    }

    public void setHigh(List<String> high) {
        this.high = high;
    }

    /**
     * No range check: any int is accepted, though only 1 and 2 are listed for this field.
     */
    public void setIs_let_rod(int is_let_rod) {
        this.is_let_rod = is_let_rod;
    }



    public void setIs_out_adit(String is_out_adit) {
        this.is_out_adit = is_out_adit;
    }

    public void setLet_hole(List<String> let_hole) {
        this.let_hole = let_hole;
    }

    public void setLet_rod_person(List<String> let_rod_person) {
        this.let_rod_person = let_rod_person;
    }

    public void setNorm_adit(String norm_adit) {
        this.norm_adit = norm_adit;
    }

    public void setPackage_hole(String package_hole) {
        this.package_hole = package_hole;
    }

    public void setPortfolio_classify(String portfolio_classify) {
        this.portfolio_classify = portfolio_classify;
    }

    public void setPump(String pump) {
        this.pump = pump;
    }

    public void setPump_fairway(List<String> pump_fairway) {
        this.pump_fairway = pump_fairway;
    }

    public void setPump_score(String pump_score) {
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
}
