/*
 * Photo entry with its own id, an album_id and a file path, built in one constructor call; the
 * fields are public as well as settable.
 */
package com.brivavex.golf.bean;

public class AlbumPhotoBean {
    public String photo_path;
    public int id;
    public int album_id;

    /**
     * The two int parameters come first, so swapping id and album_id still compiles and goes
     * unnoticed.
     */
    public AlbumPhotoBean(int id, int album_id, String photo_path) {
        this.id = id;
        this.album_id = album_id;
        this.photo_path = photo_path;
    }

    public int getAlbum_id() {
        return album_id;
    }

    public int getId() {
        return id;
    }

    public String getPhoto_path() {
        return photo_path;
    }

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhoto_path(String photo_path) {
        this.photo_path = photo_path;
    }
}
