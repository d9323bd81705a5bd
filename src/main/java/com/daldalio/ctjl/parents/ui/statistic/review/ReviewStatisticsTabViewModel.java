/*
 * Supplies the tab screen's back and share click commands. A share click fires an event with no
 * value, and the activity observes that event to start sharing from the visible page.
 */
package com.daldalio.ctjl.parents.ui.statistic.review;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.ctjl.teacher.data.AppRepository;

public class ReviewStatisticsTabViewModel extends BaseViewModel<AppRepository> {

    public BindingCommand onBackClicked = new BindingCommand(() -> postOnBackPressedEvent());

    public BindingCommand onShareClicked = new BindingCommand(() -> getShareEvent().call());

    private SingleLiveEvent<Void> shareEvent;

    /**
     * Stores the result of createLiveData back in the field, so the click command and the
     * activity's observer both reach the event through this getter.
     */
    public SingleLiveEvent<Void> getShareEvent() {
        return shareEvent = createLiveData(shareEvent);
    }

    public ReviewStatisticsTabViewModel(Application application, AppRepository model) {
        super(application, model);
    }
}
