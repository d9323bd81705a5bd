/*
 * Stand-in for the AndroidPicker library (wheelpicker module): a date (month 1 to 12).
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;

/**
 * Year, month (1 to 12) and day.
 */
public class DateEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private int year;
    private int month;
    private int day;

    /**
     * The given date.
     */
    public static DateEntity target(int year, int month, int day) {
        DateEntity entity = new DateEntity();
        entity.year = year;
        entity.month = month;
        entity.day = day;
        return entity;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
