/*
 * Maps a paged JSON response of golf matches onto Kotlin types via Gson's @SerializedName keys:
 * list holds one page of GolfMatchDetails and page holds the paging counters that tell a caller
 * whether more pages remain.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

class GolfMatchListBean(
    @SerializedName("list") val list: List<GolfMatchDetails>,
    @SerializedName("page") val page: Page
) {
    /**
     * Start and end times stay as raw JSON strings and status and opened as plain Ints, so parsing
     * or reading them is left to callers.
     */
    data class GolfMatchDetails(
        @SerializedName("client_name") val clientName: String,
        @SerializedName("id") val id: Int,
        @SerializedName("match_end_time") val matchEndTime: String, //比赛结束时间
        @SerializedName("match_name") val matchName: String, //比赛名
        @SerializedName("match_start_time") val matchStartTime: String, //比赛开始时间
        @SerializedName("match_logo") val matchLogo: String,
        @SerializedName("highlights") val highlights: String,
        @SerializedName("no") val no: Int,
        @SerializedName("sign_end_time") val signEndTime: String, //报名截至时间
        @SerializedName("sign_start_time") val signStartTime: String, //报名开始时间
        @SerializedName("status") val status: Int,
        @SerializedName("opened") val opened: Int
    )
    data class Page(
        @SerializedName("page") val page: Int,
        @SerializedName("page_size") val pageSize: Int,
        @SerializedName("total_count") val totalCount: Int,
        @SerializedName("total_page") val totalPage: Int
    )
}
