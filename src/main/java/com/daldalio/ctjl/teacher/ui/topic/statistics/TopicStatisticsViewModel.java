/*
 * Runs the same wrong-topic statistics fetch without the first-load and refresh split. The
 * caller's showLoading flag goes straight to BaseObserver. Success posts the list through a lazily
 * created one-shot event, and any failure shows the network-error view. No refresh-failure event
 * exists here, so an observer hears nothing on error beyond that view.
 */
package com.daldalio.ctjl.teacher.ui.topic.statistics;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

public class TopicStatisticsViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<List<SubjectStat>> showTopicSubjectStatEvent;

    public SingleLiveEvent<List<SubjectStat>> getShowTopicSubjectStatEvent() {
        return showTopicSubjectStatEvent = createLiveData(showTopicSubjectStatEvent);
    }

    public TopicStatisticsViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * showLoading is only forwarded to the observer; this method posts no loading-view events
     * itself.
     */
    public void getData(boolean showLoading) {
        model.getWrongTopicStatistics()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<SubjectStat>>(this, showLoading) {
                    @Override
                    public void onNext(List<SubjectStat> subjectStats) {
                        super.onNext(subjectStats);
                        getShowTopicSubjectStatEvent().postValue(subjectStats);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The error view is shown on every failure, whatever showLoading was.
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }
}
