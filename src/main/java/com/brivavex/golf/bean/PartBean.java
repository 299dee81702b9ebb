/*
 * Serializable value object that holds one part's number, name, owning client id and own id, each
 * reached through a getter and a setter.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class PartBean implements Serializable{

    /**
     * Held as text rather than an int, so the value is kept exactly as given, including letters or
     * leading zeros.
     */
    private String part_num;
    private String part_name;
    /**
     * Reads 0 until set, and no check links it to any client.
     */
    private int client_id;
    private int id;

    public int getClient_id() {
        return client_id;
    }

    public int getId() {
        return id;
    }

    public String getPart_name() {
        return part_name;
    }

    public String getPart_num() {
        return part_num;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }

    public void setPart_num(String part_num) {
        this.part_num = part_num;
    }
}
