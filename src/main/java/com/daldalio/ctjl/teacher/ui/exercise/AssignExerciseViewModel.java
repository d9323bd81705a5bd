/*
 * Holds the deadline for a new exercise as epoch milliseconds plus its display text, starting at
 * today 23:59. A click command posts the current deadline through a single-shot event so the
 * screen opens a picker at that value. The chosen time comes back through onDateTimeSelected,
 * which updates both the stored value and the text, so the next picker opens at the last choice.
 */
package com.daldalio.ctjl.teacher.ui.exercise;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickViewModel;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.Calendar;

public class AssignExerciseViewModel extends BaseMediaPickViewModel {

    public ObservableField<String> deadLineTimeText = new ObservableField<>();

    private long defaultTimeInMillis;

    private SingleLiveEvent<Long> dateTimePickEvent;

    public BindingCommand onDateTimeSelectClicked = new BindingCommand<>(() -> {
        getDateTimePickEvent().postValue(defaultTimeInMillis);
    });

    public SingleLiveEvent<Long> getDateTimePickEvent() {
        // The result of createLiveData is stored back in the field, so each later call passes the
        // stored instance in.
        return dateTimePickEvent = createLiveData(dateTimePickEvent);
    }

    public AssignExerciseViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);

        Calendar calendar = Calendar.getInstance();
        // Only hour and minute are set, so seconds and milliseconds stay those of the current
        // instant: at 10:15:42 the default becomes 23:59:42 today.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        defaultTimeInMillis = calendar.getTimeInMillis();

        deadLineTimeText.set(StringUtil.formatDisplayDateTime(defaultTimeInMillis));
    }

    public void onDateTimeSelected(long timeInMillis) {
        defaultTimeInMillis = timeInMillis;
        deadLineTimeText.set(StringUtil.formatDisplayDateTime(timeInMillis));
    }
}
