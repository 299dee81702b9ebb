/*
 * Centered confirmation popup that shows the given tel string. Cancel only dismisses. Confirm
 * dismisses and then calls the XPopup OnConfirmListener, leaving whatever happens next to the
 * caller.
 */
package com.brivavex.golf.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.brivavex.golf.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

@SuppressLint("ViewConstructor")
class TelConsultaionDialog(context: Context, val tel: String, private val confirmListener: OnConfirmListener) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tel_consultation
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_tel).text = tel
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // dismiss() is called before the callback, so the listener runs after the popup has
            // begun closing.
            dismiss()
            confirmListener.onConfirm()
        }
    }

}
