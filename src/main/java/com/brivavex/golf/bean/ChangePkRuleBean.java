/*
 * Holds two integer identifiers, a record id and a pk_set_id, read and written through plain
 * getters and setters with no validation.
 */
package com.brivavex.golf.bean;

public class ChangePkRuleBean {

    private int id;
    private int pk_set_id;

    public int getId() {
        return id;
    }

    public int getPk_set_id() {
        return pk_set_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPk_set_id(int pk_set_id) {
        this.pk_set_id = pk_set_id;
    }
}
