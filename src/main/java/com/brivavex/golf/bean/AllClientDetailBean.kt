/*
 * Gson model for the detail of one client activity, with its description, dates and contact
 * fields. Goods are nested as a list of Good entries under the goods key.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

data class AllClientDetailBean(
    @SerializedName("client_id")val clientId: Int,
    @SerializedName("describe")val describe: String,
    @SerializedName("end_date")val endDate: String,
    @SerializedName("goods")val goods: List<Good>,
    @SerializedName("id")val id: Int,
    @SerializedName("start_date")val startDate: String,
    @SerializedName("subtitle")val subtitle: String,
    @SerializedName("tel")val tel: String,
    @SerializedName("title")val title: String,
    @SerializedName("wechat_code")val wechatCode: String) {
    /**
     * Both prices are kept as the strings sent, so comparing goodsPrice with originalPrice or
     * doing arithmetic on them needs parsing first.
     */
    data class Good(
        @SerializedName("describe")val describe: String,
        @SerializedName("goods_image")val goodsImage: String,
        @SerializedName("goods_name")val goodsName: String,
        @SerializedName("goods_price")val goodsPrice: String,
        @SerializedName("id")val id: Int,
        @SerializedName("original_price")val originalPrice: String
    )
}
