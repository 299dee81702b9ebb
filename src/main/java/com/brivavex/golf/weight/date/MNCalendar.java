/*
 * Builds all of its views in code: a header, the weekday row, and a box of six week rows that
 * render empties and refills on every change. shownMonth holds the month on show; firstMonth and
 * lastMonth hold the bounds set by setEventDatas. The arrows call moveMonth, which refuses a month
 * outside those bounds, and render greys each arrow whose move canMove would refuse. Each in-month
 * day finds its event through eventOf, and only days with an event get listeners.
 */
package com.brivavex.golf.weight.date;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivavex.golf.bean.GetDateBean;
import com.brivavex.golf.weight.date.listeners.OnCalendarItemClickListener;
import com.brivavex.golf.weight.date.model.MNCalendarConfig;
import com.brivavex.golf.weight.date.model.MNCalendarMonthModel;
import com.brivavex.golf.weight.date.utils.LunarCalendarUtils;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Month calendar: a title with the previous and next month arrows, an optional row of weekday
 * names and six weeks of days. Only the days handed in by setEventDatas can be picked; the arrows
 * stay within the months those days cover. Days with status 1 are marked in the accent colour.
 */
public class MNCalendar extends LinearLayout {
    private static final int ACCENT = 0xFF1DBCA1;
    private MNCalendarConfig config = new MNCalendarConfig.Builder().build();
    private final List<MNCalendarMonthModel> events = new ArrayList<>();
    /**
     * Always the first of a month at midnight. The constructor and setEventDatas set it that way,
     * and adding whole months to day 1 keeps day 1; the before and after checks against the
     * bounds, which are set the same way, rely on this.
     */
    private final Calendar shownMonth = Calendar.getInstance();
    /**
     * Null until setEventDatas finds a day; a null bound leaves that direction without a limit.
     */
    private Calendar firstMonth;
    private Calendar lastMonth;
    private OnCalendarItemClickListener listener;
    private final TextView titleView;
    private final TextView prevView;
    private final TextView nextView;
    private final LinearLayout weekRow;
    private final LinearLayout daysBox;

    public MNCalendar(Context context) {
        this(context, null);
    }

    public MNCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        firstOfMonth(shownMonth);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        prevView = cell(context, "<", 18);
        titleView = cell(context, "", 16);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        nextView = cell(context, ">", 18);
        header.addView(prevView, new LayoutParams(dp(48), dp(44)));
        header.addView(titleView, new LayoutParams(0, dp(44), 1));
        header.addView(nextView, new LayoutParams(dp(48), dp(44)));
        addView(header);
        prevView.setOnClickListener(v -> moveMonth(-1));
        nextView.setOnClickListener(v -> moveMonth(1));

