/*
 * Bottom sheet whose message is built from three string resources, with the middle one
 * (my_bookings_label) colored by a ForegroundColorSpan. The close icon only dismisses, while tvOK
 * dismisses and then calls onConfirm.
 */
package com.brivavex.golf.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.brivavex.golf.R
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class TipReservationStrDialog(context: Context, val listener: OnConfirmListener) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tip_reservation_str
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvOK).setOnClickListener {
            dismiss()
            listener.onConfirm()
        }
        val tv = findViewById<TextView>(R.id.str)
        // Adds 8 pixels of extra space to each line; the multiplier of 1 keeps the normal line
        // height.
        tv.setLineSpacing(8f, 1f)
        tv.movementMethod = LinkMovementMethod.getInstance();// 设置超链接可点击
        tv.setHighlightColor(Color.TRANSPARENT); //背景变色
        // Clearing the text first means the three appends always build the message from empty,
        // whatever text the layout set.
        tv.text = ""
        tv.append(context.getString(R.string.home_page_message))
        val span = ForegroundColorSpan(Color.parseColor("#49C3C4"))
        val itemPrice = SpannableString(context.getString(R.string.my_bookings_label))
        // The span runs from 0 to the label's full length, so the whole label is colored.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncolored.
        itemPrice.setSpan(span, 0, context.getString(R.string.my_bookings_label).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.append(itemPrice)
        // 普通文本
        tv.append(context.getString(R.string.manage_bookings_message))
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
