/*
 * Gson-mapped paged venue list: list holds the venues of one page, and page holds the paging
 * counters from the same response.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

data class IndoorVenuesListBean(
    @SerializedName("list") val list: List<ItemData>,
    @SerializedName("page") val page: Page
) {
    /**
     * distance and centerPoint are Strings, so numeric use needs parsing first.
     */
    data class ItemData(
        @SerializedName("address") val address: String,
        @SerializedName("center_point") val centerPoint: String,
        @SerializedName("distance" ) val distance: String,
        @SerializedName("id") val id: Int,
        @SerializedName("venues_logo" ) val venuesLogo: String,
        @SerializedName("venues_name") val venuesName: String,

        )

    /**
     * Comparing page with totalPage tells whether more pages remain.
     */
    data class Page(
        @SerializedName("page") val page: Int,
        @SerializedName("page_size") val pageSize: Int,
        @SerializedName("total_count" ) val totalCount: Int,
        @SerializedName("total_page" ) val totalPage: Int,
    )
}
