/*
 * Backs the topic analysis screen, whose only action is a close command that asks the view to
 * finish the activity.
 */
package com.daldalio.ctjl.parents.ui.exercise;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.ctjl.teacher.data.AppRepository;

public class ExerciseTopicAnalysisViewModel extends BaseViewModel<AppRepository> {
    public ExerciseTopicAnalysisViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public BindingCommand onCloseClicked = new BindingCommand(this::postFinishActivityEvent);
}
