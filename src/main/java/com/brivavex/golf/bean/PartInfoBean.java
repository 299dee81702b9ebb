/*
 * One selectable course half, read from the server and then marked by the screen through
 * setChecked.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

/**
 * A nine-hole half of a course. checked is the screen's selection, not server data.
 */
public class PartInfoBean implements Serializable {

    private int id;
    private String part_num;
    /**
     * checked is not transient, so Java serialization keeps the selection when the bean travels as
     * an extra.
     */
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getPart_num() {
        return part_num;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
