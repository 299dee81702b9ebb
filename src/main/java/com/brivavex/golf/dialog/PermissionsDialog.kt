/*
 * Popup explaining why a permission is needed, reusing the shared permissions layout. Cancel just
 * dismisses. Confirm dismisses and then has XXPermissions open the app's permission settings
 * screen so the user can grant it there.
 */
package com.brivavex.golf.dialog

import android.content.Context
import android.widget.TextView
import com.hjq.permissions.XXPermissions
import com.brivavex.golf.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 权限申请弹窗
 */
class PermissionsDialog(context: Context, val title: String, val content: String) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_permissions
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContent).text = content
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            XXPermissions.startPermissionActivity(context)
        }

    }
}
