/*
 * Wraps a response carrying a single payload of type T with an int error number and a message, and
 * prints all three in toString.
 */
package com.brivavex.golf.bean;

public class BaseObjectBean<T> {

    /**
     * errno : 0
     * msg : null
     * data : null
     */

    private int errno;
    private String msg;
    private T data;

    public T getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * A null argument is ignored, so earlier data is kept. With no earlier call, data stays null.
     */
    public void setData(T data) {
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

    /**
     * With errno 0, msg null and no data it prints BaseObjectBean{errno=0, msg='null', data=null}.
     * The data part uses the payload's own toString.
     */
    @Override
    public String toString() {
        return "BaseObjectBean{" +
                "errno=" + errno +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
