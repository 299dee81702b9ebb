package com.brivavex.golf.bean

import h.c.b.c0.c_2

/**
 * The rank arrives as an Int under the key "paiming"; nothing here sorts or validates it.
 */
data class PaiMingListBean(
    @c_2("name")
    val name: String,
    @c_2("paiming")
    val paiming: Int
)
