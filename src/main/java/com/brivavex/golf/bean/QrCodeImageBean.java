/*
 * Holds a single String, which is null if the response lacks the key.
 */
package com.brivavex.golf.bean;

/**
 * Answer of the QR image request: code is the image address.
 */
public class QrCodeImageBean {

    private String code;

    public String getCode() {
        return code;
    }
}
