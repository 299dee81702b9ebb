/*
 * Models a JSON payload parsed by Gson that has top-level status, time and distance strings plus
 * an optional nested Setting holding address fields, per-weekday Int fields and timestamps. Keys
 * are bound through @SerializedName, so each Kotlin property name must stay paired with its exact
 * JSON key spelling.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

/**
 * banner and setting are the only nullable top-level properties, so callers must handle their
 * absence, while the other fields are declared non-null.
 */
data class IndoorBookingDetails(
    @SerializedName("banner")
    val banner: String?,
    @SerializedName("businessStatus")
    val businessStatus: String,
    @SerializedName("bussibessTime")
    val bussibessTime: String,
    @SerializedName("distance")
    val distance: String,
    @SerializedName("setting")
    val setting: Setting?
) {
    /**
     * Within Setting, only golfPhone is nullable, and deletedAt is typed Any, so its runtime type
     * depends on what Gson builds for that JSON value and must be checked before use.
     */
    data class Setting(
        @SerializedName("addr")
        val addr: String,
        @SerializedName("area")
        val area: String,
        @SerializedName("business_end_time")
        val businessEndTime: String,
        @SerializedName("business_friday")
        val businessFriday: Int,
        @SerializedName("business_monday")
        val businessMonday: Int,
        @SerializedName("business_saturday")
        val businessSaturday: Int,
        @SerializedName("business_start_time")
        val businessStartTime: String,
        @SerializedName("business_sunday")
        val businessSunday: Int,
        @SerializedName("business_thursday")
        val businessThursday: Int,
        @SerializedName("business_tuesday")
        val businessTuesday: Int,
        @SerializedName("business_wednesday")
        val businessWednesday: Int,
        @SerializedName("city")
        val city: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("deleted_at")
        val deletedAt: Any,
        @SerializedName("golf_logo")
        val golfLogo: String,
        @SerializedName("golf_name")
        val golfName: String,
        @SerializedName("golf_phone")
        val golfPhone: String?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("provice")
        val provice: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("venues_id")
        val venuesId: Int
    )
}
