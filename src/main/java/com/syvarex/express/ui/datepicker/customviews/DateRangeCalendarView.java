/*
 * Draws one month of a Persian calendar and lets the user pick a start and end day within optional
 * min and max limits. Callers set the listener, dates and colours, then call build(), which
 * inflates the navigation bar, weekday row and month container and draws the first month. Every
 * tap on a day or arrow changes startDate, endDate or currentDate and redraws the whole month from
 * those fields.
 */
package com.syvarex.express.ui.datepicker.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.graphics.ColorUtils;

import com.syvarex.express.databinding.LayoutCalendarDayBinding;
import com.syvarex.express.databinding.LayoutCalendarMonthBinding;
import com.syvarex.express.databinding.LayoutCalendarNavBinding;
import com.syvarex.express.databinding.LayoutCalendarWeekBinding;
import com.syvarex.express.util.persiandate.PersianCalendar;

import java.util.Calendar;

/**
 * A Persian month calendar on which a range of days between the min and max dates is picked:
 * the first tap sets the start, a second tap on the same or a later day sets the end.
 */
public class DateRangeCalendarView extends LinearLayout {

    public interface CalendarListener {
        void onDateRangeSelected(PersianCalendar startDate, PersianCalendar endDate);

        void onCancel();
    }

    private CalendarListener calendarListener;
    private PersianCalendar currentDate = new PersianCalendar();
    private PersianCalendar minDate;
    private PersianCalendar maxDate;
    private PersianCalendar startDate;
    private PersianCalendar endDate;
    private int selectedColor;
    private int rangeColor;
    private int textColor;
    private int disabledTextColor;
    private LayoutCalendarNavBinding navBinding;
    private LayoutCalendarMonthBinding monthBinding;

    public DateRangeCalendarView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    /**
     * The month of this date is the one shown first.
     */
    public void setCurrentDate(PersianCalendar currentDate) {
        // Cloned so that month navigation, which mutates currentDate, leaves the caller's calendar
        // unchanged.
        this.currentDate = (PersianCalendar) currentDate.clone();
    }

