/*
 * Backs a parent's home screen through data binding. Observable fields hold the child header, the
 * message badge, the review counters and which sections are visible. Binding commands open screens
 * or raise one-shot events for the view. The view calls setData for values held in the repository
 * and the load methods for server data. Each request runs through RxUtil.applySchedulers, is
 * unwrapped with BaseResponse.getData and ends in a BaseObserver whose onNext updates fields or
 * posts an event. Review state comes from two places: checkQuestionAndTaskContains picks which
 * review panel shows, and updateTodayReviewPlan fills its counts and button.
 */
package com.daldalio.ctjl.parents.ui.home;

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
import com.daldalio.ctjl.parents.ui.child.ParentChildrenManageActivity;
import com.daldalio.ctjl.parents.ui.exercise.ExerciseSettingsActivity;
import com.daldalio.ctjl.parents.ui.review.ParentReviewTopicListActivity;
import com.daldalio.ctjl.parents.ui.topic.ParentChildTopicBookActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.constant.enumeration.VideoOperationTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.ChildUser;
import com.daldalio.ctjl.teacher.entity.KnowledgeExplain;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.KnowledgeExplainOperationRequest;
import com.daldalio.ctjl.teacher.entity.api.response.ChildQuestionReviewContainsResponse;
import com.daldalio.ctjl.teacher.entity.api.response.TodayReviewPlanResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.notification.NotificationCenterActivity;
import com.daldalio.ctjl.teacher.ui.printer.PrinterDetailActivity;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.EventLogUtil;

import java.util.List;

/**
 * Every repository call goes through model, the AppRepository held by BaseViewModel.
 */
public class ParentHomeViewModel extends BaseViewModel<AppRepository> {
    public ObservableInt captureMenuVisible = new ObservableInt(View.GONE);

    public ObservableField<String> childAvatarUrl = new ObservableField<>("");
    public ObservableField<String> childNameText = new ObservableField<>("");

    public ObservableField<String> todayIncreaseCountText = new ObservableField<>("0");
    public ObservableField<String> toReviewCountText = new ObservableField<>("0");
    public ObservableField<String> reviewedCountText = new ObservableField<>("0");
    /**
     * Unlike the other counters this starts with no value, and it gets its text only once
     * checkMessageCount runs, which setData does.
     */
    public ObservableField<String> messageCountText = new ObservableField<>();

    public ObservableField<String> reviewBtnText = new ObservableField<>("");

    /**
     * Stays false until updateTodayReviewPlan sees a positive total, so before any plan arrives
     * onReviewLayoutClicked treats the button as disabled.
     */
    public ObservableBoolean reviewBtnEnable = new ObservableBoolean(false);

    /**
     * Both flags are written only by checkQuestionAndTaskContains. hasQuestion is passed on when
     * the review intro is tapped, and hasReviewPlan gates the future-review tip.
     */
    public ObservableBoolean hasQuestion = new ObservableBoolean(false);
    public ObservableBoolean hasReviewPlan = new ObservableBoolean(false);

    /**
     * These start with the intro showing, and checkQuestionAndTaskContains always sets them
     * opposite to each other, so exactly one of the two panels is visible.
     */
    public ObservableInt todayReviewVisible = new ObservableInt(View.GONE);
    public ObservableInt reviewIntroVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt knowledgeExplainVisible = new ObservableInt(View.GONE);

    public ObservableInt messageCountVisible = new ObservableInt(View.GONE);

    /**
     * Hidden until setData reads the stored never-show preference.
     */
    public ObservableInt printerBannerVisible = new ObservableInt(View.GONE);

