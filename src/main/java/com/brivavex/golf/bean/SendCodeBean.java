/*
 * Holds the one key of the answer, which is null if the key is missing.
 */
package com.brivavex.golf.bean;

/**
 * Answer of sendSms: key pairs the code with the login or bind request.
 */
public class SendCodeBean {

    private String key;

    public String getKey() {
        return key;
    }
}
