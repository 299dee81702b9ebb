package com.brivavex.golf.bean

import h.c.b.c0.c_2

/**
 * Both dates stay as received strings; nothing here parses them or checks startDate against
 * endDate.
 */
data class OnlineBookActivityListBean(
    @c_2("client_id")
    val clientId: Int,
    @c_2("client_name")
    val clientName: String,
    @c_2("end_date")
    val endDate: String,
    @c_2("id")
    val id: Int,
    @c_2("start_date")
    val startDate: String,
    @c_2("subtitle")
    val subtitle: String,
    @c_2("title")
    val title: String
)
