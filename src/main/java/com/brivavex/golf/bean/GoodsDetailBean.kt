/*
 * Holds one goods record that Gson parses from JSON, with each property filled from the snake_case
 * key named in its @SerializedName annotation.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

/**
 * goodsNum and both prices are Strings, so arithmetic or comparison on them needs explicit parsing
 * first, and a property can be renamed only while its annotation keeps the JSON key.
 */
data class GoodsDetailBean(
    @SerializedName("activity_id")
    val activityId: Int,
    @SerializedName("client_id")
    val clientId: Int,
    @SerializedName("describe")
    val describe: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("goods_image")
    val goodsImage: String,
    @SerializedName("goods_name")
    val goodsName: String,
    @SerializedName("goods_num")
    val goodsNum: String,
    @SerializedName("goods_price")
    val goodsPrice: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("original_price")
    val originalPrice: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("tel")
    val tel: String,
    @SerializedName("wechat_code")
    val wechatCode: String
)
