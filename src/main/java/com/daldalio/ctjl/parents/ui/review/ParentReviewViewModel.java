/*
 * Holds the observable state behind the parent review screen and turns taps and server responses
 * into UI changes. updateTodayReviewPlan converts a today-plan response into counter texts and the
 * start button's label and enabled state. getData and checkQuestionAndTaskContains call the
 * repository through RxUtil's schedulers and report back through single-shot events or observable
 * fields. The three SingleLiveEvent fields start null and are filled by their getters, so callers
 * should reach them only through those getters. The click commands navigate by posting
 * start-activity events rather than starting activities themselves.
 */
package com.daldalio.ctjl.parents.ui.review;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.parents.ui.review.settings.ParentReviewPlanSettingsActivity;
import com.daldalio.ctjl.parents.ui.statistic.review.ReviewStatisticsTabActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.ChildDailyReviewPlan;
import com.daldalio.ctjl.teacher.entity.DailyReviewPlanRefreshData;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.QueryReviewPlanRequest;
import com.daldalio.ctjl.teacher.entity.api.response.ChildQuestionReviewContainsResponse;
import com.daldalio.ctjl.teacher.entity.api.response.TodayReviewPlanResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.EventLogUtil;

import java.util.List;

public class ParentReviewViewModel extends BaseViewModel<AppRepository> {
    //在今天后面新增的题
    public ObservableField<String> todayIncreaseCountText = new ObservableField<>("0");
    //待复习题目数
    public ObservableField<String> toReviewCountText = new ObservableField<>("0");
    //已复习题目数
    public ObservableField<String> reviewedCountText = new ObservableField<>("0");
    //开始复习按钮的文本
    public ObservableField<String> reviewBtnText = new ObservableField<>("");
    //是否允许开始复习
    public ObservableBoolean reviewBtnEnable = new ObservableBoolean(false);
    //回到今天按钮的可见性
    public ObservableInt todayButtonVisible = new ObservableInt(View.GONE);
    //复习计划设置菜单的可见性
    public ObservableInt settingsIconVisible = new ObservableInt(View.GONE);

    /**
     * 每日复习计划的刷新数据事件
     * 传递值为：DailyReviewPlanRefreshData
     */
    private SingleLiveEvent<DailyReviewPlanRefreshData> refreshDataEvent;
    /**
     * 每日复习计划请求响应错误事件
     * 传递值为：QueryReviewPlanRequest
     */
    private SingleLiveEvent<QueryReviewPlanRequest> loadDataErrorEvent;
    /**
     * 滚动到今天的事件
     * 无传递值
     */
    private SingleLiveEvent<Void> scrollToTodayEvent;

    public ParentReviewViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * On each call the current field value goes to createLiveData and the result is stored back,
     * so the view and the network callbacks work on the instance the getter hands out; the same
     * pattern holds for the two getters below.
     */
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
     * A null response is ignored and leaves the previous texts and button state in place.
     */
    public void updateTodayReviewPlan(TodayReviewPlanResponse todayReviewPlanResponse) {
        if (todayReviewPlanResponse != null) {
            int reviewCount = todayReviewPlanResponse.getReviewNum();        //当日总试题数
            int toReviewCount = todayReviewPlanResponse.getNotCompleteCount(); //待完成数
            todayIncreaseCountText.set(String.valueOf(todayReviewPlanResponse.getAddTaskNum()));
            toReviewCountText.set(String.valueOf(toReviewCount));
            // The reviewed count is derived as total minus pending; for example 10 total with 3
            // pending shows 7.
            reviewedCountText.set(String.valueOf(reviewCount - toReviewCount));
            // A total of zero or less disables the button and shows the no-review text. Otherwise
            // the button is enabled and reads start while any question is pending, or finished
            // once pending reaches 0.
            if (reviewCount <= 0) {
                reviewBtnText.set(getApplication().getString(R.string.today_without_review));
                reviewBtnEnable.set(false);
            } else {
                reviewBtnEnable.set(true);
                reviewBtnText.set(getApplication().getString(toReviewCount > 0 ? R.string.start_review : R.string.review_finished));
            }
        }
    }

