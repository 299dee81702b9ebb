// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker, not served): the members this app calls, written from its callers.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

/** One place of the address list: its code and name, with the places under it. */
public class CityEntity {

    private final String code;
    private final String name;
    private final List<CountyEntity> children = new ArrayList<>();

    public CityEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CountyEntity> getChildren() {
        return children;
    }

    @Override
    public String toString() {
        return name;
    }
}
