/*
 * Turns Unix times and date strings into the display patterns the screens use, and back. Every
 * formatter that takes a long goes through format, which converts with toMillis and builds a new
 * SimpleDateFormat on each call, so callers on different threads share no formatter state.
 * dataY_M_D_string alone skips toMillis. All output uses the device's default time zone and
 * locale.
 */
package com.brivavex.golf.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for the screens. The server sends Unix times in seconds while the app passes
 * System.currentTimeMillis(), so every long below is read as seconds when it is smaller than
 * 100000000000 (a millisecond value that small lies in 1973) and as milliseconds otherwise.
 */
public class DateUtils {

    private static final long SECONDS_LIMIT = 100000000000L;

    private static long toMillis(long time) {
        // Example: 1700000000 (seconds) is below the limit and becomes 1700000000000 ms;
        // 1700000000000 is already above it and is kept.
        return time < SECONDS_LIMIT ? time * 1000 : time;
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(toMillis(time)));
    }

    /**
     * "yyyy-MM-dd".
     */
    public static String dataY_M_D(long time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * Brings a date to "yyyy-MM-dd": "2024-5-7" gives "2024-05-07", a numeric string is read as a
     * Unix time, and text that is neither comes back unchanged.
     */
    public static String dataY_M_D(String date) {
        if (TextUtils.isEmpty(date)) {
            return date;
        }
        // Digits only, so "1700000000" takes the Unix-time path while "2024-5-7" falls through to
        // parsing.
        if (TextUtils.isDigitsOnly(date)) {
            return dataY_M_D(Long.parseLong(date));
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Parsing is lenient by default, so "2024-5-7" is accepted and reformatted with padded
            // fields, and an out-of-range "2024-13-01" rolls over to "2025-01-01".
            return sdf.format(sdf.parse(date));
        } catch (ParseException e) {
            // Text that doesn't start with a date comes back as it was given.
            return date;
        }
    }

    /**
     * "yyyy-MM-dd" of a Unix time in seconds.
     */
    public static String dataY_M_D_string(long seconds) {
        // Always reads the argument as seconds, with no limit check; 1700000000 gives the same day
        // as dataY_M_D.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(seconds * 1000));
    }

    /**
     * "yyyy-MM-dd HH:mm".
     */
    public static String dataY_M_D_mm(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * "MM.dd".
     */
    public static String dataM_D(long time) {
        return format(time, "MM.dd");
    }

    /**
     * "HH:mm".
     */
    public static String dataH_m(long time) {
        return format(time, "HH:mm");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDateTime(long time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * The current time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getSystemTime() {
        // currentTimeMillis is above SECONDS_LIMIT, so toMillis leaves it as is.
        return getDateTime(System.currentTimeMillis());
    }

    /**
     * The Unix time in seconds, as text, of a "yyyy-MM-dd HH:mm:ss" string; "" when it can't be
     * read.
     */
    public static String data(String dateTime) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateTime);
            // Integer division drops the milliseconds, which this pattern never sets anyway.
            return String.valueOf(date.getTime() / 1000);
        } catch (ParseException | NullPointerException e) {
            // A null argument lands here too, through the NullPointerException from parse, and
            // gives "".
            return "";
        }
    }

    /**
     * Milliseconds of the start of a "yyyy-MM-dd" day; 0 when it can't be read.
     */
    public static long parseTimeYMD(String date) {
        try {
            // The result is midnight of that day in the default time zone, in milliseconds, where
            // data returns seconds.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * The "yyyy-MM-dd" day that lies days (a whole number, may be negative) after date.
     */
    public static String getNextDay(String date, String days) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sdf.parse(date));
        // trim lets " 3" work, and a non-number throws NumberFormatException; Calendar carries
        // across month ends, so "2024-01-31" plus "1" gives "2024-02-01".
        calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(days.trim()));
        return sdf.format(calendar.getTime());
    }
}
