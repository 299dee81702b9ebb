/*
 * Carries three int ids, appointment_id, client_id and group_id, through plain accessors. Each
 * reads 0 until its setter runs, so 0 cannot be told apart from unset.
 */
package com.brivavex.golf.bean;

public class CreateAppointmentBean {

    private int appointment_id;
    private int client_id;
    private int group_id;

    public int getAppointment_id() {
        return appointment_id;
    }

    public int getClient_id() {
        return client_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setAppointment_id(int appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }
}
