/*
 * Loads a remote image into an ImageView through Glide, after checking that the context can still
 * host a load.
 */
package com.brivavex.golf.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    public static void showImage(Context context, String url, ImageView imageView) {
        // Returns quietly when there is no view or the screen is closing, so late callers need no
        // checks of their own.
        if (isGone(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * As showImage, with placeholderRes shown while loading and when the address is empty or
     * fails.
     */
    public static void showImage(Context context, String url, int placeholderRes, ImageView imageView) {
        if (isGone(context) || imageView == null) {
            return;
        }
        // The same resource serves as the loading image and the error image.
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    /**
     * Glide refuses a destroyed activity, e.g. when a response arrives after the screen closed.
     */
    private static boolean isGone(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        // Non-activity contexts, such as the application context, are always accepted.
        return false;
    }
}
