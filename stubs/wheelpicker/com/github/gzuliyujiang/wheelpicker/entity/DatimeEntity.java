// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker, not served): the members this app calls, written from its callers.
package com.github.gzuliyujiang.wheelpicker.entity;

/** A date with a time of day; a missing part counts as today or midnight. */
public class DatimeEntity {

    private DateEntity date;
    private TimeEntity time;

    /** Now, the given number of years ahead. */
    public static DatimeEntity yearOnFuture(int years) {
        DateEntity today = DateEntity.today();
        DatimeEntity entity = new DatimeEntity();
        entity.date = DateEntity.target(today.getYear() + years, today.getMonth(), today.getDay());
        entity.time = TimeEntity.now();
        return entity;
    }

    public void setDate(DateEntity date) {
        this.date = date;
    }

    public void setTime(TimeEntity time) {
        this.time = time;
    }

    public DateEntity getDate() {
        return date != null ? date : DateEntity.today();
    }

    public TimeEntity getTime() {
        return time != null ? time : new TimeEntity();
    }
}
