/*
 * An InputFilter that builds the text an edit would produce and rejects the whole edit unless the
 * result is empty or 1 to 3 digits worth at most 255.
 */
package com.brivavex.golf.weight;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts only what would leave the field a whole number from 0 to 255, like one section of an IP
 * address; any other edit is refused.
 */
public class IPSectionFilter implements InputFilter {
    private static final int MAX = 255;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The field's text with the range dstart to dend replaced by the new input. For example,
        // "25" plus "6" gives "256", which is refused.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            // Returning null accepts the edit as it is. An emptied field, for example after a
            // delete, is allowed.
            return null;
        }
        if (result.length() > 3) {
            // Returning "" drops the incoming text. The length cap also keeps parseInt well within
            // int range.
            return "";
        }
        for (int i = 0; i < result.length(); i++) {
            if (!Character.isDigit(result.charAt(i))) {
                return "";
            }
        }
        // Leading zeros pass, so "007" is accepted as 7.
        return Integer.parseInt(result) > MAX ? "" : null;
    }
}
