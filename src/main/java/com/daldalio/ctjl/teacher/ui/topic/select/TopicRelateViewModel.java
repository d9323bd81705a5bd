/*
 * Fetches per-subject topic statistics for one student and hands the list to TopicRelateActivity
 * through a single-shot live event. On failure it shows the network error view instead. The
 * activity calls it once on start with loading shown, and again without loading when relate events
 * arrive.
 */
package com.daldalio.ctjl.teacher.ui.topic.select;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

public class TopicRelateViewModel extends BaseViewModel<AppRepository> {

    private SingleLiveEvent<List<SubjectStat>> showTopicSubjectStatEvent;

    public SingleLiveEvent<List<SubjectStat>> getShowTopicSubjectStatEvent() {
        return showTopicSubjectStatEvent = createLiveData(showTopicSubjectStatEvent);
    }

    public TopicRelateViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * showLoading is chosen by the caller: true for the first load, false for event-driven
     * refreshes.
     */
    public void getData(long studentId, boolean showLoading) {
        model.getStudentRelationTopicStatistics(studentId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<SubjectStat>>(this, showLoading) {
                    @Override
                    public void onNext(List<SubjectStat> subjectStatList) {
                        super.onNext(subjectStatList);
                        getShowTopicSubjectStatEvent().postValue(subjectStatList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // No stats event is posted on error, so the tabs stay as they were and the
                        // activity's title-only flag stays set until a later delivery.
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }
}
