/*
 * Read-only member data parsed from the isVip answer, with no setters.
 */
package com.brivavex.golf.bean;

/**
 * Answer of isVip: the member card holder that BallgameActivity keeps as the booking contact.
 */
public class IsVipBean {

    private int id;
    private String name;
    private int sex;
    private String tel;
    /**
     * vip_card_num and play_ball_num are Strings, so leading zeros are kept and the values need
     * parsing before any arithmetic.
     */
    private String vip_card_num;
    private String play_ball_num;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getTel() {
        return tel;
    }

    public String getVip_card_num() {
        return vip_card_num;
    }

    public String getPlay_ball_num() {
        return play_ball_num;
    }
}
