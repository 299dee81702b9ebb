/*
 * Shows a centered popup listing five report reasons as rows that can be selected. Submit hands
 * the chosen index and its text to listener.onSelect, and cancel only closes the popup. The
 * selection lives only in currentPosition, which the adapter reads to colour rows and submit
 * checks before sending.
 */
package com.brivavex.golf.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.utils.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnSelectListener

class ReportDialog(context: Context, val listener: OnSelectListener) : CenterPopupView(context) {

    var mList                = ArrayList<String>()
    /**
     * -1 means no reason is chosen yet; submit shows a toast instead of sending until a row is
     * tapped.
     */
    var currentPosition: Int = -1

    override fun getImplLayoutId(): Int = R.layout.dialog_report

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()

        val rv             : RecyclerView = findViewById(R.id.report_rv)
        val tvCancel       : TextView     = findViewById(R.id.report_cancel)
        val tvSubmit       : TextView     = findViewById(R.id.report_submit)

        // 举报原因
        mList.clear()
        mList.addAll(listOf(context.getString(R.string.inappropriate_content_harassment),
            context.getString(R.string.fraudulent_behavior),
            context.getString(R.string.account_may_be_stolen),
            context.getString(R.string.impersonation),
            context.getString(R.string.other),
        ))
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_report, mList) {
            override fun convert(helper: BaseViewHolder?, item: String) {
                helper?.setText(R.id.dialog_report_item_tv, item)
                // helper is nullable here. A null helper makes this comparison false and turns
                // each safe call into a no-op.
                if (currentPosition == helper?.layoutPosition) {
                    helper?.setBackgroundRes(R.id.dialog_report_item_tv,   R.drawable.bg_dialog_report_item_true)
                    helper?.setTextColor(    R.id.dialog_report_item_tv,   Color.WHITE)
                } else {
                    helper?.setBackgroundRes(R.id.dialog_report_item_tv,  R.drawable.bg_dialog_report_item_false)
                    helper?.setTextColor(    R.id.dialog_report_item_tv,  Color.parseColor("#ff216772"))
                }
            }
        }
        rv.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            currentPosition = position
            // A full rebind, so the row that was highlighted before also redraws in the unselected
            // style.
            adapter.notifyDataSetChanged()
        }

        // 取消
        tvCancel.setOnClickListener {
            dismiss()
        }

        // 确定
        tvSubmit.setOnClickListener {
            if (currentPosition != -1) {
                dismiss()
                // The popup closes before the listener runs. Tapping the third row, for example,
                // sends 2 with the account_may_be_stolen string.
                listener.onSelect(currentPosition, mList[currentPosition])
            } else {
                ToastUtils.show(context, context.getString(R.string.select_complaint_content))
            }
        }
    }
}
