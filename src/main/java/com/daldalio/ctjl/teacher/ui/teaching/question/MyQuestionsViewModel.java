/*
 * View model for the second teaching page that only forwards the application and repository to the
 * base class and holds no state.
 */
package com.daldalio.ctjl.teacher.ui.teaching.question;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.ctjl.teacher.data.AppRepository;

public class MyQuestionsViewModel extends BaseViewModel<AppRepository> {
    public MyQuestionsViewModel(Application application, AppRepository model) {
        super(application, model);
    }
}
