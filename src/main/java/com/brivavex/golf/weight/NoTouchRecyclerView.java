/*
 * Intercepting every touch keeps the item views from ever seeing one, and refusing the touch in
 * onTouchEvent hands the gesture back to the parent view.
 */
package com.brivavex.golf.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView nested in a list row that only shows its items: it takes no touch, neither scroll
 * nor item taps, so a tap on it reaches the row around it.
 */
public class NoTouchRecyclerView extends RecyclerView {

    public NoTouchRecyclerView(Context context) {
        super(context);
    }

    public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning true on ACTION_DOWN means no child is given this event or any later event of
        // the same gesture.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false on ACTION_DOWN leaves the gesture to the parent's own onTouchEvent, so
        // this list never scrolls.
        return false;
    }
}
