/*
 * Holds one process-wide list of live activities behind a lazily created singleton. Every finish
 * method funnels into finishActivity(Activity), which drops the entry and then finishes the
 * screen, so the list and the screens stay in step.
 */
package com.brivavex.golf.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the open activities, oldest first. BaseActivity adds each one in onCreate and removes
 * it in onDestroy.
 */
public class AppManager {

    private static AppManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // The contains check keeps an activity from being listed twice if it is added again.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * Removes the activity from the stack and finishes it if it isn't finishing already.
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Removing before finish keeps the list accurate even while the finish is still pending.
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every open activity of that class.
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity removes from activities, which would break
        // iteration over the live list.
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class match: subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Finishes the open activities of the appointed class (same as finishActivity(Class)).
     */
    public void finishAppointPageActivity(Class<?> cls) {
        finishActivity(cls);
    }

    /**
     * Goes back to the appointed page: finishes every open activity except those of that class.
     */
    public void finishAppointPage(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Every screen of cls itself stays, so two open instances of cls both survive.
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            finishActivity(activity);
        }
        activities.clear();
    }
}
