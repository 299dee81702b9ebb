/*
 * Album entry built from an id and a photo name. The fields are public, so code can change them
 * directly as well as through the setters.
 */
package com.brivavex.golf.bean;

public class AlbumBean {
    public String photo_name;
    public int id;

    public AlbumBean(int id, String photo_name) {
        this.id = id;
        this.photo_name = photo_name;
    }

    public int getId() {
        return id;
    }

    public String getPhoto_name() {
        return photo_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhoto_name(String photo_name) {
        this.photo_name = photo_name;
    }
}
