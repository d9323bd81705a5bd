/*
 * Stand-in for the AndroidPicker library (calendarpicker module): colours of CalendarPicker.
 */
package com.github.gzuliyujiang.calendarpicker.core;

import android.graphics.Color;

/**
 * Colours, set with chained calls.
 */
public class ColorScheme {

    private int weekTextColor = Color.DKGRAY;
    private int monthTitleTextColor = Color.BLACK;
    private int daySelectTextColor = Color.WHITE;
    private int dayNormalTextColor = Color.BLACK;
    private int daySelectBackgroundColor = 0xFF3F8CFF;

    /** Colour of the "start" and "end" notes. */
    public ColorScheme weekTextColor(int color) {
        weekTextColor = color;
        return this;
    }

    /** Colour of the title. */
    public ColorScheme monthTitleTextColor(int color) {
        monthTitleTextColor = color;
        return this;
    }

    /** Colour of the OK text. */
    public ColorScheme daySelectTextColor(int color) {
        daySelectTextColor = color;
        return this;
    }

    /** Recorded only: the NumberPicker wheels keep the theme's text colour. */
    public ColorScheme dayNormalTextColor(int color) {
        dayNormalTextColor = color;
        return this;
    }

    /** Recorded only: the NumberPicker wheels have no selection background. */
    public ColorScheme daySelectBackgroundColor(int color) {
        daySelectBackgroundColor = color;
        return this;
    }

    public int getWeekTextColor() {
        return weekTextColor;
    }

    public int getMonthTitleTextColor() {
        return monthTitleTextColor;
    }

    public int getDaySelectTextColor() {
        return daySelectTextColor;
    }
}
