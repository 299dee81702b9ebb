/*
 * Holds one ranking row, with a name, an int mainPole and an avatar string; its getters and
 * setters store and return values unchanged.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class TeamRankingBean implements Serializable {

    private String name;
    private int mainPole;
    private String avatar_url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMainPole() {
        return mainPole;
    }

    public void setMainPole(int mainPole) {
        this.mainPole = mainPole;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }
}
