// Stand-in for the Hyphenate (Easemob) chat SDK (a chat cloud; not reachable here): the members this app calls.
package com.hyphenate.util;

import com.hyphenate.chat.EMClient;

import java.io.File;

/** The SDK's folders, under the app's files folder. */
public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    public String getImagePath() {
        File dir = new File(EMClient.getInstance().getContext().getFilesDir(), "hyphenate/image");
        dir.mkdirs();
        return dir.getPath();
    }
}
