/*
 * Gives Gson a shape for a paged JSON list of goods: list holds one page of GoodDetails and page
 * holds its own Page counters, declared separately from the match list's Page though the fields
 * match.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

data class GoodFontLisBean(
    @SerializedName("list") val list: List<GoodDetails>,
    @SerializedName("page") val page: Page
) {
    /**
     * xianPrice, yuanPrice, number and soldNo are Strings exactly as the JSON gives them, so any
     * sum, comparison or sort needs parsing first.
     */
    data class GoodDetails(
        @SerializedName("end_time") val endTime: String,
        @SerializedName("id") val id: Int,
        @SerializedName("introduce") val introduce: String,
        @SerializedName("name") val name: String,
        @SerializedName("number") val number: String,
        @SerializedName("photo") val photo: String,
        @SerializedName("start_time") val startTime: String,
        @SerializedName("status") val status: Int,
        @SerializedName("venues_id") val venuesId: Int,
        @SerializedName("xian_price") val xianPrice: String,
        @SerializedName("yuan_price") val yuanPrice: String,
        @SerializedName("clause") val clause: String,
        @SerializedName("sold_no") val soldNo: String,
        @SerializedName("notice") val notice: String
    )
    data class Page(
        @SerializedName("page") val page: Int,
        @SerializedName("page_size") val pageSize: Int,
        @SerializedName("total_count") val totalCount: Int,
        @SerializedName("total_page") val totalPage: Int
    )
}
