/*
 * Holds no state or logic of its own; the constructor only passes the application and
 * AppRepository to BaseViewModel.
 */
package com.daldalio.ctjl.teacher.ui.explain;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.ctjl.teacher.data.AppRepository;

/**
 * 录制讲解
 */
public class ExplainRecordViewModel extends BaseViewModel<AppRepository> {
    public ExplainRecordViewModel(Application application, AppRepository model) {
        super(application, model);
    }
}
