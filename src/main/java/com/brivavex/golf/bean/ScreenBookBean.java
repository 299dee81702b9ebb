/*
 * Reads one matched contact from JSON with getters only; sex is an int code and tel, the phone
 * number, is text.
 */
package com.brivavex.golf.bean;

/**
 * A saved booking contact matched by the name search. sex 0 is a woman.
 */
public class ScreenBookBean {

    private int book_id;
    private String name;
    private String tel;
    private int sex;

    public int getBook_id() {
        return book_id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public int getSex() {
        return sex;
    }
}
