/*
 * Counts down from currentTime to teeTime in a centered popup, showing days, hours and minutes.
 * onCreate computes the span once. A self-reposting Runnable on a main-looper Handler then redraws
 * the three TextView pairs through refreshTime and takes a minute off each tick. dismiss clears
 * the Handler, so the countdown stops with the popup.
 */
package com.brivavex.golf.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.brivavex.golf.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

class BallOfficesDialog(
    context: Context,
    val teeTime: String,
    val currentTime: String,
    private val confirmListener: OnConfirmListener,
) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ball_offices
    }

    var day: TextView? = null
    var day_tv: TextView? = null
    var hour: TextView? = null
    var hour_tv: TextView? = null
    var minute: TextView? = null
    var minute_tv: TextView? = null


    /**
     * Counted down one minute per tick; the result of TimeUtils.getTimeSpan is read as milliseconds below.
     */
    private var remainingTimeInMillis:Long = 0L
    /**
     * Bound to the main looper, so each tick runs on the UI thread and may touch views.
     */
    private var handlerTime = Handler(Looper.getMainLooper())

    override fun onCreate() {
        super.onCreate()
        day = findViewById<TextView>(R.id.day)
        day_tv = findViewById<TextView>(R.id.day_tv)
        hour = findViewById<TextView>(R.id.hour)
        hour_tv = findViewById<TextView>(R.id.hour_tv)
        minute = findViewById<TextView>(R.id.minute)
        minute_tv = findViewById<TextView>(R.id.minute_tv)

        remainingTimeInMillis = TimeUtils.getTimeSpan(teeTime,currentTime,1)

        val timeRunnable: Runnable = object : Runnable {
            override fun run() {
                // A span of zero or less draws nothing and is not reposted, which ends the
                // countdown.
                if (remainingTimeInMillis > 0) {
                    // For 90,061,000 ms: day = 1, hour = 25 % 24 = 1, minute = 1501 % 60 = 1.
                    val day = remainingTimeInMillis / (24 * 60 * 60 * 1000)
                    val hour = (remainingTimeInMillis / (60 * 60 * 1000) % 24)
                    val minute = (remainingTimeInMillis / (60 * 1000) % 60)
                    refreshTime(day,hour,minute
                    )

                    // 减去一分钟
                    remainingTimeInMillis -= 60 * 1000
                    // Leftover seconds are dropped: 90,000 ms shows 1 minute, then 30,000 ms hides
                    // every pair, then -30,000 ends the loop.
                    handlerTime.postDelayed(this, 60000) // 每分钟刷新一次
                }
            }
        }
         // post rather than postDelayed fills in the display right away instead of after the first
         // minute.
         handlerTime.post(timeRunnable)

        TimeUtils.getFitTimeSpan(teeTime, currentTime, 3)
        // Here tvCancel is the button that calls onConfirm, after dismissing; tvConfirm only
        // dismisses.
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
            confirmListener.onConfirm()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
        }
    }

    private fun refreshTime(
        day: Long,
        hour: Long,
        minute: Long,
    ) {
        // Each unit and its label show only when the value is above zero, so 0 days, 2 hours and 0
        // minutes shows just the hour pair.
        if (day > 0) {
            this@BallOfficesDialog.day?.visibility = View.VISIBLE
            this@BallOfficesDialog.day_tv?.visibility = View.VISIBLE
            this@BallOfficesDialog.day?.text = day.toString()
        } else {
            this@BallOfficesDialog.day?.visibility = View.GONE
            this@BallOfficesDialog.day_tv?.visibility = View.GONE
        }

        if (hour > 0) {
            this@BallOfficesDialog.hour?.visibility = View.VISIBLE
            this@BallOfficesDialog.hour_tv?.visibility = View.VISIBLE
            this@BallOfficesDialog.hour?.text = hour.toString()
        } else {
            this@BallOfficesDialog.hour?.visibility = View.GONE
            this@BallOfficesDialog.hour_tv?.visibility = View.GONE
        }

        if (minute > 0) {
            this@BallOfficesDialog.minute?.visibility = View.VISIBLE
            this@BallOfficesDialog.minute_tv?.visibility = View.VISIBLE
            this@BallOfficesDialog.minute?.text = minute.toString()
        } else {
            this@BallOfficesDialog.minute?.visibility = View.GONE
            this@BallOfficesDialog.minute_tv?.visibility = View.GONE
        }
    }

    override fun dismiss() {
        // The null token removes every pending callback, including the next tick; without it the
        // runnable would keep reposting after the popup closes.
        handlerTime.removeCallbacksAndMessages(null)
        super.dismiss()

    }


}
