/*
 * An EditText that adds one character filter after the filters already installed from layout
 * attributes, such as maxLength. The filter walks the incoming text by code point, keeps the
 * allowed ones and, only when something was dropped, returns the kept text as the replacement.
 */
package com.brivavex.golf.weight;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Name field that refuses emoji and other symbols: only letters (Chinese included), digits, spaces
 * and the name dot "·" can be typed or pasted. A maxLength from the layout stays in force.
 */
public class LimitEditText extends AppCompatEditText {

    public LimitEditText(Context context) {
        this(context, null);
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The existing filters are copied first, because setFilters replaces the whole array and
        // would otherwise remove them.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            boolean changed = false;
            // Stepping by code point keeps an emoji's surrogate pair together, so both halves are
            // dropped as one character.
            for (int i = start; i < end; ) {
                int cp = Character.codePointAt(source, i);
                // isSpaceChar accepts Unicode space, line and paragraph separators, but not tab or
                // newline.
                if (Character.isLetterOrDigit(cp) || Character.isSpaceChar(cp) || cp == '·') {
                    kept.appendCodePoint(cp);
                } else {
                    changed = true;
                }
                i += Character.charCount(cp);
            }
            // null keeps the source unchanged, spans included. Pasting "Li😀Na" gives "LiNa".
            return changed ? kept.toString() : null;
        };
        setFilters(filters);
    }
}
