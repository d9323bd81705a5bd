/*
 * Loads one page of student daily review plans from the repository and reports the result through
 * single-fire events that the view observes. getData turns the request into a body, runs the call
 * on the schedulers RxUtil supplies and unwraps the response data. On success it posts the plans
 * paired with the request that produced them; on failure it posts only that request. The today
 * button's command does nothing but fire the scroll event, and todayButtonVisible starts hidden
 * and is not changed here.
 */
package com.daldalio.ctjl.teacher.ui.review;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.ChildDailyReviewPlan;
import com.daldalio.ctjl.teacher.entity.DailyReviewPlanRefreshData;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.QueryReviewPlanRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

public class StudentDailyReviewViewModel extends BaseViewModel<AppRepository> {

    public ObservableInt todayButtonVisible = new ObservableInt(View.GONE);
    public BindingCommand onTodayButtonClicked = new BindingCommand<>(() -> {
        getScrollToTodayEvent().call();
    });

    /**
     * The events are created lazily by their getters through createLiveData, so these fields stay
     * null until a getter runs; read them only through the getters.
     */
    private SingleLiveEvent<DailyReviewPlanRefreshData> refreshDataEvent;
    private SingleLiveEvent<QueryReviewPlanRequest> loadDataErrorEvent;
    private SingleLiveEvent<Void> scrollToTodayEvent;

    public StudentDailyReviewViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<DailyReviewPlanRefreshData> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<QueryReviewPlanRequest> getLoadDataErrorEvent() {
        return loadDataErrorEvent = createLiveData(loadDataErrorEvent);
    }

    public SingleLiveEvent<Void> getScrollToTodayEvent() {
        return scrollToTodayEvent = createLiveData(scrollToTodayEvent);
    }

    /**
     * pageQuery is echoed back on both outcomes so an observer can match a result or an error to
     * its request when several requests are in flight.
     */
    public void getData(QueryReviewPlanRequest pageQuery) {
        model.getStudentReviewPlans(RequestUtils.createRequestBody(pageQuery))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<ChildDailyReviewPlan>>(this, false) {
                    @Override
                    public void onNext(List<ChildDailyReviewPlan> childDailyReviewPlans) {
                        // The base observer handles the value first; only then is the refresh
                        // event posted.
                        super.onNext(childDailyReviewPlans);
                        getRefreshDataEvent().postValue(new DailyReviewPlanRefreshData(pageQuery, childDailyReviewPlans));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs before the failed request is handed back,
                        // so the view can retry or mark that page.
                        super.onError(e);
                        getLoadDataErrorEvent().postValue(pageQuery);
                    }
                });
    }
}
