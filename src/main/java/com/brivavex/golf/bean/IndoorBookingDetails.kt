package com.brivavex.golf.bean

import h.c.b.c0.c_2

/**
 * Only banner and setting may be null, so callers must check them before reading venue fields; the
 * other top-level values are declared non-null.
 */
data class IndoorBookingDetails(
    @c_2("banner")
    val banner: String?,
    @c_2("businessStatus")
    val businessStatus: String,
    @c_2("bussibessTime")
    val bussibessTime: String,
    @c_2("distance")
    val distance: String,
    @c_2("setting")
    val setting: Setting?
) {
    /**
     * Each weekday has its own Int value, while opening and closing times are shared strings. Only
     * golfPhone may be null here.
     */
    data class Setting(
        @c_2("addr")
        val addr: String,
        @c_2("area")
        val area: String,
        @c_2("business_end_time")
        val businessEndTime: String,
        @c_2("business_friday")
        val businessFriday: Int,
        @c_2("business_monday")
        val businessMonday: Int,
        @c_2("business_saturday")
        val businessSaturday: Int,
        @c_2("business_start_time")
        val businessStartTime: String,
        @c_2("business_sunday")
        val businessSunday: Int,
        @c_2("business_thursday")
        val businessThursday: Int,
        @c_2("business_tuesday")
        val businessTuesday: Int,
        @c_2("business_wednesday")
        val businessWednesday: Int,
        @c_2("city")
        val city: String,
        @c_2("created_at")
        val createdAt: String,
        @c_2("deleted_at")
        val deletedAt: Any,
        @c_2("golf_logo")
        val golfLogo: String,
        @c_2("golf_name")
        val golfName: String,
        @c_2("golf_phone")
        val golfPhone: String?,
        @c_2("id")
        val id: Int,
        @c_2("provice")
        val provice: String,
        @c_2("updated_at")
        val updatedAt: String,
        @c_2("venues_id")
        val venuesId: Int
    )
}
