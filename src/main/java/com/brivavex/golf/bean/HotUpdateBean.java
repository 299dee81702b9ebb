/*
 * Describes an available app update: a target_user code, a version name and code, a description, a
 * download address, and two integer type codes. Only toString adds behaviour, printing every
 * field.
 */
package com.brivavex.golf.bean;

public class HotUpdateBean {

    private int target_user;
    private String version;
    /**
     * Numeric companion to the version string. Ints compare directly, whereas comparing version
     * strings as text would put "1.10" before "1.9".
     */
    private int version_code;
    private String describe;
    private String app_url;
    private int released_type;
    private int download_type;

    public int getTarget_user() {
        return target_user;
    }

    public void setTarget_user(int target_user) {
        this.target_user = target_user;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public int getReleased_type() {
        return released_type;
    }

    public void setReleased_type(int released_type) {
        this.released_type = released_type;
    }

    public int getDownload_type() {
        return download_type;
    }

    public void setDownload_type(int download_type) {
        this.download_type = download_type;
    }

    /**
     * Builds the text in field order, with quotes around the string fields. A null string prints
     * as null inside the quotes, for example version='null'.
     */
    @Override
    public String toString() {
        return "HotUpdateBean{" +
                "target_user=" + target_user +
                ", version='" + version + '\'' +
                ", version_code=" + version_code +
                ", describe='" + describe + '\'' +
                ", app_url='" + app_url + '\'' +
                ", released_type=" + released_type +
                ", download_type=" + download_type +
                '}';
    }
}
