/*
 * Carries a client name and a list of coupons, each of which is a coupon name with an int count;
 * the class adds no logic beyond accessors.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class DiscountBean {
    /**
     * coupon_name : 黑卡券（五折券）
     * num : 0
     */

    private List<CouponDataBean> coupon_data;
    /**
     * Null until set; getCoupon_data returns the stored list itself, not a copy.
     */
    private String client_name;

    public String getClient_name() {
        return client_name;
    }

    public List<CouponDataBean> getCoupon_data() {
        return coupon_data;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setCoupon_data(List<CouponDataBean> coupon_data) {
        this.coupon_data = coupon_data;
    }

    /**
     * num is an int with no lower bound check, so nothing here stops a negative count.
     */
    public static class CouponDataBean {
        private String coupon_name;
        private int num;

        public String getCoupon_name() {
            return coupon_name;
        }

        public int getNum() {
            return num;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
