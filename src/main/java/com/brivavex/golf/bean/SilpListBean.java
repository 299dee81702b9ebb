/*
 * Reads one page of consumption slips from a JSON object whose data array holds the slips. Each
 * slip nests two lists: the caddies who served, with their prices, and the goods lines bought.
 * Field names are the JSON keys as they stand, spellings included, so renaming a field stops it
 * being filled.
 */
package com.brivavex.golf.bean;

import java.util.List;

/**
 * A page of consumption slips.
 */
public class SilpListBean {

    /**
     * Null when the answer has no data key; an empty array gives an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One slip: is_pay 1 means paid, else status 0 is pending confirmation.
     */
    public static class DataBean {

        private int client_id;
        private int slips_id;
        private int moudel_id;
        private String client_name;
        private String time;
        /**
         * The total comes as text, as does every price below, so it must be parsed before any sum.
         */
        private String count_price;
        /**
         * Checked only when is_pay is not 1: is_pay 1 with any status counts as paid, and is_pay 0
         * with status 0 counts as pending.
         */
        private int status;
        private int is_pay;
        /**
         * Caddie lines and goods lines may each be missing or empty, and a slip can carry both.
         */
        private List<DetailsBean> details;
        private List<OrderDetailsBean> order_details;

        public int getClient_id() {
            return client_id;
        }

        public int getSlips_id() {
            return slips_id;
        }

        public int getMoudel_id() {
            return moudel_id;
        }

        public String getClient_name() {
            return client_name;
        }

        public String getTime() {
            return time;
        }

        public String getCount_price() {
            return count_price;
        }

        public int getStatus() {
            return status;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public List<OrderDetailsBean> getOrder_details() {
            return order_details;
        }

        /**
         * A caddie who served on the slip and what the service cost.
         */
        public static class DetailsBean {

            private String golfer_name;
            private String golfer_image;
            private String price;

            public String getGolfer_name() {
                return golfer_name;
            }

            public String getGolfer_image() {
                return golfer_image;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * One line of goods bought.
         */
        public static class OrderDetailsBean {

            /**
             * Unlike the other nested lists, these lines have setters, so code can fill or change
             * them after reading.
             */
            private String goods_name;
            /**
             * The count is a number while the price stays text.
             */
            private int goods_num;
            private String goods_price;
            private String business_point;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getBusiness_point() {
                return business_point;
            }

            public void setBusiness_point(String business_point) {
                this.business_point = business_point;
            }
        }
    }
}
