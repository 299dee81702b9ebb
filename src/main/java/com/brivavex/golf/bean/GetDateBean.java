/*
 * Holds a recently string and a list of MonthBean entries, each pairing a day string with an
 * integer status.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

public class GetDateBean {


    private String recently;
    private List<MonthBean> month;

    public String getRecently() {
        return recently;
    }

    public void setRecently(String recently) {
        this.recently = recently;
    }

    public List<MonthBean> getMonth() {
        return month;
    }

    public void setMonth(List<MonthBean> month) {
        this.month = month;
    }

    /**
     * Only this nested class implements Serializable. Single entries can therefore go through Java
     * serialization, while the outer GetDateBean cannot.
     */
    public static class MonthBean implements Serializable {
        /**
         * 可约时间
         */
        private String day;
        private int status;


        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
