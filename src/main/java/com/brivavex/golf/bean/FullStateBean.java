/*
 * Carries a single int status. A response without it reads as 0.
 */
package com.brivavex.golf.bean;

/**
 * Answer of haveFullStaff.
 */
public class FullStateBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
