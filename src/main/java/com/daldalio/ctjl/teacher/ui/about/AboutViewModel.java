/*
 * Backs the about screen. It holds the version label text, exposes click commands for the legal
 * pages, rating and update check, and forwards the results to the activity through single-fire
 * events. The legal-page commands open a web activity with the target URL in the bundle. The
 * update check fetches version info from the repository and posts it as an event for the activity
 * to handle.
 */
package com.daldalio.ctjl.teacher.ui.about;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.web.BaseWebActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.Constants;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.VersionUpdateInfo;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.util.SystemUtil;

public class AboutViewModel extends BaseViewModel<AppRepository> {

    /**
     * These event fields stay null until their getter first runs.
     */
    private SingleLiveEvent<VersionUpdateInfo> checkVersionUpdateEvent;
    private SingleLiveEvent<Void> goStarEvent;

    public ObservableField<String> versionInfo = new ObservableField<>("");

    /**
     * The URL goes under the EXTRA_WEB_URL key for the web activity; the privacy command below
     * differs only in which URL it sends.
     */
    public BindingCommand onUserProtocolClicked = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_WEB_URL", Constants.USER_PROTOCOL_URL);
        postStartActivityEvent(BaseWebActivity.class, bundle);
    });

    public BindingCommand onPrivacyPolicyClicked = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_WEB_URL", Constants.PRIVACY_POLICY_URL);
        postStartActivityEvent(BaseWebActivity.class, bundle);
    });

    /**
     * Rating needs an activity to start the store intent, so the view model only fires the event
     * and the activity calls goStar.
     */
    public BindingCommand onGoStarClicked = new BindingCommand<>(() -> {
        getGoStarEvent().call();
    });

    public BindingCommand onVersionUpdateClicked = new BindingCommand<>(this::checkVersionUpdate);

    public AboutViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<VersionUpdateInfo> getCheckVersionUpdateEvent() {
        // The value from createLiveData is stored back in the field, so every later call passes
        // the stored instance rather than null.
        return checkVersionUpdateEvent = createLiveData(checkVersionUpdateEvent);
    }

    public SingleLiveEvent<Void> getGoStarEvent() {
        return goStarEvent = createLiveData(goStarEvent);
    }

    public void init() {
        String versionName = SystemUtil.getVersionName(getApplication());
        // If the version name is blank, the label stays "", so nothing is shown. A name of "1.2.0"
        // gives the app name followed by " Version 1.2.0".
        if (!StringUtil.isTrimEmpty(versionName)) {
            versionInfo.set(getApplication().getString(R.string.app_name) + " Version " + versionName);
        }
    }

    private void checkVersionUpdate() {
        // The request is put on Rx schedulers and its response is unwrapped to the data payload
        // before reaching BaseObserver. The view model and the true flag are passed to that
        // observer.
        model.getVersionUpdate()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<VersionUpdateInfo>(this, true) {
                    @Override
                    public void onNext(VersionUpdateInfo versionUpdateInfo) {
                        super.onNext(versionUpdateInfo);
                        // postValue is used so the event is queued for the main thread, where the
                        // activity's observer hands it to the update helper.
                        AboutViewModel.this.getCheckVersionUpdateEvent().postValue(versionUpdateInfo);
                    }
                });
    }
}
