/*
 * Holds one area entry with an int id, a string area code, an area name and a parent reference,
 * plus a toString for logging.
 */
package com.brivavex.golf.bean;

public class AreaBean {

    /**
     * id : 1
     * areaID : 1
     * area : 北京
     * father : 1
     */

    private int id;
    private String areaID;
    private String area;
    /**
     * Parent reference is a String while id is an int, so comparing them needs a conversion.
     */
    private String father;

    public String getArea() {
        return area;
    }

    public String getAreaID() {
        return areaID;
    }

    public String getFather() {
        return father;
    }

    public int getId() {
        return id;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public void setFather(String father) {
        this.father = father;
    }

    public void setId(int id) {
        this.id = id;
    }
    /**
     * Quotes the three String fields and leaves id bare. The sample in the class comment prints
     * AreaBean{id=1, areaID='1', area='北京', father='1'}, and a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "AreaBean{" +
                "id=" + id +
                ", areaID='" + areaID + '\'' +
                ", area='" + area + '\'' +
                ", father='" + father + '\'' +
                '}';
    }
}
