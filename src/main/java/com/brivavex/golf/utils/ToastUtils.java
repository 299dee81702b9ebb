/*
 * Shows Android toasts of short or long duration, from either a text or a string resource. The
 * forms without a Context route through BaseApplication.getContext().
 */
package com.brivavex.golf.utils;

import android.content.Context;
import android.widget.Toast;

import com.brivavex.golf.base.BaseApplication;

/**
 * Short and long toasts. The forms without a Context use the application context, so they work from
 * presenters and dialogs too. A null text shows an empty toast.
 */
public class ToastUtils {

    /**
     * Short toast using the caller's context. Both showShort forms end here.
     */
    public static void show(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(CharSequence text) {
        show(BaseApplication.getContext(), text);
    }

    /**
     * An int is always taken as a string resource id, so a number meant for display must be turned
     * into a String first.
     */
    public static void showShort(int resId) {
        show(BaseApplication.getContext(), resId);
    }

    /**
     * The long forms call Toast directly, because show always uses LENGTH_SHORT.
     */
    public static void showLong(CharSequence text) {
        Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void showLong(int resId) {
        Toast.makeText(BaseApplication.getContext(), resId, Toast.LENGTH_LONG).show();
    }
}
