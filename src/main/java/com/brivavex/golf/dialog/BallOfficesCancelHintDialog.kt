/*
 * Shows the dialog_ball_offices_hint layout in a centered XPopup and passes a bare confirmation,
 * with no data, to the caller's OnConfirmListener.
 */
package com.brivavex.golf.dialog

import android.content.Context
import android.widget.TextView

import com.brivavex.golf.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * Two-button hint. Only tvConfirm reaches OnConfirmListener.onConfirm, and it dismisses first; tvCancel just
 * closes the popup.
 */
class BallOfficesCancelHintDialog(
    context: Context,
    private val confirmListener: OnConfirmListener,
) :
    CenterPopupView(context) {
    /**
     * The layout must contain TextViews with the ids tvCancel and tvConfirm, because onCreate
     * looks up both and attaches listeners to them.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ball_offices_hint
    }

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

}
