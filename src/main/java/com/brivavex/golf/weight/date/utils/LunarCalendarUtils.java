/*
 * Turns dates into calendar labels. getWeek reads text through parse and formats the weekday, and
 * getLunarDayText converts a Date to the Chinese lunar calendar and picks a name from two fixed
 * tables. No state is shared between calls.
 */
package com.brivavex.golf.weight.date.utils;

import android.icu.util.ChineseCalendar;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day-of-week and Chinese lunar day names for the booking calendar.
 */
public class LunarCalendarUtils {
    private static final String[] LUNAR_DAYS = {
            "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};
    private static final String[] LUNAR_MONTHS = {
            "正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};

    /**
     * Short weekday name, in the device language, of a date given as "yyyy-MM-dd" (or with dots)
     * or as milliseconds since 1970; "" when the text is neither.
     */
    public static String getWeek(String date) {
        Date parsed = parse(date);
        return parsed == null ? "" : new SimpleDateFormat("EEE", Locale.getDefault()).format(parsed);
    }

    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String text = date.trim();
        // Nine or more digits are read as epoch milliseconds. A shorter run of digits falls
        // through to the pattern, fails there and ends as null.
        if (text.matches("\\d{9,}")) {
            return new Date(Long.parseLong(text));
        }
        try {
            // Dots and slashes become dashes before parsing. parse also ignores any text after the
            // day, so a trailing time is accepted.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text.replace('.', '-').replace('/', '-'));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Lunar day name of a date, or the lunar month's name on its first day ("初一" becomes "正月").
     */
    public static String getLunarDayText(Date date) {
        ChineseCalendar lunar = new ChineseCalendar(date);
        int day = lunar.get(Calendar.DAY_OF_MONTH);
        if (day == 1) {
            // ChineseCalendar counts months from 0, so the first lunar month gives index 0. A leap
            // month reports the MONTH value of the month it repeats, so it shares that month's
            // name.
            return LUNAR_MONTHS[lunar.get(Calendar.MONTH)];
        }
        // Lunar days run from 1 to 30, so day 15 gives index 14, "十五".
        return LUNAR_DAYS[day - 1];
    }
}
