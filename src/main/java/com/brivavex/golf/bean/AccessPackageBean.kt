/*
 * Holds one page of a paged list reply that Gson fills: a list of Item records and a Page of
 * paging counters, with each JSON key bound to its property by @SerializedName.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

data class AccessPackageBean(
    @SerializedName("list")
    val list: List<Item>,
    @SerializedName("page")
    val page: Page
) {
    /**
     * One list record; values are kept exactly as sent, and type stays a raw integer code.
     */
    data class Item(
        @SerializedName("bag_num")
        val bagNum: Int,
        @SerializedName("bag_storage_caddie_job_num")
        val bagStorageCaddieJobNum: String,
        @SerializedName("bag_storage_caddie_name")
        val bagStorageCaddieName: String,
        @SerializedName("client_id")
        val clientId: Int,
        @SerializedName("client_name")
        val clientName: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("pack_num")
        val packNum: String,
        @SerializedName("tel")
        val tel: String,
        @SerializedName("time")
        val time: String,
        @SerializedName("type")
        val type: Int
    )

    /**
     * Paging counters taken as sent; totalPage is read from the JSON, not derived from totalCount
     * and pageSize.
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
