// Stand-in for the Hyphenate (Easemob) chat SDK (a chat cloud; not reachable here): the members this app calls.
package com.hyphenate.util;

import android.graphics.BitmapFactory;

public class ImageUtils {
    /** The image's size and type, read without loading it. */
    public static BitmapFactory.Options getBitmapOptions(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        return options;
    }
}
