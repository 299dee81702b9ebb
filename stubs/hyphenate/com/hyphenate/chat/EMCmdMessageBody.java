// Stand-in for the Hyphenate (Easemob) chat SDK (a chat cloud; not reachable here): the members this app calls.
package com.hyphenate.chat;

/** A command message's action, such as "applyFriend". */
public class EMCmdMessageBody extends EMMessageBody {
    final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }
}
