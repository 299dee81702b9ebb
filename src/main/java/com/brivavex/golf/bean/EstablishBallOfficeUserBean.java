/*
 * Holds the setup of a round: the appointment, group and client ids, a key, a start time and
 * status, plus par lists for the front and back nine and the list of players. Two getters add
 * logic. getAdapter turns a missing adapter into an empty string, and UserDataBean.getName falls
 * back from name to nick_name. The outer class is Serializable but the nested UserDataBean is not,
 * so serializing an instance with a non-empty user_data list would throw NotSerializableException.
 * Any UserDataBean must be built with an explicit add-button flag.
 */
package com.brivavex.golf.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class EstablishBallOfficeUserBean implements Serializable {

    private int appointment_id;
    private int group_id;
    private String key;
    /**
     * first_nine and back_nine share the PartBean element type and are held and returned as-is,
     * with no check on size or order.
     */
    private List<PartBean> first_nine;
    private List<PartBean> back_nine;
    private List<UserDataBean> user_data;
    /**
     * May hold null or the literal text "null"; the setter stores the raw value and only the
     * getter cleans it up.
     */
    private String adapter;
    private String start_time;
    private String client_name;
    private int status;
    private int client_id;

    public String getAdapter() {
        // null or the text "null" counts as no adapter
        if (this.adapter == null || TextUtils.equals(adapter, "null")) {
            // Returning "" rather than null lets callers use the result without a null check; for
            // example, a stored "null" yields "".
            return "";
        }
        // Any other value, including an empty or blank string, is returned unchanged.
        return adapter;
    }

    public int getAppointment_id() {
        return appointment_id;
    }

    public List<PartBean> getBack_nine() {
        return back_nine;
    }

    public int getClient_id() {
        return client_id;
    }

    public String getClient_name() {
        return client_name;
    }

    /**
     * 返回数据
     * 场馆球道标准杆数
     */
    public List<PartBean> getFirst_nine() {
        return first_nine;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getKey() {
        return key;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public List<UserDataBean> getUser_data() {
        return user_data;
    }

    public void setAdapter(String adapter) {
        this.adapter = adapter;
    }

    public void setAppointment_id(int appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setBack_nine(List<PartBean> back_nine) {
        this.back_nine = back_nine;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setFirst_nine(List<PartBean> first_nine) {
        this.first_nine = first_nine;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_data(List<UserDataBean> user_data) {
        this.user_data = user_data;
    }

    /**
     * Player record; the many nullable String and Object fields are held without checks, and only
     * getName and toString contain logic.
     */
    public static class UserDataBean {

        private int id;
        private String name;
        private int sex;
        private String phone;
        private String email;
        private String avatar_url;
        private String channel;
        private String unionid;
        private int status;
        private String lang;
        /**
         * email_verified_at, absent and impose are typed as Object, so they can hold any value and
         * are printed by toString through their own toString or as null.
         */
        private Object email_verified_at;
        private String im_password;
        private String im_username;
        private String created_at;
        private String updated_at;
        private int ball_age;
        private String nick_name;
        private int birthday;
        private String golf_handicap;
        private String area;
        private String region_id;
        private String industry;
        private Object absent;
        private String company;
        private Object impose;
        private int is_appointee;

        /**
         * 是否是加号按钮
         */
        private boolean isAddButton;

        /**
         * Declaring this constructor removes the implicit no-argument one, so every UserDataBean
         * must be created with an explicit add-button value.
         */
        public UserDataBean(boolean isAddButton) {
            this.isAddButton = isAddButton;
        }

        public Object getAbsent() {
            return absent;
        }

        public String getArea() {
            return area;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public int getBall_age() {
            return ball_age;
        }

        public int getBirthday() {
            return birthday;
        }

        public String getChannel() {
            return channel;
        }

        public String getCompany() {
            return company;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getEmail() {
            return email;
        }

        public Object getEmail_verified_at() {
            return email_verified_at;
        }

        public String getGolf_handicap() {
            return golf_handicap;
        }

        public int getId() {
            return id;
        }

        public String getIm_password() {
            return im_password;
        }

        public String getIm_username() {
            return im_username;
        }

        public Object getImpose() {
            return impose;
        }

        public String getIndustry() {
            return industry;
        }

        public int getIs_appointee() {
            return is_appointee;
        }

        public String getLang() {
            return lang;
        }

        /**
         * Never returns null: TextUtils.isEmpty counts null and "" as empty, so name wins when
         * non-empty and nick_name is the fallback. For example, name null and nick_name "Ace"
         * gives "Ace"; name "Bo" gives "Bo" whatever nick_name holds; both empty gives "".
         */
        public String getName() {
            // This first branch only covers both being empty; the else-if then has to test name
            // alone, and reaching the last branch means name is empty and nick_name is not.
            if (TextUtils.isEmpty(name) && TextUtils.isEmpty(nick_name)) {
                return "";
            } else if (!TextUtils.isEmpty(name)) {
                return name;
            } else {
                return nick_name;
            }
        }

        /**
         * Returns the raw field, which may be null, unlike getName.
         */
        public String getNick_name() {
            return nick_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getRegion_id() {
            return region_id;
        }

        public int getSex() {
            return sex;
        }

        public int getStatus() {
            return status;
        }

        public String getUnionid() {
            return unionid;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public boolean isAddButton() {
            return isAddButton;
        }

        public void setAbsent(Object absent) {
            this.absent = absent;
        }

        /**
         * Setter for the flag fixed by the constructor, so an entry can be switched between add
         * button and player later.
         */
        public void setAddButton(boolean addButton) {
            isAddButton = addButton;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setBall_age(int ball_age) {
            this.ball_age = ball_age;
        }

        public void setBirthday(int birthday) {
            this.birthday = birthday;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEmail_verified_at(Object email_verified_at) {
            this.email_verified_at = email_verified_at;
        }

        public void setGolf_handicap(String golf_handicap) {
            this.golf_handicap = golf_handicap;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIm_password(String im_password) {
            this.im_password = im_password;
        }

        public void setIm_username(String im_username) {
            this.im_username = im_username;
        }

        public void setImpose(Object impose) {
            this.impose = impose;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public void setIs_appointee(int is_appointee) {
            this.is_appointee = is_appointee;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        @Override
        public String toString() {
            // Prints raw fields, not getName, so a player shown by nick_name still appears here as
            // name='null' or name=''. Null Strings print as 'null' inside quotes.
            return "UserDataBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", sex=" + sex +
                    ", phone='" + phone + '\'' +
                    ", email='" + email + '\'' +
                    ", avatar_url='" + avatar_url + '\'' +
                    ", channel='" + channel + '\'' +
                    ", unionid='" + unionid + '\'' +
                    ", status=" + status +
                    ", lang='" + lang + '\'' +
                    ", email_verified_at=" + email_verified_at +
                    ", im_password='" + im_password + '\'' +
                    ", im_username='" + im_username + '\'' +
                    ", created_at='" + created_at + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    ", ball_age=" + ball_age +
                    ", nick_name='" + nick_name + '\'' +
                    ", birthday=" + birthday +
                    ", golf_handicap='" + golf_handicap + '\'' +
                    ", area='" + area + '\'' +
                    ", region_id='" + region_id + '\'' +
                    ", industry='" + industry + '\'' +
                    ", absent=" + absent +
                    ", company='" + company + '\'' +
                    ", impose=" + impose +
                    ", is_appointee=" + is_appointee +
                    ", isAddButton=" + isAddButton +
                    '}';
        }
    }
}
