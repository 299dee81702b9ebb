/*
 * Centered popup in which the user must pick exactly number people from userInfoList. The status
 * field on each bean is the selection flag: 1 is selected, 0 is not. Opening resets every status
 * to 0, and each row tap toggles it, capped at number, then redraws that row. Confirm checks the
 * count and hands back a copy sorted with selected users first. Because status is written on the
 * caller's own beans, the caller's objects carry the selection afterwards.
 */
package com.brivavex.golf.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.bean.LocationBallOfficeBean
import com.brivavex.golf.utils.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

/**
 * 参加者选择列表Dialog
 */
class ParticipantsSelDialog(
    context: Context,
    val number: Int,
    val userInfoList: List<LocationBallOfficeBean.DataDTO.UserInfoDTO>,
    val listener: OnParticipantsSelListener
) :
    CenterPopupView(context) {
    /**
     * Assigned in onCreate; the row click handler uses it to redraw single rows.
     */
    private lateinit var userInfoAdapter: BaseQuickAdapter<LocationBallOfficeBean.DataDTO.UserInfoDTO, BaseViewHolder>
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_participants_sel
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val title = findViewById<TextView>(R.id.title)
        // For number 4 the title asks the user to select 4 people.
        title.text = context.getString(R.string.select_people_prompt_label, number.toString())
        val rc = findViewById<RecyclerView>(R.id.item_participants_sel_rv)
        val close = findViewById<ImageView>(R.id.close_iv)
        close.setOnClickListener {
            dismiss()
            listener.cancel()
        }
        val confirm = findViewById<TextView>(R.id.dialog_participants_sel_confirm)
        confirm.setOnClickListener {
            // sortedWith makes a new list. compareValues orders false before true, so users with
            // status 1 (status != 1 is false) come first. The sort is stable, so statuses
            // [0,1,0,1] for A,B,C,D give B,D,A,C.
            val mutableList =
                userInfoList.sortedWith(Comparator { o1, o2 -> //已选中的排在前面
                    compareValues(o1.status != 1, o2.status != 1)
                })
            val count =
                userInfoList.count { it.status == 1 }
            // The count must match exactly: both too few and too many show the same prompt and
            // keep the popup open.
            if (count != number) {
                ToastUtils.showShort(context.getString(R.string.select_people_prompt_label, number.toString()))
            } else {
                dismiss()
                listener.confirm(mutableList)
            }
        }
        // Runs on every onCreate and before the adapter is built, so earlier selections are
        // cleared and all rows start unselected.
        userInfoList.forEach { dataDTO ->
            dataDTO.status = 0
        }
        userInfoAdapter = object :
            BaseQuickAdapter<LocationBallOfficeBean.DataDTO.UserInfoDTO, BaseViewHolder>(
                R.layout.item_dialog_participants_sel,
                userInfoList
            ) {
            override fun convert(
                helper: BaseViewHolder,
                item: LocationBallOfficeBean.DataDTO.UserInfoDTO
            ) {
                (((Glide.with(mContext)
                    .load(item.avatarUrl)
                    .placeholder(R.mipmap.ic_app_logo) as RequestBuilder<*>)
                    .error(R.mipmap.ic_app_logo) as RequestBuilder<*>)
                    .into(helper.getView<ImageView>(R.id.avatar_url)))
                helper.setText(R.id.item_dialog_participants_sel_name, item.name)
                // Status 1 gets the selected backgrounds; any other value gets the unselected
                // ones.
                if (item.status == 1) {
                    helper.setBackgroundRes(
                        R.id.item_participants_sel,
                        R.drawable.bg_participants_sel_cl_true
                    )
                    helper.setBackgroundRes(
                        R.id.item_dialog_participants_sel_iv,
                        R.drawable.ic_participants_sel_true
                    )
                } else {
                    helper.setBackgroundRes(
                        R.id.item_participants_sel,
                        R.drawable.bg_participants_sel_cl_false
                    )
                    helper.setBackgroundRes(
                        R.id.item_dialog_participants_sel_iv,
                        R.drawable.ic_participants_sel_false
                    )

                }

            }
        }

        rc.adapter = userInfoAdapter
        userInfoAdapter.setOnItemClickListener { _, _, position ->

            val userInfoDTO =
                userInfoList.getOrNull(position)
            userInfoDTO?.let {
                // Any status other than 0 or 1 is ignored on tap.
                when (it.status) {
                    0 -> {
                        val count =
                            userInfoList.count { it.status == 1 }
                        // Selecting is capped: with number 2 and two already picked, a third tap
                        // only shows the maximum prompt. Deselecting is always allowed.
                        if (count >= number) {
                            ToastUtils.showShort(context.getString(R.string.max_select_people_label, number.toString()))
                        } else {
                            userInfoDTO.status = 1
                            // Redraws just this row through convert so the backgrounds follow the
                            // new status.
                            userInfoAdapter.notifyItemChanged(position)
                        }
                    }
                    1 -> {
                        userInfoDTO.status = 0
                        userInfoAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * confirm receives the full sorted list, unselected users included. cancel is only called from
     * the close icon.
     */
    interface OnParticipantsSelListener {
        fun confirm(values: List<LocationBallOfficeBean.DataDTO.UserInfoDTO>)
        fun cancel()
    }
}
