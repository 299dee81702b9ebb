/*
 * Binds each booking entry to one row: client name, tee time, a background chosen by appointment
 * state, an optional game-name tag and, for non-virtual entries, caddie, cart and toolbox labels
 * with a confirmation status. Every bind also builds a four-column grid of participant heads
 * through BallOfficeHeadAdapter. Three views report to the one listener given to
 * setOnItemClickListener, passing helper.layoutPosition as read when the click happens. A null
 * entry leaves the row's views as they were.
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

class BallOfficeAdapterV1(list: List<DataDTO?>?) :
    BaseQuickAdapter<DataDTO?, BaseViewHolder>(R.layout.item_balloffice_v1, list) {
    /**
     * Only one listener is held; while it is null, every click is dropped by the safe call.
     */
    private var itemClickListener: OnItemClickListener? = null

    /**
     * onClick comes from both the enter button and the row container, and onBatEvaluateClick comes
     * from the status button.
     */
    open interface OnItemClickListener {
        open fun onClick(position: Int)
        open fun onEwmClick(position: Int)
        fun onBatEvaluateClick(position: Int)
    }

    /**
     * Replaces any earlier listener. The click lambdas read the field when they run, so a listener
     * set after the rows are bound still receives their clicks.
     */
    open fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    protected override fun convert(helper: BaseViewHolder, dto: DataDTO?) {
        if (dto != null) {
            helper.setText(R.id.tv_ball_game_name, dto.clientName)
            helper.setText(R.id.tv_tee_time_value, dto.teeTime)
            // Only appointment_state 2 gets the history background and every other value gets the
            // translucent one. Both branches set a background, so a reused row never keeps the old
            // one.
            if (dto.appointment_state == 2) {
                helper.setBackgroundRes(
                    R.id.rl_data,
                    R.drawable.item_his_balloffice_bg
                )
            } else {
                helper.setBackgroundRes(
                    R.id.rl_data,
                    R.drawable.translucent_10_254a50
                )
            }
            // In this library setGone(id, true) shows the view. A non-empty game name shows the
            // divider and the tag, while a null or "" name removes both.
            if (!TextUtils.isEmpty(dto.gameName)) {
                helper.setGone(R.id.line, true)
                helper.setGone(R.id.ball_office_type, true)
                helper.setText(R.id.ball_office_type, dto.gameName)
            } else {
                helper.setGone(R.id.line, false)
                helper.setGone(R.id.ball_office_type, false)
            }
            // Virtual entries hide the booking block and tv_ball_ll, and they skip the labels and
            // status below.
            if (dto.is_virtual == 1) {
                helper.setGone(R.id.tv_ball_game_book, false)
                helper.setGone(R.id.tv_ball_ll, false)
            } else {
                helper.setGone(R.id.tv_ball_game_book, true)
                helper.setGone(R.id.tv_ball_ll, true)
                // TextUtils.isEmpty treats null and "" alike, so a missing caddie yields the label
                // followed by four spaces. The cart and toolbox labels follow the same rule.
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
                // The status button shows only while user_confirm_status is 1.
                helper.setGone(R.id.golf_club_status_but, dto.user_confirm_status == 1)
                val dataDscribe: String
                // Statuses 1 to 4 each get their own string, and 0 or any other value falls to
                // golf_club_pending_count.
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
                // Only status 0 gets the first color, and all other values get the second. For
                // example, status 7 shows the pending-count text in the second color.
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
            // A new layout manager and head adapter are made on each bind, so the grid always
            // matches this entry's userInfo. Six users fill one row of four and a second row of
            // two.
            rv.layoutManager = GridLayoutManager(mContext, 4)
            val headAdapter = BallOfficeHeadAdapter(mContext, dto.userInfo)
            rv.adapter = headAdapter
            // The enter button and the rl_data container both raise onClick. rl_data is cast to
            // ConstraintLayout, so it must be one in item_balloffice_v1 or binding throws.
            helper.getView<TextView>(R.id.tv_enter_ball_office)
                .setOnClickListener { itemClickListener?.onClick(helper.layoutPosition) }
            (helper.getView<View>(R.id.rl_data) as ConstraintLayout).setOnClickListener {
                itemClickListener?.onClick(helper.layoutPosition)
            }
            helper.getView<TextView>(R.id.golf_club_status_but)
                .setOnClickListener { itemClickListener?.onBatEvaluateClick(helper.layoutPosition) }
        }
    }
}
