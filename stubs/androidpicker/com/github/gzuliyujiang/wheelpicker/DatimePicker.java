/*
 * Stand-in for the AndroidPicker library (wheelpicker module): a bottom-sheet dialog with
 * date-time wheels that reports the chosen moment to OnDatimePickedListener.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.PickerDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

/**
 * Date and time picker dialog.
 */
public class DatimePicker extends PickerDialog {

    private final DatimeWheelLayout mWheelLayout;
    private OnDatimePickedListener mListener;

    public DatimePicker(Activity activity) {
        super(activity);
        mWheelLayout = new DatimeWheelLayout(activity);
    }

    /**
     * The wheels, for configuration before show().
     */
    public DatimeWheelLayout getWheelLayout() {
        return mWheelLayout;
    }

    /**
     * Receives the choice when OK is pressed.
     */
    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        mListener = listener;
    }

    @Override
    protected View createBodyView() {
        return mWheelLayout;
    }

    @Override
    protected void onOk() {
        if (mListener != null) {
            mListener.onDatimePicked(mWheelLayout.getSelectedYear(), mWheelLayout.getSelectedMonth(),
                    mWheelLayout.getSelectedDay(), mWheelLayout.getSelectedHour(),
                    mWheelLayout.getSelectedMinute(), mWheelLayout.getSelectedSecond());
        }
    }
}
