/*
 * Holds one appointment summary: contact name, appointment and departure times as strings, a state
 * code and a virtual_set_out int, each with a plain getter and setter.
 */
package com.brivavex.golf.bean;

public class AppointmentInfo {
    private String   client_name;//联系人姓名
    /**
     * Both times stay strings, and nothing here parses them or checks their order.
     */
    private String  appointment_time;//预约时间
    private String  out_time;//出发时间

    public String getAppointment_time() {
        return appointment_time;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getOut_time() {
        return out_time;
    }

    public int getState() {
        return state;
    }

    public int getVirtual_set_out() {
        return virtual_set_out;
    }

    public void setAppointment_time(String appointment_time) {
        this.appointment_time = appointment_time;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setOut_time(String out_time) {
        this.out_time = out_time;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setVirtual_set_out(int virtual_set_out) {
        this.virtual_set_out = virtual_set_out;
    }

    /**
     * Declared after the accessors. Field order changes nothing for the accessors or for mapping
     * by field name.
     */
    private int state;//1是等待出发，2是正在进行  3是退人  4结算 0是取消'
    /**
     * Int read and written only through its accessors. Nothing here gives its values a meaning.
     */
    private int virtual_set_out;

}
