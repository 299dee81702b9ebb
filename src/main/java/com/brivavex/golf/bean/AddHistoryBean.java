/*
 * A read-only history row with getters only. Its fields come from the response, and status outside
 * 0 to 2 has no meaning here.
 */
package com.brivavex.golf.bean;

/**
 * A friend request this user sent: who, and status 0 applied, 1 approved, 2 refused.
 */
public class AddHistoryBean {

    private String name;
    private String phone;
    private String avatar_url;
    private int status;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getStatus() {
        return status;
    }
}
