/*
 * Receives Aliyun push callbacks through the SDK's broadcast receiver. Most callbacks only log,
 * and onNotificationOpened does nothing. onMessage also forwards each message inside the app with
 * a LocalBroadcastManager broadcast. That broadcast reaches only receivers registered with
 * LocalBroadcastManager for the action built from the package name.
 */
package com.brivavex.golf.service

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.blankj.utilcode.util.LogUtils

class PushReceiver : MessageReceiver() {
    override fun onMessage(context: Context?, message: CPushMessage?) {
        LogUtils.i("PushReceiver Message: title:${message?.title}, content:${message?.content}, messageId:${message?.messageId}, traceInfo:${message?.traceInfo}")
        // For a package name a.b the action becomes a.b.MESSAGE_ACTION; listeners must register
        // for exactly that string.
        val intent = Intent(context?.packageName + ".MESSAGE_ACTION")
        // Listeners read the message back under the extra key aliyun_message.
        intent.putExtra("aliyun_message", message)
        // A null context throws here, after the intent has been built.
        LocalBroadcastManager.getInstance(context!!).sendBroadcast(intent)
    }

    override fun onNotificationOpened(context: Context?, title: String?, summary: String?, extra: String?) {

    }

    override fun onNotificationClickedWithNoAction(context: Context?, title: String?, summary: String?, extra: String?) {
        LogUtils.i("PushReceiver.onNotificationClickedWithNoAction: $extra")
    }

    override fun onNotificationReceivedInApp(context: Context?, title: String?, summary: String?, extraMap: MutableMap<String, String>?, openType: Int, openActivity: String?, openUrl: String?) {
        LogUtils.i("PushReceiver.onNotificationReceivedInApp: $extraMap")
    }

    override fun onNotificationRemoved(context: Context?, messageId: String?) {
        LogUtils.i("PushReceiver.onNotificationRemoved: $messageId")
    }

    override fun onNotification(context: Context?, title: String?, summary: String?, extraMap: MutableMap<String, String>?) {
        LogUtils.i("PushReceiver.onNotification: $extraMap")
    }
}
