/*
 * Forces this LinearLayout's width to one tenth of the screen width after subtracting 84dp,
 * whatever width the parent offers. The width is computed once in the three-argument constructor,
 * which both shorter constructors chain into, and is applied in onMeasure.
 */
package com.brivavex.golf.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.brivavex.golf.utils.UiUtils;

public class DigitalScoringItemLayoutShare extends LinearLayout {
    private int finalWidth = 0;

    public DigitalScoringItemLayoutShare(Context context) {
        this(context, null);
    }

    public DigitalScoringItemLayoutShare(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width is replaced by an EXACTLY spec; the height spec passes through unchanged.
        int width = MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY);
        super.onMeasure(width, heightMeasureSpec);
    }
    public DigitalScoringItemLayoutShare(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // If the screen is 1080 px and dip2px gives 252 px, the width is (1080 - 252) / 10 = 82
        // px, and integer division drops the remainder.
        finalWidth = (UiUtils.getScreenWidth(context)- UiUtils.dip2px(context,84))/10;

    }

}
