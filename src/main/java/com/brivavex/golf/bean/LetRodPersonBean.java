/*
 * Holds only a fairway id and is Serializable. Its toString prints that id, for example
 * LetRodPersonBean{fairway_id=3}.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class LetRodPersonBean implements Serializable {

    private int fairway_id;

    public int getFairway_id() {
        return fairway_id;
    }

    public void setFairway_id(int fairway_id) {
        this.fairway_id = fairway_id;
    }

    @Override
    public String toString() {
        return "LetRodPersonBean{" +
                "fairway_id=" + fairway_id +
                '}';
    }
}
