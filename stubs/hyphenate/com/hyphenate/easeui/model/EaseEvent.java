// Stand-in for EaseUI, the Hyphenate chat SDK's UI kit (built on the chat cloud; not runnable here): the members this app calls.
package com.hyphenate.easeui.model;

/** An app-wide chat event, such as "kicked_by_another_device" of type ACCOUNT. */
public class EaseEvent {
    public enum TYPE {
        GROUP, CONTACT, MESSAGE, CONVERSATION, CHAT_ROOM, ACCOUNT
    }

    public String event;
    public TYPE type;

    public EaseEvent(String event, TYPE type) {
        this.event = event;
        this.type = type;
    }

    public boolean isAccountChange() {
        return type == TYPE.ACCOUNT;
    }
}
