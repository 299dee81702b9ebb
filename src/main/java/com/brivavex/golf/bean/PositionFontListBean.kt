package com.brivavex.golf.bean

import h.c.b.c0.c_2

/**
 * path and equipment are kept as plain strings, with no format check.
 */
data class PositionFontListBean(
    @c_2("equipment")
    val equipment: String,
    @c_2("id")
    val id: Int,
    @c_2("name")
    val name: String,
    @c_2("path")
    val path: String
)
