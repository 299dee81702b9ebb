/*
 * Checks the whole text the edit would produce, not just the typed characters. Returning null
 * keeps the edit as typed; returning "" drops the typed text.
 */
package com.brivavex.golf.weight;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits with at most one decimal point and two decimals. A point typed first becomes
 * "0.", and a whole part cannot start with a second zero.
 */
public class PriceCashierInputFilter implements InputFilter {
    private static final int DECIMALS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String insert = source.subSequence(start, end).toString();
        // Example: dest "12.3" with the cursor at its end and "45" typed gives "12.345", which has
        // three decimals and is refused.
        String result = dest.subSequence(0, dstart) + insert + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (result.equals(".")) {
            return "0.";
        }
        int point = result.indexOf('.');
        if (point != result.lastIndexOf('.')) {
            return "";
        }
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            // Character.isDigit also accepts the digits of other scripts, not only 0 to 9.
            if (c != '.' && !Character.isDigit(c)) {
                return "";
            }
        }
        String whole = point < 0 ? result : result.substring(0, point);
        if (whole.length() > 1 && whole.startsWith("0")) {
            return "";
        }
        if (point >= 0 && result.length() - point - 1 > DECIMALS) {
            return "";
        }
        return null;
    }
}
