/*
 * Models one page of appointment records returned by a paginated endpoint, deserialized by Gson
 * through the @SerializedName keys. The outer class carries the paging metadata plus the page's
 * rows in data. Each DataDTO row describes one appointment with its caddie, cart, tee time and a
 * list of UserInfoDTO entries for the people attached to it. All three classes implement
 * Serializable, so a whole page can be written out with Java serialization as long as the List
 * implementations are serializable. No method here computes anything; state is only read and
 * written through the getters and setters.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 到场到打的数据结构
 */
public class LocationBallOfficeBean implements Serializable {

    /**
     * Paging fields are stored exactly as received; nothing here checks that currentPage is at
     * most lastPage or that from is at most to.
     */
    @SerializedName("current_page")
    private int currentPage;
    /**
     * Gson builds an ArrayList for this declared List type, but the field stays null when the data
     * key is absent, so callers must check before iterating.
     */
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("first_page_url")
    private String firstPageUrl;
    @SerializedName("from")
    private int from;
    /**
     * When is_have_virtual is missing from the JSON, Gson leaves the primitive at 0, which reads
     * the same as an explicit 0.
     */
    @SerializedName("is_have_virtual")
    private int is_have_virtual;//1:代表有，0代表没有
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("last_page_url")
    private String lastPageUrl;
    /**
     * Page URL strings become null when the JSON sends null or omits the key, so code that follows
     * nextPageUrl or prevPageUrl must handle that case.
     */
    @SerializedName("next_page_url")
    private String nextPageUrl;
    @SerializedName("path")
    private String path;
    @SerializedName("per_page")
    private int perPage;
    @SerializedName("prev_page_url")
    private String prevPageUrl;
    @SerializedName("to")
    private int to;
    /**
     * total is an int, so a count above Integer.MAX_VALUE cannot be represented, and Gson fails on
     * such input rather than clamping it.
     */
    @SerializedName("total")
    private int total;

    /**
     * One row of data: an appointment with its member, caddie and equipment fields and the
     * userInfo list. Numeric ids and flags default to 0 when their keys are missing.
     */
    public static class DataDTO implements Serializable {
        @SerializedName("appointment_id")
        private int appointmentId; //预约id
        /**
         * Stored as a plain int with no constant or enum constraining it, so any value the server
         * sends is kept as is, including one outside the listed codes.
         */
        @SerializedName("appointment_state")
        private int appointment_state; // 预约的状态
        // 1=球手未预约未到达状态，2=球手在预约时间内到达，3=球手已经入组，4=球手未在预约时间内到达、待定位（临时预约单），5=已结束，6=取消-单球手取消5-未到达自动取消
        @SerializedName("caddie_id")
        private int caddieId;//球童id
        @SerializedName("caddie_name")
        private String caddieName;//球童姓名
        @SerializedName("client_id")
        private int clientId; //会员id
        @SerializedName("client_name")
        private String clientName;//会员名称
        @SerializedName("game_name")
        private String gameName;//未入组就是null
        @SerializedName("golf_car_num")
        private String golfCarNum;//球车
        @SerializedName("group_id")
        private int groupId;
        @SerializedName("hole_num")
        private int holeNum;//洞口
        /**
         * The JSON key is_set_pk maps to isSetpk. The Java field can be renamed without breaking
         * parsing only while this annotation stays.
         */
        @SerializedName("is_set_pk")
        private int isSetpk;
        @SerializedName("is_appointment")
        private int is_appointment;
        private int is_sync;
        @SerializedName("is_virtual")
        private int is_virtual;
        @SerializedName("order_ref")
        private String orderRef;//单号
        @SerializedName("state")
        private int state;
        @SerializedName("tee_time")
        private String teeTime;
        @SerializedName("tool_num")
        private String toolNum;//球杆
        @SerializedName("user_info")
        private List<UserInfoDTO> userInfo;
        @SerializedName("user_confirm_status")
        private int user_confirm_status;//确认的状态
        @SerializedName("virtual_set_out")
        private int virtual_set_out;//放行状态

        public int getAppointmentId() {
            return appointmentId;
        }

        public int getAppointment_state() {
            return appointment_state;
        }

        public int getCaddieId() {
            return caddieId;
        }

        public String getCaddieName() {
            return caddieName;
        }

        public int getClientId() {
            return clientId;
        }

