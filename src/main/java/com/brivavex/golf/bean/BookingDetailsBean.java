/*
 * Holds the details of one booking: order reference, client contact data, state and type codes,
 * head counts, times and two lists of people. Players sit in play_staff, and the other entries sit
 * in check_no_time. The outer class and both static nested entry types implement Serializable.
 * PlayStaffBean adds Gson-based static factories like those in BaseInfoBean.PriceBean, plus a
 * boolean self flag. Accessors store and return values as given, including list references, with
 * no validation.
 */
package com.brivavex.golf.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BookingDetailsBean implements Serializable {
    private String order_ref;
    private String remark;
    private String client_name;
    private String client_phone;


    /**
     * client_address : 字符串
     * init_person_num : 1
     * game_state : 0
     */
    private int appointment_state; //0.已取消，1.待出发，2.进行中，3.早退，4.完结',
    private int appointment_type;  //预约类型 former 前置预约 post 后置预约 rolling 滚动预约
    /**
     * Int head count, 0 when absent, kept apart from init_person_num and the string person_num.
     */
    private int number_people;

    private String client_address;
    private int init_person_num;
    private int game_state;
    /**
     * app_state : 1
     * is_automatic : 0
     * person_num : 字符串
     */

    private int app_state;// 预约时判断是否占用双 1.已占用 0.未占用
    private String place_order_time;
    private String tee_time;
    private int is_automatic;
    /**
     * Head count held as a String, unlike the int init_person_num and number_people, so comparing
     * them needs a conversion.
     */
    private String person_num;
    private int person_state;// 出发的人是不是不够数 1.正常 0.不能出发
    /**
     * Filled by the field name check_no_time. Its accessors are named getCheckNoTime and
     * setCheckNoTime, and mapping by field name such as Gson's ignores those names.
     */
    private List<CheckNoTime> check_no_time;
    /**
     * Null until set. getPlay_staff returns this same list, not a copy.
     */
    private List<PlayStaffBean> play_staff;

    public int getApp_state() {
        return app_state;
    }


    public int getNumber_people() {
        return number_people;
    }

    public void setNumber_people(int number_people) {
        this.number_people = number_people;
    }

    public int getAppointment_state() {
        return appointment_state;
    }

    public String getClient_address() {
        return client_address;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getClient_phone() {
        return client_phone;
    }

    public int getGame_state() {
        return game_state;
    }

    public int getInit_person_num() {
        return init_person_num;
    }

    public int getIs_automatic() {
        return is_automatic;
    }

    public String getOrder_ref() {
        return order_ref;
    }

    public String getPerson_num() {
        return person_num;
    }

    public int getPerson_state() {
        return person_state;
    }

    public String getPlace_order_time() {
        return place_order_time;
    }

    public List<PlayStaffBean> getPlay_staff() {
        return play_staff;
    }

    public String getRemark() {
        return remark;
    }

    public String getTee_time() {
        return tee_time;
    }

    public void setApp_state(int app_state) {
        this.app_state = app_state;
    }

    public void setAppointment_state(int appointment_state) {
        this.appointment_state = appointment_state;
    }

    public void setClient_address(String client_address) {
        this.client_address = client_address;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setClient_phone(String client_phone) {
        this.client_phone = client_phone;
    }

    public void setGame_state(int game_state) {
        this.game_state = game_state;
    }

    public void setInit_person_num(int init_person_num) {
        this.init_person_num = init_person_num;
    }

    public void setIs_automatic(int is_automatic) {
        this.is_automatic = is_automatic;
    }

    public void setOrder_ref(String order_ref) {
        this.order_ref = order_ref;
    }

    public void setPerson_num(String person_num) {
        this.person_num = person_num;
    }

    public void setPerson_state(int person_state) {
        this.person_state = person_state;
    }

    public void setPlace_order_time(String place_order_time) {
        this.place_order_time = place_order_time;
    }

    public void setPlay_staff(List<PlayStaffBean> play_staff) {
        this.play_staff = play_staff;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTee_time(String tee_time) {
        this.tee_time = tee_time;
    }

    public int getAppointment_type() {
        return appointment_type;
    }

    public void setAppointment_type(int appointment_type) {
        this.appointment_type = appointment_type;
    }

    /**
     * Returns the check_no_time list itself, or null if none was set.
     */
    public List<CheckNoTime> getCheckNoTime() {
        return check_no_time;
    }

    /**
     * Replaces the list with the caller's reference. The parameter name lock_num has no effect on
     * which field is set.
     */
    public void setCheckNoTime(List<CheckNoTime> lock_num) {
        this.check_no_time = lock_num;
    }


    /**
     * One player entry: name, phone, sex code, arrival flag, id, virtual-person flag and the self
     * flag.
     */
    public static class PlayStaffBean implements Serializable {


        /**
         * Parses the whole string with a new Gson instance. A malformed string throws instead of
         * returning null.
         */
        public static PlayStaffBean objectFromData(String str) {

            return new Gson().fromJson(str, PlayStaffBean.class);
        }

        /**
         * Same two-step parse as BaseInfoBean.PriceBean's keyed factory: Gson parses the text
         * under key. A JSONException from bad JSON or an absent key is printed and yields null.
         */
        public static PlayStaffBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), PlayStaffBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * name : 字符串 客人/球员姓名
         * tel : 字符串
         * sex : 整数
         * is_appointment : 1  是否已到 0否
         * id : 1
         * <p>
         * is_virtual_person    位 virtual_person：虚拟人1是虚拟人 0不是 is_virtual_person:是否是虚拟人
         */

        private String name;
        private String tel;

        private int sex;
        private int is_appointment;
        private int id;
        private int is_virtual_person;
        /**
         * Not marked transient, so Java serialization and Gson both carry it. It defaults to
         * false.
         */
        private boolean self;//用于判断是不是自己

        public int getId() {
            return id;
        }

        public int getIs_appointment() {
            return is_appointment;
        }

        public String getName() {
            return name;
        }

        public int getIs_virtual_person() {
            return is_virtual_person;
        }

        public void setIs_virtual_person(int is_virtual_person) {
            this.is_virtual_person = is_virtual_person;
        }

        public int getSex() {
            return sex;
        }

        public String getTel() {
            return tel;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_appointment(int is_appointment) {
            this.is_appointment = is_appointment;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public boolean isSelf() {
            return self;
        }

        public void setSelf(boolean self) {
            this.self = self;
        }

        /**
         * Prints five fields and leaves out is_virtual_person and self. For name A, tel null, sex
         * 1, is_appointment 0 and id 5 it gives PlayStaffBean{name='A', tel='null', sex=1,
         * is_appointment=0, id=5}.
         */
        @Override
        public String toString() {
            return "PlayStaffBean{" +
                    "name='" + name + '\'' +
                    ", tel='" + tel + '\'' +
                    ", sex=" + sex +
                    ", is_appointment=" + is_appointment +
                    ", id=" + id +
                    '}';
        }
    }

    /**
     * Person entry with name, state code, id, phone, sex and user id. It has no factories and no
     * toString, so printing it shows Object's default class name and hash.
     */
    public static class CheckNoTime implements Serializable {
        private String name;
        private int state;
        private int id;
        private String tel;
        private int sex;
        private int user_id;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public int getState() {
            return state;
        }

        public String getTel() {
            return tel;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
