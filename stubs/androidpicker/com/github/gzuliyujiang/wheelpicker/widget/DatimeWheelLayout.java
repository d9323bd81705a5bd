/*
 * Stand-in for the AndroidPicker library (wheelpicker module): year, month, day, hour, minute and
 * second wheels (NumberPickers) kept inside a date-time range.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

import java.util.Calendar;

/**
 * Six wheels, each followed by its label. Turning a wheel, or setting its value, narrows the
 * others so the chosen moment always lies within the range.
 */
public class DatimeWheelLayout extends LinearLayout {

    private static final int COUNT = 6;

    private final NumberPicker[] mWheels = new NumberPicker[COUNT];
    private final TextView[] mLabels = new TextView[COUNT];
    private int[] mStart = {1970, 1, 1, 0, 0, 0};
    private int[] mEnd = {2100, 12, 31, 23, 59, 59};
    private int mDateMode = 0;
    private int mTimeMode = 0;
    private boolean mRefreshing;

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < COUNT; i++) {
            NumberPicker wheel = new Wheel(context);
            wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            wheel.setFormatter(value -> value < 10 ? "0" + value : String.valueOf(value));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> refresh(null));
            mWheels[i] = wheel;
            addView(wheel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            TextView label = new TextView(context);
            label.setPadding(4, 0, 12, 0);
            mLabels[i] = label;
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        int[] now = toArray(DatimeEntity.now());
        refresh(now);
        applyModes();
    }

    /**
     * -1 hides the date wheels; any other mode shows year, month and day.
     */
    public void setDateMode(int dateMode) {
        mDateMode = dateMode;
        applyModes();
    }

    /**
     * -1 hides the time wheels; 0 shows hour and minute (24 hours); any other mode adds seconds.
     */
    public void setTimeMode(int timeMode) {
        mTimeMode = timeMode;
        applyModes();
    }

    /**
     * Limits the choice to start through end and shows defaultValue (moved into the range).
     */
    public void setRange(DatimeEntity startValue, DatimeEntity endValue, DatimeEntity defaultValue) {
        mStart = toArray(startValue);
        mEnd = toArray(endValue);
        if (compare(mEnd, mStart) < 0) {
            int[] swap = mStart;
            mStart = mEnd;
            mEnd = swap;
        }
        refresh(defaultValue == null ? currentValues() : toArray(defaultValue));
    }

    /**
     * Labels after the year, month and day wheels.
     */
    public void setDateLabel(String year, String month, String day) {
        mLabels[0].setText(year);
        mLabels[1].setText(month);
        mLabels[2].setText(day);
    }

    /**
     * Labels after the hour, minute and second wheels.
     */
    public void setTimeLabel(String hour, String minute, String second) {
        mLabels[3].setText(hour);
        mLabels[4].setText(minute);
        mLabels[5].setText(second);
    }

    /**
     * NumberPicker always shows three rows, so the count is not applied.
     */
    public void setVisibleItemCount(int count) {
    }

    /**
     * Whether a wheel wraps around from its last value to its first.
     */
    public void setCyclicEnabled(boolean cyclicEnabled) {
        for (NumberPicker wheel : mWheels) {
            wheel.setWrapSelectorWheel(cyclicEnabled);
        }
    }

    public int getSelectedYear() {
        return mWheels[0].getValue();
    }

    public int getSelectedMonth() {
        return mWheels[1].getValue();
    }

    public int getSelectedDay() {
        return mWheels[2].getValue();
    }

    public int getSelectedHour() {
        return mWheels[3].getValue();
    }

    public int getSelectedMinute() {
        return mWheels[4].getValue();
    }

    public int getSelectedSecond() {
        return mWheels[5].getValue();
    }

    private void applyModes() {
        for (int i = 0; i < COUNT; i++) {
            boolean visible;
            if (i < 3) {
                visible = mDateMode != -1;
            } else if (i < 5) {
                visible = mTimeMode != -1;
            } else {
                visible = mTimeMode != -1 && mTimeMode != 0;
            }
            mWheels[i].setVisibility(visible ? View.VISIBLE : View.GONE);
            mLabels[i].setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A wheel whose value, set by code as well as by turning it, narrows the wheels after it.
     */
    private final class Wheel extends NumberPicker {

        Wheel(Context context) {
            super(context);
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            refresh(null);
        }
    }

    private int[] currentValues() {
        int[] values = new int[COUNT];
        for (int i = 0; i < COUNT; i++) {
            values[i] = mWheels[i].getValue();
        }
        return values;
    }

    /**
     * Recomputes each wheel's bounds from the wheels before it, then sets wanted (or keeps the
     * current values when null), clamped.
     */
    private void refresh(int[] wanted) {
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        int[] values = wanted != null ? wanted : currentValues();
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < COUNT; i++) {
            int low;
            int high;
            switch (i) {
                case 0:
                    low = mStart[0];
                    high = mEnd[0];
                    break;
                case 1:
                    low = 1;
                    high = 12;
                    break;
                case 2:
                    low = 1;
                    high = daysInMonth(mWheels[0].getValue(), mWheels[1].getValue());
                    break;
                case 3:
                    low = 0;
                    high = 23;
                    break;
                default:
                    low = 0;
                    high = 59;
                    break;
            }
            if (atStart) {
                low = Math.max(low, mStart[i]);
            }
            if (atEnd) {
                high = Math.min(high, mEnd[i]);
            }
            if (high < low) {
                high = low;
            }
            NumberPicker wheel = mWheels[i];
            if (wheel.getMaxValue() < low) {
                wheel.setMaxValue(high);
                wheel.setMinValue(low);
            } else {
                wheel.setMinValue(low);
                wheel.setMaxValue(high);
            }
            wheel.setValue(Math.max(low, Math.min(high, values[i])));
            int value = wheel.getValue();
            atStart = atStart && value == mStart[i];
            atEnd = atEnd && value == mEnd[i];
        }
        mRefreshing = false;
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < COUNT; i++) {
            if (a[i] != b[i]) {
                return Integer.compare(a[i], b[i]);
            }
        }
        return 0;
    }

    private static int[] toArray(DatimeEntity entity) {
        DatimeEntity now = DatimeEntity.now();
        DateEntity date = entity != null && entity.getDate() != null ? entity.getDate() : now.getDate();
        TimeEntity time = entity != null && entity.getTime() != null ? entity.getTime() : TimeEntity.target(0, 0, 0);
        return new int[]{date.getYear(), date.getMonth(), date.getDay(), time.getHour(), time.getMinute(),
                time.getSecond()};
    }
}
