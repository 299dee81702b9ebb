/*
 * Pairs an integer number with an integer isSelect value; both read 0 until set.
 */
package com.brivavex.golf.bean;

public class HaleBean {

    private int isSelect;
    private int number;

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
