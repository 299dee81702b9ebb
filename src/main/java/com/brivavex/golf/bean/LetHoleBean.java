/*
 * Serializable, so a list of these can be put into an Intent or Bundle as an extra.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

/**
 * A player given strokes (let rod) in a PK rule, by player id.
 */
public class LetHoleBean implements Serializable {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
