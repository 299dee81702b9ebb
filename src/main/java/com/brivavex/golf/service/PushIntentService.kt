/*
 * Receives push message and notification callbacks from the Aliyun push SDK as an intent service.
 * Every callback here only writes a log line, except onNotificationOpened, which does nothing.
 * Nothing is forwarded to the rest of the app. Fields are interpolated through safe calls, so a
 * null message is logged as "null" for each field rather than throwing.
 */
package com.brivavex.golf.service

import android.content.Context

import com.alibaba.sdk.android.push.AliyunMessageIntentService
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.blankj.utilcode.util.LogUtils

class PushIntentService : AliyunMessageIntentService() {

    /**
     * Opening a notification has no effect here.
     */
    override fun onNotificationOpened(context: Context?, title: String?, summary: String?, extra: String?) {

    }

    override fun onNotificationClickedWithNoAction(context: Context?, title: String?, summary: String?, extra: String?) {
        LogUtils.i("PushIntentService.onNotificationClickedWithNoAction: $extra")
    }

    override fun onNotificationReceivedInApp(context: Context?, title: String?, summary: String?, extraMap: MutableMap<String, String>?, openType: Int, openActivity: String?, openUrl: String?) {
        LogUtils.i("PushIntentService.onNotificationReceivedInApp: $extraMap")
    }

    override fun onNotificationRemoved(context: Context?, messageId: String?) {
        LogUtils.i("PushIntentService.onNotificationRemoved: $messageId")
    }

    override fun onMessage(context: Context?, message: CPushMessage?) {
        // With a null message, each of the four fields logs as null.
        LogUtils.i("PushIntentService Message: title:${message?.title}, content:${message?.content}, messageId:${message?.messageId}, traceInfo:${message?.traceInfo}")
    }

    override fun onNotification(context: Context?, title: String?, summary: String?, extraMap: MutableMap<String, String>?) {
        LogUtils.i("PushIntentService.onNotification: $extraMap")
    }
}
