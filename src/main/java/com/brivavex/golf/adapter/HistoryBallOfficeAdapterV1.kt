/*
 * Binds past booking entries to rows with name, tee time, an enter button, caddie, cart and
 * toolbox labels, a confirmation status and a five-column grid of participant heads. The enter
 * button and the status button both report through onBatEvaluateClick and are told apart by
 * clickType 1 or 2, while the row container reports onClick. Every position is read from
 * helper.layoutPosition at click time. A null entry leaves the row untouched.
 */
package com.brivavex.golf.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.bean.LocationBallOfficeBean.DataDTO

class HistoryBallOfficeAdapterV1(list: List<DataDTO?>?) :
    BaseQuickAdapter<DataDTO?, BaseViewHolder>(R.layout.item_history_balloffice, list) {
    /**
     * One listener is held. Each click checks it for null first, so clicks before
     * setOnItemClickListener do nothing.
     */
    private var itemClickListener: OnItemClickListener? = null

    /**
     * clickType is 1 from the enter button and 2 from the status button.
     */
    open interface OnItemClickListener {
        open fun onClick(position: Int)
        open fun onEwmClick(position: Int)
        fun onBatEvaluateClick(position: Int, clickType: Int)
    }

    /**
     * Replaces any earlier listener. The lambdas read this field when clicked, so rows bound
     * earlier report to the new one.
     */
    open fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    protected override fun convert(helper: BaseViewHolder, dto: DataDTO?) {
        if (dto != null) {
            helper.setText(R.id.tv_ball_game_name, dto.clientName)
            helper.setText(R.id.tv_tee_time_value, dto.teeTime)
            if (dto.is_virtual == 1) {
                // Virtual entries always hide the enter button, whatever their state or caddie.
                helper.setGone(R.id.tv_enter_ball_office, false)
                // The rest of a virtual row is put back as freshly inflated, so a recycled row
                // never keeps an earlier booking's status or labels.
                helper.setGone(R.id.golf_club_status_but, true)
                helper.setText(R.id.golf_club_status, "")
                helper.setText(R.id.tv_ball_children_value, "")
                helper.setText(R.id.tv_ball_car_value, "")
                helper.setText(R.id.tv_toolkit_value, "")
            } else {
                // The enter button shows only when state is 1 and caddieName is non-empty. For
                // example, state 1 with caddieName "" hides it, and state 2 hides it even when a
                // caddie is set.
                if (dto.state == 1) {
                    //如果没有球童则不显示进入球局按钮
                    if (TextUtils.isEmpty(dto.caddieName)) {
                        helper.setGone(R.id.tv_enter_ball_office, false)
                    } else {
                        helper.setGone(R.id.tv_enter_ball_office, true)
                    }
                } else {
                    helper.setGone(R.id.tv_enter_ball_office, false)
                }
                // A null or "" caddie name gives the label plus four spaces. The cart and toolbox
                // labels below follow the same rule.
                if (!TextUtils.isEmpty(dto.caddieName)) {
                    helper.setText(
                        R.id.tv_ball_children_value,
                        helper.itemView.context.getString(R.string.caddie) + dto.caddieName
                    )
                } else {
                    helper.setText(
                        R.id.tv_ball_children_value,
                        helper.itemView.context.getString(R.string.caddie) + "    "
                    )
                }
                if (!TextUtils.isEmpty(dto.golfCarNum)) {
                    helper.setText(
                        R.id.tv_ball_car_value,
                        helper.itemView.context.getString(R.string.golf_cart) + dto.golfCarNum
                    )
                } else {
                    helper.setText(
                        R.id.tv_ball_car_value,
                        helper.itemView.context.getString(R.string.golf_cart) + "    "
                    )
                }
                if (!TextUtils.isEmpty(dto.toolNum)) {
                    helper.setText(
                        R.id.tv_toolkit_value,
                        helper.itemView.context.getString(R.string.toolbox) + dto.toolNum
                    )
                } else {
                    helper.setText(
                        R.id.tv_toolkit_value,
                        helper.itemView.context.getString(R.string.toolbox) + "    "
                    )
                }
                // For non-virtual entries, the status button shows only while user_confirm_status
                // is 1.
                helper.setGone(R.id.golf_club_status_but, dto.user_confirm_status == 1)
                val dataDscribe: String
                // Statuses 1 to 4 map to their own strings, and any other value, 0 included, falls
                // to golf_club_pending_count.
                when (dto.user_confirm_status) {
                    1 -> dataDscribe =
                        helper.itemView.context.getString(R.string.golf_club_pending_confirmation)

                    2 -> dataDscribe =
                        helper.itemView.context.getString(R.string.golf_club_confirmed)

                    3 -> dataDscribe =
                        helper.itemView.context.getString(R.string.golf_club_final_confirmation_pending)

                    4 -> dataDscribe =
                        helper.itemView.context.getString(R.string.golf_club_all_confirmed)

                    else -> dataDscribe =
                        helper.itemView.context.getString(R.string.golf_club_pending_count)
                }
                // Status 0 gets the first color and every other value gets the second.
                helper.setTextColor(
                    R.id.golf_club_status,
                    if (dto.user_confirm_status == 0) Color.parseColor("#E21818") else Color.parseColor(
                        "#1DBCA1"
                    )
                )
                helper.setText(R.id.golf_club_status, dataDscribe)
            }
            //球局人员
            val rv: RecyclerView = helper.getView(com.golfera.golf.R.id.rv_user)
            // A new layout manager and head adapter are made on each bind. With five columns,
            // seven users fill a row of five and a row of two.
            rv.layoutManager = GridLayoutManager(mContext, 5)
            val headAdapter = BallOfficeHeadAdapter(mContext, dto.userInfo)
            rv.adapter = headAdapter
            // The enter button reports onBatEvaluateClick with clickType 1, not onClick.
            helper.getView<TextView>(R.id.tv_enter_ball_office)
                .setOnClickListener { v: View? ->
                    if (itemClickListener != null) {
                        itemClickListener!!.onBatEvaluateClick(
                            helper.layoutPosition,
                            1
                        )
                    }
                }
            // The status button reports clickType 2, so the listener can tell it from the enter
            // button.
            helper.getView<TextView>(R.id.golf_club_status_but)
                .setOnClickListener { v: View? ->
                    if (itemClickListener != null) {
                        itemClickListener!!.onBatEvaluateClick(
                            helper.layoutPosition,
                            2
                        )
                    }
                }
            (helper.getView<View>(R.id.rl_data) as ConstraintLayout).setOnClickListener { v: View? ->
                if (itemClickListener != null) {
                    // A click on the rl_data container raises onClick, and the cast above requires
                    // rl_data to be a ConstraintLayout.
                    itemClickListener!!.onClick(helper.layoutPosition)
                }
            }
        }
    }
}
