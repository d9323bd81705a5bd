/*
 * View model for the find menu screen. It adds nothing to BaseViewModel and only passes the
 * application and repository up to it.
 */
package com.daldalio.ctjl.teacher.ui.find;

import android.app.Application;

import androidx.annotation.NonNull;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.ctjl.teacher.data.AppRepository;

public class FindMenuViewModel extends BaseViewModel<AppRepository> {
    public FindMenuViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }
}
