/*
 * Stand-in for the AndroidPicker library (calendarpicker module): a bottom-sheet dialog for a date
 * range, with one row of date wheels for the start and one for the end, that reports the range to
 * OnRangeDatePickListener.
 */
package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.github.gzuliyujiang.dialog.PickerDialog;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

import java.util.Calendar;
import java.util.Date;

/**
 * Date range picker dialog.
 */
public class CalendarPicker extends PickerDialog {

    private final LinearLayout mBody;
    private final TextView mStartNote;
    private final TextView mEndNote;
    private final DatimeWheelLayout mStartWheels;
    private final DatimeWheelLayout mEndWheels;
    private DatimeEntity mMin;
    private DatimeEntity mMax;
    private OnRangeDatePickListener mListener;

    /**
     * This stub lays out two rows of date wheels for start and end, where the library's
     * CalendarPicker shows a scrolling month calendar in which both ends of the range are tapped.
     */
    public CalendarPicker(Activity activity) {
        super(activity);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        mBody = new LinearLayout(activity);
        mBody.setOrientation(LinearLayout.VERTICAL);
        mBody.setPadding(pad, pad, pad, pad);
        mStartNote = note(activity);
        mEndNote = note(activity);
        mStartWheels = wheels(activity);
        mEndWheels = wheels(activity);
        mBody.addView(mStartNote);
        mBody.addView(mStartWheels);
        mBody.addView(mEndNote);
        mBody.addView(mEndWheels);
        mMin = entity(DateUtils.calendar(new Date(0)));
        mMax = DatimeEntity.yearOnFuture(50);
    }

    private static TextView note(Activity activity) {
        TextView text = new TextView(activity);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }

    private static DatimeWheelLayout wheels(Activity activity) {
        DatimeWheelLayout layout = new DatimeWheelLayout(activity);
        layout.setDateMode(0);
        layout.setTimeMode(-1);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /**
     * Colours of the notes, labels and title.
     */
    public void setColorScheme(ColorScheme colorScheme) {
        if (colorScheme == null) {
            return;
        }
        getTitleView().setTextColor(colorScheme.getMonthTitleTextColor());
        mStartNote.setTextColor(colorScheme.getWeekTextColor());
        mEndNote.setTextColor(colorScheme.getWeekTextColor());
        getOkView().setTextColor(colorScheme.getDaySelectTextColor());
    }

    /**
     * Only days from minDate through maxDate can be chosen.
     */
    public void setRangeDate(Date minDate, Date maxDate) {
        mMin = entity(DateUtils.calendar(minDate));
        mMax = entity(DateUtils.calendar(maxDate));
        mStartWheels.setRange(mMin, mMax, null);
        mEndWheels.setRange(mMin, mMax, null);
    }

    /**
     * Shows startDate and endDate on the wheels.
     */
    public void setSelectedDate(Date startDate, Date endDate) {
        mStartWheels.setRange(mMin, mMax, startDate == null ? null : entity(DateUtils.calendar(startDate)));
        mEndWheels.setRange(mMin, mMax, endDate == null ? null : entity(DateUtils.calendar(endDate)));
    }

    /**
     * Notes shown above the start and the end wheels.
     */
    public void setIntervalNotes(String startNote, String endNote) {
        mStartNote.setText(startNote);
        mEndNote.setText(endNote);
    }

    /**
     * Receives the range when OK is pressed.
     */
    public void setOnRangeDatePickListener(OnRangeDatePickListener listener) {
        mListener = listener;
    }

    @Override
    protected View createBodyView() {
        return mBody;
    }

    @Override
    protected void onOk() {
        if (mListener == null) {
            return;
        }
        Date start = midnight(mStartWheels);
        Date end = midnight(mEndWheels);
        if (end.before(start)) {
            Date swap = start;
            start = end;
            end = swap;
        }
        mListener.onRangeDatePicked(start, end);
    }

    private static Date midnight(DatimeWheelLayout wheels) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(wheels.getSelectedYear(), wheels.getSelectedMonth() - 1, wheels.getSelectedDay());
        return calendar.getTime();
    }

    private static DatimeEntity entity(Calendar calendar) {
        DatimeEntity entity = new DatimeEntity();
        entity.setDate(DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)));
        entity.setTime(TimeEntity.target(0, 0, 0));
        return entity;
    }
}
