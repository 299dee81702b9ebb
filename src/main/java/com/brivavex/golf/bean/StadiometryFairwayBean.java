package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

//球场数据
public class StadiometryFairwayBean {


    /**
     * all_fence : [[113.872649,22.372951],[113.874862,22.373086],[113.874795,22.374892],[113.873589,22.376486],[113.872452,22.376466]]
     * blank_tee_coord : [[113.872485,22.374594]]
     * blue_tee_coord : [[113.873171,22.374131]]
     * fairway : 3
     * fairways_id : 30980
     * gold_tee_coord : [[113.87257,22.37023]]
     * img_url :
     * ios_angle : {"coordinate":"[113.873159,22.373662]","padding":17,"zoom":18,"rotation_angle":"-126.00"}
     * part_name :
     * partitions : [[[113.872485,22.374774]],[[113.871228,22.374234]],[[113.872533,22.373697]],[[113.872559,22.373262]]]
     * partitions_id : 30980
     * point : [[[113.872485,22.374594],[113.873102,22.374584],[113.873102,22.373478],[113.872501,22.373478]],[[113.871163,22.374403],[113.871163,22.374067],[113.871293,22.374067],[113.871293,22.374403]],[[113.872485,22.373984],[113.874641,22.373962],[113.872618,22.374752],[113.872393,22.374741]],[[113.872487,22.37325],[113.872659,22.373244],[113.872650,22.373507],[113.872420,22.373501]]]
     * putting_green : [[113.872609,22.374161]]
     * red_tee_coord : [[113.872452,22.375171]]
     * standard : 3
     * white_tee_coord : [[113.87257,22.37023]]
     */

    private String blank_tee_coord;
    /**
     * Tee and green positions are kept as raw text, although the sample shows nested arrays of
     * numbers. Callers parse each string into points themselves, and a null means the key was
     * missing.
     */
    private String blue_tee_coord;
    private int fairway;
    /**
     * fairways_id and partitions_id are separate fields, even though the sample gives both as
     * 30980. Do not treat them as interchangeable.
     */
    private int fairways_id;
    private String gold_tee_coord;
    private String img_url;
    /**
     * The sample's coordinate key inside ios_angle has no field in IosAngle, so that value is not
     * kept.
     */
    private IosAngle ios_angle;
    private String part_name;
    /**
     * The sample shows nested arrays, but this is held as text and must be parsed before use.
     */
    private String partitions;
    private int partitions_id;
    private String putting_green;
    private String red_tee_coord;
    private int standard;
    private String white_tee_coord;
    /**
     * The only coordinate field typed as numbers. Each inner list is one two-number point in the
     * sample's order, for example [113.872649, 22.372951].
     */
    private List<List<Double>> all_fence;
    /**
     * One string per area in the sample's point list. Each string holds that area's corner points
     * as unparsed text.
     */
    private List<String> point;

    public List<List<Double>> getAll_fence() {
        return all_fence;
    }

    public void setAll_fence(List<List<Double>> all_fence) {
        this.all_fence = all_fence;
    }

    public List<String> getPoint() {
        return point;
    }

    public void setPoint(List<String> point) {
        this.point = point;
    }

    public String getBlank_tee_coord() {
        return blank_tee_coord;
    }

    public void setBlank_tee_coord(String blank_tee_coord) {
        this.blank_tee_coord = blank_tee_coord;
    }

    public String getBlue_tee_coord() {
        return blue_tee_coord;
    }

    public void setBlue_tee_coord(String blue_tee_coord) {
        this.blue_tee_coord = blue_tee_coord;
    }

    public int getFairway() {
        return fairway;
    }

    public void setFairway(int fairway) {
        this.fairway = fairway;
    }

    public int getFairways_id() {
        return fairways_id;
    }

    public void setFairways_id(int fairways_id) {
        this.fairways_id = fairways_id;
    }

    public String getGold_tee_coord() {
        return gold_tee_coord;
    }

    public void setGold_tee_coord(String gold_tee_coord) {
        this.gold_tee_coord = gold_tee_coord;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public IosAngle getIos_angle() {
        return ios_angle;
    }

    public void setIos_angle(IosAngle ios_angle) {
        this.ios_angle = ios_angle;
    }

    public String getPart_name() {
        return part_name;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }

    public String getPartitions() {
        return partitions;
    }

    public void setPartitions(String partitions) {
        this.partitions = partitions;
    }

    public int getPartitions_id() {
        return partitions_id;
    }

    public void setPartitions_id(int partitions_id) {
        this.partitions_id = partitions_id;
    }

    public String getPutting_green() {
        return putting_green;
    }

    public void setPutting_green(String putting_green) {
        this.putting_green = putting_green;
    }

    public String getRed_tee_coord() {
        return red_tee_coord;
    }

    public void setRed_tee_coord(String red_tee_coord) {
        this.red_tee_coord = red_tee_coord;
    }

    public int getStandard() {
        return standard;
    }

    public void setStandard(int standard) {
        this.standard = standard;
    }

    public String getWhite_tee_coord() {
        return white_tee_coord;
    }

    public void setWhite_tee_coord(String white_tee_coord) {
        this.white_tee_coord = white_tee_coord;
    }

    //ios使用的属性
    public class IosAngle implements Serializable {

        /**
         * padding : 17
         * zoom : 18
         * rotation_angle : -126.00
         */

        private String padding;
        /**
         * IosAngle is an inner, non-static class, so creating one by hand needs an enclosing bean
         * (bean.new IosAngle()). padding and zoom are text even though the sample shows the
         * numbers 17 and 18, so parse them before use.
         */
        private String zoom;
        /**
         * Signed decimal text, for example "-126.00". Parse it as a decimal, not an int, or the
         * fraction and the sign handling will break.
         */
        private String rotation_angle;


        public String getPadding() {
            return padding;
        }

        public void setPadding(String padding) {
            this.padding = padding;
        }

        public String getZoom() {
            return zoom;
        }

        public void setZoom(String zoom) {
            this.zoom = zoom;
        }

        public String getRotation_angle() {
            return rotation_angle;
        }

        public void setRotation_angle(String rotation_angle) {
            this.rotation_angle = rotation_angle;
        }
    }



}
