/*
 * Gson-mapped holder for one integer under JSON key "id".
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

data class SubmitGoodFontBean(
    @SerializedName("id")
    val id: Int
)
