/*
 * Holds the three click commands of the assignment menu. Each posts an event to open
 * AssignExerciseActivity, AssignDakaActivity or AssignBarrierPassActivity with null extras, and
 * the view model keeps no other state.
 */
package com.daldalio.ctjl.teacher.ui.assign;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.ui.barrierpass.AssignBarrierPassActivity;
import com.daldalio.ctjl.teacher.ui.daka.AssignDakaActivity;
import com.daldalio.ctjl.teacher.ui.exercise.AssignExerciseActivity;

public class AssignMenuViewModel extends BaseViewModel<AppRepository> {

    public AssignMenuViewModel(Application application,
                               AppRepository model) {
        super(application, model);
    }

    /**
     * The layout binds this command, and on click it only posts the start event, so the activity
     * layer performs the navigation.
     */
    public BindingCommand onAssignExerciseClicked = new BindingCommand<>(() -> {
            postStartActivityEvent(AssignExerciseActivity.class, null);
    });

    public BindingCommand onAssignDakaClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(AssignDakaActivity.class, null);
    });

    public BindingCommand onAssignBarrierPassClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(AssignBarrierPassActivity.class, null);
    });
}
