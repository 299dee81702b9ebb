/*
 * Holds a caddie id and an allow_score int with plain accessors, and is Serializable since both
 * fields are ints.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class CaddieBean implements Serializable {
    private int allow_score;
    private int caddie_id;

    public int getAllow_score() {
        return allow_score;
    }

    public int getCaddie_id() {
        return caddie_id;
    }

    public void setAllow_score(int allow_score) {
        this.allow_score = allow_score;
    }

    public void setCaddie_id(int caddie_id) {
        this.caddie_id = caddie_id;
    }
}
