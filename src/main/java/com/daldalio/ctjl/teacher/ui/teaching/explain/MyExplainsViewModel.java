/*
 * View model for the third teaching page that only forwards the application and repository to the
 * base class and holds no state.
 */
package com.daldalio.ctjl.teacher.ui.teaching.explain;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.ctjl.teacher.data.AppRepository;

public class MyExplainsViewModel extends BaseViewModel<AppRepository> {
    public MyExplainsViewModel(Application application, AppRepository model) {
        super(application, model);
    }
}
