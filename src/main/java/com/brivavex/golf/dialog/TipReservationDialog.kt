/*
 * Bottom sheet showing a name and a time, with three ways out. The close icon only dismisses,
 * noMore dismisses and calls onCancel, and details dismisses and calls onConfirm. The caller
 * therefore gets no callback when the close icon is used.
 */
package com.brivavex.golf.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.brivavex.golf.R
import com.lxj.xpopup.core.BottomPopupView
import android.widget.ImageView

class TipReservationDialog(context: Context, val name: String, val time: String, val listener: OnConfirmListener) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tip_reservation
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.noMore).setOnClickListener {
            dismiss()
            listener.onCancel()
        }
        findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.details).setOnClickListener {
            dismiss()
            listener.onConfirm()
        }
        val nameView = findViewById<TextView>(com.golfera.golf.R.id.name)
        val timeView = findViewById<TextView>(R.id.time)
        // name and time are shown exactly as passed in, with no formatting applied here.
        nameView.text = name
        timeView.text = time
    }

    interface OnConfirmListener {
        fun onConfirm()
        fun onCancel()
    }
}
