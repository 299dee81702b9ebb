/*
 * Groups two lists from one payload: partition status entries and price entries, each a static
 * nested Serializable type. The outer class does not implement Serializable, so only the nested
 * entries can go through Java serialization. PriceBean adds two static factories built on Gson.
 * One parses the whole string as a PriceBean. The other first opens the string as an org.json
 * object and parses the text stored under a given key.
 */
package com.brivavex.golf.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseInfoBean {
    private List<PartitionsStatusBean> partitions_status;
    private List<PriceBean> price;
    /**
     * One partition's status entry: a name, a style id, a status code and an id, all stored
     * unchecked.
     */
    public static class PartitionsStatusBean implements Serializable {
        private String part_name;
        private int style_id;
        private int status;
        private int id;

        public int getId() {
            return id;
        }

        public String getPart_name() {
            return part_name;
        }

        public int getStatus() {
            return status;
        }

        public int getStyle_id() {
            return style_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPart_name(String part_name) {
            this.part_name = part_name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStyle_id(int style_id) {
            this.style_id = style_id;
        }
    }

    public List<PartitionsStatusBean> getPartitions_status() {
        return partitions_status;
    }

    public List<PriceBean> getPrice() {
        return price;
    }

    public void setPartitions_status(List<PartitionsStatusBean> partitions_status) {
        this.partitions_status = partitions_status;
    }

    public void setPrice(List<PriceBean> price) {
        this.price = price;
    }

    public static class PriceBean implements Serializable{
        private String golf_role_name;
        /**
         * Amount kept as a String, not a number, so callers must convert it before any arithmetic.
         */
        private String price;
        private int golf_role_type;
        private int id;
        /**
         * Int flag, 0 when the source omits it.
         */
        private int is_vip;

        /**
         * Parses the entire string as one PriceBean with a fresh Gson instance. Unlike the keyed
         * overload it catches nothing, so malformed JSON reaches the caller as Gson's exception.
         */
        public static PriceBean objectFromData(String str) {

            return new Gson().fromJson(str, PriceBean.class);
        }

        /**
         * Parses str as a JSON object and passes the string stored under key to Gson().fromJson. A
         * malformed str or a missing key raises JSONException. That exception is printed and
         * becomes a null return, so callers must check for null.
         */
        public static PriceBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                // getString returns the value under key as text, which Gson then parses as its own
                // JSON document.
                return new Gson().fromJson(jsonObject.getString(key), PriceBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        public String getGolf_role_name() {
            return golf_role_name;
        }

        public int getGolf_role_type() {
            return golf_role_type;
        }

        public int getId() {
            return id;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getPrice() {
            return price;
        }

        public void setGolf_role_name(String golf_role_name) {
            this.golf_role_name = golf_role_name;
        }

        public void setGolf_role_type(int golf_role_type) {
            this.golf_role_type = golf_role_type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
