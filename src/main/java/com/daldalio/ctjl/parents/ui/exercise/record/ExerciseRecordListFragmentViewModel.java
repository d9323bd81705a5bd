/*
 * Fetches one page of exercise records for the default child and relays the outcome to the
 * fragment as events. getData builds a request from the page query, adds the subject filter only
 * when one is given, and runs the repository call through RxUtil's schedulers. A list result goes
 * out through the refresh-data event and a failure through the error event, each after the base
 * observer has handled it.
 */
package com.daldalio.ctjl.parents.ui.exercise.record;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.ExerciseRecord;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.QueryExerciseRecordRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

public class ExerciseRecordListFragmentViewModel extends BaseViewModel<AppRepository> {

    /**
     * 加载列表返回
     */
    private SingleLiveEvent<List<ExerciseRecord>> refreshDataEvent;
    /**
     * Stores whatever createLiveData returns in the field, so the fragment's observer and the
     * network callback use the same event object.
     */
    public SingleLiveEvent<List<ExerciseRecord>> getRefreshDataEvent(){
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    /**
     * 加载列表失败
     */
    private SingleLiveEvent<Void> refreshDataErrorEvent;

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }


    public ExerciseRecordListFragmentViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * showLoading is handed to the base observer; page number and size come from pageQuery as it
     * stands at the time of this call.
     */
    public void getData(PageQuery pageQuery, long subjectId, boolean showLoading) {
        QueryExerciseRecordRequest request = new QueryExerciseRecordRequest(pageQuery);
        request.setStudentId(model.getDefaultChildUser().getStudentId());
        // A subject id of 0 or below leaves the subject unset, which the all tab relies on.
        if (subjectId > 0) {
            request.setSubjectId(subjectId);
        }

        model.getExerciseRecordList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<ExerciseRecord>>(this, showLoading) {
                    @Override
                    public void onNext(List<ExerciseRecord> topicPapers) {
                        super.onNext(topicPapers);
                        // postValue delivers the list to the main thread, where the fragment's
                        // onRefreshData runs.
                        getRefreshDataEvent().postValue(topicPapers);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Carries no payload; the fragment only needs to know which indicator to
                        // stop.
                        getRefreshDataErrorEvent().call();
                    }
                });
    }
}
