/*
 * Shows a centered popup with one text field, prefilled from hint, and hands the typed text to
 * listener when the submit view is tapped. A text watcher stops the field from holding just "0".
 * Submit rejects blank text with a toast and keeps the popup open. Close hides the keyboard and
 * dismisses without calling the listener.
 */
package com.brivavex.golf.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.brivavex.golf.R
import com.brivavex.golf.utils.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.lxj.xpopup.util.KeyboardUtils

/**
 * 倍数输入框dialog
 */
class MultipleInputBoxDialog(
    context: Context,
    val hint: String,
    val listener: OnInputConfirmListener
) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_multiple_input_box
    }

    override fun onCreate() {
        super.onCreate()
        val inputBox = findViewById<EditText>(R.id.input_box)
        val close = findViewById<ImageView>(R.id.close)
        val submit = findViewById<TextView>(R.id.report_successful_submit)
        inputBox.setText(hint)
        // Puts the cursor after the prefilled text, so typing appends to it.
        inputBox.setSelection(inputBox.getText().length)
        submit.setOnClickListener { view ->
            val inputStr =
                inputBox.text.toString()
            // isBlank treats whitespace-only input such as "  " as empty too. The string passed on
            // is not trimmed, so " 3" arrives as " 3".
            if (!inputStr.isBlank()) {
                KeyboardUtils.hideSoftInput(view)
                // The popup is dismissed before the listener runs, so the listener sees a closed
                // dialog.
                dismiss()
                listener.onConfirm(inputStr)
            } else {
                ToastUtils.showShort(context.getString(R.string.enter_multiple_prompt_label))
            }
        }
        close.setOnClickListener { view ->
            KeyboardUtils.hideSoftInput(view)
            dismiss()
        }
        inputBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    // Only a lone "0" is changed: "0" becomes "1", while "05" or "10" stay as
                    // typed. The replace fires afterTextChanged again, but by then the text is
                    // "1", so it does not loop.
                    if (s.length == 1 && s.toString() == "0") {
                        s.replace(0, 1, "1")
                    }
                }
            }
        })
    }
}
