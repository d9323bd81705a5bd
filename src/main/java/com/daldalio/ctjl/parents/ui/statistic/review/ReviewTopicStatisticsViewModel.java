/*
 * Holds the bindable state of the topic statistics page and fetches its data for the default
 * child. The previous and next commands post a direction flag that the fragment turns into a new
 * date range. getData sends the request, and both success and error end in refreshData.
 * refreshData hands the response to the fragment through refreshDataEvent and updates the total
 * count and exceed-percent fields.
 */
package com.daldalio.ctjl.parents.ui.statistic.review;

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
import com.daldalio.ctjl.teacher.entity.api.request.TopicReviewStatRequest;
import com.daldalio.ctjl.teacher.entity.api.response.StatisticResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

public class ReviewTopicStatisticsViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> dateRangeText = new ObservableField<>();
    public ObservableField<String> rankDateRangeText = new ObservableField<>();
    /**
     * Starts at "0" and is reset to "0" whenever no response data arrives.
     */
    public ObservableField<String> topicCountText = new ObservableField<>("0");
    public ObservableField<String> exceedPercentText = new ObservableField<>();
    public ObservableBoolean nextRangeBtnEnable = new ObservableBoolean(false);
    /**
     * Shown only when the last response reported a total above zero.
     */
    public ObservableInt exceedPercentVisible = new ObservableInt(View.GONE);
    public ObservableInt rankListVisible = new ObservableInt(View.GONE);

    /**
     * true means step back one range and false means step forward, which matches changeDateRange
     * in the fragment.
     */
    public BindingCommand onPreviousDateRangeClicked = new BindingCommand(() -> getChangeDateRangeEvent().postValue(true));
    public BindingCommand onNextDateRangeClicked = new BindingCommand(() -> getChangeDateRangeEvent().postValue(false));

    private SingleLiveEvent<Boolean> changeDateRangeEvent;
    private SingleLiveEvent<StatisticResponse> refreshDataEvent;

    public ReviewTopicStatisticsViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Boolean> getChangeDateRangeEvent() {
        return changeDateRangeEvent = createLiveData(changeDateRangeEvent);
    }

    public SingleLiveEvent<StatisticResponse> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    /**
     * Overwrites any student id in the request with the default child's id, so callers set only
     * the dates and the type.
     */
    public void getData(TopicReviewStatRequest param) {
        if (param == null) {
            return;
        }

        param.setStudentId(model.getDefaultChildUser().getStudentId());
        model.getParentReviewTopicsStatisticData(RequestUtils.createRequestBody(param))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<StatisticResponse>>(this, true) {
                    @Override
                    public void onNext(BaseResponse<StatisticResponse> response) {
                        super.onNext(response);
                        // Null data in a successful response takes the same path as an error.
                        refreshData(response.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Posting null lets the fragment clear its chart and rank list and reset
                        // its share extras.
                        refreshData(null);
                    }
                });
    }

    private void refreshData(StatisticResponse response) {
        // The fragment rebuilds its chart, rank list and share data from this event, including
        // when the response is null.
        getRefreshDataEvent().postValue(response);
        if (response != null) {
            topicCountText.set(String.valueOf(response.getTotalCount()));
            exceedPercentText.set(response.getTotalRate());
            exceedPercentVisible.set(response.getTotalCount() > 0 ? View.VISIBLE : View.GONE);
        } else {
            // exceedPercentText keeps its previous value here but stays hidden.
            topicCountText.set("0");
            exceedPercentVisible.set(View.GONE);
        }
    }
}
