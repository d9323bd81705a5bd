/*
 * Requests per-subject statistics of input wrong topics and posts the list on
 * showTopicSubjectStatEvent. On failure it asks the base class to show its network-error view
 * instead.
 */
package com.daldalio.ctjl.teacher.ui.topic.select;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

/**=========================================================
 * 输入错题-选择不同科目(包括全部)
 *=========================================================
 */
public class TopicSelectViewModel extends BaseViewModel<AppRepository> {

    /**
     * Lazily created: the getter keeps what createLiveData returns and passes it back in on later
     * calls.
     */
    private SingleLiveEvent<List<SubjectStat>> showTopicSubjectStatEvent;

    public SingleLiveEvent<List<SubjectStat>> getShowTopicSubjectStatEvent() {
        return showTopicSubjectStatEvent = createLiveData(showTopicSubjectStatEvent);
    }

    public TopicSelectViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * showLoading is forwarded to BaseObserver, so callers can fetch with or without the loading
     * indicator.
     */
    public void getData(boolean showLoading) {

        // The body is built from a bare Object, so the request carries no parameters of its own.
        model.getInputTopicStatistics(RequestUtils.createRequestBody(new Object()))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<SubjectStat>>(this, showLoading) {
                    @Override
                    public void onNext(List<SubjectStat> subjectStats) {
                        super.onNext(subjectStats);
                        getShowTopicSubjectStatEvent().postValue(subjectStats);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure posts no empty list, so observers of the stats event see
                        // nothing and only the error view is shown.
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }
}
