package com.syvarex.express.util.persiandate;

import com.syvarex.express.util.persiandate.alternative.DateConverter;
import com.syvarex.express.util.persiandate.alternative.SimpleDate;

public class PersianCalendarUtils {
    private static final DateConverter converter = new DateConverter();

    /**
     * Compute the Julian day from a Persian date.
     *
     * @param year  the year in the Persian calendar
     * @param month takes month is [0-11] values
     * @param day   takes the value from 1 to 29-31 (depending on month)
     * @return the Julian day.
     */
    public static long persianToJulian(long year, int month, int day) {

        // Callers pass months as 0-11, but the converter takes 1-12, so month 0 becomes 1.
        return converter.persianDateToJulianDay(
                new SimpleDate((int) year, month + 1, day));

    }

    public static boolean isPersianLeapYear(int persianYear) {
        // A leap value of zero (no years since the last leap year) marks the year itself as leap.
        return converter.persianYearInfo(persianYear).leap == 0;
    }

    public static int[] julianToPersian(long julianDay) {
        int[] persianYmd = new int[3];

        SimpleDate result = converter.julianDayToPersianDate((int) julianDay);
        persianYmd[0] = result.year;
        // Converts the converter's 1-12 month back to the 0-11 range used by persianToJulian.
        persianYmd[1] = result.month - 1;
        persianYmd[2] = result.day;

        return persianYmd;
    }

    // Floored modulo of a by b.
    public static long ceil(double a, double b) {
        // Result takes the sign of b: a=-7, b=3 gives -7 - 3*(-3) = 2.
        return (long) (a - b * Math.floor(a / b));
    }
}
