/*
 * Holds one qrcode_img string behind a plain getter and setter, with no checks.
 */
package com.brivavex.golf.bean;

public class SyncGolferQrcodeBean {
    private String qrcode_img;

    public String getQrcode_img() {
        return qrcode_img;
    }

    public void setQrcode_img(String qrcode_img) {
        this.qrcode_img = qrcode_img;
    }
}
