/*
 * Adds no state or behavior of its own, and its constructor only hands the application and
 * repository to BaseViewModel.
 */
package com.daldalio.ctjl.parents.ui.exercise;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.ctjl.teacher.data.AppRepository;

public class TopicExerciseDetailViewModel extends BaseViewModel<AppRepository> {

    public TopicExerciseDetailViewModel(Application application, AppRepository model) {
        super(application, model);
    }
}
