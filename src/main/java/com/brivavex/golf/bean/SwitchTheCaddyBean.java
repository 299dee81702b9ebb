/*
 * Mutable holder for a caddie's job number, id, name and status code, with unchecked accessors;
 * unset ints read 0 and unset strings read null.
 */
package com.brivavex.golf.bean;

public class SwitchTheCaddyBean {
    private String job_num;
    private int caddie_id;
    private String caddie_name;
    private int status;

    public int getCaddie_id() {
        return caddie_id;
    }

    public String getCaddie_name() {
        return caddie_name;
    }

    public String getJob_num() {
        return job_num;
    }

    /**
     * The status field is reached only through getState and setState.
     */
    public int getState() {
        return status;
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

    public void setState(int status) {
        this.status = status;
    }
}
