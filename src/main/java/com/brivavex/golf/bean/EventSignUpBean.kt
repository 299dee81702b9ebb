/*
 * Mutable Gson model for an event sign-up. The registrant's own fields sit at the top, and list
 * holds SignUpGuest entries that repeat most of them for each extra person. Both types default sex
 * to 1, vipd to 否 and traffic_mode to 自驾, so these keys always have a value unless a caller
 * replaces it.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EventSignUpBean : Serializable {
    @SerializedName("banquet_time")
    var banquetTime: String? = null
    @SerializedName("bcxx")
    var bcxx: String? = null
    @SerializedName("cha_dian")
    var chaDian: String? = null
    @SerializedName("ddsj")
    var ddsj: String? = null
    @SerializedName("event_id")
    var eventId = 0
    @SerializedName("hotel_time")
    var hotelTime: String? = null
    /**
     * Unlike eventId and teamId, which default to 0, id stays null; Gson skips null fields by
     * default, so id is then left out of the JSON.
     */
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("phone")
    var phone: String? = null
    @SerializedName("team_id")
    var teamId = 0
    @SerializedName("sex")
    var sex: Int? = 1
    @SerializedName("vipd")
    var isVip = "否"
    @SerializedName("traffic_mode")
    var trafficMode = "自驾"
    @SerializedName("list")
    var list: MutableList<SignUpGuest> = ArrayList()
    /**
     * Gson also writes private fields, so the JSON always carries source "App".
     */
    @SerializedName("source")
    private val source = "App"

    /**
     * Has no id or source field, so a guest entry never sends either key.
     */
    class SignUpGuest : Serializable {
        @SerializedName("banquet_time")
        var banquetTime: String? = null
        @SerializedName("bcxx")
        var bcxx: String? = null
        @SerializedName("cha_dian")
        var chaDian: String? = null
        @SerializedName("ddsj")
        var ddsj: String? = null
        @SerializedName("event_id")
        var eventId = 0
        @SerializedName("hotel_time")
        var hotelTime: String? = null
        @SerializedName("name")
        var name: String? = null
        @SerializedName("phone")
        var phone: String? = null
        @SerializedName("team_id")
        var teamId = 0
        @SerializedName("sex")
        var sex: Int? = 1
        /**
         * The same fixed "否" the sign-up itself sends, whatever the app's language.
         */
        @SerializedName("vipd")
        var isVip: String = "否"
        @SerializedName("traffic_mode")
        var trafficMode = "自驾"
    }
}
