package com.brivavex.golf.bean

import com.blankj.utilcode.util.Utils
import com.brivavex.golf.R

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable so the whole form can be written as one object. SignUpGuest must stay Serializable
 * too, or writing a form with guests throws NotSerializableException.
 */
class MatchSignUpBean : Serializable {
    /**
     * 到达时间
     */
    @SerializedName("arrival_time")
    var arrivalTime: String? = null

    /**
     * 晚宴时间
     */
    @SerializedName("banquet_time")
    var banquetTime: String? = null

    @SerializedName("cha_dian")
    var chaDian: String? = null

    /**
     * 航班号
     */
    @SerializedName("flight_no")
    var flightNo: String? = null

    /**
     * 入住酒店日期和时间
     */
    @SerializedName("hotel_time")
    var hotelTime: String? = null

    /**
     * 记录id
     */
    @SerializedName("id")
    var id: Int? = null

    /**
     * 赛事id
     */
    @SerializedName("match_id")
    var matchId = 0

    @SerializedName("member_name")
    var memberName: String? = null

    @SerializedName("member_phone")
    var memberPhone: String? = null

    /**
     * 性别 男 女
     */
    @SerializedName("member_sex")
    var memberSex: String = "男"

    /**
     * VIP 是 否
     */
    @SerializedName("vipd")
    var isVip: String = "否"

    /**
     * 交通方式
     */
    @SerializedName("traffic_methed")
    var trafficMatch = "自驾"

    /**
     * Starts empty rather than null, so guests can be added without a check. It is sent as a
     * nested array under "list".
     */
    @SerializedName("list")
    var list: MutableList<SignUpGuest> = ArrayList()

    /**
     * Private and fixed, so every serialized form carries source "App". Gson reads fields
     * directly, so no getter is needed.
     */
    @SerializedName("source")
    private val source = "App"

    /**
     * The traffic default comes from string resources through Utils.getApp(), so a guest can only
     * be created once the app is running. Sex and VIP start at the outer class's fixed literals.
     */
    class SignUpGuest : Serializable {
        /**
         * 到达时间
         */
        @SerializedName("arrival_time")
        var arrivalTime: String? = null

        /**
         * 晚宴时间
         */
        @SerializedName("banquet_time")
        var banquetTime: String? = null

        @SerializedName("cha_dian")
        var chaDian: String? = null

        /**
         * 航班号
         */
        @SerializedName("flight_no")
        var flightNo: String? = null

        /**
         * 入住酒店日期和时间
         */
        @SerializedName("hotel_time")
        var hotelTime: String? = null

        @SerializedName("member_name")
        var memberName: String? = null

        @SerializedName("member_phone")
        var memberPhone: String? = null

        /**
         * 性别 男 女
         */
        @SerializedName("member_sex")
        var memberSex: String = "男"

        /**
         * VIP 是 否
         */
        @SerializedName("vipd")
        var isVip: String = "否"

        /**
         * 交通方式
         */
        @SerializedName("traffic_methed")
        var trafficMatch: String = Utils.getApp().getString(R.string.match_self_driving)
    }
}
