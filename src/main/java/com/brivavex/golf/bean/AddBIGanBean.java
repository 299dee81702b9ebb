/*
 * Holds score and yield_score as strings with pass-through accessors; both stay null until set,
 * with no parsing or validation.
 */
package com.brivavex.golf.bean;

public class AddBIGanBean {
    String score;
    String yield_score;

    public String getScore() {
        return score;
    }

    public String getYield_score() {
        return yield_score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setYield_score(String yield_score) {
        this.yield_score = yield_score;
    }
}
