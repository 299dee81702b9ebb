/*
 * Vibrates the device once for millis milliseconds. It uses the VibrationEffect API on Android 8.0
 * and later and the older call before that.
 */
package com.brivavex.golf.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Short haptic feedback, e.g. when a dragged row is picked up.
 */
public class VibrateHelp {

    @SuppressWarnings("deprecation")
    public static void vSimple(Context context, int millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // A device with no vibrator, or a missing service, gets no feedback instead of an error.
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // DEFAULT_AMPLITUDE leaves the strength to the device. createOneShot throws for a
            // millis value of 0 or less.
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(millis);
        }
    }
}
