/*
 * Pins the font scale in two ways. attachBaseContext returns a context built on a copied
 * configuration. getResources overwrites the scale on an existing Resources object in place.
 * getScreenParams only reads the metrics.
 */
package com.brivavex.golf.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Keeps the app's text at a fixed font scale, whatever the system font size is.
 */
public class DisplayUtil {

    public static Context attachBaseContext(Context context, float fontScale) {
        // Copying leaves the incoming context's configuration untouched.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        if (config.fontScale == fontScale) {
            // The scale already matches, so no new context is created.
            return context;
        }
        config.fontScale = fontScale;
        return context.createConfigurationContext(config);
    }

    @SuppressWarnings("deprecation")
    public static Resources getResources(Context context, Resources resources, float fontScale) {
        Configuration config = resources.getConfiguration();
        // Changes the live configuration object, so everything using these Resources sees the new
        // scale.
        if (config.fontScale != fontScale) {
            config.fontScale = fontScale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * A one-line description of the screen, for the log.
     */
    public static String getScreenParams(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return "screen " + dm.widthPixels + "x" + dm.heightPixels + " px, density " + dm.density
                + ", densityDpi " + dm.densityDpi + ", fontScale "
                + context.getResources().getConfiguration().fontScale;
    }
}
