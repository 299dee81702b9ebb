/*
 * Renders event sign-up guests as rows of name, sex and phone in the shared guest layout. It
 * clears the row background and hides the selection icon, so the rows are display-only.
 */
package com.brivavex.golf.ui.match

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.bean.EventSignUpBean

class EventGuestAdapter(list: List<EventSignUpBean.SignUpGuest>) : BaseQuickAdapter<EventSignUpBean.SignUpGuest, BaseViewHolder>(R.layout.item_ball_game_match_guest, list){
    override fun convert(helper: BaseViewHolder?, item: EventSignUpBean.SignUpGuest?) {
        helper?.setBackgroundRes(R.id.guest_ll, 0)
        helper?.setText(R.id.member_name, item?.name)
        // sex 1 shows the first literal, and anything else, including a null item, shows the
        // second.
        helper?.setText(R.id.member_sex, if (item?.sex==1) "男" else "女")
        helper?.setText(R.id.member_phone, item?.phone)
        helper?.setGone(R.id.iv_sel,false)
    }

}
