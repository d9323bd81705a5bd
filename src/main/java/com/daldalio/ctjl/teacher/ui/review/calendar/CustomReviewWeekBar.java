/*
 * Week header for the review calendar. It inflates its label row from cv_week_bar and relabels and
 * recolors each child whenever the week start changes. The position-to-index maps treat weekStart
 * 1 as array order, 2 as shifted by one, and any other value as shifted the other way.
 */
package com.daldalio.ctjl.teacher.ui.review.calendar;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.WeekBar;
import com.daldalio.ctjl.teacher.R;

public class CustomReviewWeekBar extends WeekBar {

    public CustomReviewWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.cv_week_bar, this, true);
        setBackgroundResource(R.drawable.shape_gray_radius_18);
        // spToPx uses scaledDensity, so the header text follows the user's font scale.
        setTextSize(spToPx(context, 12));
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        // Each child must be a TextView, and a position is used as an index from 0 to 6 into the
        // week string array.
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            view.setText(getWeekString(i, weekStart));
            view.setTextColor(getWeekColor(i, weekStart));
        }
    }

    private String getWeekString(int pos, int weekStart) {
        String[] weekString = getContext().getResources().getStringArray(R.array.week_string_array);
        if (weekStart == 1) {
            return weekString[pos];
        } else if (weekStart == 2) {
            // With weekStart 2, position 0 shows index 1 and position 6 wraps to index 0.
            int result = pos == 6 ? 0 : pos + 1;
            return weekString[result];
        } else {
            // Position 0 shows index 6 and the rest shift down by one; for example, position 1
            // shows index 0.
            int result = pos == 0 ? 6 : pos - 1;
            return weekString[result];
        }
    }

    private static int spToPx(Context context, float sp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (sp * displayMetrics.scaledDensity + 0.5f);
    }
    private int getWeekColor(int pos, int weekStart) {
        int defaultColor = 0xff1d2129;
        int sunColor = 0xffa6a6b2;
        // The muted color always lands on the columns holding array indexes 0 and 6 under the
        // matching getWeekString mapping; for example, with weekStart 2, positions 5 and 6 map to
        // indexes 6 and 0.
        if (weekStart == 1) {
            if (pos == 0 || pos == 6) {
                return sunColor;
            } else {
                return defaultColor;
            }
        } else if (weekStart == 2) {
            if (pos == 5 || pos == 6) {
                return sunColor;
            } else {
                return defaultColor;
            }
        } else {
            // Only weekStart 7 gets muted columns here; any other unhandled value leaves every
            // column in the default color.
            if (weekStart == 7 && (pos == 0 || pos == 1)) {
                return sunColor;
            } else {
                return defaultColor;
            }
        }
    }
}
