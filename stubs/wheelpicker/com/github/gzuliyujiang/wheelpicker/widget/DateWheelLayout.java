// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker, not served): the members this app calls, written from its callers.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

/** Wheels for year, month and day. */
public class DateWheelLayout extends BaseWheelLayout {

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 3);
    }

    public void setRange(DateEntity start, DateEntity end) {
        setFieldRange(new int[]{start.getYear(), start.getMonth(), start.getDay()},
                new int[]{end.getYear(), end.getMonth(), end.getDay()});
    }
}
