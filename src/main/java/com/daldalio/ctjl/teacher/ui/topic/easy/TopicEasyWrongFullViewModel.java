/*
 * Fetches per-subject easy-wrong statistics from the repository, unwraps the response body and
 * posts the list to a single live event that the tab container fragment observes. A failed request
 * instead posts the network-error view event.
 */
package com.daldalio.ctjl.teacher.ui.topic.easy;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

/**
 * 易错题中tab容器viewModel
 */
public class TopicEasyWrongFullViewModel extends BaseViewModel<AppRepository> {

    private SingleLiveEvent<List<SubjectStat>> showTopicSubjectStatEvent;

    public SingleLiveEvent<List<SubjectStat>> getShowTopicSubjectStatEvent() {
        // The field is passed to createLiveData and replaced by what it returns, so the observer
        // and the poster both go through this getter.
        return showTopicSubjectStatEvent = createLiveData(showTopicSubjectStatEvent);
    }

    public TopicEasyWrongFullViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 获取各学科错题信息统计
     */
    public void getData(boolean showLoading) {
        // showLoading is handed to BaseObserver; the fragment passes true on first load and false
        // for event-driven refreshes.
        model.getEasyWrongTopicStatistics()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<SubjectStat>>(this, showLoading) {
                    @Override
                    public void onNext(List<SubjectStat> subjectStatList) {
                        super.onNext(subjectStatList);
                        // postValue delivers the list to observers on the main thread, whatever
                        // thread this callback runs on.
                        getShowTopicSubjectStatEvent().postValue(subjectStatList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the statistics event is not posted, so the existing tabs stay
                        // as they were.
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }
}
