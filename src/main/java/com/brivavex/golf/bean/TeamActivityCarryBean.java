/*
 * Serializable pair of public guest name and phone strings; the empty constructor leaves both
 * null, and the other sets both without checks.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class TeamActivityCarryBean implements Serializable {
    public String guest_name;
    public String guest_phone;

    public TeamActivityCarryBean() {
    }

    public TeamActivityCarryBean(String guest_name, String guest_phone) {
        this.guest_name = guest_name;
        this.guest_phone = guest_phone;
    }
}
