/*
 * Holds a key, an adapter string, a client id and a client name. getAdapter normalizes missing
 * adapter values, while every other accessor returns its field unchanged.
 */
package com.brivavex.golf.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class CreateVirtualGameBean implements Serializable {

    private String key;
    private String adapter;
    private int client_id;
    private String client_name;

    /**
     * A null field and the literal text "null" both come back as "", so callers can show or
     * compare the result without a null check, and "ABC" returns "ABC". The setter stores the raw
     * value, so the field itself may still hold null.
     */
    public String getAdapter() {
        if (adapter == null || TextUtils.equals(adapter, "null")) {
            return "";
        }
        return adapter;
    }

    public int getClient_id() {
        return client_id;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getKey() {
        return key;
    }

    public void setAdapter(String adapter) {
        this.adapter = adapter;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
