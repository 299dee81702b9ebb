// Stand-in for EaseUI, the Hyphenate chat SDK's UI kit (built on the chat cloud; not runnable here): the members this app calls.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class EaseCompat {
    /** The file's address (the app declares no file provider for the kit, so a file:// one). */
    public static Uri getImageUriForFile(Context context, File file) {
        return Uri.fromFile(file);
    }
}
