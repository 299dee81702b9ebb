/*
 * Shows each banquet time string as one row in the row's time text view. The activity refills the
 * list it is given and then refreshes this adapter.
 */
package com.brivavex.golf.ui.match

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R

class BanquetTimeAdapter(list: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ball_game_match_look_sign_up, list) {
    override fun convert(holder: BaseViewHolder?, s: String?) {
        holder?.setText(R.id.tv_time,s)
    }
}
