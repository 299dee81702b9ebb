/*
 * Plain holder for one entry with an avatar string, name, number, selection flag and id. It has
 * getters, setters and a toString, and no logic of its own.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class MatchPlayBean implements Serializable {
    private String headportrait;
    private String name;
    private int number;
    /**
     * isSelect is an int flag, not a boolean. It starts at 0 and holds whatever value a setter
     * passes.
     */
    private int isSelect;
    private int id;


    public String getHeadportrait() {
        return headportrait;
    }

    public int getId() {
        return id;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public void setHeadportrait(String headportrait) {
        this.headportrait = headportrait;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Prints all five fields. Concatenation shows null strings as headportrait='null' and
     * name='null'.
     */
    @Override
    public String toString() {
        return "MatchPlayBean{" +
                "headportrait='" + headportrait + '\'' +
                ", name='" + name + '\'' +
                ", number=" + number +
                ", isSelect=" + isSelect +
                ", id=" + id +
                '}';
    }
}
