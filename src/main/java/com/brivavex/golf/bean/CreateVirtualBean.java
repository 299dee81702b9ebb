/*
 * Holds just two int ids, set and read through plain accessors. Both are 0 until set, and this
 * class does not implement Serializable.
 */
package com.brivavex.golf.bean;

public class CreateVirtualBean {

    private int appointment_id;  // 预约id
    private int group_id;  // 组团id

    public int getAppointment_id() {
        return appointment_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setAppointment_id(int appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }
}
