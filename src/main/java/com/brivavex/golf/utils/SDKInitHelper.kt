package com.brivavex.golf.utils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.tencent.bugly.crashreport.CrashReport

object SDKInitHelper {
    @JvmStatic
    fun initSdk() {
        // Bugly starts only when the privacy code is at least 20231030. The same AppUtils.isAppDebug() result
        // picks the app ID and is passed as the third argument.
        if (UserDataManager.getInstance().privacyCode >= 20231030) {
            CrashReport.initCrashReport(
                Utils.getApp(), if (AppUtils.isAppDebug()) "YOUR_BUGLY_APP_ID_1" else "YOUR_BUGLY_APP_ID_2",
                AppUtils.isAppDebug()
            )
        }
    }
}
