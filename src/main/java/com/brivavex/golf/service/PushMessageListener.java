/*
 * Takes the push message out of each broadcast and republishes its text as a sticky event, so a
 * screen that subscribes after the broadcast still receives it.
 */
package com.brivavex.golf.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;

/**
 * Hears the push messages that PushReceiver forwards inside the app ("<package>.MESSAGE_ACTION",
 * the message under "aliyun_message") and posts them as the sticky consumption notice (code
 * 1020): the screen in front, or the next one shown after the splash, asks the user to open the
 * consumption records.
 */
public class PushMessageListener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // This is null when the broadcast lacks the extra; the notice is still posted then, with
        // empty text.
        CPushMessage message = intent.getParcelableExtra("aliyun_message");
        // the event's data is text: every screen's receiveEvent reads it as a String
        EventBusUtils.postSticky(new EventMessage<>(1020, message == null ? "" : message.getContent()));
    }
}
