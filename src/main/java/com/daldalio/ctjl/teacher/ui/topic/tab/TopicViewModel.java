/*
 * Holds the topic screen's header state and click commands. Each command fires a single-shot event
 * that the view observes and acts on. The edit commands post true or false on one Boolean event,
 * so a single observer can switch edit mode on and off. Photo capture also records an analytics
 * event.
 */
package com.daldalio.ctjl.teacher.ui.topic.tab;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.util.EventLogUtil;

public class TopicViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<Void> captureTopicRecognitionEvent;
    private SingleLiveEvent<Void> startSearchEvent;
    private SingleLiveEvent<Void> startQrCodeScanEvent;
    private SingleLiveEvent<Void> showDropMenuEvent;
    /**
     * Carries true to enter edit mode and false to cancel it.
     */
    private SingleLiveEvent<Boolean> changeEditModeEvent;

    /**
     * Field initializers run after the super constructor call, so getApplication() is already set
     * here.
     */
    public ObservableField<String> inputTypeText = new ObservableField<>(getApplication().getString(R.string.my_input));
    public ObservableInt editMenuVisible = new ObservableInt(View.VISIBLE);

    public BindingCommand onSearchClicked = new BindingCommand(() -> getStartSearchEvent().call());
    public BindingCommand onCaptureTopicRecognitionClicked = new BindingCommand(()->{
        getCaptureTopicRecognitionEvent().call();
        // Logged after the event fires, so every tap on the capture command is recorded.
        EventLogUtil.logEvent(LogEventEnum.luti_lu_cuoti);
    });
    public BindingCommand onPCScanClicked = new BindingCommand(() -> getStartQrCodeScanEvent().call());
    public BindingCommand onMenuClicked = new BindingCommand(() -> getShowDropMenuEvent().call());
    /**
     * postValue delivers on the main thread even if the command runs elsewhere. The Void events
     * use call instead.
     */
    public BindingCommand onEditCancelClicked = new BindingCommand(() -> getChangeEditModeEvent().postValue(false));
    public BindingCommand onEditModeClicked = new BindingCommand(() -> getChangeEditModeEvent().postValue(true));

    public TopicViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getCaptureTopicRecognitionEvent() {
        // Each getter stores its result back in the field, so later calls pass the existing
        // instance to createLiveData.
        return captureTopicRecognitionEvent = createLiveData(captureTopicRecognitionEvent);
    }

    public SingleLiveEvent<Void> getStartSearchEvent() {
        return startSearchEvent = createLiveData(startSearchEvent);
    }

    public SingleLiveEvent<Void> getStartQrCodeScanEvent() {
        return startQrCodeScanEvent = createLiveData(startQrCodeScanEvent);
    }

    public SingleLiveEvent<Void> getShowDropMenuEvent() {
        return showDropMenuEvent = createLiveData(showDropMenuEvent);
    }

    public SingleLiveEvent<Boolean> getChangeEditModeEvent() {
        return changeEditModeEvent = createLiveData(changeEditModeEvent);
    }
}
