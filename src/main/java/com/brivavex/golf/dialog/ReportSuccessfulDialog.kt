/*
 * Shows a centered confirmation popup from the dialog_report_successful layout, whose single
 * button only closes it.
 */
package com.brivavex.golf.dialog

import android.content.Context
import android.widget.TextView
import com.brivavex.golf.R
import com.lxj.xpopup.core.CenterPopupView

class ReportSuccessfulDialog(context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val tvSubmit: TextView = findViewById(R.id.report_successful_submit)
        tvSubmit.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_report_successful
    }
}
