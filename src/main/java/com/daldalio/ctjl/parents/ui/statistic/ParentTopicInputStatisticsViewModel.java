/*
 * Loads a child's question-entry statistics for a chosen date range and turns the result into
 * bound display fields for the page. The screen builds a TopicInputStatRequest and calls getData.
 * The view model fills in the default child's student id, sends the request through the
 * repository, and passes the response, or null on failure, to refreshData. refreshData first posts
 * the raw response on refreshDataEvent so the screen can redraw its own views, then updates the
 * count and percentage fields. Date-range paging is not handled here: the two commands only post a
 * direction flag on changeDateRangeEvent for the screen to act on.
 */
package com.daldalio.ctjl.parents.ui.statistic;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.TopicInputStatRequest;
import com.daldalio.ctjl.teacher.entity.api.response.StatisticResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

/**
 * <p>
 * Description：题目录入统计视图模型
 * </p>
 */

public class ParentTopicInputStatisticsViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> dateRangeText = new ObservableField<>();//时间范围文本
    public ObservableField<String> rankDateRangeText = new ObservableField<>();//排名时间范围文本
    /**
     * Starts at "0" so the page shows zero before the first response, which is the same value
     * refreshData writes back after a failed request.
     */
    public ObservableField<String> topicCountText = new ObservableField<>("0");//录入题目数文本
    public ObservableField<String> exceedPercentText = new ObservableField<>();//超越百分比文本
    public ObservableBoolean nextRangeBtnEnable = new ObservableBoolean(false);//下一范围按钮状态
    /**
     * Holds a View visibility constant rather than a boolean so the layout can bind it straight to
     * android:visibility; it starts at GONE until a response with a positive total arrives.
     */
    public ObservableInt exceedPercentVisible = new ObservableInt(View.GONE);
    public ObservableInt rankListVisible = new ObservableInt(View.GONE);

    /**
     * Posts true for the previous range; onNextDateRangeClicked posts false, so the observer must
     * read true as backward and false as forward.
     */
    public BindingCommand onPreviousDateRangeClicked = new BindingCommand<>(() ->
            getChangeDateRangeEvent().postValue(true));
    public BindingCommand onNextDateRangeClicked = new BindingCommand<>(() ->
            getChangeDateRangeEvent().postValue(false));

    /**
     * Both events are built on first access through their getters, so code should go through
     * getChangeDateRangeEvent and getRefreshDataEvent rather than reading these fields directly.
     */
    private SingleLiveEvent<Boolean> changeDateRangeEvent;
    private SingleLiveEvent<StatisticResponse> refreshDataEvent;

    public ParentTopicInputStatisticsViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Boolean> getChangeDateRangeEvent() {
        // The result of createLiveData is stored back in the field, so each later call passes the
        // stored event back in.
        return changeDateRangeEvent = createLiveData(changeDateRangeEvent);
    }

    public SingleLiveEvent<StatisticResponse> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    /**
     * A null request is ignored without posting any event, so the page keeps whatever it last
     * showed.
     */
    public void getData(TopicInputStatRequest request) {
        if (request == null)
            return;
        // Overwrites any student id the caller set with the default child's id, so the request
        // always targets the child held by the repository.
        request.setStudentId(model.getDefaultChildUser().getStudentId());
        model.getParentTopicInputStatisticData(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<StatisticResponse>>(this, true) {
                    @Override
                    public void onNext(BaseResponse<StatisticResponse> baseResponse) {
                        super.onNext(baseResponse);
                        refreshData(baseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Turns any network or parsing failure into the same path as an empty
                        // response, which resets the count to "0" and hides the percentage.
                        refreshData(null);
                    }
                });
    }

    private void refreshData(StatisticResponse response) {
        // The response is posted before the fields change, and even when it is null, so observers
        // also hear about failures.
        getRefreshDataEvent().postValue(response);
        if (response != null) {
            topicCountText.set(String.valueOf(response.getTotalCount()));
            exceedPercentText.set(response.getTotalRate());
            // The percentage is shown only when the total is above zero; for example, a total of 0
            // with any rate string keeps it hidden.
            exceedPercentVisible.set(response.getTotalCount() > 0 ? View.VISIBLE : View.GONE);
        } else {
            topicCountText.set("0");
            exceedPercentVisible.set(View.GONE);
        }
    }

}
