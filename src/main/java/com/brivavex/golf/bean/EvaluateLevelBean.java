/*
 * Holds a list of String evaluation levels and returns the stored list itself, with no copying or
 * null check.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class EvaluateLevelBean {
    private List<String> evaluate_level;

    public List<String> getEvaluate_level() {
        return evaluate_level;
    }

    public void setEvaluate_level(List<String> evaluate_level) {
        this.evaluate_level = evaluate_level;
    }
}
