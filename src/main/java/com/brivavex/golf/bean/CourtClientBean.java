/*
 * Holds one venue record: status and display flags stored as ints, a text name, position and
 * phone, and a list of PartBean entries. Gson fills that list from the key partitions rather than
 * from the field name. The Boolean checked field can stay null, which is a state separate from
 * false. Values pass through getters and setters unchanged, and the class supports Java
 * serialization.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CourtClientBean implements Serializable {

    private int id;
    private String client_name;
    /**
     * status, is_vip, is_show, is_virtual_show and reserve_astrict_type are ints with no range
     * check, and each is 0 until set.
     */
    private int status;
    private int is_vip;
    private int is_show;
    private String position;
    private int reserve_astrict_type;
    private String phone;
    private int is_virtual_show;
    /**
     * Gson reads and writes this field under the key partitions, so incoming data keyed part is
     * not mapped to it.
     */
    @SerializedName("partitions")
    private List<PartBean> part;
    /**
     * Boxed Boolean, so getChecked returns null until setChecked runs, and if (getChecked()) then
     * throws NullPointerException. Boolean.TRUE.equals(getChecked()) treats null as false.
     */
    private Boolean checked;

    public Boolean getChecked() {
        return checked;
    }

    public String getClient_name() {
        return client_name;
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

    public List<PartBean> getPart() {
        return part;
    }

    public String getPhone() {
        return phone;
    }

    public String getPosition() {
        return position;
    }

    public int getReserve_astrict_type() {
        return reserve_astrict_type;
    }

    public int getStatus() {
        return status;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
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

    public void setPart(List<PartBean> part) {
        this.part = part;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setReserve_astrict_type(int reserve_astrict_type) {
        this.reserve_astrict_type = reserve_astrict_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
