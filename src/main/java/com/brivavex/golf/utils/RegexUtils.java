/*
 * Checks phone numbers against a compiled pattern; null input gives false.
 */
package com.brivavex.golf.utils;

import java.util.regex.Pattern;

public class RegexUtils {

    /**
     * A mainland China mobile number: 11 digits, "1" then 3 to 9 then nine digits.
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileExact(CharSequence input) {
        // A number starting "12", or one with a space, fails.
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
