// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker, not served): the members this app calls, written from its callers.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

/** Wheels for year, month, day, hour, minute and second. A mode of -1 hides that half. */
public class DatimeWheelLayout extends BaseWheelLayout {

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 6);
    }

    /**
     * Any mode other than -1 shows all three date wheels here, unlike AndroidPicker, where the
     * year-month and month-day modes leave out one of them.
     */
    public void setDateMode(int mode) {
        setFieldsShown(0, 3, mode != -1);
    }

    /**
     * Any mode other than -1 shows hour, minute and second here, unlike AndroidPicker, whose modes
     * without seconds leave out the second wheel.
     */
    public void setTimeMode(int mode) {
        setFieldsShown(3, 6, mode != -1);
    }

    public void setRange(DatimeEntity start, DatimeEntity end) {
        setFieldRange(fields(start), fields(end));
    }

    private static int[] fields(DatimeEntity value) {
        DateEntity d = value.getDate();
        TimeEntity t = value.getTime();
        return new int[]{d.getYear(), d.getMonth(), d.getDay(), t.getHour(), t.getMinute(), t.getSecond()};
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        setLabel(0, year);
        setLabel(1, month);
        setLabel(2, day);
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        setLabel(3, hour);
        setLabel(4, minute);
        setLabel(5, second);
    }
}
