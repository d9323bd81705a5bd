/*
 * Loads a student's per-subject paper statistics for the paper list screen. It toggles the initial
 * loading view around the request and publishes the list through a single-shot event, or shows the
 * network error view on failure.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

//学生试卷列表
public class StudentPaperListViewModel extends BaseViewModel<AppRepository> {
    //额外
    private SingleLiveEvent<List<SubjectStat>> showDataEvent;

    public SingleLiveEvent<List<SubjectStat>> getShowDataEvent() {
        showDataEvent = createLiveData(showDataEvent);
        return showDataEvent;
    }

    public StudentPaperListViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void getData(long studentId) {
        // The initial loading view is shown before subscribing and hidden on both success and
        // error, so it never stays up after the request ends.
        postShowInitLoadViewEvent(true);

        model.getStudentPaperStatistics(studentId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<SubjectStat>>(this, false) {
                    @Override
                    public void onNext(List<SubjectStat> result) {
                        super.onNext(result);
                        postShowInitLoadViewEvent(false);
                        getShowDataEvent().postValue(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the loader is hidden, the network error view is shown; no data
                        // event is posted, so the tabs stay unbuilt.
                        postShowInitLoadViewEvent(false);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }
}
