/*
 * Extends GregorianCalendar with Persian-calendar getters that recompute the Persian date from the
 * current Gregorian fields on every call, and with a setter that converts back the other way.
 * Reading goes from the Gregorian date to a Julian day through DateConverter, then to a Persian
 * date through PersianCalendarUtils. Setting uses the reverse path and changes only the date
 * fields.
 */
package com.syvarex.express.util.persiandate;

import com.syvarex.express.util.persiandate.alternative.DateConverter;
import com.syvarex.express.util.persiandate.alternative.SimpleDate;

import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A GregorianCalendar that also reads and sets its date in the Persian calendar. The Persian
 * month is 1-12.
 */
public class PersianCalendar extends GregorianCalendar {

    private static final DateConverter converter = new DateConverter();

    /**
     * Indexed by the 0-11 Persian month from persianDate().
     */
    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    /**
     * Now, in the default time zone.
     */
    public PersianCalendar() {
        super();
    }

    public PersianCalendar(long millis) {
        super();
        setTimeInMillis(millis);
    }

    // [year, month 0-11, day] of the current Gregorian date.
    private int[] persianDate() {
        // Calendar months are 0-11, so 1 is added before the Gregorian-to-Julian conversion, which
        // takes 1-12.
        return PersianCalendarUtils.julianToPersian(converter.gregorianDateToJulianDay(
                new SimpleDate(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH))));
    }

    public int getPersianYear() {
        return persianDate()[0];
    }

    public int getPersianMonth() {
        return persianDate()[1] + 1;
    }

    public int getPersianDay() {
        return persianDate()[2];
    }

    public String getPersianMonthName() {
        return MONTH_NAMES[persianDate()[1]];
    }

    /**
     * Moves to the given Persian date (month 1-12), keeping the time of day.
     */
    public void setPersianDate(int year, int month, int day) {
        // PersianCalendarUtils takes a 0-11 month, hence month - 1. The Gregorian result is 1-12
        // while Calendar.set wants 0-11, hence the second - 1.
        SimpleDate gregorian = converter.julianDayToGregorianDate(
                (int) PersianCalendarUtils.persianToJulian(year, month - 1, day));
        set(gregorian.year, gregorian.month - 1, gregorian.day);
    }

    public int getPersianMonthLength() {
        int month = getPersianMonth();
        if (month <= 6) return 31;
        if (month <= 11) return 30;
        // Only the twelfth month varies: it has 30 days in a Persian leap year and 29 otherwise.
        return PersianCalendarUtils.isPersianLeapYear(getPersianYear()) ? 30 : 29;
    }

    public String getPersianShortDateWithoutYear() {
        return getPersianDay() + " " + getPersianMonthName();
    }

    public String getPersianShortTime() {
        // Locale.US keeps the digits Latin under any default locale; for example, 9:05 gives
        // 09:05.
        return String.format(Locale.US, "%02d:%02d", get(HOUR_OF_DAY), get(MINUTE));
    }
}
