/*
 * Shows a centered popup with a phone number, and confirming opens the system dialer with that
 * number filled in.
 */
package com.brivavex.golf.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView
import com.brivavex.golf.R
import com.lxj.xpopup.core.CenterPopupView

class CallPhoneDialog(context: Context, val phone: String) : CenterPopupView(
    context
) {


    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.phone).text = phone
        //取消
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        //完成
        findViewById<LinearLayout>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            //去 “拨号界面”
            val intent = Intent(Intent.ACTION_DIAL)
            // The tel: scheme makes the dialer read the string as the number to dial.
            val data: Uri = Uri.parse("tel:$phone")
            intent.data = data
            context.startActivity(intent)
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_phone_call
    }
}
