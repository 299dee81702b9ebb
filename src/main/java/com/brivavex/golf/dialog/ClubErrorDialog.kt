/*
 * Shows a centered two-button popup from the dialog_club_error layout. Cancel only closes it.
 * Confirm closes it first and then calls the supplied OnConfirmListener.
 */
package com.brivavex.golf.dialog

import android.content.Context
import android.widget.TextView
import com.brivavex.golf.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

class ClubErrorDialog(
    context: Context,
    private val confirmListener: OnConfirmListener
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
