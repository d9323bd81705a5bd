/*
 * Stand-in for the AndroidPicker library (wheelpicker module): a time of day.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;

/**
 * Hour (0 to 23), minute and second.
 */
public class TimeEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private int hour;
    private int minute;
    private int second;

    /**
     * The given time.
     */
    public static TimeEntity target(int hour, int minute, int second) {
        TimeEntity entity = new TimeEntity();
        entity.hour = hour;
        entity.minute = minute;
        entity.second = second;
        return entity;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }
}
