/*
 * Describes one venue in a list: identity and contact details, price and hole count, several int
 * display and VIP flags, an image, remaining availability and distance. Some values that look
 * numeric in the sample, totalVacancy and distance, are kept as strings, so any arithmetic on them
 * needs parsing first. Only getters and setters exist, with no toString or validation.
 */
package com.brivavex.golf.bean;

public class ParkListBean {

    /**
     * id : 2
     * client_name :
     * address :
     * position :
     * status : 1
     * phone :
     * price : 150
     * hole_number : 18
     * client_type : 1
     * is_vip : 1
     * is_show : 1
     * client_is_vip : 1
     * is_virtual_show :1
     * client_image :
     * totalVacancy : 20
     * distance :5.231km
     */

    private int id;
    private String client_name;
    private String address;
    private String position;
    private int status;
    private String phone;
    /**
     * price is an int, so a fractional price cannot be stored; the sample value 150 fits.
     */
    private int price;
    private int hole_number;
    private int client_type;
    /**
     * is_vip and client_is_vip are separate flags and can differ. Neither is derived from the
     * other here.
     */
    private int is_vip;
    private int is_show;
    //在物理洞口数不足的情况下是否显示虚拟洞口
    // 0 不显示
    // 1 显示
    private int is_virtual_show;
    private int client_is_vip;
    private String client_image;
    //剩余可预约数
    private String totalVacancy;
    /**
     * distance carries its unit, as in 5.231km from the sample, so the suffix must be removed
     * before the value can be parsed as a number.
     */
    private String distance;

    /**
     * reserve_message_type and reserve_astrict_type do not appear in the sample. When their keys
     * are absent they keep the default 0.
     */
    private int reserve_message_type;
    private int reserve_astrict_type;


    public String getAddress() {
        return address;
    }

    public String getClient_image() {
        return client_image;
    }

    public int getClient_is_vip() {
        return client_is_vip;
    }

    public String getClient_name() {
        return client_name;
    }

    public int getClient_type() {
        return client_type;
    }

    public String getDistance() {
        return distance;
    }

    public int getHole_number() {
        return hole_number;
    }

    public int getId() {
        return id;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getIs_virtual_show() {
        return is_virtual_show;
    }

    public String getPhone() {
        return phone;
    }

    public String getPosition() {
        return position;
    }

    public int getPrice() {
        return price;
    }

    public int getReserve_astrict_type() {
        return reserve_astrict_type;
    }

    public int getReserve_message_type() {
        return reserve_message_type;
    }

    public int getStatus() {
        return status;
    }

    public String getTotalVacancy() {
        return totalVacancy;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setClient_image(String client_image) {
        this.client_image = client_image;
    }

    public void setClient_is_vip(int client_is_vip) {
        this.client_is_vip = client_is_vip;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHole_number(int hole_number) {
        this.hole_number = hole_number;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setIs_virtual_show(int is_virtual_show) {
        this.is_virtual_show = is_virtual_show;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setReserve_astrict_type(int reserve_astrict_type) {
        this.reserve_astrict_type = reserve_astrict_type;
    }

    public void setReserve_message_type(int reserve_message_type) {
        this.reserve_message_type = reserve_message_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalVacancy(String totalVacancy) {
        this.totalVacancy = totalVacancy;
    }
}
