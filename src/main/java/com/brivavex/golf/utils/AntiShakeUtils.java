/*
 * Keeps the time of the last accepted tap for each view, with views as weak keys, so a dropped
 * view's entry goes with it.
 */
package com.brivavex.golf.utils;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Debounce for click handlers: a second tap on the same view within INTERVAL ms is invalid.
 */
public class AntiShakeUtils {

    private static final long INTERVAL = 1000;
    private static final Map<View, Long> lastClicks = new WeakHashMap<>();

    public static boolean isInvalidClick(View view) {
        long now = System.currentTimeMillis();
        Long last = lastClicks.get(view);
        // A rejected tap leaves the stored time alone: taps at 0, 600 and 1200 ms give valid,
        // invalid, valid.
        if (last != null && now - last < INTERVAL) {
            return true;
        }
        lastClicks.put(view, now);
        return false;
    }
}
