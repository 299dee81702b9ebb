/*
 * Holds one page of a paged result: page numbers and counts, page links, the entries on that page
 * and a RewardBean of totals. Every member is a direct getter or setter, and nothing computes,
 * checks or links the fields. Values such as total, from and to are therefore only as consistent
 * as whoever sets them.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class RecordBean {

    private int current_page;
    private String first_page_url;
    private int from;
    private int last_page;
    private String last_page_url;
    /**
     * Typed Object, while the first and last page links are String, so callers must check for null
     * and for the runtime type before using it as text.
     */
    private Object next_page_url;
    private String path;
    private int per_page;
    /**
     * Uses the same Object typing as next_page_url, and the same checks apply.
     */
    private Object prev_page_url;
    private int to;
    /**
     * An int that reads 0 until set; it is never compared with the size of data.
     */
    private int total;
    /**
     * Null until set, and it holds only this page's entries, not all of total.
     */
    private List<DataBean> data;

    /**
     * Null until setReward runs, and it is separate from the per-page data list.
     */
    private RewardBean reward;

    public int getCurrent_page() {
        return current_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getFirst_page_url() {
        return first_page_url;
    }

    public int getFrom() {
        return from;
    }

    public int getLast_page() {
        return last_page;
    }

    public String getLast_page_url() {
        return last_page_url;
    }

    public Object getNext_page_url() {
        return next_page_url;
    }

    public String getPath() {
        return path;
    }

    public int getPer_page() {
        return per_page;
    }

    public Object getPrev_page_url() {
        return prev_page_url;
    }

    public RewardBean getReward() {
        return reward;
    }

    public int getTo() {
        return to;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setFirst_page_url(String first_page_url) {
        this.first_page_url = first_page_url;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setLast_page_url(String last_page_url) {
        this.last_page_url = last_page_url;
    }

    public void setNext_page_url(Object next_page_url) {
        this.next_page_url = next_page_url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setPrev_page_url(Object prev_page_url) {
        this.prev_page_url = prev_page_url;
    }

    public void setReward(RewardBean reward) {
        this.reward = reward;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Three reward totals kept as strings, so any sum or comparison needs the caller to parse them
     * first.
     */
    public static class RewardBean {

        private String reward_month;

        private String reward_week;

        private String reward_all;

        public String getReward_all() {
            return reward_all;
        }

        public String getReward_month() {
            return reward_month;
        }

        public String getReward_week() {
            return reward_week;
        }

        public void setReward_all(String reward_all) {
            this.reward_all = reward_all;
        }

        public void setReward_month(String reward_month) {
            this.reward_month = reward_month;
        }

        public void setReward_week(String reward_week) {
            this.reward_week = reward_week;
        }
    }

    /**
     * One row of the page, made up of names, a creation time, a job number, money, a trade number
     * and a status.
     */
    public static class DataBean {
        /**
         * Typed Object, unlike the row's other text fields, so its runtime type must be checked
         * before a cast.
         */
        private Object avatar;
        private String caddie_name;
        private String client_name;
        private String created_at;
        private String job_num;
        /**
         * Kept as text rather than a number type, so its format stays exactly as given and any
         * arithmetic needs parsing first.
         */
        private String money;
        private String out_trade_no;
        /**
         * Plain int that reads 0 when unset, with no range check.
         */
        private int status;

        public Object getAvatar() {
            return avatar;
        }

        public String getCaddie_name() {
            return caddie_name;
        }

        public String getClient_name() {
            return client_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getJob_num() {
            return job_num;
        }

        public String getMoney() {
            return money;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public int getStatus() {
            return status;
        }

        public void setAvatar(Object avatar) {
            this.avatar = avatar;
        }

        public void setCaddie_name(String caddie_name) {
            this.caddie_name = caddie_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setJob_num(String job_num) {
            this.job_num = job_num;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
