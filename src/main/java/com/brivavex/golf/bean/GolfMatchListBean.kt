package com.brivavex.golf.bean

import h.c.b.c0.c_2

class GolfMatchListBean(
    @c_2("list") val list: List<GolfMatchDetails>,
    @c_2("page") val page: Page
) {
    /**
     * Start, end and sign-up times are kept as strings exactly as received; nothing here parses or
     * orders them.
     */
    data class GolfMatchDetails(
        @c_2("client_name") val clientName: String,
        @c_2("id") val id: Int,
        @c_2("match_end_time") val matchEndTime: String, //比赛结束时间
        @c_2("match_name") val matchName: String, //比赛名
        @c_2("match_start_time") val matchStartTime: String, //比赛开始时间
        @c_2("match_logo") val matchLogo: String,
        @c_2("highlights") val highlights: String,
        @c_2("no") val no: Int,
        @c_2("sign_end_time") val signEndTime: String, //报名截至时间
        @c_2("sign_start_time") val signStartTime: String, //报名开始时间
        @c_2("status") val status: Int,
        @c_2("opened") val opened: Int
    )
    /**
     * Separate from GoodFontLisBean.Page even though the fields match, so one cannot be passed
     * where the other is expected.
     */
    data class Page(
        @c_2("page") val page: Int,
        @c_2("page_size") val pageSize: Int,
        @c_2("total_count") val totalCount: Int,
        @c_2("total_page") val totalPage: Int
    )
}
