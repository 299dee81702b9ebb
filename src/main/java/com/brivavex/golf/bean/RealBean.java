/*
 * Serializable response wrapper that holds a message, an error code and a DataBean payload with a
 * single is_upload int.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class RealBean implements Serializable {

    private String msg;
    /**
     * Held as a String, so comparing it with a number needs a parse or a string match.
     */
    private String errno;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getErrno() {
        return errno;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The payload stays null until set, so reading is_upload needs a null check on getData first.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * Reads 0 when it is never set.
         */
        private int is_upload;

        public int getIs_upload() {
            return is_upload;
        }

        public void setIs_upload(int is_upload) {
            this.is_upload = is_upload;
        }
    }
}
