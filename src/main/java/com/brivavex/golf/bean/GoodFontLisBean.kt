package com.brivavex.golf.bean

import h.c.b.c0.c_2

data class GoodFontLisBean(
    @c_2("list") val list: List<GoodDetails>,
    @c_2("page") val page: Page
) {
    /**
     * Prices, number and sold count are strings, not numbers, so any arithmetic or comparison
     * needs parsing first.
     */
    data class GoodDetails(
        @c_2("end_time") val endTime: String,
        @c_2("id") val id: Int,
        @c_2("introduce") val introduce: String,
        @c_2("name") val name: String,
        @c_2("number") val number: String,
        @c_2("photo") val photo: String,
        @c_2("start_time") val startTime: String,
        @c_2("status") val status: Int,
        @c_2("venues_id") val venuesId: Int,
        @c_2("xian_price") val xianPrice: String,
        @c_2("yuan_price") val yuanPrice: String,
        @c_2("clause") val clause: String,
        @c_2("sold_no") val soldNo: String,
        @c_2("notice") val notice: String
    )
    /**
     * Same fields as GolfMatchListBean.Page but a distinct nested type; changing one leaves the
     * other unchanged.
     */
    data class Page(
        @c_2("page") val page: Int,
        @c_2("page_size") val pageSize: Int,
        @c_2("total_count") val totalCount: Int,
        @c_2("total_page") val totalPage: Int
    )
}
