/*
 * Every call goes to EventBus.getDefault(), so subscribers registered here and posters anywhere in
 * the app share one bus.
 */
package com.brivavex.golf.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Thin wrapper over the default EventBus. register and unregister are safe to call twice.
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        // EventBus throws when a subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /** Kept for subscribers that register later (the next screen shown) as well as the present ones. */
    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void removeStickyEvent(Object event) {
        // Removes the sticky event only if it equals the one currently kept for that event's
        // class.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
