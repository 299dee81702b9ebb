package com.brivavex.golf.dialog

import android.content.Context
import android.widget.TextView
import com.brivavex.golf.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.d.c_2

/**
 * Cancel only closes; confirm closes and then calls confirmListener.onConfirm().
 */
class ClubErrorDialog(
    context: Context,
    private val confirmListener: c_2
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            confirmListener.onConfirm()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_club_error
    }

}
