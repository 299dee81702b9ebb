/*
 * Each draw clips the canvas to a rounded rectangle over the view's full size and lets the normal
 * image drawing happen inside it.
 */
package com.brivavex.golf.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn inside a rectangle whose corners are rounded by 8dp.
 */
public class RoundCornerImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private float radius;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converted once, at construction, from 8 dp to pixels with the screen density; at density
        // 2 that is 16 px.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw so the clip follows a resize; reusing one Path avoids allocating
        // in onDraw.
        clip.reset();
        clip.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
