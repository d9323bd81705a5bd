/*
 * Backs the review-plan settings screen. It loads the current child's per-subject plans, loads the
 * default plan options on demand, and saves one subject's plan. Each result is posted through a
 * lazily created single-use event that the activity observes. A successful save also posts an
 * EventBus message. The student id is read from the repository's default child at each call.
 */
package com.daldalio.ctjl.parents.ui.review.settings;

import android.app.Application;
import android.os.Bundle;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.ConfigEntity;
import com.daldalio.ctjl.teacher.entity.ReviewPlanConfig;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateReviewPlanRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ParentReviewPlanSettingsViewModel extends BaseViewModel<AppRepository> {

    /**
     * Shows the tip dialog first, then logs the tap.
     */
    public BindingCommand onTitleTipClicked = new BindingCommand(() -> {
        getShowReviewTipDialogEvent().call();
        EventLogUtil.logEvent(LogEventEnum.p_fuxijihua_fuxi_shezhitishi);
    });

    public BindingCommand onBackClicked = new BindingCommand(this::postOnBackPressedEvent);

    /**
     * Packs the video source, title, description and share link into extras and asks the view to
     * start BaseVideoActivity.
     */
    public BindingCommand onTipVideoClicked = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_KEY_VIDEO_SOURCE",
                "https://cdn.app.example/static/video/p_guide6.mp4");
        bundle.putString("EXTRA_KEY_VIDEO_TITLE",
                getApplication().getString(R.string.review_reduce_intro_title));
        bundle.putString("EXTRA_KEY_VIDEO_DESC",
                getApplication().getString(R.string.beginners_guidebook_wechat_share_content_p));
        bundle.putString("EXTRA_KEY_VIDEO_SHARE_URL",
                "https://app.example/#/play-video?id=13&name=觉得复习太频繁，如何减少复习轮次？");
        postStartActivityEvent(BaseVideoActivity.class, bundle);
    });

    private SingleLiveEvent<Void> showReviewTipDialogEvent;

    private SingleLiveEvent<List<ReviewPlanConfig>> refreshDataEvent;

    private SingleLiveEvent<Void> refreshErrorEvent;

    private SingleLiveEvent<List<String>> defaultReviewConfigEvent;

    private SingleLiveEvent<ReviewPlanConfig> updateReviewConfigSuccessEvent;

    public SingleLiveEvent<Void> getShowReviewTipDialogEvent() {
        return showReviewTipDialogEvent = createLiveData(showReviewTipDialogEvent);
    }

    public SingleLiveEvent<List<ReviewPlanConfig>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getRefreshErrorEvent() {
        return refreshErrorEvent = createLiveData(refreshErrorEvent);
    }

    public SingleLiveEvent<List<String>> getDefaultReviewConfigEvent() {
        return defaultReviewConfigEvent = createLiveData(defaultReviewConfigEvent);
    }

    public SingleLiveEvent<ReviewPlanConfig> getUpdateReviewConfigSuccessEvent() {
        return updateReviewConfigSuccessEvent = createLiveData(updateReviewConfigSuccessEvent);
    }

    public ParentReviewPlanSettingsViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void getData(boolean showLoading) {
        // Read per call, so a reload follows any change of the default child.
        long studentId = model.getDefaultChildUser().getStudentId();
        model.getStudentReviewPlanSettings(studentId)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<ReviewPlanConfig>>>(this, showLoading) {
                    @Override
                    public void onNext(BaseResponse<List<ReviewPlanConfig>> baseResponse) {
                        super.onNext(baseResponse);
                        // Null data becomes an empty list, so the activity shows its empty view
                        // rather than receiving null.
                        List<ReviewPlanConfig> data = baseResponse.getData() != null ?
                                baseResponse.getData() : new ArrayList<>();
                        getRefreshDataEvent().postValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stops the activity's refresh header; the network error view is shown as
                        // well.
                        getRefreshErrorEvent().call();
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    /**
     * Only success is handled here; on error or a blank value no event is posted, so the
     * activity's pending dialog never opens.
     */
    public void getDefaultReviewConfigs() {
        model.getDefaultReviewPlanConfig()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<ConfigEntity>(this, true) {
                    @Override
                    public void onNext(ConfigEntity configEntity) {
                        super.onNext(configEntity);
                        if (!StringUtil.isTrimEmpty(configEntity.getConfigValue())) {
                            // Example: "a,b" gives ["a","b"]; Arrays.asList returns a fixed-size
                            // list backed by the array.
                            String[] planList = configEntity.getConfigValue().split(",");
                            getDefaultReviewConfigEvent().postValue(Arrays.asList(planList));
                        }
                    }
                });

    }

    public void updateReviewPlanConfig(ReviewPlanConfig reviewPlanConfig) {
        UpdateReviewPlanRequest request = new UpdateReviewPlanRequest();
        // The plan string is sent exactly as the dialog produced it, with no validation here.
        request.setReviewPlan(reviewPlanConfig.getReviewPlanStr());
        request.setSubjectId(reviewPlanConfig.getSubjectId());
        request.setStudentId(model.getDefaultChildUser().getStudentId());

        model.updateReviewPlanConfig(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // Posts the same object the dialog returned, so the activity replaces the
                        // row without refetching.
                        getUpdateReviewConfigSuccessEvent().postValue(reviewPlanConfig);
                        // Sends an EventMsg with code 27 to EventBus subscribers after the save
                        // succeeds.
                        EventBus.getDefault().post(new EventMsg<>(27));
                    }
                });

    }
}
