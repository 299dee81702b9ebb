/*
 * Applies the player choice from the participant-selection dialog. It replaces the activity's
 * editable player list, redraws its adapter, and swaps the "select players" prompt for the player
 * list.
 */
package com.brivavex.golf.ui.home.pkrule

import android.annotation.SuppressLint
import android.view.View
import com.brivavex.golf.bean.LocationBallOfficeBean
import com.brivavex.golf.dialog.ParticipantsSelDialog
import kotlinx.android.synthetic.main.activity_pk8421_v1.*

class ParticipantsSelConfirmListener(private val activity: UpdatePK8421ActivityV1) : ParticipantsSelDialog.OnParticipantsSelListener {

    @SuppressLint("NotifyDataSetChanged")
    override fun confirm(dataList: List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) {
        activity.tempUserInfoList.clear()
        activity.tempUserInfoList.addAll(dataList)
        activity.userInfoAdapter.notifyDataSetChanged()
        // Hiding the prompt and showing the list undoes what the mode dropdown does when the count
        // did not match.
        activity.select_personnel_tv?.visibility = View.GONE
        activity.user_rv?.visibility = View.VISIBLE
    }

    override fun cancel() {

    }
}
