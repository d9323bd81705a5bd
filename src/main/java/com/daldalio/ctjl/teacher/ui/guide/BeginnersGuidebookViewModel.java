/*
 * Loads the beginner guide list from the repository and posts it to the screen through a one-shot
 * event. Around the request it toggles the shared initial-loading view, and on failure it shows
 * the network error view.
 */
package com.daldalio.ctjl.teacher.ui.guide;

import android.app.Application;

import androidx.annotation.NonNull;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.BeginnersGuidebook;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

public class BeginnersGuidebookViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<List<BeginnersGuidebook>> showDataEvent;

    public SingleLiveEvent<List<BeginnersGuidebook>> getShowDataEvent() {
        return showDataEvent = createLiveData(showDataEvent);
    }

    public BeginnersGuidebookViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void getData() {
        // The loading view is shown before the request. Both onNext and onError hide it again, so
        // it never stays up after a response.
        postShowInitLoadViewEvent(true);

        model.getBeginnersGuidebooks().compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<BeginnersGuidebook>>(this, false) {
                    @Override
                    public void onNext(List<BeginnersGuidebook> guidebooks) {
                        super.onNext(guidebooks);
                        postShowInitLoadViewEvent(false);
                        // The list is posted as received. If getData had returned null, map would
                        // already have failed and sent control to onError.
                        getShowDataEvent().postValue(guidebooks);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        postShowInitLoadViewEvent(false);
                        // The error view replaces the loading view only when the request fails.
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }
}
