/*
 * Shows a centered popup of match events with date, client name and a status label, and lets the
 * user pick one row. The selection is kept twice: the isSelect flag on the beans drives row
 * colours, and selectPosition is what submit reports. A tap clears every flag, sets the tapped one
 * and reloads the adapter with the same list. Cancel closes without calling the listener.
 */
package com.brivavex.golf.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.bean.TeamEventMatchBean
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnSelectListener

/**
 * Popup listing match events. Submit sends the selected index with an empty string to listener.onSelect.
 */
class SelectMatchEventDialog(
    context: Context,
    var matchList: List<TeamEventMatchBean>,
    val listener: OnSelectListener,
) : CenterPopupView(context) {
    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var adapter: BaseQuickAdapter<TeamEventMatchBean, BaseViewHolder>

    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<RecyclerView>(R.id.rv_events)
        val tvCancel: TextView = findViewById(R.id.cancel)
        val tvSubmit: TextView = findViewById(R.id.report_successful_submit)

        adapter =
            object : BaseQuickAdapter<TeamEventMatchBean, BaseViewHolder>(
                R.layout.item_layout_event,
                matchList
            ) {
                override fun convert(helper: BaseViewHolder, bean: TeamEventMatchBean?) {
                    helper.setText(com.golfera.golf.R.id.tv_date, bean?.match_time)
                    helper.setText(com.golfera.golf.R.id.tv_name, bean?.client_name)

                    val llItem = helper.getView<LinearLayout>(R.id.ll_item_event)

                    val tvStatus = helper.getView<TextView>(com.golfera.golf.R.id.tv_status)
                    // Codes 1 to 4 get their own labels. Any other code, or a null bean, shows
                    // match_ended.
                    tvStatus.text = when (bean?.status) {
                        1 -> context.getString(R.string.match_registration_in_progress)
                        2 -> context.getString(R.string.match_registered)
                        3 -> context.getString(R.string.match_not_started_yet)
                        4 -> context.getString(R.string.match_have_in_hand)
                        else -> context.getString(R.string.match_ended)
                    }

                    // Colours follow the bean flag, not the row position, so beans passed in with
                    // isSelect already set show as selected when the popup opens.
                    if (bean?.isSelect == true) {
                        helper.setTextColor(com.golfera.golf.R.id.tv_date, context.getColor(R.color.white))
                        helper.setTextColor(com.golfera.golf.R.id.tv_name, context.getColor(R.color.white))
                        helper.setTextColor(com.golfera.golf.R.id.tv_status, context.getColor(R.color.white))
                        llItem.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_corners_4_event_selected)

                    } else {
                        helper.setTextColor(com.golfera.golf.R.id.tv_date, context.getColor(R.color.ff216772))
                        helper.setTextColor(com.golfera.golf.R.id.tv_name, context.getColor(R.color.ff216772))
                        helper.setTextColor(com.golfera.golf.R.id.tv_status, context.getColor(R.color.ff216772))
                        llItem.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_corners_4_event)
                    }
                }
            }
        rv.adapter = adapter
        adapter.setNewData(matchList)
        adapter.setOnItemClickListener { adapter, view, position ->
            val size = matchList.size
            for (i in 0 until size) {
                // Clearing every flag first leaves exactly one row marked after a tap. The flags
                // live on the caller's beans and stay changed after the popup closes.
                matchList[i].isSelect = false
            }
            selectPosition = position
            matchList[position].isSelect = true
            adapter.setNewData(matchList)
        }

        tvSubmit.setOnClickListener {
            // Sends selectPosition with an empty string and only then dismisses. Without a tap
            // selectPosition is still 0, so index 0 is sent.
            listener.onSelect(selectPosition, "")
            dismiss()
        }
        tvCancel.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Starts at 0, and only row taps change it.
     */
    private var selectPosition = 0
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_event
    }
}
