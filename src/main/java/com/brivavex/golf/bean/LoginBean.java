/*
 * Holds the result of a login: an access token with its type and lifetime, plus a username and
 * password for a separate IM account. It declares no no-argument constructor, so direct creation
 * in code goes through the five-argument constructor.
 */
package com.brivavex.golf.bean;

public class LoginBean {

    private String access_token;
    private String token_type;
    private long expires_in;
    private String im_password;
    private String im_username;

    /**
     * expiresIn arrives as an int and is widened to the long field, so lifetimes beyond the int
     * range can be set only through setExpires_in.
     */
    public LoginBean(String access_token, String token_type, int expiresIn, String im_password, String im_username) {
        this.access_token = access_token;
        this.token_type = token_type;
        this.expires_in = expiresIn;
        this.im_password = im_password;
        this.im_username = im_username;
    }

    public String getAccess_token() {
        return access_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public String getIm_password() {
        return im_password;
    }

    public String getIm_username() {
        return im_username;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public void setIm_password(String im_password) {
        this.im_password = im_password;
    }

    public void setIm_username(String im_username) {
        this.im_username = im_username;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }
}
