/*
 * Centered app-update prompt driven by the shared UpdateApkUtil.get() state. Its isForce hides the
 * cancel button, its describe fills the scrollable text, and its version and url feed a
 * DownloadManager. The submit button works in two phases through apkFile. While apkFile is null, a
 * tap starts a download and blocks dismissal by back press or outside touch, and the listener
 * shows progress on the button. Once done sets apkFile, the next tap installs the file. Dismissing
 * the dialog cancels any manager that was built.
 */
package com.brivavex.golf.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.listener.OnDownloadListener
import com.blankj.utilcode.util.AppUtils
import com.brivavex.golf.R
import com.brivavex.golf.bean.BatBoyBean
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UpdateApkUtil
import com.lxj.xpopup.core.CenterPopupView
import java.io.File

class UpdateDialog(context: Context) : CenterPopupView(context) {

    /**
     * Set only by the download's done callback. Once it is non-null, the submit button installs
     * instead of downloading.
     */
    var apkFile: File? = null
    /**
     * Kept so onDismiss can cancel a download that is still running.
     */
    var manager: DownloadManager? = null

    interface OnSelectListener {
        fun onSelect(beans: MutableList<BatBoyBean>)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val cannel = findViewById<TextView>(R.id.update_cancel)
        val update = findViewById<TextView>(R.id.update_submit)
        val describe = findViewById<TextView>(R.id.tv_describe)
        if (UpdateApkUtil.get().isForce) {
            // INVISIBLE rather than GONE keeps the button's space in the layout while hiding it.
            cannel.visibility = View.INVISIBLE
        }
        // 设置文本可滚动
        describe.movementMethod = ScrollingMovementMethod()
        if (!TextUtils.isEmpty(UpdateApkUtil.get().describe)) {
            // Turns literal backslash-n sequences in the description into real line breaks.
            val str = UpdateApkUtil.get().describe.replace("\\n", "\n")
            describe.text = str
        }
        update.setOnClickListener {
            if (UpdateApkUtil.get() != null) {
                if (apkFile == null) {
                    // Once a download starts, back press and outside taps no longer close the
                    // dialog; only the cancel button can, if it is visible.
                    popupInfo.isDismissOnBackPressed = false
                    popupInfo.isDismissOnTouchOutside = false
                    val builder = DownloadManager.Builder(activity)
                    // For example, version 2.1 gives the file name golf_2.1.apk.
                    val fileName = "golf_" + UpdateApkUtil.get().version + ".apk"
                    builder.apkName(fileName)
                    builder.apkUrl(UpdateApkUtil.get().url)
                    builder.smallIcon(R.mipmap.login_logo)
                    builder.showNotification(true)
                    builder.showBgdToast(false)
                    builder.onDownloadListener(object : OnDownloadListener {
                        override fun start() {
                            update.text = context.getString(R.string.downloading_label, "0")
                        }

                        override fun downloading(max: Int, progress: Int) {
                            if (max > 0) {
                                // For example, progress 512 of max 2048 gives 512/2048*100 = 25. A
                                // max of 0 or less skips the update, and a percent of 0 leaves the
                                // start text in place.
                                val percent = (progress.toDouble() / max * 100).toInt()
                                if (percent > 0) {
                                    update.text = context.getString(R.string.downloading_label, percent.toString())
                                }
                            }
                        }

                        override fun done(apk: File) {
                            apkFile = apk
                            update.text = context.getString(R.string.install_now)
                        }

                        override fun cancel() {
                        }

                        override fun error(e: Throwable) {
                            // Only a toast is shown. apkFile stays null, so the next tap builds a
                            // new manager and downloads again.
                            ToastUtils.showShort(context.getString(R.string.download_failed_label))
                        }
                    })
                    manager = builder.build()
                    manager?.download()
                } else {
                    // Once the file exists, taps pass apkFile to AppUtils.installApp and never download again.
                    AppUtils.installApp(apkFile)
                }
            } else {
                ToastUtils.showShort(context.getString(R.string.download_failed_label))
            }
        }
        cannel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every dismiss, including after the install tap. If no download was started,
        // manager is null and nothing happens.
        manager?.cancel()
    }
}
