/*
 * Mutable Serializable model where every field has a default, so it can be built without
 * arguments.
 */
package com.brivavex.golf.bean

import java.io.Serializable

data class LayAMineBean(
    var fairway_id: Int = 0,
    var fairway_name: String = "",
    var value: String = "1",
    var isChecked: Boolean = false,
    var is_multiple: Boolean = false,
): Serializable{
    /**
     * Quotes the String fields and labels is_multiple as isIs_multiple.
     */
    override fun toString(): String {
        return "LayAMineBean(fairway_id=$fairway_id, fairway_name='$fairway_name', value='$value', isChecked=$isChecked, isIs_multiple=$is_multiple)"
    }

}
