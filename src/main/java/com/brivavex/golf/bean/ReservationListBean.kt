package com.brivavex.golf.bean

import h.c.b.c0.c_2
import java.io.Serializable

/**
 * Holds one page of reservations together with the paging counters for that page.
 */
data class ReservationListBean(
    @c_2("list")
    val list: List<ReservationDetails>,
    @c_2("page")
    val page: Page
) {
    /**
     * Serializable, so every field must stay Serializable. day and time are read from "iday" and
     * "itime", and both prices stay strings.
     */
    data class ReservationDetails(
        @c_2("customer_name")
        val customerName: String,
        @c_2("venues_logo")
        val venuesLogo: String,
        @c_2("customer_phone")
        val customerPhone: String,
        @c_2("end_time")
        val endTime: String,
        @c_2("good_id")
        val goodId: Int,
        @c_2("id")
        val id: Int,
        @c_2("name")
        val name: String,
        @c_2("no")
        val no: Int,
        @c_2("order_time")
        val orderTime: String,
        @c_2("iday")
        val day: String,
        @c_2("itime")
        val time: String,
        @c_2("price")
        val price: String,
        @c_2("start_time")
        val startTime: String,
        @c_2("status")
        val status: Int,
        @c_2("venues_name")
        val venuesName: String,
        @c_2("xian_price")
        val xianPrice: String
    ) : Serializable

    /**
     * Unlike ReservationDetails, this is not Serializable. Its counters are stored as received and
     * never checked against each other.
     */
    data class Page(
        @c_2("page")
        val page: Int,
        @c_2("page_size")
        val pageSize: Int,
        @c_2("total_count")
        val totalCount: Int,
        @c_2("total_page")
        val totalPage: Int
    )
}
