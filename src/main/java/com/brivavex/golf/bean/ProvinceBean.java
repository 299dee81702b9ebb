/*
 * A province and its id, both Strings read from data, with no setters.
 */
package com.brivavex.golf.bean;

public class ProvinceBean {

    private String provinceID;
    private String province;

    public String getProvinceID() {
        return provinceID;
    }

    public String getProvince() {
        return province;
    }
}
