/*
 * Generic two-button popup that borrows the permissions layout and fills the title, content and
 * button texts from the constructor. Each button dismisses the popup first and then calls its
 * listener.
 */
package com.brivavex.golf.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.brivavex.golf.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * 普通弹窗
 */
class NormalDialog(
    context: Context,
    val title: String,
    val content: String,
    val cancel: String,
    val confirm: String,
    private val confirmListener: OnConfirmListener,
    private val cancelListener: OnCancelListener? = null
) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_permissions
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContent).text = content
        findViewById<TextView>(R.id.tvCancel).text = cancel
        // The cancel view is only made visible when cancel text is given; with an empty string it
        // keeps whatever visibility the layout sets.
        if (!TextUtils.isEmpty(cancel)) {
            findViewById<TextView>(R.id.tvCancel).visibility = VISIBLE
        }
        findViewById<TextView>(R.id.tvConfirm).text = confirm

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            // cancelListener is optional; when null, tapping cancel only dismisses.
            dismiss()
            cancelListener?.onCancel()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            confirmListener.onConfirm()
        }
    }
}
