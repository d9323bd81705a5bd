/*
 * Holds the state the topic edit screen binds to: whether the image area is visible, and two
 * one-shot events. The events are fired by the add-picture and save commands and observed by the
 * activity.
 */
package com.daldalio.ctjl.teacher.ui.topic.edit;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickViewModel;

public class TopicEditViewModel extends BaseMediaPickViewModel {
    //是否显示操作区域，默认隐藏
    public ObservableInt picEditVisible = new ObservableInt(View.GONE);

    /**
     * Created lazily by createLiveData on the first call to its getter, so the command and the
     * observer share one instance.
     */
    private SingleLiveEvent<Void> addPicEvent;
    public BindingCommand onAddPicClicked = new BindingCommand<>(() -> getAddPicEvent().call());

    private SingleLiveEvent<Void> saveEvent;
    public BindingCommand onSaveClicked = new BindingCommand<>(() -> getSaveEvent().call());

    public TopicEditViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getAddPicEvent() {
        return addPicEvent = createLiveData(addPicEvent);
    }

    public SingleLiveEvent<Void> getSaveEvent() {
        return saveEvent = createLiveData(saveEvent);
    }
}
