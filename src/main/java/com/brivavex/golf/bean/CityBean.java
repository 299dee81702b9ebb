/*
 * Holds one city entry, an int id and three strings (cityID, city and father), set and read
 * through plain accessors with no validation.
 */
package com.brivavex.golf.bean;

public class CityBean {

    private int id;
    private String cityID;
    private String city;
    private String father;

    public String getCity() {
        return city;
    }

    public String getCityID() {
        return cityID;
    }

    public String getFather() {
        return father;
    }

    public int getId() {
        return id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public void setFather(String father) {
        this.father = father;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Wraps each string in quotes, so with id 3, cityID "01" and a null city the result begins
     * CityBean{id=3, cityID='01', city='null'.
     */
    @Override
    public String toString() {
        return "CityBean{" +
                "id=" + id +
                ", cityID='" + cityID + '\'' +
                ", city='" + city + '\'' +
                ", father='" + father + '\'' +
                '}';
    }
}
