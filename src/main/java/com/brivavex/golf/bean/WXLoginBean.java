/*
 * Reads the login answer: the phone, unionid, the access token with its type and lifetime, and the
 * im account name and password. Because it is Serializable, it can be passed whole in an Intent.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

/**
 * Answer of the WeChat login and of phone binding. An empty phone means the WeChat account has no
 * phone bound yet; unionid then goes to the bind screen.
 */
public class WXLoginBean implements Serializable {

    private String phone;
    private String unionid;
    private String access_token;
    private String token_type;
    private int expires_in;
    private String im_password;
    private String im_username;

    /**
     * Test with an empty check, not only for null, since an empty phone marks an unbound account.
     */
    public String getPhone() {
        return phone;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getIm_password() {
        return im_password;
    }

    public String getIm_username() {
        return im_username;
    }
}
