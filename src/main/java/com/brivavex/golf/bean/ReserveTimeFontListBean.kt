/*
 * Gson-mapped reservation-list row; JSON keys "xingqi" and "riqi" fill week and time respectively.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

data class ReserveTimeFontListBean(
    @SerializedName("count")
    val count: Int,
    @SerializedName("day")
    val day: String,
    @SerializedName("xingqi")
    val week: String,
    @SerializedName("riqi")
    val time: String
)
