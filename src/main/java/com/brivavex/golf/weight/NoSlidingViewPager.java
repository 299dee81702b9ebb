/*
 * Both touch hooks return false, so the pager never takes a drag away from its pages and never
 * scrolls under a finger; only code can change the page.
 */
package com.brivavex.golf.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that the user cannot swipe: pages change only through setCurrentItem, for example from
 * its tabs, and then without the sliding animation.
 */
public class NoSlidingViewPager extends ViewPager {

    public NoSlidingViewPager(Context context) {
        super(context);
    }

    public NoSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Only the one-argument overload is redirected, so setCurrentItem(item, true) called directly
     * still animates.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
