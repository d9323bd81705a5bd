/*
 * View model for the first teaching page that only forwards the application and repository to the
 * base class and holds no state.
 */
package com.daldalio.ctjl.teacher.ui.teaching.paper;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.ctjl.teacher.data.AppRepository;

public class MyPapersViewModel extends BaseViewModel<AppRepository> {
    public MyPapersViewModel(Application application, AppRepository model) {
        super(application, model);
    }
}
