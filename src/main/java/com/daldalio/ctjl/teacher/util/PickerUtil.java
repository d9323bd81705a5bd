/*
 * Builds and shows a styled date-and-time wheel picker over the given activity. A millisecond
 * timestamp becomes the initial selection, with the current moment used when the timestamp is zero
 * or negative. The header and title are styled and the wheels configured. The selectable range
 * runs from now to one year ahead, and the chosen value goes to the caller's listener.
 */
package com.daldalio.ctjl.teacher.util;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;

import java.util.Calendar;

/**
 * A util for {@link DatimePicker} config.
 */
public class PickerUtil {

    /**
     * A null activity returns without showing anything. A null listener still shows the picker,
     * but the pick is not reported back.
     */
    public static void showDatePicker(Activity activity, String title, long defaultDate, OnDatimePickedListener onDatimePickedListener) {
        if (activity == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        DatimeEntity stateDate = new DatimeEntity();
        // Calendar.getInstance() already holds the current moment, so a defaultDate of 0 or less
        // means "start from now".
        if (defaultDate > 0) {
            calendar.setTimeInMillis(defaultDate);
        }
        // Calendar 的月份从 0 开始，DateEntity 的月份从 1 开始
        stateDate.setDate(DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE)));
        stateDate.setTime(TimeEntity.target(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)));

        DatimePicker picker = new DatimePicker(activity);
        if (onDatimePickedListener != null) {
            picker.setOnDatimePickedListener(onDatimePickedListener);
        }
        //样式
        picker.setBodyWidth(ScreenUtil.px2dip(ScreenUtil.screenWidth) - 32);
        picker.setBackgroundResource(R.drawable.shape_background_top_radius_20);
        picker.getHeaderView().setMinimumHeight(ScreenUtil.dip2px(48));
        // With an empty or null title, the picker's default title text and styling are left as
        // they are.
        if (!TextUtils.isEmpty(title)) {
            picker.getTitleView().setText(title);
            picker.getTitleView().setTextColor(activity.getResources().getColor(R.color.textColorPrimary));
            picker.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            picker.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        }
        picker.getTopLineView().setVisibility(View.GONE);

        // 轮子布局
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        // Seven rows stay visible. With cyclic wheels, scrolling past the last value wraps to the
        // first, for example month 12 back to 1.
        wheelLayout.setVisibleItemCount(7);
        wheelLayout.setCyclicEnabled(true);
        // 年月日
        wheelLayout.setDateMode(0);
        // 24 小时制，不含秒
        wheelLayout.setTimeMode(0);

        // 自定义周期刻度
        wheelLayout.setDateLabel("年", "月", "日");
        // The seconds label is empty because the time mode set above shows only hours and minutes.
        wheelLayout.setTimeLabel("点", "分", "");
        // 日期范围
        wheelLayout.setRange(DatimeEntity.now(),
                DatimeEntity.yearOnFuture(1),
                stateDate);
        // Call this only after every setting above, since the picker is built and configured
        // before it is shown.
        picker.show();
    }
}
