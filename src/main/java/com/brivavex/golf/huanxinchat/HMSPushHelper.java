/*
 * Holds a single instance created eagerly. Its token request only writes a debug log line: no
 * token is fetched and nothing is registered for push.
 */
package com.brivavex.golf.huanxinchat;

import android.app.Activity;

import com.hyphenate.util.EMLog;

/**
 * Huawei push for chat messages. Its token comes from Huawei Mobile Services, which this build
 * does not include, so chat messages arrive over the chat connection alone.
 */
public class HMSPushHelper {
    private static final String TAG = "HMSPushHelper";
    private static final HMSPushHelper INSTANCE = new HMSPushHelper();

    public static HMSPushHelper getInstance() {
        return INSTANCE;
    }

    public void getHMSToken(Activity activity) {
        EMLog.d(TAG, "Huawei Mobile Services not included, no push token");
    }
}
