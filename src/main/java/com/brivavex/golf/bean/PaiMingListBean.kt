/*
 * Gson-mapped pair of a name and an integer paiming value.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

data class PaiMingListBean(
    @SerializedName("name")
    val name: String,
    @SerializedName("paiming")
    val paiming: Int
)
