/*
 * Match-play settings holder with int score and yield_score, a list of int display codes and a
 * list of MineBean entries, all passed through unchanged.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class AddMatchPlayBean {
    /**
     * Package-private, so same-package code can read or write it without the accessors;
     * AddBIGanBean keeps the same keys as strings.
     */
    int score;
    List<Integer> score_type_filed;
    int yield_score;
    private List<MineBean> mine;

    public List<MineBean> getMine() {
        return mine;
    }

    public int getScore() {
        return score;
    }

    public List<Integer> getScore_type_filed() {
        return score_type_filed;
    }

    public int getYield_score() {
        return yield_score;
    }

    public void setMine(List<MineBean> mine) {
        this.mine = mine;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setScore_type_filed(List<Integer> score_type_filed) {
        this.score_type_filed = score_type_filed;
    }

    public void setYield_score(int yield_score) {
        this.yield_score = yield_score;
    }
}
