/*
 * Carries one time String, shown as the server sends it without parsing.
 */
package com.brivavex.golf.bean;

/**
 * Answer of imPose: time is shown in the draw-branch dialog.
 */
public class ImPoseBean {

    private String time;

    public String getTime() {
        return time;
    }
}
