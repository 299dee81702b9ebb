// Stand-in for EaseUI, the Hyphenate chat SDK's UI kit (built on the chat cloud; not runnable here): the members this app calls.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EaseImageUtils {
    /** The image's size and type, read from its address without loading it. */
    public static BitmapFactory.Options getBitmapOptionss(Context context, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            // unreadable: the options stay empty
        }
        return options;
    }

    /** Writes the image as a JPEG into file and gives the file's address; the original address when it can't. */
    public static Uri imageToJpeg(Context context, Uri uri, File file) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return uri;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return Uri.fromFile(file);
        } catch (IOException | RuntimeException e) {
            return uri;
        }
    }
}
