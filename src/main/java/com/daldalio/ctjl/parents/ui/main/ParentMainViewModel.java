/*
 * Loads today's review plan for the default child user from the repository, unwraps the response
 * data on the schedulers from RxUtil, and posts it to a single-shot live event that the main
 * activity observes and passes on to its fragments.
 */
package com.daldalio.ctjl.parents.ui.main;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.response.TodayReviewPlanResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

public class ParentMainViewModel extends BaseViewModel<AppRepository> {

    private SingleLiveEvent<TodayReviewPlanResponse> updateTodayReviewPlanEvent;

    public SingleLiveEvent<TodayReviewPlanResponse> getUpdateTodayReviewPlanEvent() {
        // The returned event is stored back in the field, so the observer in the activity and the
        // posting in getTodayReviewPlan go through the same getter.
        return updateTodayReviewPlanEvent = createLiveData(updateTodayReviewPlanEvent);
    }

    public ParentMainViewModel(Application application, AppRepository appRepository) {
        super(application, appRepository);
    }

    public void getTodayReviewPlan() {
        // getDefaultChildUser() is dereferenced without a check, so a default child user must
        // exist before this is called.
        model.getTodayReviewPlan(model.getDefaultChildUser().getStudentId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<TodayReviewPlanResponse>(this, false) {
                    @Override
                    public void onNext(TodayReviewPlanResponse todayReviewPlanResponse) {
                        super.onNext(todayReviewPlanResponse);
                        // postValue lets the result be delivered from whatever thread the observer
                        // runs on.
                        getUpdateTodayReviewPlanEvent().postValue(todayReviewPlanResponse);
                    }
                });
    }

    public void filterQrCodeResult(String result) {

    }
}
