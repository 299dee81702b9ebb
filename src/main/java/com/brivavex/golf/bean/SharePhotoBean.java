/*
 * Holds only the picture address that the server returns for a round.
 */
package com.brivavex.golf.bean;

/**
 * Address of a round's share picture.
 */
public class SharePhotoBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
