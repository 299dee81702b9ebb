// Stand-in for the Aliyun mobile push SDK (a push cloud; not reachable here): the members this app calls.
package com.alibaba.sdk.android.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

/** A push message (not a notification): what the app's server sent to this device. */
public class CPushMessage implements Parcelable {
    private String messageId;
    private String title;
    private String content;
    private String traceInfo;

    public CPushMessage() {
    }

    protected CPushMessage(Parcel in) {
        messageId = in.readString();
        title = in.readString();
        content = in.readString();
        traceInfo = in.readString();
    }

    public static final Creator<CPushMessage> CREATOR = new Creator<CPushMessage>() {
        @Override
        public CPushMessage createFromParcel(Parcel in) {
            return new CPushMessage(in);
        }

        @Override
        public CPushMessage[] newArray(int size) {
            return new CPushMessage[size];
        }
    };

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTraceInfo() {
        return traceInfo;
    }

    public void setTraceInfo(String traceInfo) {
        this.traceInfo = traceInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(traceInfo);
    }
}
