/*
 * Holds the end time for assigning a barrier pass, along with the one-shot events the screen
 * observes. The constructor sets the end time to today at 23:59 and shows it formatted. The
 * date-time command posts the current millis so a picker can open preset to that value. The
 * picker's result must come back through onDateTimeSelected so the stored millis and the shown
 * text stay in step. The add-barrier command posts -1 on its own event.
 */
package com.daldalio.ctjl.teacher.ui.barrierpass;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.Calendar;

public class AssignBarrierPassViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> endTimeText = new ObservableField<>();

    /**
     * Source of truth for the end time; endTimeText is only its formatted display.
     */
    private long endTimeInMillis;

    private SingleLiveEvent<Long> dateTimePickEvent;

    private SingleLiveEvent<Integer> startAddBarrierForResultEvent;

    public AssignBarrierPassViewModel(Application application, AppRepository model) {
        super(application, model);

        // Only hour and minute are changed, so seconds and milliseconds keep their current values;
        // at 14:05:37 the default becomes 23:59:37 on the same day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        endTimeInMillis = calendar.getTimeInMillis();
        endTimeText.set(StringUtil.formatDisplayDateTime(endTimeInMillis));
    }

    public BindingCommand onDateTimeSelectClicked = new BindingCommand<>(() -> getDateTimePickEvent().postValue(endTimeInMillis));

    public BindingCommand onAddBarrierClicked = new BindingCommand<>(() -> getStartAddBarrierForResultEvent().postValue(-1));

    /**
     * The result is stored back into the field, so createLiveData receives the existing event on
     * every call after the first.
     */
    public SingleLiveEvent<Long> getDateTimePickEvent() {
        return dateTimePickEvent = createLiveData(dateTimePickEvent);
    }

    public SingleLiveEvent<Integer> getStartAddBarrierForResultEvent() {
        return startAddBarrierForResultEvent = createLiveData(startAddBarrierForResultEvent);
    }

    /**
     * Updates millis and text together so the next picker opens on the chosen value.
     */
    public void onDateTimeSelected(long dateTimeInMillis) {
        endTimeInMillis = dateTimeInMillis;
        endTimeText.set(StringUtil.formatDisplayDateTime(dateTimeInMillis));
    }
}