    /**
     * A null min or max means no bound on that side, both for enabled days and for month
     * navigation.
     */
    public void setMinDate(PersianCalendar minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(PersianCalendar maxDate) {
        this.maxDate = maxDate;
    }

    /**
     * Day colours: selected days in the theme's accent, the days between them in a light accent.
     */
    public void setAttributes() {
        // Must run before build(): until then the colour fields are 0, which as an ARGB value is
        // fully transparent.
        TypedValue value = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        selectedColor = value.data;
        // 0x40 is an alpha of 64 out of 255, about a quarter opacity over the accent colour.
        rangeColor = ColorUtils.setAlphaComponent(selectedColor, 0x40);
        textColor = Color.DKGRAY;
        disabledTextColor = Color.LTGRAY;
    }

    public void build() {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        navBinding = LayoutCalendarNavBinding.inflate(inflater, this, true);
        LayoutCalendarWeekBinding.inflate(inflater, this, true);
        monthBinding = LayoutCalendarMonthBinding.inflate(inflater, this, true);
        // The right arrow goes back a month and the left arrow forward, matching a right-to-left
        // layout.
        navBinding.imgVNavRight.setOnClickListener(v -> moveMonth(-1));
        navBinding.imgVNavLeft.setOnClickListener(v -> moveMonth(1));
        drawMonth();
    }

    private void moveMonth(int delta) {
        // Months are counted as year*12 + month-1 so wrapping is plain arithmetic: month 12 of
        // year Y with delta +1 gives Y*12+12, which maps back to year Y+1, month 1.
        int index = currentDate.getPersianYear() * 12 + currentDate.getPersianMonth() - 1 + delta;
        // Navigation stops at the months of minDate and maxDate; days beyond the bounds inside
        // those months are drawn disabled instead.
        if ((minDate != null && index < minDate.getPersianYear() * 12 + minDate.getPersianMonth() - 1)
                || (maxDate != null && index > maxDate.getPersianYear() * 12 + maxDate.getPersianMonth() - 1)) {
            return;
        }
        currentDate.setPersianDate(index / 12, index % 12 + 1, 1);
        drawMonth();
    }

    private void drawMonth() {
        navBinding.tvYearTitle.setText(currentDate.getPersianMonthName() + " " + currentDate.getPersianYear());
        navBinding.txtFromDate.setText(startDate == null ? "-" : startDate.getPersianShortDateWithoutYear());
        navBinding.txtUntilDate.setText(endDate == null ? "-" : endDate.getPersianShortDateWithoutYear());

        int year = currentDate.getPersianYear();
        int month = currentDate.getPersianMonth();
        PersianCalendar firstDay = (PersianCalendar) currentDate.clone();
        firstDay.setPersianDate(year, month, 1);
        // The Persian week starts on Saturday.
        int offset = firstDay.get(Calendar.DAY_OF_WEEK) % 7;
        int length = firstDay.getPersianMonthLength();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        monthBinding.llDaysContainer.removeAllViews();
        monthBinding.llDaysContainer.setOrientation(VERTICAL);
        LinearLayout week = null;
        // Since offset is DAY_OF_WEEK % 7, Saturday lands in column 0 and Sunday in 1. The cell
        // count rounds offset plus month length up to whole weeks: offset 2 and 31 days give
        // (2+31+6)/7*7 = 35 cells, five rows. Blank cells before and after the month are inflated
        // but get no text and no click.
        for (int cell = 0; cell < (offset + length + 6) / 7 * 7; cell++) {
            // Cell 0 always starts a row, so week is set before the first addView.
            if (cell % 7 == 0) {
                week = new LinearLayout(getContext());
                monthBinding.llDaysContainer.addView(week);
            }
            LayoutCalendarDayBinding dayBinding = LayoutCalendarDayBinding.inflate(inflater, week, false);
            week.addView(dayBinding.getRoot(), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (cell >= offset && cell < offset + length) {
                PersianCalendar day = (PersianCalendar) firstDay.clone();
                day.setPersianDate(year, month, cell - offset + 1);
                drawDay(dayBinding, day);
            }
        }
    }

    private void drawDay(LayoutCalendarDayBinding dayBinding, PersianCalendar day) {
        dayBinding.dayOfMonthText.setText(String.valueOf(day.getPersianDay()));
        // A day after maxDate or before minDate is disabled: grey text and no click listener.
        boolean enabled = !isBefore(day, minDate) && !isBefore(maxDate, day);
        dayBinding.dayOfMonthText.setTextColor(enabled ? textColor : disabledTextColor);
        // When start and end are the same day, that cell is highlighted once; the range colour is
        // only for days strictly between them.
        if (isSameDay(day, startDate) || isSameDay(day, endDate)) {
            dayBinding.getRoot().setBackgroundColor(selectedColor);
            dayBinding.dayOfMonthText.setTextColor(Color.WHITE);
        } else if (startDate != null && endDate != null && isBefore(startDate, day) && isBefore(day, endDate)) {
            dayBinding.getRoot().setBackgroundColor(rangeColor);
        }
        if (enabled) {
            dayBinding.getRoot().setOnClickListener(v -> onDayClick(day));
        }
    }

    private void onDayClick(PersianCalendar day) {
        // A tap starts a new range when none is open, when a range is already complete, or when
        // the day is before the start; otherwise it closes the range. Start 10, tap 5: start
        // becomes 5; then tap 12: end is 12 and the listener fires.
        if (startDate == null || endDate != null || isBefore(day, startDate)) {
            startDate = day;
            endDate = null;
        } else {
            endDate = day;
            if (calendarListener != null) {
                calendarListener.onDateRangeSelected(startDate, endDate);
            }
        }
        drawMonth();
    }

    private static int dayKey(Calendar calendar) {
        // Months 0-11 and days up to 31 each fit in two digits, so key order equals day order and
        // time of day is ignored; day 5 of month index 2 in year Y gives Y*10000+205.
        return calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    // A missing bound is never before or after anything.
    private static boolean isBefore(Calendar first, Calendar second) {
        return first != null && second != null && dayKey(first) < dayKey(second);
    }

    private static boolean isSameDay(Calendar first, Calendar second) {
        return first != null && second != null && dayKey(first) == dayKey(second);
    }
}
