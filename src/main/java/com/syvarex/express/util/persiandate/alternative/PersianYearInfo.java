package com.syvarex.express.util.persiandate.alternative;

public class PersianYearInfo {

    public int leap; // number of years since the last leap year
    public int gYear; // gregorian year in which [first month] starts
    public int marchDay; // March day in which [first month] starts

    /**
     * Arguments are assigned in the order leap, gYear, marchDay; callers must match it.
     */
    public PersianYearInfo(int leap, int gYear, int marchDay){

        this.leap = leap;
        this.gYear = gYear;
        this.marchDay = marchDay;
    }
}
