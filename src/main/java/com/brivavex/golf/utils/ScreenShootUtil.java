/*
 * Renders a scroll container's whole content into one bitmap, including the part scrolled out of
 * view, so a long page can be saved or shared as a single image.
 */
package com.brivavex.golf.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ViewGroup;

/**
 * Long screenshots of scrolling content.
 */
public class ScreenShootUtil {

    /**
     * Draws the whole content of a scroll container (a ScrollView's children, including the part
     * scrolled out of sight) on a white bitmap as wide as the container.
     */
    public static Bitmap createBitmapByScrollView(ViewGroup view) {
        // The children's heights are summed because a ScrollView's child is taller than the
        // window. For example, children of 1200 and 300 px give a 1500 px tall bitmap.
        int height = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            height += view.getChildAt(i).getHeight();
        }
        int width = Math.max(view.getWidth(), 1);
        // Both sizes are kept at least 1 because createBitmap rejects zero, which is what they are
        // before layout. A container taller than its children keeps its own height.
        height = Math.max(Math.max(height, view.getHeight()), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // An ARGB_8888 bitmap starts transparent, so the white fill gives an opaque background
        // behind the drawn views.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
