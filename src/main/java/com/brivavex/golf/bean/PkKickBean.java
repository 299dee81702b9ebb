/*
 * Groups a client id and a setting id with a list of per-fairway multiplier entries. KickSetting
 * is the only type here marked Serializable. The setter stores the given list reference, so later
 * edits to that list show through getKick_setting.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

public class PkKickBean {

    private int client_id;
    private int pk_setting_id;
    /**
     * Null until set, so code that iterates it must guard for null as well as for an empty list.
     */
    private List<KickSetting> kick_setting;

    public int getClient_id() {
        return client_id;
    }

    public List<KickSetting> getKick_setting() {
        return kick_setting;
    }

    public int getPk_setting_id() {
        return pk_setting_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public void setKick_setting(List<KickSetting> kick_setting) {
        this.kick_setting = kick_setting;
    }

    public void setPk_setting_id(int pk_setting_id) {
        this.pk_setting_id = pk_setting_id;
    }

    /**
     * Pairs a fairway id with an int multiple; both read 0 by default and neither is
     * range-checked.
     */
    public static class KickSetting implements Serializable {
        private int fairway_id;
        private int multiples;

        public int getFairway_id() {
            return fairway_id;
        }

        public int getMultiples() {
            return multiples;
        }

        public void setFairway_id(int fairway_id) {
            this.fairway_id = fairway_id;
        }

        public void setMultiples(int multiples) {
            this.multiples = multiples;
        }
    }
}
