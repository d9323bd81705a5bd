/*
 * Holds the bindable state and click commands for the knowledge point dialog layout. Both dialog
 * activities write the tip and visibility fields and observe the two events.
 */
package com.daldalio.ctjl.teacher.ui.topic.knowledge;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.ctjl.teacher.data.AppRepository;

public class KnowledgePointDialogViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> autoTipText = new ObservableField<>();
    public ObservableInt autoTipVisible = new ObservableInt(View.GONE);
    /**
     * Starting values match an empty list: the empty view shows while tags and tip stay hidden
     * until showKnowledgePointData sets them.
     */
    public ObservableInt emptyVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt tagVisible = new ObservableInt(View.GONE);

    /**
     * Outside taps go through the base postFinishActivityEvent, so unlike onSureClicked no result
     * intent is built.
     */
    public BindingCommand onOutsideClicked = new BindingCommand<>(this::postFinishActivityEvent);
    public BindingCommand onSureClicked = new BindingCommand<>(() -> getFinishWithResultEvent().call());
    public BindingCommand onAddClicked = new BindingCommand<>(() -> getAddKnowledgePointEvent().call());

    private SingleLiveEvent<Void> addKnowledgePointEvent;
    private SingleLiveEvent<Void> finishWithResultEvent;


    public KnowledgePointDialogViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getAddKnowledgePointEvent() {
        // Stores the result of createLiveData back in the field, so the activity's observer and
        // the command's call() reach the same event.
        return addKnowledgePointEvent = createLiveData(addKnowledgePointEvent);
    }

    public SingleLiveEvent<Void> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }
}
