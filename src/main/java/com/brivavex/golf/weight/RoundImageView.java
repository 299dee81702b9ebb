/*
 * Clips the canvas to an oval that fills the whole view, padding included, draws the image inside
 * it, then removes the clip.
 */
package com.brivavex.golf.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn inside a circle (an oval when the view is not square); used for avatars and
 * logos.
 */
public class RoundImageView extends AppCompatImageView {
    private final Path clip = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // The size is read on each draw, so the oval follows size changes; equal width and height
        // give a circle.
        clip.addOval(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // Restoring to the saved count keeps the clip off the foreground and scroll bars drawn
        // after onDraw.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
