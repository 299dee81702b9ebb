/*
 * Holds one tile of the album grid. Because it is Serializable, a list of tiles can be passed in
 * an Intent, and all fields have setters, so the screen builds tiles itself.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

/**
 * A tile of a team album: type 0 is a photo at path, type 1 the add tile. check is the screen's
 * selection.
 */
public class TeamAlbumBean implements Serializable {

    private int type;
    private String path;
    private boolean check;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
