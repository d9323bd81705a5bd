/*
 * Holds the start and end times for assigning a daka task, as millis plus display text in
 * observable fields. The start defaults to the moment of construction and the end to 23:59 of the
 * same day. The two click commands post the current millis as pick events for the activity to open
 * its picker. The result comes back through `onDateTimeSelected`, which updates the matching
 * millis and text.
 */
package com.daldalio.ctjl.teacher.ui.daka;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickViewModel;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.Calendar;

public class AssignDakaViewModel extends BaseMediaPickViewModel {
    private SingleLiveEvent<Long> startTimePickEvent;
    private SingleLiveEvent<Long> endTimePickEvent;

    public ObservableField<String> startTimeText = new ObservableField<>();

    public ObservableField<String> endTimeText = new ObservableField<>();

    /**
     * The field is read when the command runs, not when it is built, so reopening the picker
     * starts from the last chosen value.
     */
    public BindingCommand onStartDateTimeSelectClicked = new BindingCommand(() ->
            getStartTimePickEvent().postValue(this.startTimeInMillis)
    );

    public BindingCommand onEndDateTimeSelectClicked = new BindingCommand(() ->
            getEndTimePickEvent().postValue(this.endTimeInMillis)
    );

    private long startTimeInMillis;
    private long endTimeInMillis;

    public AssignDakaViewModel(Application application, AppRepository model) {
        super(application, model);

        Calendar calendar = Calendar.getInstance();
        // Only the hour and minute are replaced, keeping today's date and the current seconds.
        // Built at 10:15:30, the end defaults to 23:59:30 today.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);

        startTimeInMillis = Calendar.getInstance().getTimeInMillis();
        endTimeInMillis = calendar.getTimeInMillis();

        startTimeText.set(StringUtil.formatDisplayDateTime(startTimeInMillis));
        endTimeText.set(StringUtil.formatDisplayDateTime(endTimeInMillis));
    }

    //开始时间选择事件
    public SingleLiveEvent<Long> getStartTimePickEvent() {
        // Whatever `createLiveData` returns is stored back in the field, so the next call hands
        // that instance in. Both the click command and the activity's observer go through this
        // getter.
        return startTimePickEvent = createLiveData(startTimePickEvent);
    }

    //结束时间选择事件
    public SingleLiveEvent<Long> getEndTimePickEvent() {
        return endTimePickEvent = createLiveData(endTimePickEvent);
    }

    //日期最终选择回调
    public void onDateTimeSelected(boolean isStartTime, long time) {
        // Both the millis and the display text are updated, so the next pick event for the same
        // side uses the new value as its default.
        if (isStartTime) {
            startTimeInMillis = time;
            startTimeText.set(StringUtil.formatDisplayDateTime(time));
        } else {
            endTimeInMillis = time;
            endTimeText.set(StringUtil.formatDisplayDateTime(time));
        }
    }
}