        weekRow = new LinearLayout(context);
        // The array is indexed by the Calendar constants SUNDAY to SATURDAY, so this row always
        // starts on Sunday, matching the grid built by render, whatever the locale's first day is.
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
            TextView name = cell(context, names[i], 13);
            name.setTextColor(0xFF8A8A8A);
            weekRow.addView(name, new LayoutParams(0, dp(32), 1));
        }
        addView(weekRow);
        daysBox = new LinearLayout(context);
        daysBox.setOrientation(VERTICAL);
        addView(daysBox);
        // Draws the current month once before any data arrives, so every day starts grey and
        // cannot be tapped.
        render();
    }

    public void setConfig(MNCalendarConfig config) {
        this.config = config;
        render();
    }

    public void setOnCalendarItemClickListener(OnCalendarItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * events are the selectable days; months are the server's days as "yyyy-MM-dd", whose first
     * and last one bound the months that can be shown. The calendar opens on the first of them.
     */
    public void setEventDatas(List<MNCalendarMonthModel> events, List<GetDateBean.MonthBean> months) throws ParseException {
        this.events.clear();
        if (events != null) {
            this.events.addAll(events);
        }
        firstMonth = null;
        lastMonth = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (months != null) {
            for (GetDateBean.MonthBean month : months) {
                Calendar day = Calendar.getInstance();
                // A day that fails to parse throws here; the new events and the bounds found so
                // far stay in place, shownMonth is unchanged, and render is not called.
                day.setTime(format.parse(month.getDay()));
                firstOfMonth(day);
                // Each day is cut to the first of its month, so days in months M and M+2 make
                // those two months and the month between them reachable, whatever the order of the
                // list.
                if (firstMonth == null || day.before(firstMonth)) firstMonth = day;
                if (lastMonth == null || day.after(lastMonth)) lastMonth = day;
            }
        }
        if (firstMonth != null) {
            shownMonth.setTime(firstMonth.getTime());
        }
        render();
    }

    private void moveMonth(int delta) {
        // Works on a copy so that a refused move leaves shownMonth untouched; canMove repeats the
        // same test for the arrow colours.
        Calendar target = (Calendar) shownMonth.clone();
        target.add(Calendar.MONTH, delta);
        if ((firstMonth != null && target.before(firstMonth)) || (lastMonth != null && target.after(lastMonth))) {
            return;
        }
        shownMonth.setTime(target.getTime());
        render();
    }

    private String monthTitle() {
        // An empty or null format from the config falls back to yyyy-MM.
        String pattern = TextUtils.isEmpty(config.getMnCalendar_TitleDateFormat()) ? "yyyy-MM" : config.getMnCalendar_TitleDateFormat();
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(shownMonth.getTime());
    }

    private MNCalendarMonthModel eventOf(Calendar day) {
        for (MNCalendarMonthModel model : events) {
            if (model.getEventDate() == null) continue;
            Calendar c = Calendar.getInstance();
            c.setTime(model.getEventDate());
            // Matching on year and day-of-year ignores the time of day, and the first matching
            // event wins when a day has several. The list is scanned once for each of the 42
            // cells.
            if (c.get(Calendar.YEAR) == day.get(Calendar.YEAR) && c.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                return model;
            }
        }
        return null;
    }

    private void render() {
        titleView.setText(monthTitle());
        prevView.setTextColor(canMove(-1) ? 0xFF333333 : 0xFFCCCCCC);
        nextView.setTextColor(canMove(1) ? 0xFF333333 : 0xFFCCCCCC);
        weekRow.setVisibility(config.isMnCalendar_showWeek() ? VISIBLE : GONE);
        daysBox.removeAllViews();
        Calendar day = (Calendar) shownMonth.clone();
        // Steps back to the Sunday that starts the first week. Example: a month whose 1st is a
        // Wednesday (DAY_OF_WEEK 4) goes back 4 - 1 = 3 days.
        day.add(Calendar.DAY_OF_MONTH, -(day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        int month = shownMonth.get(Calendar.MONTH);
        // Six weeks fit any month: at most 6 leading days plus 31 days fill 37 of the 42 cells.
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                row.addView(dayView(day, day.get(Calendar.MONTH) == month), new LayoutParams(0, dp(config.isMnCalendar_showLunar() ? 52 : 40), 1));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            daysBox.addView(row);
        }
    }

    private boolean canMove(int delta) {
        Calendar target = (Calendar) shownMonth.clone();
        target.add(Calendar.MONTH, delta);
        return !((firstMonth != null && target.before(firstMonth)) || (lastMonth != null && target.after(lastMonth)));
    }

    private TextView dayView(Calendar day, boolean inMonth) {
        final Date date = day.getTime();
        String text = String.valueOf(day.get(Calendar.DAY_OF_MONTH));
        if (config.isMnCalendar_showLunar()) {
            text = text + "\n" + LunarCalendarUtils.getLunarDayText(date);
        }
        // Days of the neighbouring months show no text, and because eventOf is skipped for them
        // they get no listeners.
        TextView view = cell(getContext(), inMonth ? text : "", 14);
        MNCalendarMonthModel event = inMonth ? eventOf(day) : null;
        // A day without an event stays grey and gets no listeners, so it cannot be picked.
        if (event == null) {
            view.setTextColor(0xFFCCCCCC);
            return view;
        }
        // Status 1 adds an outlined oval around the day; any other status gets dark text, and both
        // kinds get the listeners.
        if (event.getStatus() == 1) {
            GradientDrawable mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            mark.setStroke(dp(1), ACCENT);
            view.setBackground(mark);
            view.setTextColor(ACCENT);
        } else {
            view.setTextColor(0xFF333333);
        }
        view.setOnClickListener(v -> {
            if (listener != null) listener.onClick(date);
        });
        // Returning true consumes the long click, so onClick does not also fire; monthTitle() is
        // read when the press happens and gives the month on show at that moment.
        view.setOnLongClickListener(v -> {
            if (listener != null) listener.onLongClick(date, monthTitle());
            return true;
        });
        return view;
    }

    private static void firstOfMonth(Calendar c) {
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    private TextView cell(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
