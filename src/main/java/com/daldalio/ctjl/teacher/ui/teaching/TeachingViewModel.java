/*
 * View model for the teaching screen that only passes the application and repository to the base
 * class, so it holds no bound state.
 */
package com.daldalio.ctjl.teacher.ui.teaching;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.ctjl.teacher.data.AppRepository;

public class TeachingViewModel extends BaseViewModel<AppRepository> {
    public TeachingViewModel(Application application, AppRepository model) {
        super(application, model);
    }
}
