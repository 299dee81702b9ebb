/*
 * Forces this LinearLayout's width to a fixed fifth of the screen width left after 84 is reserved,
 * whatever width its parent offers; height is measured normally.
 */
package com.brivavex.golf.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.brivavex.golf.utils.UiUtils;

public class DigitalScoringItemLayout extends LinearLayout {
    private int finalWidth = 0;

    public DigitalScoringItemLayout(Context context) {
        this(context, null);
    }

    public DigitalScoringItemLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitalScoringItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int screenWidth = UiUtils.getScreenWidth(context);
        // Computed once in the constructor: with a 1080-pixel screen and dip2px returning 252 for
        // 84, (1080 - 252) / 5 = 165 after integer division.
        finalWidth = (screenWidth - UiUtils.dip2px(context,84))/5;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replacing the spec with EXACTLY makes the parent's width constraint irrelevant to this
        // view.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
