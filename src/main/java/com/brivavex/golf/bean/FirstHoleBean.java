/*
 * Wraps a single integer first_hole value, which reads as 0 until set.
 */
package com.brivavex.golf.bean;

public class FirstHoleBean {

    private int first_hole;

    public int getFirst_hole() {
        return first_hole;
    }

    public void setFirst_hole(int first_hole) {
        this.first_hole = first_hole;
    }
}
