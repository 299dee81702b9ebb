/*
 * Small helpers on app state and coordinate text. They read the version name from the package
 * manager and check the activity manager's list for a named service. They also take the first
 * longitude/latitude pair out of a string by running the NUMBER pattern twice.
 */
package com.brivavex.golf.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

    /**
     * Matches a signed decimal such as "-22.374594" or "113"; an exponent form like "1e5" is read
     * as two numbers, 1 and 5.
     */
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(?:\\.\\d+)?");

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Lookup failure gives "" instead of an exception.
            return "";
        }
    }

    /**
     * Whether a service of this fully qualified class name is running in the app.
     */
    public static boolean isServiceWork(Context context, String serviceName) {
        if (context == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the whole list rather than a capped number of entries.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // Compares the full class name exactly, as returned by getName() on the service class.
            if (info.service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the first point of a course coordinate string, longitude first, in any bracketing:
     * "[[113.872485,22.374594]]", "[113.87,22.37]" or "113.87,22.37" give latitude 22.37 and
     * longitude 113.87. Returns null when the text holds fewer than two numbers.
     */
    public static LatLng parseLatLng(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Matcher matcher = NUMBER.matcher(text);
        if (!matcher.find()) {
            return null;
        }
        // The first number is the longitude and the second the latitude; any further numbers are
        // ignored.
        double longitude = Double.parseDouble(matcher.group());
        if (!matcher.find()) {
            return null;
        }
        double latitude = Double.parseDouble(matcher.group());
        return new LatLng(latitude, longitude);
    }
}
