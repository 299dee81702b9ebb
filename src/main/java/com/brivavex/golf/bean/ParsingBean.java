/*
 * Holds a parsed record: an int type code next to an InfoBean that carries one user's profile
 * fields. Callers read and fill it only through plain getters and setters. Nothing is validated,
 * derived or copied: a setter stores the reference it is given, and a getter returns that same
 * reference. The outer type and InfoBean's own type are separate fields, and setting one never
 * changes the other.
 */
package com.brivavex.golf.bean;

public class ParsingBean {
    /**
     * Stays null until setInfo runs, so code that reads profile fields through getInfo must check
     * for null first.
     */
    private InfoBean info;
    /**
     * Reads 0 when never set, and no range is enforced, so any int can be stored here.
     */
    private int type;

    public InfoBean getInfo() {
        return info;
    }

    public int getType() {
        return type;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Flat profile record in which each field has exactly one getter and one setter, and no method
     * reads another field. Unset int fields read as 0 and unset String or Object fields read as
     * null, so a stored 0 can't be told apart from a missing value.
     */
    public static class InfoBean {
        /**
         * Starts with a capital letter, unlike its neighbours, yet its accessors are
         * getAppointment_id and setAppointment_id. Any code that matches on field names must use
         * this exact spelling.
         */
        private int Appointment_id;
        /**
         * Typed Object, so a value of any type may be stored here, and callers must test the
         * runtime type before casting.
         */
        private Object absent;
        private String area;
        private String avatar_url;
        private int ball_age;
        /**
         * Stored as an int rather than a date or a string, so any conversion or formatting is left
         * to the caller.
         */
        private int birthday;
        private String company;
        private String created_at;
        private String email;
        /**
         * Also typed Object, and the same runtime-type check as absent applies before any cast.
         */
        private Object email_verified_at;
        /**
         * Kept as text rather than a number, so any arithmetic on it needs the caller to parse it
         * first.
         */
        private String golf_handicap;
        private int group_id;
        private int id;
        private String im_username;
        /**
         * Another Object-typed field; its shape depends entirely on whoever sets it.
         */
        private Object impose;
        private String industry;
        private String key;
        private String lang;
        private String name;
        private String nick_name;
        private String phone;
        private int relation_status;
        /**
         * Plain int with no range check; it reads 0 until set.
         */
        private int sex;
        private int status;
        /**
         * Independent of ParsingBean.type, so setting one leaves the other unchanged.
         */
        private int type;
        private String updated_at;

        public Object getAbsent() {
            return absent;
        }

        public int getAppointment_id() {
            return Appointment_id;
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

        public int getGroup_id() {
            return group_id;
        }

        public int getId() {
            return id;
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

        public String getKey() {
            return key;
        }

        public String getLang() {
            return lang;
        }

        public String getName() {
            return name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getPhone() {
            return phone;
        }

        public int getRelation_status() {
            return relation_status;
        }

        public int getSex() {
            return sex;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setAbsent(Object absent) {
            this.absent = absent;
        }

        public void setAppointment_id(int Appointment_id) {
            this.Appointment_id = Appointment_id;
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

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public void setId(int id) {
            this.id = id;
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

        public void setKey(String key) {
            this.key = key;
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

        public void setRelation_status(int relation_status) {
            this.relation_status = relation_status;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
