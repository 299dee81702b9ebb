/*
 * Shows a centered, height-capped list of CourtClientBean entries, highlights the one whose id
 * equals selId, and reports a tapped entry through OnConfirmListener. In onCreate the constructor
 * list is copied into tempList. That same list backs both the adapter and the click lookup, so
 * adapter positions index straight into it. Any tap dismisses the popup before the listener runs.
 */
package com.brivavex.golf.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.bean.CourtClientBean
import com.lxj.xpopup.core.CenterPopupView
import android.widget.ImageView

class SubSelDialog(
    context: Context,
    val selId: Int = 0,
    val list: List<CourtClientBean>,
    val listener: OnConfirmListener
) : CenterPopupView(context) {

    /**
     * Backing list for the adapter; filled from list when onCreate runs.
     */
    private val tempList = mutableListOf<CourtClientBean>()

    override fun getMaxHeight(): Int {
        // Height is capped at one third of ScreenUtils.getScreenHeight(), using integer division.
        return ScreenUtils.getScreenHeight() / 3
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sub_sel
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismiss()
        }

        tempList.addAll(list)
        val recyclerView = findViewById<RecyclerView>(R.id.item_sub_rv)
        val adapter = object : BaseQuickAdapter<CourtClientBean, BaseViewHolder>(R.layout.item_dialog_sub_sel, tempList) {
            override fun convert(helper: BaseViewHolder, item: CourtClientBean) {
                // An item is highlighted when its id equals selId. With the default selId of 0,
                // only an item whose id is 0 gets the highlighted style.
                if (selId == item.id) {
                    helper.setTextColor(R.id.item_dialog_sub_set_tv, Color.WHITE)
                    helper.setBackgroundRes(R.id.item_dialog_sub_sel_ll, R.drawable.item_dialog_hole_set_true)
                } else {
                    helper.setTextColor(R.id.item_dialog_sub_set_tv, Color.parseColor("#216772"))
                    helper.setBackgroundRes(R.id.item_dialog_sub_sel_ll, R.drawable.item_dialog_hole_set_false)
                }
                helper.setText(R.id.item_dialog_sub_set_tv, item.client_name)
            }

        }

        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = tempList.getOrNull(position)
            dismiss()
            if (bean != null) {
                listener.onConfirm(bean)
            }
        }
    }

    fun interface OnConfirmListener {
        fun onConfirm(bean: CourtClientBean)
    }
}
