/*
 * Shows a centered popup that asks the user to confirm a booking, showing the name, tee time, hole
 * number and party size from its constructor. Cancel only closes it, and confirm closes it and
 * then calls the OnConfirmListener.
 */
package com.brivavex.golf.dialog

import android.content.Context
import android.widget.TextView
import com.brivavex.golf.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

class BookConfirmDialog(
    context: Context, val name: String, val teetime: String, val holdNum: String,
    val peopleNum: String,
    private val confirmListener: OnConfirmListener
) : CenterPopupView(context) {


    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.name_tv).text = name
        findViewById<TextView>(R.id.tee_time_tv).text = teetime
        findViewById<TextView>(R.id.hold_num).text = holdNum
        findViewById<TextView>(R.id.people_tv).text = peopleNum

        //取消
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
            //确定
            findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
                // The popup is dismissed before the listener runs, so any screen the callback
                // opens is not covered by it.
                dismiss()
                confirmListener.onConfirm()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_book_confirm
    }
}
