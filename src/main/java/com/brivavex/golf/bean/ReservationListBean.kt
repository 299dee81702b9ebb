/*
 * Models one paged reservation response: Gson fills list with ReservationDetails entries and page
 * with paging counters. Only the nested detail class is Serializable, so a single entry can go
 * through Java serialization while the wrapper and Page cannot.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson can leave list or page null despite the non-null types when keys are missing.
 */
data class ReservationListBean(
    @SerializedName("list")
    val list: List<ReservationDetails>,
    @SerializedName("page")
    val page: Page
) {
    /**
     * Prices stay strings and status stays a raw Int; JSON keys iday and itime map to day and
     * time.
     */
    data class ReservationDetails(
        @SerializedName("customer_name")
        val customerName: String,
        @SerializedName("venues_logo")
        val venuesLogo: String,
        @SerializedName("customer_phone")
        val customerPhone: String,
        @SerializedName("end_time")
        val endTime: String,
        @SerializedName("good_id")
        val goodId: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("no")
        val no: Int,
        @SerializedName("order_time")
        val orderTime: String,
        @SerializedName("iday")
        val day: String,
        @SerializedName("itime")
        val time: String,
        @SerializedName("price")
        val price: String,
        @SerializedName("start_time")
        val startTime: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("venues_name")
        val venuesName: String,
        @SerializedName("xian_price")
        val xianPrice: String
    ) : Serializable

    /**
     * All four paging counters come straight from JSON, with no checks that they agree.
     */
    data class Page(
        @SerializedName("page")
        val page: Int,
        @SerializedName("page_size")
        val pageSize: Int,
        @SerializedName("total_count")
        val totalCount: Int,
        @SerializedName("total_page")
        val totalPage: Int
    )
}
