/*
 * Gson-mapped record of an id, name, equipment string and path string from same-named JSON keys.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

data class PositionFontListBean(
    @SerializedName("equipment")
    val equipment: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("path")
    val path: String
)
