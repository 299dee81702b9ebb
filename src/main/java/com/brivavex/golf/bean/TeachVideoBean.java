/*
 * Holds one entry of the teaching video list, filled from JSON keys of the same names; every field
 * has a setter as well, so entries can be built or changed in code.
 */
package com.brivavex.golf.bean;

/**
 * A teaching video of the list: title, cover picture and video address; id is its category.
 */
public class TeachVideoBean {

    /**
     * Shared by all videos of one category, so it does not single out a video.
     */
    private int id;
    private String name;
    private String picurl;
    private String time;
    private String videourl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
}
