/*
 * A read-only payment answer: order_id identifies the order, and wechat holds the fields that a
 * WeChat pay request is built from.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of caddieEvaluate with a WeChat payment: the order and the parameters of the WeChat pay request.
 */
public class PayBean {

    private int order_id;
    private Wechat wechat;

    public int getOrder_id() {
        return order_id;
    }

    public Wechat getWechat() {
        return wechat;
    }

    public static class Wechat {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * timestamp is kept as a String, the same type the WeChat pay request takes.
         */
        private String timestamp;
        /**
         * The JSON key is package, a Java keyword, so SerializedName lets Gson fill packageX from
         * it.
         */
        @SerializedName("package")
        private String packageX;
        /**
         * sign is passed on exactly as received, and nothing in this class computes or checks it.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
