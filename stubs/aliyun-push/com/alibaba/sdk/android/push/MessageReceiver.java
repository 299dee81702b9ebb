// Stand-in for the Aliyun mobile push SDK (a push cloud; not reachable here): the members this app calls.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

/**
 * Receives push events as broadcasts (the SDK's action is "com.alibaba.sdk.android.push.RECEIVE").
 * An intent carrying a CPushMessage as the extra "message" goes to onMessage. One carrying
 * "openActivity" is a notification the user opened: as the SDK does for a notification that opens
 * an activity, the activity it names starts with the extras "title", "summary" and "extraMap" (the
 * notification's extra parameters as JSON), then onNotificationOpened hears of it.
 */
public abstract class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CPushMessage message = intent.getParcelableExtra("message");
        if (message != null) {
            onMessage(context, message);
        }
        // Only messages and opened notifications are handled here. onNotification,
        // onNotificationRemoved and the other callbacks are never called by this stub, unlike the
        // Aliyun SDK, which calls them for those events.
        String activity = intent.getStringExtra("openActivity");
        if (activity != null) {
            String title = intent.getStringExtra("title");
            String summary = intent.getStringExtra("summary");
            String extraMap = intent.getStringExtra("extraMap");
            context.startActivity(new Intent().setClassName(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("title", title).putExtra("summary", summary).putExtra("extraMap", extraMap));
            onNotificationOpened(context, title, summary, extraMap);
        }
    }

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extra);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extra);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}
