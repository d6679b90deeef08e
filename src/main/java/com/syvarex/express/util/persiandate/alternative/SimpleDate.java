/*
 * Mutable holder of three public ints. It neither checks nor normalizes them, so a month of 13 or
 * a day of 0 passes through as given.
 */
package com.syvarex.express.util.persiandate.alternative;

/**
 * A plain year, month (1-12) and day triple, in whichever calendar the caller means.
 */
public class SimpleDate {

    public int year;
    public int month;
    public int day;

    public SimpleDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
