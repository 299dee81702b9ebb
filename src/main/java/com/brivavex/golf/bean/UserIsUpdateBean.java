/*
 * Holds one flag; a missing key leaves it false, so no form is asked for.
 */
package com.brivavex.golf.bean;

/**
 * Answer of getUpdateInfoState: whether the user still has to fill in the profile form.
 */
public class UserIsUpdateBean {

    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
