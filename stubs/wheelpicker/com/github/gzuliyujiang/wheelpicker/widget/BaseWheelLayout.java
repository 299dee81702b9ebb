// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker, not served): the members this app calls, written from its callers.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A row of number wheels for the calendar fields year, month, day, hour, minute and second (the
 * first count of them), each followed by its label. A range limits the choice the way dates
 * compare: a wheel is bounded by the range's start (or end) only while every wheel before it
 * stands on the start's (or end's) value. The wheels open on the present moment, moved into the
 * range.
 */
public abstract class BaseWheelLayout extends LinearLayout {

    private final NumberPicker[] wheels;
    private final TextView[] labels;
    private int[] start;
    private int[] end;

    protected BaseWheelLayout(Context context, AttributeSet attrs, int count) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        wheels = new NumberPicker[count];
        labels = new TextView[count];
        for (int i = 0; i < count; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> setValues(getPicked()));
            wheels[i] = wheel;
            labels[i] = new TextView(context);
            addView(wheel);
            addView(labels[i]);
        }
        setValues(now());
    }

    private int[] now() {
        Calendar c = Calendar.getInstance();
        int[] all = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
        int[] values = new int[wheels.length];
        System.arraycopy(all, 0, values, 0, values.length);
        return values;
    }

    /** Limits the choice to start..end (each holding one value per wheel) and opens on now. */
    protected void setFieldRange(int[] start, int[] end) {
        this.start = start;
        this.end = end;
        setValues(now());
    }

    /**
     * Selects the given values, moved into the range: a value raised to its lowest bound takes
     * the wheels after it to their lowest too, and one lowered to its highest bound to their highest.
     */
    private void setValues(int[] values) {
        int clamped = 0;
        for (int i = 0; i < wheels.length; i++) {
            int min = i == 0 ? 1900 : i <= 2 ? 1 : 0;
            int max = i == 0 ? 2100 : i == 1 ? 12 : i == 2 ? daysIn(values[0], values[1]) : i == 3 ? 23 : 59;
            if (start != null && startsWith(start, values, i)) {
                min = Math.max(min, start[i]);
            }
            if (end != null && startsWith(end, values, i)) {
                max = Math.min(max, end[i]);
            }
            max = Math.max(min, max);
            if (clamped < 0 || (clamped == 0 && values[i] < min)) {
                values[i] = min;
                clamped = -1;
            } else if (clamped > 0 || values[i] > max) {
                values[i] = max;
                clamped = 1;
            }
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(max);
            wheels[i].setMinValue(min);
            wheels[i].setValue(values[i]);
        }
    }

    private static int daysIn(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static boolean startsWith(int[] limit, int[] values, int field) {
        for (int i = 0; i < field; i++) {
            if (limit[i] != values[i]) {
                return false;
            }
        }
        return true;
    }

    /** The values the wheels show now, from year on. */
    public int[] getPicked() {
        int[] values = new int[wheels.length];
        for (int i = 0; i < wheels.length; i++) {
            values[i] = wheels[i].getValue();
        }
        return values;
    }

    protected void setLabel(int field, CharSequence label) {
        labels[field].setText(label);
    }

    /** Shows or hides the wheels from..to-1 with their labels. */
    protected void setFieldsShown(int from, int to, boolean shown) {
        for (int i = from; i < to; i++) {
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            labels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