    public BindingCommand onChildClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(ParentChildrenManageActivity.class, null);
        EventLogUtil.logEvent(LogEventEnum.app_qidongye_app_touxiang);
    });

    public BindingCommand onCaptureTopicRecognitionClicked = new BindingCommand<>(() -> {
        getCaptureTopicRecognitionEvent().call();
        EventLogUtil.logEvent(LogEventEnum.p_luti_lu_cuoti);
    });

    public BindingCommand onMessageCenterClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(NotificationCenterActivity.class, null);
        EventLogUtil.logEvent(LogEventEnum.app_qidongye_app_xiaoxi);
    });

    public BindingCommand onQrCodeScanClicked = new BindingCommand<>(() -> {
        getStartQrCodeScanEvent().call();
        EventLogUtil.logEvent(LogEventEnum.app_qidongye_app_saoyisao);
    });

    public BindingCommand onTopicMoreClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(ParentChildTopicBookActivity.class, null);
    });

    public BindingCommand onStartReviewClicked = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // The review list receives today's date as a string, taken from the clock at the moment of
        // the click.
        bundle.putString("EXTRA_KEY_REVIEW_TASK_DATE", DateTimeUtil.getDateString(System.currentTimeMillis()));
        postStartActivityEvent(ParentReviewTopicListActivity.class, bundle);
    });

    public BindingCommand onReviewIntroClicked = new BindingCommand<>(() -> {
        // The posted Boolean is hasQuestion as read at click time, so the dialog's observer knows
        // whether the child has any questions.
        getShowReviewRouteConfirmDialogEvent().postValue(hasQuestion.get());
        EventLogUtil.logEvent(LogEventEnum.p_jinrifuxi_jinri_fuxi);
    });

    public BindingCommand onReviewLayoutClicked = new BindingCommand<>(() -> {
        // The tip appears only when a plan exists but the button is disabled. Per
        // updateTodayReviewPlan, that happens when total is zero or below, or before any plan has
        // been applied.
        if (hasReviewPlan.get() && !reviewBtnEnable.get()) {
            getShowReviewFutureTipDialogEvent().call();
        }
    });

    public BindingCommand onMemoryIntroClicked =  new BindingCommand<>(() -> {
        getStartReviewIntroVideoEvent().call();
        EventLogUtil.logEvent(LogEventEnum.p_jinrifuxi_fuxi_jiyiquxian);
    });

    public BindingCommand onExerciseClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(ExerciseSettingsActivity.class, null);
        EventLogUtil.logEvent(LogEventEnum.p_suishoulian_lijilianxi);
    });

    public BindingCommand onExerciseIntroClicked = new BindingCommand<>(() -> {
        getShowExerciseIntroDialogEvent().call();
        EventLogUtil.logEvent(LogEventEnum.p_suishoulian_suishoulian_jieshao);
    });

    public BindingCommand onKnowledgeExplainMoreClicked = new BindingCommand<>(() -> {
        getRouteKnowledgeExplainFullListEvent().call();
    });

    public BindingCommand onPurchasePrinterClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(PrinterDetailActivity.class, null);
    });

    public BindingCommand onPrinterBannerCloseClicked = new BindingCommand<>(() -> {
        // Hiding the banner and storing the flag together keeps it gone now, and keeps it gone the
        // next time setData reads the flag.
        printerBannerVisible.set(View.GONE);
        model.setShowPrinterPurchaseBannerNever(true);
    });

    private SingleLiveEvent<Void> captureTopicRecognitionEvent;
    private SingleLiveEvent<Void> startQrCodeScanEvent;
    private SingleLiveEvent<List<SubjectStat>> showTopicSubjectStatEvent;
    private SingleLiveEvent<Void> refreshDataErrorEvent;
    private SingleLiveEvent<Boolean> showReviewRouteConfirmDialogEvent;
    private SingleLiveEvent<Void> startReviewIntroVideoEvent;
    private SingleLiveEvent<Void> showExerciseIntroDialogEvent;
    private SingleLiveEvent<Void> showReviewFutureTipDialogEvent;
    private SingleLiveEvent<List<KnowledgeExplain>> showKnowledgeExplainListEvent;
    private SingleLiveEvent<Void> routeKnowledgeExplainFullListEvent;

    public ParentHomeViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Each getter writes what createLiveData returns back into its field, so a later call hands
     * that same value back to createLiveData. Every event is reached only through its getter.
     */
    public SingleLiveEvent<Void> getCaptureTopicRecognitionEvent() {
        return captureTopicRecognitionEvent = createLiveData(captureTopicRecognitionEvent);
    }

    public SingleLiveEvent<Void> getStartQrCodeScanEvent() {
        return startQrCodeScanEvent = createLiveData(startQrCodeScanEvent);
    }

    public SingleLiveEvent<List<SubjectStat>> getShowTopicSubjectStatEvent() {
        return showTopicSubjectStatEvent = createLiveData(showTopicSubjectStatEvent);
    }

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }

    public SingleLiveEvent<Boolean> getShowReviewRouteConfirmDialogEvent() {
        return showReviewRouteConfirmDialogEvent = createLiveData(showReviewRouteConfirmDialogEvent);
    }

    public SingleLiveEvent<Void> getStartReviewIntroVideoEvent() {
        return startReviewIntroVideoEvent = createLiveData(startReviewIntroVideoEvent);
    }

    public SingleLiveEvent<Void> getShowExerciseIntroDialogEvent() {
        return showExerciseIntroDialogEvent = createLiveData(showExerciseIntroDialogEvent);
    }

    public SingleLiveEvent<Void> getShowReviewFutureTipDialogEvent() {
        return showReviewFutureTipDialogEvent = createLiveData(showReviewFutureTipDialogEvent);
    }

    public SingleLiveEvent<List<KnowledgeExplain>> getShowKnowledgeExplainListEvent() {
        return showKnowledgeExplainListEvent = createLiveData(showKnowledgeExplainListEvent);
    }

    public SingleLiveEvent<Void> getRouteKnowledgeExplainFullListEvent() {
        return routeKnowledgeExplainFullListEvent = createLiveData(routeKnowledgeExplainFullListEvent);
    }

    public void setData() {
        ChildUser childUser = model.getDefaultChildUser();
        // A child without a photo gets an empty URL rather than null, so bindings always receive a
        // string.
        childAvatarUrl.set(childUser.getPhoto() == null ? "" : childUser.getPhoto().getUrl());
        childNameText.set(childUser.getName());

        // Pushes the stored badge count through the same path used for later updates.
        checkMessageCount(model.getAppBadgeCount());

        printerBannerVisible.set(model.isShowPrinterPurchaseBannerNever() ? View.GONE : View.VISIBLE);
    }

    /**
     * 获取题本统计情况
     */
    public void getTopicStatData(boolean showLoading) {
        // Statistics are fetched for the default child's student id, and showLoading is passed
        // straight to BaseObserver.
        model.getChildWrongTopicStatistics(model.getDefaultChildUser().getStudentId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<SubjectStat>>(this, showLoading) {
                    @Override
                    public void onNext(List<SubjectStat> subjectStats) {
                        super.onNext(subjectStats);
                        // The list is delivered as an event and not as a field, so the view
                        // decides how to render it.
                        getShowTopicSubjectStatEvent().postValue(subjectStats);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // super.onError runs first, and the view is then signalled so it can stop
                        // its refresh state.
                        getRefreshDataErrorEvent().call();
                    }
                });
    }

    public void checkMessageCount(int count) {
        messageCountText.set(String.valueOf(count));
        // For example, count 3 shows "3", while a count of 0 or less hides the badge even though
        // its text is still updated.
        messageCountVisible.set(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 检查题目和复习任务
     */
    public void checkQuestionAndTaskContains() {
        // This has no onError override, so a failure leaves the flags and panels as they were.
        model.checkChildQuestionAndTask(model.getDefaultChildUser().getStudentId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<ChildQuestionReviewContainsResponse>(this, false) {
                    @Override
                    public void onNext(ChildQuestionReviewContainsResponse response) {
                        super.onNext(response);
                        hasQuestion.set(response.isHasQuestion());
                        hasReviewPlan.set(response.isHasReviewTask());
                        // A child with a review task sees today's panel, and one without sees the
                        // intro panel.
                        todayReviewVisible.set(response.isHasReviewTask() ? View.VISIBLE : View.GONE);
                        reviewIntroVisible.set(response.isHasReviewTask() ? View.GONE : View.VISIBLE);
                    }
                });
    }

    /**
     * 更新今日复习计划
     */
    public void updateTodayReviewPlan(TodayReviewPlanResponse planResponse) {
        // A null plan leaves every counter and the button unchanged.
        if (planResponse != null) {
            int total = planResponse.getReviewNum();
            int toReview = planResponse.getNotCompleteCount();

            todayIncreaseCountText.set(String.valueOf(planResponse.getAddTaskNum()));
            toReviewCountText.set(String.valueOf(toReview));
            // The reviewed count is derived as total minus outstanding. For example, reviewNum 10
            // with notCompleteCount 3 shows 3 to review and 7 reviewed.
            reviewedCountText.set(String.valueOf((total - toReview)));

            // With no reviews today the button is disabled and labelled accordingly. This disabled
            // state is the one onReviewLayoutClicked answers with the future tip.
            if (total <= 0) {
                reviewBtnText.set(getApplication().getString(R.string.today_without_review));
                reviewBtnEnable.set(false);
            } else {
                reviewBtnEnable.set(true);
                // With a positive total the button is always enabled, and only its label changes.
                // For example, total 5 with 2 outstanding reads start_review, while total 5 with 0
                // outstanding reads review_finished.
                reviewBtnText.set(getApplication().getString(toReview > 0 ? R.string.start_review : R.string.review_finished));
            }
        }
    }

    /**
     * 获取知识讲解列表
     */
    public void getKnowledgeExplainList() {
        // Only the first page built from this PageQuery is requested; the full list is reached
        // through onKnowledgeExplainMoreClicked.
        PageQuery pageQuery = new PageQuery(4);
        model.getKnowledgeExplainList(RequestUtils.createRequestBody(pageQuery))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<KnowledgeExplain>>(this, false) {
                    @Override
                    public void onNext(List<KnowledgeExplain> knowledgeExplains) {
                        super.onNext(knowledgeExplains);
                        // A null or empty result hides the section and posts no event, so the view
                        // gets a list only when there is something to show.
                        if (knowledgeExplains == null || knowledgeExplains.isEmpty()) {
                            knowledgeExplainVisible.set(View.GONE);
                        } else {
                            knowledgeExplainVisible.set(View.VISIBLE);
                            getShowKnowledgeExplainListEvent().postValue(knowledgeExplains);
                        }
                    }
                });
    }

    public void operateThumbsUp(KnowledgeExplain item, boolean isAdd) {
        // A null item sends no request.
        if (item == null) {
            return;
        }
        KnowledgeExplainOperationRequest request = new KnowledgeExplainOperationRequest();
        request.setId(item.getId());
        // The same request body goes to the add endpoint when isAdd is true and to the reduce
        // endpoint otherwise.
        request.setOperationType(VideoOperationTypeEnum.THUMBS_UP.getCode());
        (isAdd ? model.addKnowledgeExplainOperation(RequestUtils.createRequestBody(request)) :
                model.reduceKnowledgeExplainOperation(RequestUtils.createRequestBody(request)))
                .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BaseResponse>(this, false) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // Once the request succeeds the item's count and liked flag follow, so a rebound
                // row and the play screen opened from it show them.
                super.onNext(baseResponse);
                item.setHasSupport(isAdd);
                // The count moves by one in the chosen direction, for example 5 becomes 6 on add
                // or 4 on remove. Only onNext changes the item, so a failed request leaves the
                // flag and count untouched.
                item.setSupports(isAdd ? item.getSupports() + 1 : item.getSupports() - 1);
            }
        });
    }
}
