package com.brivavex.golf.bean

import h.c.b.c0.c_2

/**
 * The keys are fixed by the annotation strings, so renaming a property leaves its key unchanged.
 */
data class MineBean(
    @c_2("checked")
    val checked: Boolean,
    @c_2("fairway_id")
    val fairwayId: Int,
    @c_2("is_multiple")
    val isMultiple: Boolean,
    @c_2("value")
    val value: String
)
