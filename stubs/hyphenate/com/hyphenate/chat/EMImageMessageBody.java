// Stand-in for the Hyphenate (Easemob) chat SDK (a chat cloud; not reachable here): the members this app calls.
package com.hyphenate.chat;

import android.net.Uri;

public class EMImageMessageBody extends EMMessageBody {
    final Uri localUri;
    final boolean sendOriginalImage;

    EMImageMessageBody(Uri localUri, boolean sendOriginalImage) {
        this.localUri = localUri;
        this.sendOriginalImage = sendOriginalImage;
    }
}
