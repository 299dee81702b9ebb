/*
 * Holds the picture address only; because it is Serializable, it can be passed in an Intent to
 * another screen.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

/**
 * Address of a score card picture made by the server.
 */
public class ShearBean implements Serializable {

    private String image;

    public String getImage() {
        return image;
    }
}
