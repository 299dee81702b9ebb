/*
 * Holds a single String, which is null if the response lacks the key.
 */
package com.brivavex.golf.bean;

/**
 * Answer of the QR address requests: url is the text the QR code encodes.
 */
public class QrcodeBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
