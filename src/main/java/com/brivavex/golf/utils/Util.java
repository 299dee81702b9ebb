/*
 * Static helpers that share no state: trimming number strings, opening the PK-rule page, matching
 * a date against bookable calendar days, encoding and downloading bitmaps, and copying an image
 * into app storage. The network and file methods block the calling thread and report failure as
 * null after printing the stack trace.
 */
package com.brivavex.golf.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.brivavex.golf.R;
import com.brivavex.golf.ui.web.WebHtmlActivity;
import com.brivavex.golf.weight.date.model.MNCalendarMonthModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class Util {

    /**
     * The page that explains the PK game of each rule type; "?id=" takes the type.
     */
    private static final String PK_RULE_URL = "https://h5.app.example/pkRule.html?id=";

    /**
     * Drops a decimal number's trailing zeros and then a trailing dot: "73.0" gives "73", "2.50"
     * gives "2.5", "12" stays "12".
     */
    public static String subZeroAndDot(String s) {
        // indexOf > 0 needs a character before the dot, so ".50" and strings without a dot come
        // back unchanged. The trailing-zero regex runs only on decimals, so "120" keeps its zero.
        if (s != null && s.indexOf('.') > 0) {
            // The order matters: zeros are removed first, then a dot left bare, as in "80.00" →
            // "80." → "80".
            s = s.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return s;
    }

    /**
     * Opens the explanation page of a PK rule type (6 is 8421) in WebHtmlActivity.
     */
    public static void jumpPKRuleActivity(Context context, int type) {
        Intent intent = new Intent(context, WebHtmlActivity.class);
        intent.putExtra("title", context.getString(R.string.pk_rules_label_str));
        // The type is appended as text after the query key. For example, type 3 loads the page
        // with id=3.
        intent.putExtra("html", PK_RULE_URL + type);
        context.startActivity(intent);
    }

    /**
     * Whether the "yyyy-MM-dd" day is one of the bookable days in the list.
     */
    public static boolean isEnableDate(List<MNCalendarMonthModel> days, String date) {
        // A new formatter is built on every call, because one SimpleDateFormat instance cannot be
        // shared across threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        for (MNCalendarMonthModel day : days) {
            // Days with no event date are skipped. The comparison is on formatted text, so the
            // time of day is ignored, and date must be zero-padded (month 3 as 03) to match.
            if (day.getEventDate() != null && sdf.format(day.getEventDate()).equals(date)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The bitmap as PNG bytes (WeChat thumbnails); recycles it when needRecycle is set.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality value of 100.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycling is possible here because the bytes are already in output. The caller must
            // not draw bmp afterwards.
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * Downloads an image; null when it can't be read. Blocks, so call it off the main thread.
     */
    public static Bitmap netToLoacalBitmap(String url) {
        // try-with-resources closes the stream. decodeStream also returns null for data it cannot
        // decode, so null covers both a read failure and a decode failure.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies an image (an http(s) address or a local path) into the app's pictures folder and
     * returns the copy, or null when it can't be read or written. Blocks, so call it off the main
     * thread.
     */
    public static File saveImageToSdCard(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // getExternalFilesDir returns null when shared storage is unavailable. A folder of the
        // same name under internal storage is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // exists is checked first because mkdirs returns false for a folder that is already there.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String name = fileNameOf(path);
        // The millisecond prefix keeps two copies of the same file name from overwriting each
        // other.
        File file = new File(dir, System.currentTimeMillis() + "_" + name);
        // Any address starting with "http" is fetched from the network, which also covers https.
        // Everything else is opened as a file path. Both streams are closed by try-with-resources.
        try (InputStream in = path.startsWith("http") ? new URL(path).openStream() : new FileInputStream(path);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            // The partly written file is removed, so a failed copy leaves no broken image behind.
            file.delete();
            return null;
        }
    }

    private static String fileNameOf(String path) {
        String name = path;
        // The query string is cut off before the last path segment is taken. For example,
        // "/p/a.png?w=200" gives "a.png", and a path ending in "/" gets the fallback name.
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        // lastIndexOf returns -1 when there is no slash, so adding 1 keeps the whole string.
        name = name.substring(name.lastIndexOf('/') + 1);
        return TextUtils.isEmpty(name) ? "image.jpg" : name;
    }
}
