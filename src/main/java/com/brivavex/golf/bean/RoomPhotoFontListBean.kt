/*
 * Gson-mapped single-photo holder; path is nullable, so callers must handle null.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

data class RoomPhotoFontListBean(
    @SerializedName("path")
    val path: String?
)
