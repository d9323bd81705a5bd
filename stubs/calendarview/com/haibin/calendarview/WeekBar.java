/*
 * Stand-in for the CalendarView library (com.haibin.calendarview): the row of weekday names above
 * the calendar.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Weekday header. Subclasses add their own TextViews and label them in
 * {@link #onWeekStartChange(int)}.
 */
public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /**
     * Called with the first day of the week (1 Sunday, 2 Monday, 7 Saturday) when the bar is
     * attached to a CalendarView.
     */
    protected void onWeekStartChange(int weekStart) {
    }

    /**
     * Sets the text size in pixels of every TextView child.
     */
    protected void setTextSize(int size) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
    }
}