        public String getClientName() {
            return clientName;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGolfCarNum() {
            return golfCarNum;
        }

        public int getGroupId() {
            return groupId;
        }

        public int getHoleNum() {
            return holeNum;
        }

        public int getIsSetpk() {
            return isSetpk;
        }

        public int getIs_appointment() {
            return is_appointment;
        }

        public int getIs_sync() {
            return is_sync;
        }

        public int getIs_virtual() {
            return is_virtual;
        }

        public String getOrderRef() {
            return orderRef;
        }

        public int getState() {
            return state;
        }

        public String getTeeTime() {
            return teeTime;
        }

        public String getToolNum() {
            return toolNum;
        }

        public List<UserInfoDTO> getUserInfo() {
            return userInfo;
        }

        public int getUser_confirm_status() {
            return user_confirm_status;
        }

        public int getVirtual_set_out() {
            return virtual_set_out;
        }

        public void setAppointmentId(int appointmentId) {
            this.appointmentId = appointmentId;
        }

        public void setAppointment_state(int appointment_state) {
            this.appointment_state = appointment_state;
        }

        public void setCaddieId(int caddieId) {
            this.caddieId = caddieId;
        }

        public void setCaddieName(String caddieName) {
            this.caddieName = caddieName;
        }

        public void setClientId(int clientId) {
            this.clientId = clientId;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setGolfCarNum(String golfCarNum) {
            this.golfCarNum = golfCarNum;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setHoleNum(int holeNum) {
            this.holeNum = holeNum;
        }

        public void setIsSetpk(int isSetpk) {
            this.isSetpk = isSetpk;
        }

        public void setIs_appointment(int is_appointment) {
            this.is_appointment = is_appointment;
        }

        public void setIs_sync(int is_sync) {
            this.is_sync = is_sync;
        }

        public void setIs_virtual(int is_virtual) {
            this.is_virtual = is_virtual;
        }

        public void setOrderRef(String orderRef) {
            this.orderRef = orderRef;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTeeTime(String teeTime) {
            this.teeTime = teeTime;
        }

        public void setToolNum(String toolNum) {
            this.toolNum = toolNum;
        }

        public void setUserInfo(List<UserInfoDTO> userInfo) {
            this.userInfo = userInfo;
        }

        public void setUser_confirm_status(int user_confirm_status) {
            this.user_confirm_status = user_confirm_status;
        }

        public void setVirtual_set_out(int virtual_set_out) {
            this.virtual_set_out = virtual_set_out;
        }

        /**
         * Prints 16 of the 21 fields, leaving out appointment_state, holeNum, is_appointment,
         * user_confirm_status and virtual_set_out, so log lines do not show those values.
         * Concatenation prints null strings literally, so a row not yet grouped shows
         * gameName='null'. userInfo expands through each UserInfoDTO.toString.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "clientId=" + clientId +
                    ", appointmentId=" + appointmentId +
                    ", groupId=" + groupId +
                    ", orderRef='" + orderRef + '\'' +
                    ", clientName='" + clientName + '\'' +
                    ", caddieId=" + caddieId +
                    ", caddieName='" + caddieName + '\'' +
                    ", golfCarNum='" + golfCarNum + '\'' +
                    ", toolNum='" + toolNum + '\'' +
                    ", teeTime='" + teeTime + '\'' +
                    ", userInfo=" + userInfo +
                    ", gameName='" + gameName + '\'' +
                    ", state=" + state +
                    ", is_virtual=" + is_virtual +
                    ", is_sync=" + is_sync +
                    ", isSetpk=" + isSetpk +
                    '}';
        }

        /**
         * One person attached to an appointment row. Every field is an int or a String, which is
         * what lets deepCopy produce a fully independent object.
         */
        public static class UserInfoDTO implements Serializable {
            @SerializedName("guest_id")
            private int guestId;
            @SerializedName("appointment_id")
            private int appointmentId;
            @SerializedName("user_id")
            private int userId;
            @SerializedName("avatar_url")
            private String avatarUrl;
            @SerializedName("name")
            private String name;
            @SerializedName("is_vip")
            private int isVip;
            private String rule_id;
            @SerializedName("state")
            private int state;
            @SerializedName("status")
            private int status;
            @SerializedName("person_id")
            private int person_id;//球手的id
            @SerializedName("is_appointment")
            private int is_appointment;//0非预约用户  1预约用户

            /**
             * This explicit no-argument constructor is needed because declaring the
             * eleven-argument constructor removes Java's implicit default one, and Gson uses a
             * no-argument constructor when one exists.
             */
            public UserInfoDTO() {
            }

            /**
             * Builds a new UserInfoDTO through the eleven-argument constructor. Primitive fields
             * are copied by value and Strings are immutable, so sharing them is harmless, and
             * setters called on the copy never affect this object. A field added later is left at
             * its default in the copy unless it is passed here too. The arguments are positional
             * and eight of them are int, so swapping two of them still compiles without error.
             */
            public UserInfoDTO deepCopy() {  //深复制
                UserInfoDTO copy = new UserInfoDTO(this.guestId, this.appointmentId, this.userId,
                        this.avatarUrl, this.name, this.isVip, this.rule_id, this.state, this.status,
                        this.person_id, this.is_appointment);
                return copy;
            }

            /**
             * Assigns each argument to its field. deepCopy depends on this exact parameter order.
             */
            public UserInfoDTO(int guestId, int appointmentId, int userId, String avatarUrl, String name, int isVip, String rule_id, int state, int status, int person_id, int is_appointment) {
                this.guestId = guestId;
                this.appointmentId = appointmentId;
                this.userId = userId;
                this.avatarUrl = avatarUrl;
                this.name = name;
                this.isVip = isVip;
                this.rule_id = rule_id;
                this.state = state;
                this.status = status;
                this.person_id = person_id;
                this.is_appointment = is_appointment;
            }

            public int getAppointmentId() {
                return appointmentId;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public int getGuestId() {
                return guestId;
            }

            public int getIsVip() {
                return isVip;
            }

            public int getIs_appointment() {
                return is_appointment;
            }

            public String getName() {
                return name;
            }

            public int getPerson_id() {
                return person_id;
            }

            public String getRule_id() {
                return rule_id;
            }

            public int getState() {
                return state;
            }

            public int getStatus() {
                return status;
            }

            public int getUserId() {
                return userId;
            }

            public void setAppointmentId(int appointmentId) {
                this.appointmentId = appointmentId;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setGuestId(int guestId) {
                this.guestId = guestId;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }

            public void setIs_appointment(int is_appointment) {
                this.is_appointment = is_appointment;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPerson_id(int person_id) {
                this.person_id = person_id;
            }

            public void setRule_id(String rule_id) {
                this.rule_id = rule_id;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Prints ten of the eleven fields, leaving out is_appointment. rule_id is printed
             * without quotes, unlike name and avatarUrl.
             */
            @Override
            public String toString() {
                return "UserInfoDTO{" +
                        "guestId=" + guestId +
                        ", appointmentId=" + appointmentId +
                        ", userId=" + userId +
                        ", avatarUrl='" + avatarUrl + '\'' +
                        ", name='" + name + '\'' +
                        ", isVip=" + isVip +
                        ", state=" + state +
                        ", status=" + status +
                        ", person_id=" + person_id +
                        ", rule_id=" + rule_id +
                        '}';
            }
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Returns the stored list itself, not a copy, so removing rows through it changes this page
     * object.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public String getFirstPageUrl() {
        return firstPageUrl;
    }

    public int getFrom() {
        return from;
    }

    public int getIs_have_virtual() {
        return is_have_virtual;
    }

    public int getLastPage() {
        return lastPage;
    }

    public String getLastPageUrl() {
        return lastPageUrl;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public String getPath() {
        return path;
    }

    public int getPerPage() {
        return perPage;
    }

    /**
     * Returns the String field typed as Object, so callers need toString or a cast to use it as
     * text. A null field comes back as null.
     */
    public Object getPrevPageUrl() {
        return prevPageUrl;
    }

    public int getTo() {
        return to;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Stores the given list reference without copying it, so later changes to the caller's list
     * show up here.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setFirstPageUrl(String firstPageUrl) {
        this.firstPageUrl = firstPageUrl;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setIs_have_virtual(int is_have_virtual) {
        this.is_have_virtual = is_have_virtual;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setLastPageUrl(String lastPageUrl) {
        this.lastPageUrl = lastPageUrl;
    }

    public void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    public void setPrevPageUrl(String prevPageUrl) {
        this.prevPageUrl = prevPageUrl;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
