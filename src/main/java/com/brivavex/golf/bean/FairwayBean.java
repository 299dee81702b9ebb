/*
 * Holds one fairway's data as a plain bean: id, name, image address, status, the standard value,
 * fence points, and a coordinate string plus an integer distance for each of five tee colours.
 * Fence points come in two forms, as one string in all_fence and as a list in point. Fields
 * without annotations keep their snake_case names, so Gson's default naming maps them to JSON keys
 * spelled the same way. The nested AndroidAngle instead renames its keys with SerializedName.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FairwayBean {
    /**
     * 围栏点字符串
     */
    private String all_fence;
    /**
     * This is a nested object that stays null when the parsed data has no such key, so check it
     * before reading its strings.
     */
    private AndroidAngle android_angle;
    /**
     * 发球
     */
    private String blank_tee_coord;
    /**
     * Paired with blank_tee_coord the same way the blue, gold, red and white distances pair with
     * their coordinates; as an int it reads 0 when missing.
     */
    private int blank_tee_distance;
    /**
     * 发球
     */
    private String blue_tee_coord;
    /**
     * 蓝色发球
     */
    private int blue_tee_distance;
    /**
     * 球道id
     */
    private int fairway_id;
    /**
     * 球道名称
     */
    private String fairway_name;
    /**
     * 发球
     */
    private String gold_tee_coord;
    /**
     * 金色发球
     */
    private int gold_tee_distance;
    /**
     * 球道图片地址
     */
    private String img_url;
    /**
     * 围栏点集合
     */
    private List<String> point;
    /**
     * 发球
     */
    private String red_tee_coord;
    /**
     * 红色发球
     */
    private int red_tee_distance;
    /**
     * 标准杆
     */
    private int standard;

    /**
     * 状态
     */
    private int status;
    /**
     * 发球
     */
    private String white_tee_coord;
    /**
     * 白色发球
     */
    private int white_tee_distance;
    /**
     * Starts at 1, not 0. A Gson parse that omits the key keeps that 1, because Gson builds this
     * class through its implicit no-arg constructor, which runs the field initializers.
     */
    private int isSelect = 1;
    /**
     * Also starts at 1 under the same rule. Unlike the underscore-named fields, a parsed key must
     * be spelled exactly multiple to reach it.
     */
    private int multiple = 1;
    public String getAll_fence() {
        return all_fence;
    }

    public AndroidAngle getAndroid_angle() {
        return android_angle;
    }

    public String getBlank_tee_coord() {
        return blank_tee_coord;
    }

    public int getBlank_tee_distance() {
        return blank_tee_distance;
    }

    public String getBlue_tee_coord() {
        return blue_tee_coord;
    }

    public int getBlue_tee_distance() {
        return blue_tee_distance;
    }

    public int getFairway_id() {
        return fairway_id;
    }

    public String getFairway_name() {
        return fairway_name;
    }

    public String getGold_tee_coord() {
        return gold_tee_coord;
    }

    public int getGold_tee_distance() {
        return gold_tee_distance;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public int getMultiple() {
        return multiple;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this bean.
     */
    public List<String> getPoint() {
        return point;
    }

    public String getRed_tee_coord() {
        return red_tee_coord;
    }

    public int getRed_tee_distance() {
        return red_tee_distance;
    }

    public int getStandard() {
        return standard;
    }

    public int getStatus() {
        return status;
    }

    public String getWhite_tee_coord() {
        return white_tee_coord;
    }

    public int getWhite_tee_distance() {
        return white_tee_distance;
    }

    public void setAll_fence(String all_fence) {
        this.all_fence = all_fence;
    }

    public void setAndroid_angle(AndroidAngle android_angle) {
        this.android_angle = android_angle;
    }

    public void setBlank_tee_coord(String blank_tee_coord) {
        this.blank_tee_coord = blank_tee_coord;
    }

    public void setBlank_tee_distance(int blank_tee_distance) {
        this.blank_tee_distance = blank_tee_distance;
    }

    public void setBlue_tee_coord(String blue_tee_coord) {
        this.blue_tee_coord = blue_tee_coord;
    }

    public void setBlue_tee_distance(int blue_tee_distance) {
        this.blue_tee_distance = blue_tee_distance;
    }

    public void setFairway_id(int fairway_id) {
        this.fairway_id = fairway_id;
    }

    public void setFairway_name(String fairway_name) {
        this.fairway_name = fairway_name;
    }

    public void setGold_tee_coord(String gold_tee_coord) {
        this.gold_tee_coord = gold_tee_coord;
    }

    public void setGold_tee_distance(int gold_tee_distance) {
        this.gold_tee_distance = gold_tee_distance;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    /**
     * Stores the caller's list reference as given, so later edits to that list also change this
     * bean.
     */
    public void setPoint(List<String> point) {
        this.point = point;
    }

    public void setRed_tee_coord(String red_tee_coord) {
        this.red_tee_coord = red_tee_coord;
    }

    public void setRed_tee_distance(int red_tee_distance) {
        this.red_tee_distance = red_tee_distance;
    }

    public void setStandard(int standard) {
        this.standard = standard;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWhite_tee_coord(String white_tee_coord) {
        this.white_tee_coord = white_tee_coord;
    }

    public void setWhite_tee_distance(int white_tee_distance) {
        this.white_tee_distance = white_tee_distance;
    }

    /**
     * This is a non-static inner class, so an instance built in Java code needs an enclosing
     * FairwayBean, as in fairway.new AndroidAngle(). All three values are kept as strings, so a
     * caller needing numbers must parse them and handle a null or malformed value.
     */
    public class AndroidAngle {
        /**
         * SerializedName binds the JSON key design_angle to this camelCase field; without it Gson
         * would look for a key named designAngle.
         */
        @SerializedName("design_angle")
        private String designAngle;
        @SerializedName("rotation_angle")
        private String rotationAngle;
        @SerializedName("zoom")
        private String zoom;

        public String getDesignAngle() {
            return designAngle;
        }

        public String getRotationAngle() {
            return rotationAngle;
        }

        public String getZoom() {
            return zoom;
        }

        public void setDesignAngle(String designAngle) {
            this.designAngle = designAngle;
        }

        public void setRotationAngle(String rotationAngle) {
            this.rotationAngle = rotationAngle;
        }

        public void setZoom(String zoom) {
            this.zoom = zoom;
        }
    }
}
