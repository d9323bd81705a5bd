/*
 * Loads per-subject statistics of recent topics for TopicInputRecentFullFragment. getData runs the
 * repository request through the shared schedulers, unwraps the response data and posts the list
 * to a single-shot live event. On failure it asks the base view model to show the network-error
 * view.
 */
package com.daldalio.ctjl.teacher.ui.topic.recent;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

public class TopicInputRecentFullViewModel extends BaseViewModel<AppRepository> {

    private SingleLiveEvent<List<SubjectStat>> showTopicSubjectStatEvent;

    public SingleLiveEvent<List<SubjectStat>> getShowTopicSubjectStatEvent() {
        // The event is created on first access and kept in the field, so the fragment and onNext
        // share one instance.
        return showTopicSubjectStatEvent = createLiveData(showTopicSubjectStatEvent);
    }

    public TopicInputRecentFullViewModel(Application app, AppRepository model) {
        super(app, model);
    }

    /**
     * showLoading is passed to BaseObserver; the fragment passes true on first load and false for
     * silent refreshes.
     */
    public void getData(boolean showLoading) {

        model.getRecentWrongTopicStatistics()
                .compose(RxUtil.<BaseResponse<List<SubjectStat>>>applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<SubjectStat>>(this, showLoading) {
                    @Override
                    public void onNext(List<SubjectStat> subjectStats) {
                        super.onNext(subjectStats);
                        // postValue is used, so the list is delivered to observers on the main
                        // thread.
                        getShowTopicSubjectStatEvent().postValue(subjectStats);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network error view is requested on failure, including for the silent
                        // title-only refresh.
                        postShowNetWorkErrViewEvent(true);
                    }
                });

    }
}
