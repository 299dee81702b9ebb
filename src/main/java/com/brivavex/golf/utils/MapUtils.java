/*
 * Helpers for the map screens. The two zoom functions scale a zoom tuned on a 667 dp map to the
 * actual map height through log2. roundByScale formats coordinates. The window helpers measure the
 * status bar and let content extend under both system bars.
 */
package com.brivavex.golf.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MapUtils {

    /**
     * Course zooms from the server (ios_angle.zoom) were set on a map 667 dp tall. A map level
     * doubles the scale, so a map h dp tall needs that zoom plus log2(h / 667) to show the same area.
     */
    private static final float REFERENCE_HEIGHT_DP = 667f;
    /**
     * The zoom that shows one hole on a map of the reference height.
     */
    private static final float HOLE_ZOOM = 17f;

    /**
     * The zoom that shows a whole hole on this screen's height.
     */
    public static float getMapZoomFormScreen(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Example: 2340 px at density 3 is 780 dp, 780 / 667 is about 1.169, and log2 of that is
        // about 0.23, so the zoom is about 17.23; a 667 dp screen gets exactly 17.
        return HOLE_ZOOM + log2(dm.heightPixels / dm.density / REFERENCE_HEIGHT_DP);
    }

    /**
     * oldZoom fitted to a map view mapHeight pixels tall; a map not laid out yet (height 0) uses
     * the screen height.
     */
    public static float getMapZoomByOldZoom(Context context, float oldZoom, int mapHeight) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // mapHeight is in pixels, like heightPixels, and the next line turns it into dp by
        // dividing by the density.
        int height = mapHeight > 0 ? mapHeight : dm.heightPixels;
        return oldZoom + log2(height / dm.density / REFERENCE_HEIGHT_DP);
    }

    private static float log2(double x) {
        return (float) (Math.log(x) / Math.log(2));
    }

    /**
     * The value rounded half up to scale decimals, as plain text: (121.4737012, 6) gives
     * "121.473701".
     */
    public static String roundByScale(double value, int scale) {
        // BigDecimal.valueOf starts from the double's shortest decimal text, so 1.005 at scale 2
        // rounds to "1.01" rather than "1.00".
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such dimension.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Lets the map draw under transparent status and navigation bars.
     */
    public static void transparentNavBar(Activity activity) {
        Window window = activity.getWindow();
        // The layout flags let content draw under the bars, and the colours below make the bars
        // see-through.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }
}
