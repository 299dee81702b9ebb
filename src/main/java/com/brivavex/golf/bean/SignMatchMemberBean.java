/*
 * Reads the server's record of one match sign-up: the member's own answers plus a list of guests
 * who carry the same answers. Gson's SerializedName maps each snake_case key to a camelCase field,
 * so fields can be renamed freely but the key strings must stay as they are. Fields have getters
 * only, so nothing here builds or changes a sign-up.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The user's sign-up to a match, as the server stored it (same keys as MatchSignUpBean).
 * banquetTime and hotelTime hold ";"-joined times.
 */
public class SignMatchMemberBean {

    private int id;
    @SerializedName("match_id")
    private int matchId;
    @SerializedName("member_name")
    private String memberName;
    /**
     * Sex comes as a string here, unlike the int sex codes of the profile beans.
     */
    @SerializedName("member_sex")
    private String memberSex;
    @SerializedName("member_phone")
    private String memberPhone;
    private String vipd;
    @SerializedName("cha_dian")
    private String chaDian;
    /**
     * The key is spelt traffic_methed and must keep that spelling to be read.
     */
    @SerializedName("traffic_methed")
    private String trafficMethed;
    @SerializedName("flight_no")
    private String flightNo;
    @SerializedName("arrival_time")
    private String arrivalTime;
    /**
     * Split on ';' to get each time; a value without ';' is a single time, and an empty value has
     * none.
     */
    @SerializedName("banquet_time")
    private String banquetTime;
    @SerializedName("hotel_time")
    private String hotelTime;
    /**
     * Guests signed up with the member; Gson leaves this null when the key is missing, so check it
     * before looping.
     */
    private List<GuestBean> list;

    public int getId() {
        return id;
    }

    public int getMatchId() {
        return matchId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getVipd() {
        return vipd;
    }

    public String getChaDian() {
        return chaDian;
    }

    public String getTrafficMethed() {
        return trafficMethed;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getBanquetTime() {
        return banquetTime;
    }

    public String getHotelTime() {
        return hotelTime;
    }

    public List<GuestBean> getList() {
        return list;
    }

    /**
     * A guest signed up with the member.
     */
    public static class GuestBean {

        /**
         * Same keys as the member's fields, without id, match_id and a nested list, so a guest has
         * no guests of its own.
         */
        @SerializedName("member_name")
        private String memberName;
        @SerializedName("member_sex")
        private String memberSex;
        @SerializedName("member_phone")
        private String memberPhone;
        private String vipd;
        @SerializedName("cha_dian")
        private String chaDian;
        @SerializedName("traffic_methed")
        private String trafficMethed;
        @SerializedName("flight_no")
        private String flightNo;
        @SerializedName("arrival_time")
        private String arrivalTime;
        /**
         * Joined with ';' in the same way as the member's banquet and hotel times.
         */
        @SerializedName("banquet_time")
        private String banquetTime;
        @SerializedName("hotel_time")
        private String hotelTime;

        public String getMemberName() {
            return memberName;
        }

        public String getMemberSex() {
            return memberSex;
        }

        public String getMemberPhone() {
            return memberPhone;
        }

        public String getVipd() {
            return vipd;
        }

        public String getChaDian() {
            return chaDian;
        }

        public String getTrafficMethed() {
            return trafficMethed;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public String getBanquetTime() {
            return banquetTime;
        }

        public String getHotelTime() {
            return hotelTime;
        }
    }
}
