/*
 * Gson-mapped record of one option: a checked flag, fairway id, multiple-choice flag and string
 * value.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

data class MineBean(
    @SerializedName("checked")
    val checked: Boolean,
    @SerializedName("fairway_id")
    val fairwayId: Int,
    @SerializedName("is_multiple")
    val isMultiple: Boolean,
    @SerializedName("value")
    val value: String
)
