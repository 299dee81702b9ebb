/*
 * Shows a centered popup with three membership filters, highlights the one that matches is_vip and
 * reports the tapped status through OnSelectListener. Each tap dismisses the popup before calling
 * onSelect; the close icon only dismisses.
 */
package com.brivavex.golf.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.brivavex.golf.R
import com.lxj.xpopup.core.CenterPopupView

class MembershipDialog(context: Context, private val is_vip: Int, val listener: OnSelectListener) :
    CenterPopupView(context) {

    /**
     * Returns the status passed to the constructor; a tap never changes it and only reaches the
     * listener.
     */
    fun is_vip(): Int = is_vip

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_membership
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        val tvAll = findViewById<TextView>(R.id.tv_all)
        val tvMembership = findViewById<TextView>(R.id.tv_membership)
        val tvNoMembership = findViewById<TextView>(R.id.tv_no_membership)
        val notSelectedColor = Color.parseColor("#ff328e8e")
        // The mapping is -1 for tv_all, 0 for tv_membership and 1 for tv_no_membership, shown as
        // white text on the selected background; any other value leaves all three unselected.
        tvAll.setTextColor(if (is_vip == -1) Color.WHITE else notSelectedColor)
        tvMembership.setTextColor(if (is_vip == 0) Color.WHITE else notSelectedColor)
        tvNoMembership.setTextColor(if (is_vip == 1) Color.WHITE else notSelectedColor)
        tvAll.setBackgroundResource(if (is_vip == -1) R.drawable.bg_dialog_membership_true else R.drawable.bg_dialog_membership_false)
        tvMembership.setBackgroundResource(if (is_vip == 0) R.drawable.bg_dialog_membership_true else R.drawable.bg_dialog_membership_false)
        tvNoMembership.setBackgroundResource(if (is_vip == 1) R.drawable.bg_dialog_membership_true else R.drawable.bg_dialog_membership_false)

        // Each option reports the same value it is highlighted for above, so the reported status
        // can be passed back as is_vip.
        tvAll.setOnClickListener {
            dismiss()
            listener.onSelect(-1)
        }
        tvMembership.setOnClickListener {
            dismiss()
            listener.onSelect(0)
        }
        tvNoMembership.setOnClickListener {
            dismiss()
            listener.onSelect(1)
        }
        findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismiss()
        }
    }

    interface OnSelectListener {
        fun onSelect(status: Int)
    }

}
