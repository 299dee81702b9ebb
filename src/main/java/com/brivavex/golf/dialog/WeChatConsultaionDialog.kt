/*
 * Centered popup that loads an image from url into the wechat_code view with Glide and offers two
 * buttons. Cancel only dismisses. Confirm dismisses and then calls the XPopup OnConfirmListener.
 */
package com.brivavex.golf.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brivavex.golf.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

@SuppressLint("ViewConstructor")
class WeChatConsultaionDialog(context: Context, val url: String, private val confirmListener: OnConfirmListener) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wechat_consultation
    }

    override fun onCreate() {
        super.onCreate()
        val ivLogo = findViewById<ImageView>(R.id.wechat_code)
        // Glide loads the image asynchronously, so the buttons are already wired and usable before
        // the image appears.
        Glide.with(context).load(url).into(ivLogo)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            confirmListener.onConfirm()
        }
    }

}
