/*
 * Both calls come from a day cell of MNCalendar; a long click is consumed there, so it never also
 * triggers onClick.
 */
package com.brivavex.golf.weight.date.listeners;

import java.util.Date;

/**
 * Taps on a selectable day of MNCalendar. currentMonthDate is the month on show, formatted with
 * the config's title format.
 */
public interface OnCalendarItemClickListener {
    void onClick(Date date);

    void onLongClick(Date date, String currentMonthDate);
}
