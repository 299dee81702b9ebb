/*
 * Settings holder for one scoring mode, with int codes for fight, type and score_type and string
 * amounts for package_hole and surplus_adit. Accessors pass values straight through, and an unset
 * int reads 0, which matches none of the codes listed for fight.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class AddFightAgainstLandlordsBean {
    private int fight;//1开源2死扣
    private String package_hole;//包洞球队名称加分
    private int score_type;//成绩展示方式
    /**
     * The setter keeps the caller's list itself, so later edits to that list show through the
     * getter.
     */
    private List<Integer> score_type_filed;//成绩展示列表
    private String surplus_adit;//剩余赔付
    private int type;//计分类型

    public int getFight() {
        return fight;
    }

    public String getPackage_hole() {
        return package_hole;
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

    public int getType() {
        return type;
    }

    public void setFight(int fight) {
        this.fight = fight;
    }

    public void setPackage_hole(String package_hole) {
        this.package_hole = package_hole;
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

    public void setType(int type) {
        this.type = type;
    }
}