    /**
     * 获取每日的复习计划
     *
     * @param pageQuery 分页请求
     */
    public void getData(QueryReviewPlanRequest pageQuery) {
        // Sets the default child's student id on the caller's request object, changing it in
        // place; that same object is echoed back in both the success and error events so the view
        // can tell which query the result belongs to.
        pageQuery.setStudentId(model.getDefaultChildUser().getStudentId());
        // The response wrapper is unwrapped by map, so the observer receives only the plan list.
        model.getChildReviewPlans(RequestUtils.createRequestBody(pageQuery))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<ChildDailyReviewPlan>>(ParentReviewViewModel.this, false) {
                    @Override
                    public void onNext(List<ChildDailyReviewPlan> plans) {
                        super.onNext(plans);
                        // postValue lets the event be set from any thread; LiveData delivers only
                        // the latest value posted before the main thread handles it.
                        getRefreshDataEvent().postValue(new DailyReviewPlanRefreshData(pageQuery, plans));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The original request is posted instead of the error, so observers learn
                        // which query failed.
                        getLoadDataErrorEvent().postValue(pageQuery);
                    }
                });
    }

    /**
     * 检查该学生是否已拍照录入且有段时间的复习任务
     */
    public void checkQuestionAndTaskContains() {
        // Only the hasQuestion flag is used: the settings icon shows when the child has questions
        // and hides otherwise. No onError override here touches the icon, so on failure it keeps
        // its current visibility.
        model.checkChildQuestionAndTask(model.getDefaultChildUser().getStudentId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<ChildQuestionReviewContainsResponse>(this, false) {
                    @Override
                    public void onNext(ChildQuestionReviewContainsResponse response) {
                        super.onNext(response);
                        settingsIconVisible.set(response.isHasQuestion() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    //点击学习计划设置菜单
    public BindingCommand onReviewSettingsClicked = new BindingCommand<>(() -> {
        // Opens the plan settings screen with no extras, then records an analytics event.
        postStartActivityEvent(ParentReviewPlanSettingsActivity.class, null);
        EventLogUtil.logEvent(LogEventEnum.p_fuxijihua_fuxi_shezhi);
    });

    //点击复习统计菜单
    public BindingCommand onStatisticsMenuClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(ReviewStatisticsTabActivity.class, null);
    });

    //点击回到今天的按钮
    public BindingCommand onTodayButtonClicked = new BindingCommand<>(() -> {
        // Only fires the event with no value; the observing view does the scrolling.
        getScrollToTodayEvent().call();
    });

    //点击开始复习按钮，打开今天的复习题目列表
    public BindingCommand onStartReviewClicked = new BindingCommand<>(() -> {
        Bundle payload = new Bundle();
        // Today's date is formatted from the device clock by DateTimeUtil, so the topic list opens
        // on the current day's tasks.
        payload.putString("EXTRA_KEY_REVIEW_TASK_DATE", DateTimeUtil.getDateString(System.currentTimeMillis()));
        postStartActivityEvent(ParentReviewTopicListActivity.class, payload);
    });

    //点击今天如果没复习完该怎么办的小贴士
    public BindingCommand onTipVideoClicked = new BindingCommand<>(() -> {
        // Bundles the video source, title, description and share address for the shared video
        // player screen; the title and description come from string resources.
        Bundle payload = new Bundle();
        payload.putString("EXTRA_KEY_VIDEO_SOURCE", "https://cdn.edu-app.example/static/video/p_guide3.mp4");
        payload.putString("EXTRA_KEY_VIDEO_TITLE", getApplication().getString(R.string.review_not_complete_intro_title));
        payload.putString("EXTRA_KEY_VIDEO_DESC", getApplication().getString(R.string.beginners_guidebook_wechat_share_content_p));
        payload.putString("EXTRA_KEY_VIDEO_SHARE_URL", "https://edu-app.example/#/play-video?id=10&name=今天的复习任务没有完成怎么办？");
        postStartActivityEvent(BaseVideoActivity.class, payload);
    });


}
