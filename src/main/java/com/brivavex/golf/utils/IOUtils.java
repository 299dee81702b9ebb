/*
 * Saves a bitmap to app storage and reports the saved path through the callback interface; all of
 * it runs on the caller's thread.
 */
package com.brivavex.golf.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class IOUtils {

    public interface OnSaveSuccessCallBack {
        void onSuccess(String path);
    }

    /**
     * Writes the bitmap as "name.jpg" (JPEG at the given quality, 0-100) into the app's pictures
     * folder and hands the file's path to the callback. Nothing is called when the write fails.
     */
    public static void writeBitmapToFile(Context context, String name, Bitmap bitmap, int quality,
                                         OnSaveSuccessCallBack callBack) {
        if (bitmap == null) {
            return;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // When external storage is unavailable, the picture goes to the internal files area
            // under the same folder name.
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // An existing file of the same name is overwritten.
        File file = new File(dir, name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // quality runs from 0 to 100: 100 keeps the most detail, and lower values make smaller
            // files.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (callBack != null) {
            // The callback runs synchronously, on the thread that called writeBitmapToFile.
            callBack.onSuccess(file.getAbsolutePath());
        }
    }
}
