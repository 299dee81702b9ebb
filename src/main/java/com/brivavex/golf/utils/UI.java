/*
 * Keeps screen state shared across the app in static fields. A weak reference to the activity
 * given to init lets onError route failure reports to that screen, and the time of the last
 * accepted tap drives isFastClick. Whenever no live BaseActivity is held, onError falls back to a
 * plain toast.
 */
package com.brivavex.golf.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseActivity;
import com.brivavex.golf.base.BaseApplication;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Shared screen helpers: the activity last created (set by BaseActivity), the report of a failed
 * request, and a gate against repeated taps.
 */
public class UI {

    /**
     * Taps closer together than this are dropped by isFastClick.
     */
    private static final long MIN_CLICK_DELAY = 1000;

    /**
     * Weak, so holding the activity here does not keep a finished screen in memory.
     */
    private static WeakReference<Activity> current;
    /**
     * Shared by all screens: a tap accepted on one screen also blocks taps on every other screen
     * for the next second.
     */
    private static long lastClickTime;

    public static void init(Activity activity) {
        current = new WeakReference<>(activity);
    }

    /**
     * Forgets the held activity and the last tap, so the next tap always passes.
     */
    public static void clear() {
        current = null;
        lastClickTime = 0;
    }

    /**
     * Reports a request that ended in an exception. Network failures (any IOException, timeouts
     * included) show the network error text; anything else shows its own message. The report goes
     * through the current BaseActivity's onErrorImp when one is alive, else as a plain toast.
     */
    public static void onError(Throwable e) {
        String message;
        // The null test comes before getMessage is called, so a null throwable also shows the
        // network error text rather than failing.
        if (e instanceof IOException || e == null || TextUtils.isEmpty(e.getMessage())) {
            message = BaseApplication.getContext().getString(R.string.Network_error);
        } else {
            message = e.getMessage();
        }
        // get() returns null once the activity has been collected, which then joins the case with
        // no activity.
        Activity activity = current == null ? null : current.get();
        // A finishing activity is treated as gone, so the message goes to a toast instead.
        if (activity instanceof BaseActivity && !activity.isFinishing()) {
            ((BaseActivity) activity).onErrorImp(message, -1);
        } else {
            ToastUtils.showShort(message);
        }
    }

    /**
     * True when the tap should be handled: at least MIN_CLICK_DELAY ms since the last handled tap.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Example: taps at T, T+400 and T+1000 ms. The first passes, the second is refused, and
        // the third passes because 1000 ≥ 1000 counted from T. A refused tap does not restart the
        // wait.
        if (now - lastClickTime >= MIN_CLICK_DELAY) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
