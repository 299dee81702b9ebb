/*
 * Asks for a caddy's name or ID in a centered popup and returns the trimmed text to an XPopup
 * select listener. Cancel hides the keyboard and closes the popup, while confirm checks the input
 * first.
 */
package com.brivavex.golf.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.brivavex.golf.R
import com.brivavex.golf.utils.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.util.KeyboardUtils

class DesignatedCaddyDialog(context: Context, val name: String, val listener: OnSelectListener):CenterPopupView(context) {
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        val text = findViewById<EditText>(R.id.designated_caddy_input_box)
        // The given name becomes only a hint, so the field starts empty and confirming without
        // typing is rejected.
        if (name.isNotBlank()){
            text.hint = name
        }
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
            dismiss()
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            val trim = text.text.toString().trim()
            // Blank input shows a toast and leaves both the dialog and the keyboard open.
            if (trim.isBlank()) {
                ToastUtils.showShort(context.getString(R.string.enter_caddy_name_or_id))
            }else {
                KeyboardUtils.hideSoftInput(it)
                dismiss()
                // The position argument is -1 because the text is typed rather than picked from a
                // list.
                listener.onSelect(-1,trim)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_designated_caddy
    }
}
