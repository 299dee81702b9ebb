/*
 * Can be changed only through its Builder; MNCalendar reads the getters again on every render.
 */
package com.brivavex.golf.weight.date.model;

/**
 * Display options of MNCalendar: lunar day names under the dates, the row of weekday names, and
 * the date format of the month title.
 */
public class MNCalendarConfig {
    private boolean mnCalendar_showLunar = true;
    private boolean mnCalendar_showWeek = true;
    /**
     * The defaults turn every option on; a null or empty format set here makes MNCalendar fall
     * back to yyyy-MM.
     */
    private String mnCalendar_TitleDateFormat = "yyyy-MM";

    public boolean isMnCalendar_showLunar() {
        return mnCalendar_showLunar;
    }

    public boolean isMnCalendar_showWeek() {
        return mnCalendar_showWeek;
    }

    public String getMnCalendar_TitleDateFormat() {
        return mnCalendar_TitleDateFormat;
    }

    public static class Builder {
        /**
         * The Builder fills in one instance, and build returns that same object, so setters called
         * after build change configs already handed out, and two builds give one shared config.
         */
        private final MNCalendarConfig config = new MNCalendarConfig();

        public Builder setMnCalendar_showLunar(boolean showLunar) {
            config.mnCalendar_showLunar = showLunar;
            return this;
        }

        public Builder setMnCalendar_showWeek(boolean showWeek) {
            config.mnCalendar_showWeek = showWeek;
            return this;
        }

        public Builder setMnCalendar_TitleDateFormat(String format) {
            config.mnCalendar_TitleDateFormat = format;
            return this;
        }

        public MNCalendarConfig build() {
            return config;
        }
    }
}
