/*
 * All three constructors end in init, so the picker behaves the same whether it is made in code or
 * from a layout.
 */
package com.brivavex.golf.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * NumberPicker of the scoring pop-up: the value is picked by scrolling the wheel only, not typed,
 * and the wheel stops at its ends.
 */
public class QNumberPicker extends NumberPicker {

    public QNumberPicker(Context context) {
        super(context);
        init();
    }

    public QNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Blocking focus keeps the picker's inner text field from taking focus, so no keyboard
        // opens and no value can be typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

}
