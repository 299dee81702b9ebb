/*
 * Holds one fairway's data as the app receives it. Each of five tee colours has a tee coordinate
 * string and an int yardage, and the bean also keeps the fairway id and name, par, an image path,
 * fence and point data, an angle object and a selection flag. Getters and setters store and return
 * values as given, with no checks or conversion. Coordinate and fence strings therefore stay raw
 * text for the caller to parse. Most fields use snake_case names. The nested AndroidAngle uses
 * Gson @SerializedName to map snake_case keys onto camelCase fields.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppIntFairwayBean {

    //球道ID
    private int fairway_id;
    //球道名称
    private String fairway_name;
    //白色（男子）球后台发球区经纬度
    private String white_tee_coord;
    //白色（男子）球场码
    private int white_tee_distance;
    //蓝色（男子）球后台发球区经纬度
    private String blue_tee_coord;
    //蓝色（男子）球场码
    private int blue_tee_distance;
    //红色球后台发球区经纬度
    private String red_tee_coord;
    //红色球场码
    private int red_tee_distance;
    //金色（女子）球后台发球区经纬度
    private String gold_tee_coord;
    //金色（女子）球场码
    private int gold_tee_distance;
    //隐藏球后台发球区经纬度
    private String blank_tee_coord;
    //隐藏球场码
    private int blank_tee_distance;
    //标准杆
    private int standard;
    //图片的路径
    private String img_url;
    //fence数据
    private String all_fence;
    //球道图数据角度
    private FairwayBean.AndroidAngle android_angle;
    //is_select 0没选择 需要画球道图 1选择了 直接读数据渲染
    private int isSelect;
    //点数据
    private List<String> point;

    /**
     * Returns the fence data as the raw string it was set with. Nothing in this bean parses it, so
     * the caller must decode its format.
     */
    public String getAll_fence() {
        return all_fence;
    }

    /**
     * Typed as FairwayBean's nested AndroidAngle, not the AndroidAngle declared at the end of this
     * class, so the two types are not interchangeable here.
     */
    public FairwayBean.AndroidAngle getAndroid_angle() {
        return android_angle;
    }

    public String getBlank_tee_coord() {
        return blank_tee_coord;
    }

    /**
     * Int field, so a bean never given this value reports 0 rather than null, and that cannot be
     * told apart from a real zero distance.
     */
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

    /**
     * Returns the raw int flag. Callers branch on 0 versus 1 themselves, and any other value
     * passes through unchecked.
     */
    public int getIsSelect() {
        return isSelect;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this bean. It is
     * null until setPoint or deserialization supplies one.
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

    /**
     * Par is an int like the distances, so it is 0 when never set.
     */
    public int getStandard() {
        return standard;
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

    public void setAndroid_angle(FairwayBean.AndroidAngle android_angle) {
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

    /**
     * Keeps the caller's list reference, so later changes to that list show up through getPoint.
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

    public void setWhite_tee_coord(String white_tee_coord) {
        this.white_tee_coord = white_tee_coord;
    }

    public void setWhite_tee_distance(int white_tee_distance) {
        this.white_tee_distance = white_tee_distance;
    }

    /**
     * Non-static inner class holding three map angle values as strings. Its annotations bind JSON
     * keys design_angle, rotation_angle and zoom to the fields, so renaming a field does not
     * change its key.
     */
    public class AndroidAngle{
        //设计角度
        @SerializedName("design_angle")
        private String designAngle;
        //旋转角度
        @SerializedName("rotation_angle")
        private String rotationAngle;
        //缩放比例
        @SerializedName("zoom")
        private String zoom;

        public String getDesignAngle() {
            return designAngle;
        }

        public String getRotationAngle() {
            return rotationAngle;
        }

        /**
         * Scale comes back as text, and callers must convert it to a number before use.
         */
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
