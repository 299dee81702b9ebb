package com.brivavex.golf.bean

import h.c.b.c0.c_2

/**
 * Prices, stock count and dates are held as strings, so any arithmetic or date comparison needs
 * parsing first.
 */
data class GoodsDetailBean(
    @c_2("activity_id")
    val activityId: Int,
    @c_2("client_id")
    val clientId: Int,
    @c_2("describe")
    val describe: String,
    @c_2("end_date")
    val endDate: String,
    @c_2("goods_image")
    val goodsImage: String,
    @c_2("goods_name")
    val goodsName: String,
    @c_2("goods_num")
    val goodsNum: String,
    @c_2("goods_price")
    val goodsPrice: String,
    @c_2("id")
    val id: Int,
    @c_2("original_price")
    val originalPrice: String,
    @c_2("start_date")
    val startDate: String,
    @c_2("tel")
    val tel: String,
    @c_2("wechat_code")
    val wechatCode: String
)
