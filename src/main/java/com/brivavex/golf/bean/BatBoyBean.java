/*
 * Describes one caddie by id, name, job number and an allow_score int, with plain accessors. It is
 * Serializable and has only int and String fields, so a whole instance can go through Java
 * serialization.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class BatBoyBean implements Serializable {

    private int caddie_id;
    private String caddie_name;
    private String job_num;
    /**
     * Int value stored unchecked. CaddieBean carries the same id and allow_score pair without the
     * name and job number.
     */
    private int allow_score;

    public int getAllow_score() {
        return allow_score;
    }

    public int getCaddie_id() {
        return caddie_id;
    }

    public String getCaddie_name() {
        return caddie_name;
    }

    public String getJob_num() {
        return job_num;
    }

    public void setAllow_score(int allow_score) {
        this.allow_score = allow_score;
    }

    public void setCaddie_id(int caddie_id) {
        this.caddie_id = caddie_id;
    }

    public void setCaddie_name(String caddie_name) {
        this.caddie_name = caddie_name;
    }

    public void setJob_num(String job_num) {
        this.job_num = job_num;
    }
}
