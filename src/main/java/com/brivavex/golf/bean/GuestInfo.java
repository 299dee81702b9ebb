/*
 * Describes one guest tied to a booking: identifiers, several flags held as ints, name, phone,
 * play number and card number. Implementing Serializable lets whole objects go through Java
 * serialization. Implementing Cloneable lets clone give a field-by-field copy.
 */
package com.brivavex.golf.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class GuestInfo implements Serializable, Cloneable {
    /**
     * 球车/组
     */
    private int ball_car_group;
    /**
     * 订场id
     */
    private int book_id;
    /**
     * Kept apart from book_id. A clone copies both, so an edited copy still carries the original's
     * identifiers unless they are changed.
     */
    private int id;
    /**
     * 是否为订场人
     */
    private int is_appointment;
    /**
     * 是否为vip
     */
    private int is_vip;
    /**
     * 是否为虚拟人
     */
    private int is_virtual_person;
    /**
     * 姓名
     */
    private String name;
    /**
     * 打球编号
     */
    private String play_ball_num;
    /**
     * 性别
     */
    private int sex;
    /**
     * 电话
     */
    private String tel;
    /**
     * vip卡号
     */
    private String vip_card_num;

    public int getBall_car_group() {
        return ball_car_group;
    }

    public int getBook_id() {
        return book_id;
    }

    public int getId() {
        return id;
    }

    public int getIs_appointment() {
        return is_appointment;
    }

    /**
     * Flags like this one are ints, not booleans, so callers compare against a value instead of
     * testing truth; an unset flag reads 0.
     */
    public int getIs_vip() {
        return is_vip;
    }

    public int getIs_virtual_person() {
        return is_virtual_person;
    }

    public String getName() {
        return name;
    }

    public String getPlay_ball_num() {
        return play_ball_num;
    }

    public int getSex() {
        return sex;
    }

    public String getTel() {
        return tel;
    }

    public String getVip_card_num() {
        return vip_card_num;
    }

    public void setBall_car_group(int ball_car_group) {
        this.ball_car_group = ball_car_group;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_appointment(int is_appointment) {
        this.is_appointment = is_appointment;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setIs_virtual_person(int is_virtual_person) {
        this.is_virtual_person = is_virtual_person;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlay_ball_num(String play_ball_num) {
        this.play_ball_num = play_ball_num;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setVip_card_num(String vip_card_num) {
        this.vip_card_num = vip_card_num;
    }

    /**
     * Returns a shallow copy from Object.clone. Every field is an int or an immutable String, so
     * changing the copy's fields leaves the original untouched.
     */
    @NonNull
    @Override
    public GuestInfo clone() {
        GuestInfo weatherBean = null;
        // The class implements Cloneable, so super.clone does not throw here. The catch branch,
        // and the null result it would leave, are not reached in practice.
        try {
            weatherBean = (GuestInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return weatherBean;
    }
}
