/*
 * Plain mutable record with no checks: each setter stores its argument as given, and each getter
 * returns it.
 */
package com.brivavex.golf.weight.date;

/**
 * One slice of FanMenuView: its id, the name shown on it, its share of the fan (weight) and the
 * angle FanMenuView works out from that share.
 */
public class FanMenuData {
    private int id;
    private String name;
    /**
     * Separate from name, and no method links the two; labelColor, likewise, is 0 until
     * setLabelColor is called.
     */
    private String nameLabel;
    private float weight;
    /**
     * Only stored: nothing here derives it from weight, so setWeight leaves it unchanged, and it
     * stays 0 until setAngle is called.
     */
    private float angle;
    private int labelColor;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameLabel() {
        return nameLabel;
    }

    public void setNameLabel(String nameLabel) {
        this.nameLabel = nameLabel;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }
}
