/*
 * Shows a centered popup telling the user that a booking already exists, and passes the confirm
 * tap back to the caller. When an appointment bean is given, the message shows its date and out
 * time, and without one it uses a general message about today.
 */
package com.brivavex.golf.dialog

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.brivavex.golf.R
import com.brivavex.golf.bean.TodayIsAppointmentBean
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

class BookFailDialog(
    context: Context, val bean: TodayIsAppointmentBean.AppointmentBean?,
    private val confirmListener: OnConfirmListener
) : CenterPopupView(context) {


    override fun onCreate() {
        super.onCreate()
        var message = ""
        bean?.let {
            // The appointment date and out_time are joined with ":00" added as seconds, so an
            // out_time such as "08:30" becomes "08:30:00" before it is parsed into milliseconds.
            val time = TimeUtils.string2Millis(it.appointment_time + " " + it.out_time + ":00")
            // The parsed time is shown again as month-day and hour:minute.
            val date = TimeUtils.millis2String(time, "MM-dd HH:mm")
            message = context.getString(R.string.successful_booking_message, date)
        } ?: let {
            message = context.getString(R.string.successful_booking_today_message)
        }
        findViewById<TextView>(R.id.tvContent).text = message
        //取消
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        //完成
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            confirmListener.onConfirm()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_book_fail
    }
}
