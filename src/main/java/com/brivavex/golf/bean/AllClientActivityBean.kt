/*
 * Holds one page of client activities parsed by Gson, with each SerializedName annotation tying a
 * snake_case JSON key to a camelCase property. The list field carries the activities, and page
 * carries the paging counts sent with them.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

data class AllClientActivityBean(
    @SerializedName("list")val list: List<ListData>,
    @SerializedName("page")val page: Page
) {
    /**
     * Dates and status arrive as plain strings and are stored without parsing or checking.
     */
    data class ListData(
        @SerializedName("client_id")val clientId: Int,
        @SerializedName("client_name")val clientName: String,
        @SerializedName("end_date")val endDate: String,
        @SerializedName("id")val id: Int,
        @SerializedName("start_date")val startDate: String,
        @SerializedName("status_zh")val statusZh: String,
        @SerializedName("subtitle")val subtitle: String,
        @SerializedName("title")val title: String
    )

    /**
     * These counts are taken from the payload as sent, and nothing here checks totalPage against
     * totalCount and pageSize.
     */
    data class Page(
        @SerializedName("page")val page: Int,
        @SerializedName("page_size")val pageSize: Int,
        @SerializedName("total_count")val totalCount: Int,
        @SerializedName("total_page")val totalPage: Int
    )
}
