/*
 * Converts dates through Julian day numbers using integer arithmetic only. persianYearInfo finds
 * the Gregorian year and March day on which a Persian year starts, and both Persian conversions
 * build on it. The two Gregorian methods convert between a Gregorian date and a day number. Every
 * Persian conversion goes through persianYearInfo, which throws IllegalArgumentException for years
 * outside BREAKS.
 */
package com.syvarex.express.util.persiandate.alternative;

/**
 * Converts between Persian (Solar Hijri) dates, Gregorian dates and Julian day numbers, using the
 * 33-year cycles between the break years of the Persian calendar. Months are 1-12.
 */
public class DateConverter {

    // Persian years at which the leap-year pattern restarts.
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
            1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    /**
     * Leap state of a Persian year, the Gregorian year in which it starts, and the March day of
     * its first day.
     */
    public PersianYearInfo persianYearInfo(int persianYear) {
        int gYear = persianYear + 621;
        int leapP = -14;
        int previousBreak = BREAKS[0];
        int jump = 0;
        // Valid years run from -61 up to 3178, which is itself excluded.
        if (persianYear < previousBreak || persianYear >= BREAKS[BREAKS.length - 1]) {
            throw new IllegalArgumentException("Persian year out of range: " + persianYear);
        }
        // Count the Persian leap days up to the break before persianYear.
        for (int i = 1; i < BREAKS.length; i++) {
            int currentBreak = BREAKS[i];
            jump = currentBreak - previousBreak;
            if (persianYear < currentBreak) {
                break;
            }
            // Each full 33-year cycle between two breaks adds eight leap days, and the leftover
            // years add one per four. For a jump of 70 this adds 70 / 33 * 8 + (70 % 33) / 4 = 16
            // + 1 = 17.
            leapP += jump / 33 * 8 + jump % 33 / 4;
            previousBreak = currentBreak;
        }
        // n is the year's position after its break. For 1400 the last break passed is 1210 and the
        // span ends at 1635, so n = 190 and jump = 425.
        int n = persianYear - previousBreak;
        leapP += n / 33 * 8 + (n % 33 + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) {
            leapP++;
        }
        int leapG = gYear / 4 - (gYear / 100 + 1) * 3 / 4 - 150;
        // Each extra Persian leap day counted so far moves the new year one March day later, and
        // each Gregorian leap day moves it one day earlier.
        int marchDay = 20 + leapP - leapG;
        if (jump - n < 6) {
            // When the next break is fewer than six years away, n is re-expressed relative to that
            // break plus whole 33-year cycles before the cycle position is taken.
            n = n - jump + (jump + 4) / 33 * 33;
        }
        // This is the position within a four-year group of the cycle. For 1400: ((191 % 33) - 1) %
        // 4 = 25 % 4 = 1. Java's % keeps the sign, so n = 32 gives -1, which the next step turns
        // into 4.
        int leap = ((n + 1) % 33 - 1) % 4;
        if (leap == -1) {
            leap = 4;
        }
        return new PersianYearInfo(leap, gYear, marchDay);
    }

    public int persianDateToJulianDay(SimpleDate persian) {
        // The month offset is (m - 1) * 31 minus one day for each month past the seventh. For
        // month 8 that is 7 * 31 - 1 = 216, which is six 31-day months plus one 30-day month.
        PersianYearInfo info = persianYearInfo(persian.year);
        // The first six months have 31 days, the next five 30.
        return gregorianDateToJulianDay(new SimpleDate(info.gYear, 3, info.marchDay))
                + (persian.month - 1) * 31 - persian.month / 7 * (persian.month - 7)
                + persian.day - 1;
    }

    public SimpleDate julianDayToPersianDate(int julianDay) {
        int gYear = julianDayToGregorianDate(julianDay).year;
        int year = gYear - 621;
        PersianYearInfo info = persianYearInfo(year);
        int k = julianDay - gregorianDateToJulianDay(new SimpleDate(gYear, 3, info.marchDay));
        if (k >= 0) {
            // Days 0 to 185 after the new year fall in the 31-day months; for example, k = 40
            // gives month 2, day 10.
            if (k <= 185) {
                return new SimpleDate(year, 1 + k / 31, k % 31 + 1);
            }
            // Past the first half, the count restarts at the seventh month: k = 200 becomes 14,
            // which is month 7, day 15.
            k -= 186;
        } else {
            // Before the new year: the day falls in the last months of the previous year.
            year--;
            // Adding 179 turns k = -1 into 178, the twelfth month's 29th day; when leap is 1, the
            // extra day makes it the 30th.
            k += 179;
            if (info.leap == 1) {
                k++;
            }
        }
        return new SimpleDate(year, 7 + k / 30, k % 30 + 1);
    }

    public int gregorianDateToJulianDay(SimpleDate gregorian) {
        int y = gregorian.year;
        int m = gregorian.month;
        // (m - 8) / 6 truncates to -1 only for January and February, so the year is counted from
        // March. (153 * ((m + 9) % 12) + 2) / 5 gives the days before month m in that March-based
        // year, for example 31 for April and 61 for May.
        int d = (y + (m - 8) / 6 + 100100) * 1461 / 4 + (153 * ((m + 9) % 12) + 2) / 5
                + gregorian.day - 34840408;
        return d - (y + 100100 + (m - 8) / 6) / 100 * 3 / 4 + 752;
    }

    public SimpleDate julianDayToGregorianDate(int julianDay) {
        int j = 4 * julianDay + 139361631;
        j = j + (4 * julianDay + 183187720) / 146097 * 3 / 4 * 4 - 3908;
        int i = j % 1461 / 4 * 5 + 308;
        int day = i % 153 / 5 + 1;
        int month = i / 153 % 12 + 1;
        // (8 - month) / 6 is 1 only for January and February, which moves those months back into
        // their civil year after the March-based count.
        int year = j / 1461 - 100100 + (8 - month) / 6;
        return new SimpleDate(year, month, day);
    }
}
