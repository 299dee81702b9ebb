// Stand-in for the Hyphenate (Easemob) chat SDK (a chat cloud; not reachable here): the members this app calls.
package com.hyphenate.util;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.hyphenate.chat.EMClient;

import java.io.File;

/** A file's path and name from its file:// or content:// address. */
public class EMFileHelper {
    private static final EMFileHelper INSTANCE = new EMFileHelper();

    public static EMFileHelper getInstance() {
        return INSTANCE;
    }

    public String getFilePath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("content".equals(uri.getScheme())) {
            return query(uri, MediaStore.MediaColumns.DATA);
        }
        return uri.getPath();
    }

    public String getFilename(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("content".equals(uri.getScheme())) {
            return query(uri, OpenableColumns.DISPLAY_NAME);
        }
        return new File(uri.getPath()).getName();
    }

    private static String query(Uri uri, String column) {
        try (Cursor cursor = EMClient.getInstance().getContext().getContentResolver()
                .query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(column) >= 0) {
                return cursor.getString(cursor.getColumnIndex(column));
            }
        } catch (RuntimeException e) {
            EMLog.e("EMFileHelper", "query " + uri + ": " + e);
        }
        return null;
    }
}
