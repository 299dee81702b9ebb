/*
 * Carries one calendar day and an int status between callers through plain getters and setters.
 * eventDate stays null and status stays 0 until they are set, and both fields are serialized with
 * the object.
 */
package com.brivavex.golf.weight.date.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A day that MNCalendar offers for booking, with the server's status for it.
 */
public class MNCalendarMonthModel implements Serializable {
    private Date eventDate;
    private int status;

    public Date getEventDate() {
        return eventDate;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
