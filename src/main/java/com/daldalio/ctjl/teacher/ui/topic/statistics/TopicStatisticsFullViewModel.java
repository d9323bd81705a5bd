/*
 * Fetches the wrong-topic statistics list from the repository, runs it on the schedulers from
 * RxUtil and unwraps BaseResponse to its data. The result is published through one-shot events
 * that the full statistics activity observes. The init flag separates the first load, which drives
 * the full-screen loading view and the network-error view, from refreshes, which only report
 * success or failure. Both events are created lazily by their getters.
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

public class TopicStatisticsFullViewModel extends BaseViewModel<AppRepository> {

    private SingleLiveEvent<List<SubjectStat>> showTopicSubjectStatEvent;
    private SingleLiveEvent<Void> finishRefreshErrorEvent;

    public SingleLiveEvent<List<SubjectStat>> getShowTopicSubjectStatEvent() {
        // The getter stores what createLiveData returns, so callers should always go through the
        // getter rather than read the field.
        return showTopicSubjectStatEvent = createLiveData(showTopicSubjectStatEvent);
    }

    public SingleLiveEvent<Void> getFinishRefreshErrorEvent() {
        return finishRefreshErrorEvent = createLiveData(finishRefreshErrorEvent);
    }

    public TopicStatisticsFullViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    public void getData(boolean init) {
        if (init) {
            // Only the first load shows the loading view, so a pull-to-refresh doesn't cover the
            // grid.
            postShowInitLoadViewEvent(true);
        }
        model.getWrongTopicStatistics()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<SubjectStat>>(this, false) {
                    @Override
                    public void onNext(List<SubjectStat> subjectStats) {
                        // Calling super keeps BaseObserver's own handling before the
                        // screen-specific events are posted.
                        super.onNext(subjectStats);
                        if (init) {
                            postShowInitLoadViewEvent(false);
                        }
                        // postValue can be called from any thread; the list reaches the adapter
                        // unchanged.
                        getShowTopicSubjectStatEvent().postValue(subjectStats);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (init) {
                            postShowInitLoadViewEvent(false);
                            postShowNetWorkErrViewEvent(true);
                        }
                        // This fires on every failure, including the first load, so the refresh
                        // layout is always told to stop.
                        getFinishRefreshErrorEvent().call();
                    }
                });
    }
}
