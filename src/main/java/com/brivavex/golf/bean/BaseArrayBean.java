/*
 * Wraps a response whose payload is a list of T, alongside an int error number and a message.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class BaseArrayBean<T> {

    /**
     * errno : 0
     * msg : null
     * data : null
     */

    private int errno;
    private String msg;
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Ignores a null argument, so a list set earlier survives. getData still returns null if no
     * list was ever set.
     */
    public void setData(List<T> data) {
        if (data==null){
            return;
        }
        this.data = data;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
