package com.brivavex.golf.utils

import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.f0
import com.tencent.bugly.c.a

object SDKInitHelper {
    @JvmStatic
    fun initSdk() {
        // Bugly starts only when the privacy code is at least 20231030. The same d_2.f() result
        // picks the app ID and is passed as the third argument.
        if (UserDataManager.getInstance().getPrivacyCode() >= 20231030) {
            a.a(
                f0.a(), if (d_2.f()) "YOUR_BUGLY_APP_ID_1" else "YOUR_BUGLY_APP_ID_2",
                d_2.f()
            )
        }
    }
}
