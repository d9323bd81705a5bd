/*
 * Loads per-subject exercise record counts for the default child and hands them to the activity,
 * which builds its tabs from them. While the request runs, the base view model's initial loading
 * view is shown. Success hides it and posts the statistics; failure hides it and shows the network
 * error view instead.
 */
package com.daldalio.ctjl.parents.ui.exercise.record;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

public class ExerciseRecordListViewModel extends BaseViewModel<AppRepository> {

    private SingleLiveEvent<List<SubjectStat>> showDataEvent;
    public SingleLiveEvent<List<SubjectStat>> getShowDataEvent() {
        return showDataEvent = createLiveData(showDataEvent);
    }


    public ExerciseRecordListViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void getData() {
        // Shown here instead of by the base observer, whose loading flag is false below, so only
        // the full-page loading view appears.
        postShowInitLoadViewEvent(true);
        model.getExerciseRecordStatistics(model.getDefaultChildUser().getStudentId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<SubjectStat>>(this, false) {
                    @Override
                    public void onNext(List<SubjectStat> exerciseRecordStats) {
                        super.onNext(exerciseRecordStats);
                        // Hidden before the data is posted; the error path hides it too, so the
                        // loading view is cleared on both outcomes.
                        postShowInitLoadViewEvent(false);
                        getShowDataEvent().postValue(exerciseRecordStats);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        postShowInitLoadViewEvent(false);
                        // No statistics are posted on failure, so the activity builds no tabs.
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }
}
