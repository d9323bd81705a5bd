/*
 * Supplies the tab screen's two header commands. Back posts the base class's back-press event, and
 * search posts an event to start the wrong-topic search activity with no extras.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.ui.topic.search.WrongTopicSearchActivity;

public class WrongTopicTabViewModel extends BaseViewModel<AppRepository> {

    public WrongTopicTabViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public BindingCommand onBackClicked = new BindingCommand<>(this::postOnBackPressedEvent);
    public BindingCommand onSearchClicked = new BindingCommand<>(() ->
            postStartActivityEvent(WrongTopicSearchActivity.class, null));
}
