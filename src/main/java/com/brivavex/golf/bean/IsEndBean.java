/*
 * Wraps one integer is_end flag, which reads 0 until set.
 */
package com.brivavex.golf.bean;

public class IsEndBean {

    private int is_end;

    public int getIs_end() {
        return is_end;
    }

    public void setIs_end(int is_end) {
        this.is_end = is_end;
    }
}
