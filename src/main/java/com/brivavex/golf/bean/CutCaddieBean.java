/*
 * Carries only the status that the caddie switch checks before it goes on.
 */
package com.brivavex.golf.bean;

/**
 * Answer of cutCaddie: status 0 lets the caddie switch go on, 3 marks a non-exclusive order.
 */
public class CutCaddieBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
