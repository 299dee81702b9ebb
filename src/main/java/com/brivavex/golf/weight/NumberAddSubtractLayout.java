/*
 * Builds its three cells in code and gives them a rounded grey frame. Taps on the minus and plus
 * cells go through step, which checks the bounds before it calls setCurrentNumber;
 * setCurrentNumber and setLimit write the value directly. The value starts at 1 with bounds 0 and
 * Integer.MAX_VALUE. Without a listener, a refused step changes nothing and reports nothing.
 */
package com.brivavex.golf.weight;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A "- value +" stepper. The value moves by one between the limits of setLimit and never above
 * setTotal; a step past a bound keeps the value and tells the OnWarnListener which bound was hit.
 */
public class NumberAddSubtractLayout extends LinearLayout {
    private final TextView subtractView;
    private final TextView numberView;
    private final TextView addView;
    private int minLimit = 0;
    private int maxLimit = Integer.MAX_VALUE;
    /**
     * Checked only when the value goes up, and before maxLimit; setTotal never moves the current
     * value.
     */
    private int total = Integer.MAX_VALUE;
    /**
     * The shown value, which numberView displays again after every setCurrentNumber.
     */
    private int current = 1;
    private OnWarnListener onWarnListener;

    public NumberAddSubtractLayout(Context context) {
        this(context, null);
    }

    public NumberAddSubtractLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberAddSubtractLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFF2F2F2);
        bg.setStroke(dp(1), 0xFF8A8A8A);
        bg.setCornerRadius(dp(4));
        setBackground(bg);
        subtractView = cell(context, "-");
        numberView = cell(context, String.valueOf(current));
        addView = cell(context, "+");
        addView(subtractView, new LayoutParams(dp(32), dp(32)));
        addView(numberView, new LayoutParams(dp(48), dp(32)));
        addView(addView, new LayoutParams(dp(32), dp(32)));
        subtractView.setOnClickListener(v -> step(-1));
        addView.setOnClickListener(v -> step(1));
    }

    /**
     * The minimum is checked only on a decrement, the total and the maximum only on an increment.
     * Example: current 3, total 3 and maxLimit 2; a plus tap gives next 4, which fails the total
     * check first, so only onTotalWarning(3) fires and the value stays 3.
     */
    private void step(int delta) {
        int next = current + delta;
        if (delta < 0 && next < minLimit) {
            if (onWarnListener != null) onWarnListener.onMinLimitWarning(minLimit);
            return;
        }
        if (delta > 0 && next > total) {
            if (onWarnListener != null) onWarnListener.onTotalWarning(total);
            return;
        }
        if (delta > 0 && next > maxLimit) {
            if (onWarnListener != null) onWarnListener.onMaxLimitWarning(maxLimit);
            return;
        }
        setCurrentNumber(next);
    }

    public int getCurrentNumber() {
        return current;
    }

    /**
     * Stores and shows any value without checking the bounds, so a caller can put the value
     * outside [minLimit, total].
     */
    public void setCurrentNumber(int number) {
        current = number;
        numberView.setText(String.valueOf(number));
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The value is moved into [min, max] when it lies outside.
     */
    public void setLimit(int min, int max) {
        this.minLimit = min;
        this.maxLimit = max;
        // When min is greater than max, a value below min ends at min and any other value ends at
        // max.
        if (current < min) {
            setCurrentNumber(min);
        } else if (current > max) {
            setCurrentNumber(max);
        }
    }

    public void setOnWarnListener(OnWarnListener onWarnListener) {
        this.onWarnListener = onWarnListener;
    }

    private TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    /**
     * The cast rounds toward zero: at density 1.5, dp(1) is 1.5 px and becomes 1.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnWarnListener {
        void onTotalWarning(int total);

        void onMinLimitWarning(int min);

        void onMaxLimitWarning(int max);
    }
}
