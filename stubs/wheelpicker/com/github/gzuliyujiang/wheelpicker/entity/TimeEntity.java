// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker, not served): the members this app calls, written from its callers.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

/** A time of day on the 24-hour clock. */
public class TimeEntity {

    private int hour;
    private int minute;
    private int second;

    static TimeEntity now() {
        Calendar now = Calendar.getInstance();
        TimeEntity entity = new TimeEntity();
        entity.hour = now.get(Calendar.HOUR_OF_DAY);
        entity.minute = now.get(Calendar.MINUTE);
        entity.second = now.get(Calendar.SECOND);
        return entity;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }
}
