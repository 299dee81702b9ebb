// Stand-in for EaseUI, the Hyphenate chat SDK's UI kit (built on the chat cloud; not runnable here): the members this app calls.
package com.hyphenate.easeui.domain;

/** A chat user, by chat name. */
public class EaseUser {
    private final String username;

    public EaseUser(String username) {
        this.username = username;
    }
}
