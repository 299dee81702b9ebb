/*
 * Describes one selectable venue: an int id, type and hole count; a text name, center, image,
 * address and distance; and a list of PartBean entries. Values are stored and returned as given,
 * with no checks or copies. The class can go through Java serialization together with its part
 * list.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

public class ChooseParkListBean implements Serializable {

    private int id;
    private String client_name;
    private String center;
    private String client_image;
    private String address;
    private int hole_number;
    /**
     * distance is kept as text rather than a number, so comparing distances numerically needs
     * parsing by the caller.
     */
    private String distance;
    /**
     * Java serialization writes this list along with the bean, so each element must itself be
     * serializable or writing fails with NotSerializableException; the list is null until set.
     */
    private List<PartBean> part;
    private int client_type;

    public String getAddress() {
        return address;
    }

    public String getCenter() {
        return center;
    }

    public String getClient_image() {
        return client_image;
    }

    public String getClient_name() {
        return client_name;
    }

    public int getClient_type() {
        return client_type;
    }

    public String getDistance() {
        return distance;
    }

    public int getHole_number() {
        return hole_number;
    }

    public int getId() {
        return id;
    }

    public List<PartBean> getPart() {
        return part;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setClient_image(String client_image) {
        this.client_image = client_image;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHole_number(int hole_number) {
        this.hole_number = hole_number;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPart(List<PartBean> part) {
        this.part = part;
    }

    /**
     * The text covers every field except client_type. Strings are wrapped in quotes, so a null
     * name prints as client_name='null'. The list prints through its own toString.
     */
    @Override
    public String toString() {
        return "ChooseParkListBean{" +
                "id=" + id +
                ", client_name='" + client_name + '\'' +
                ", center='" + center + '\'' +
                ", client_image='" + client_image + '\'' +
                ", address='" + address + '\'' +
                ", hole_number=" + hole_number +
                ", distance='" + distance + '\'' +
                ", part=" + part +
                '}';
    }
}
