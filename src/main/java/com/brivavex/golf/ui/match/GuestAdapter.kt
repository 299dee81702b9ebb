/*
 * Renders match sign-up guests in the same guest layout as EventGuestAdapter. The background is
 * cleared and the selection icon hidden, so the list is display-only.
 */
package com.brivavex.golf.ui.match

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.bean.SignMatchMemberBean

class GuestAdapter(list: List<SignMatchMemberBean.GuestBean>) : BaseQuickAdapter<SignMatchMemberBean.GuestBean, BaseViewHolder>(R.layout.item_ball_game_match_guest, list){
    override fun convert(helper: BaseViewHolder?, item: SignMatchMemberBean.GuestBean?) {
        helper?.setBackgroundRes(R.id.guest_ll, 0)
        helper?.setText(R.id.member_name, item?.memberName)
        // Sex is shown as the stored text, unlike the event adapter, which maps a numeric code.
        helper?.setText(R.id.member_sex, item?.memberSex)
        helper?.setText(R.id.member_phone, item?.memberPhone)
        helper?.setGone(R.id.iv_sel,false)
    }

}
