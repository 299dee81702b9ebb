/*
 * Holds one flag, which is false both when ranging is unsupported and when the key is missing.
 */
package com.brivavex.golf.bean;

/**
 * Answer of getSupportRanging: whether the course supports ranging.
 */
public class SupportRangingBean {

    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
