/*
 * Has the same two int fields as HaleBean, both 0 until set, but it is a distinct type, so one
 * cannot stand in for the other.
 */
package com.brivavex.golf.bean;

public class InvalidholeHaleBean {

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
