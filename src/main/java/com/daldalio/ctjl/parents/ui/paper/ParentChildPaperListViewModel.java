/*
 * Loads per-subject paper statistics for the repository's default child and publishes them through
 * showDataEvent. Loading is shown with the base view model's initial-loading view, and a failure
 * switches to the network-error view.
 */
package com.daldalio.ctjl.parents.ui.paper;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

public class ParentChildPaperListViewModel extends BaseViewModel<AppRepository> {

    private SingleLiveEvent<List<SubjectStat>> showDataEvent;

    public SingleLiveEvent<List<SubjectStat>> getShowDataEvent() {
        return showDataEvent = createLiveData(showDataEvent);
    }

    public ParentChildPaperListViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * The init-load view is shown before the request and hidden on both success and error, so it
     * never stays up after a response. Only the error path also shows the network-error view.
     */
    public void getData() {
        postShowInitLoadViewEvent(true);
        long studentId = model.getDefaultChildUser().getStudentId();
        // Passes false to BaseObserver where the other view model passes its showLoading flag, so
        // the only loading feedback is the init-load view.
        model.getParentChildPaperStatistics(studentId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<SubjectStat>>(this, false) {
                    @Override
                    public void onNext(List<SubjectStat> subjectStatList) {
                        super.onNext(subjectStatList);
                        postShowInitLoadViewEvent(false);
                        getShowDataEvent().postValue(subjectStatList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        postShowInitLoadViewEvent(false);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }
}
