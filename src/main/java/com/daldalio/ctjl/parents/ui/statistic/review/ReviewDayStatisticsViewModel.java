/*
 * Holds the bindable header texts, total count, rate and visibility flags for the review
 * statistics screen and runs its data request. Previous/next clicks post true or false on
 * changeDateRangeEvent for the fragment to shift its range and call getData. The result, or null
 * on failure, is posted on refreshDataEvent and also written into the count and rate fields.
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

/**
 * description：按日统计 viewmodel
 */
public class ReviewDayStatisticsViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> dateRangeText = new ObservableField<>();//日期范围文本
    public ObservableField<String> rankDateRangeText = new ObservableField<>();//排行榜日期范围文本
    /**
     * Reset to "0" when a request fails or returns no data.
     */
    public ObservableField<String> topicCountText = new ObservableField<>("0");//总数文本
    public ObservableField<String> exceedPercentText = new ObservableField<>();//超过百分比文本
    public ObservableBoolean nextRangeBtnEnable = new ObservableBoolean(false);//下一个日期范围按钮是否可用
    /**
     * Shown only when the last response's total count is above zero.
     */
    public ObservableInt exceedPercentVisible = new ObservableInt(View.GONE);//超过百分比是否可见
    public ObservableInt rankListVisible = new ObservableInt(View.GONE);//排行榜是否可见

    /**
     * 触发修改日期范围事件，true：前一个，false：下一个
     */
    private SingleLiveEvent<Boolean> changeDateRangeEvent;
    /**
     * 触发刷新数据事件
     */
    private SingleLiveEvent<StatisticResponse> refreshDataEvent;

    public ReviewDayStatisticsViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * The result is stored back in the field, so later calls hand the existing event to
     * createLiveData.
     */
    public SingleLiveEvent<Boolean> getChangeDateRangeEvent() {
        return changeDateRangeEvent = createLiveData(changeDateRangeEvent);
    }

    public SingleLiveEvent<StatisticResponse> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    /**
     * 前一个日期范围的点击事件命令
     */
    public BindingCommand onPreviousDateRangeClicked = new BindingCommand<>(() ->
            getChangeDateRangeEvent().postValue(true));

    /**
     * 后一个日期范围的点击事件命令
     */
    public BindingCommand onNextDateRangeClicked = new BindingCommand<>(() ->
            getChangeDateRangeEvent().postValue(false));

    public void getData(TopicReviewStatRequest request) {
        if (request == null) {
            return;
        }
        // The student id is overwritten with the default child's id from the repository, whatever
        // the caller set.
        request.setStudentId(model.getDefaultChildUser().getStudentId());
        model.getParentReviewDaysStatisticData(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<StatisticResponse>>(this, true) {
                    @Override
                    public void onNext(BaseResponse<StatisticResponse> baseResponse) {
                        super.onNext(baseResponse);
                        // The response's data may be null; refreshData then treats it the same as
                        // a failure.
                        refreshData(baseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Posting null on error still makes the fragment redraw, empty, instead of
                        // keeping the previous range's data.
                        refreshData(null);
                    }
                });
    }

    private void refreshData(StatisticResponse statisticResponse) {
        // postValue hands the response to the fragment's updateStatisticViewData on the main
        // thread.
        getRefreshDataEvent().postValue(statisticResponse);
        // 更新当前范围内总数和百分比文本
        if (statisticResponse != null) {
            topicCountText.set(String.valueOf(statisticResponse.getTotalCount()));

            exceedPercentText.set(statisticResponse.getTotalRate());
            exceedPercentVisible.set(statisticResponse.getTotalCount() > 0 ? View.VISIBLE : View.GONE);
        } else {
            // exceedPercentText keeps its old value but is hidden.
            topicCountText.set("0");
            // text置0，隐藏额外文字
            exceedPercentVisible.set(View.GONE);
        }
    }
}
