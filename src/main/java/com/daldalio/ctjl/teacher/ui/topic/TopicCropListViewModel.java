/*
 * Drives the screen that lists cropped topics and submits them, choosing the teacher or the parent
 * flow from model.isParentLogin(). The view binds the visibility fields and click commands. The
 * save and allocate commands only post a Boolean through nextStepEvent, and the view decides what
 * to do before it calls submitTopics. autoGetKnowledgePoints requests knowledge points for one
 * topic image and, on success or error, asks the view to open KnowledgePointDialogActivity.
 * submitTopics clears submitEnable while a request runs and sets it again only on empty input or
 * error; on success it opens a result screen and finishes this one.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.parents.ui.topic.ParentTopicInputSuccessActivity;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.AddTopicRequest;
import com.daldalio.ctjl.teacher.entity.api.request.AutoKnowledgePointRequest;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;
import com.daldalio.ctjl.teacher.entity.api.response.KnowledgeTagResponse;
import com.daldalio.ctjl.teacher.entity.api.response.TopicInputResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.topic.knowledge.KnowledgePointDialogActivity;
import com.daldalio.ctjl.teacher.util.EventLogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TopicCropListViewModel extends BaseViewModel<AppRepository> {

    /**
     * The teacher and parent submit areas are mutually exclusive: init sets one to VISIBLE and the
     * other to GONE from the login type, so these starting values are overwritten at construction.
     */
    public ObservableInt teacherSubmitVisible = new ObservableInt(View.VISIBLE);

    public ObservableInt parentSubmitVisible = new ObservableInt(View.GONE);

    /**
     * Starts false and is driven by submitTopics. It is cleared when a submit begins and set back
     * to true for an empty list or a failed request. After success it stays false because the
     * activity is finished.
     */
    public ObservableBoolean submitEnable = new ObservableBoolean(false);

    /**
     * Posts true to nextStepEvent. Both save commands below post false, so the observer can tell
     * allocate apart from save, but cannot tell the teacher save from the parent save by value.
     */
    public BindingCommand onAllocateClicked = new BindingCommand(() -> {
        getNextStepEvent().postValue(true);
    });
    public BindingCommand onSaveClicked = new BindingCommand(() -> {
        getNextStepEvent().postValue(false);
    });
    public BindingCommand onParentSaveClicked = new BindingCommand(() -> {
        getNextStepEvent().postValue(false);
    });
    /**
     * Asks the view to show the review tip dialog and logs an analytics event; no view model state
     * changes here.
     */
    public BindingCommand onParentReviewTipClicked = new BindingCommand(() -> {
        getShowReviewTipDialogEvent().call();
        EventLogUtil.logEvent(LogEventEnum.p_luti_bianji_bianji_jiarufuxitishi);
    });

    /***---------------------------事件定义--------------------------***/
    private SingleLiveEvent<Boolean> nextStepEvent;

    private SingleLiveEvent<Void> showReviewTipDialogEvent;

    /***---------------------------业务逻辑--------------------------***/

    public TopicCropListViewModel(Application application, AppRepository model) {
        super(application, model);
        // init runs after super so that model is set when the login type is read.
        init();
    }

    /**
     * Created lazily through createLiveData. The result is stored back into the field, so every
     * caller and observer shares one event instance.
     */
    public SingleLiveEvent<Boolean> getNextStepEvent() {
        return nextStepEvent = createLiveData(nextStepEvent);
    }

    public SingleLiveEvent<Void> getShowReviewTipDialogEvent() {
        return showReviewTipDialogEvent = createLiveData(showReviewTipDialogEvent);
    }

    private void init() {
        teacherSubmitVisible.set(model.isParentLogin() ? View.GONE : View.VISIBLE);
        parentSubmitVisible.set(model.isParentLogin() ? View.VISIBLE : View.GONE);
    }

    /**
     * 自动获取知识点
     *
     * @param currentTopicContent 当前题目
     * @param picUrl 题目图片地址
     * @param listPosition 当前列表位置
     */
    public void autoGetKnowledgePoints(CropTopicContent currentTopicContent, String picUrl, int listPosition) {
        // The request carries the topic's period and subject plus the image URL. The response data
        // is cast to KnowledgeTagResponse and reduced to its knowledge list before it reaches the
        // observer.
        AutoKnowledgePointRequest autoKnowledgePointRequest = new AutoKnowledgePointRequest();
        autoKnowledgePointRequest.setPeriodId(currentTopicContent.getPeriodId());
        autoKnowledgePointRequest.setSubjectId(currentTopicContent.getSubjectId());
        autoKnowledgePointRequest.setImageUrl(picUrl);
        model.autoKnowledgeTagsWithTopicSubject(RequestUtils.createRequestBody(autoKnowledgePointRequest))
                .compose(RxUtil.applySchedulers())
                .map(r -> ((KnowledgeTagResponse) r.getData()).getKnowledgeList())
                .subscribe(new BaseObserver<List<KnowledgePoint>>(this, true) {
                    @Override
                    public void onNext(List<KnowledgePoint> knowledgePoints) {
                        super.onNext(knowledgePoints);
                        // The list is cast to ArrayList because the Bundle needs
                        // putParcelableArrayList.
                        dealKnowledgePointResult(currentTopicContent, (ArrayList<KnowledgePoint>) knowledgePoints, listPosition);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading view is hidden here directly, and the selection dialog still
                        // opens, with a null list, so a failed auto-tagging does not block the
                        // user.
                        postShowTransLoadingViewEvent(false);
                        dealKnowledgePointResult(currentTopicContent, null, listPosition);
                    }
                });
    }

    /**
     * Packs the topic, its list position, an auto-got flag that is true on both paths, and the
     * points (null after an error) into a Bundle. It then asks the view to start
     * KnowledgePointDialogActivity for a result with REQUEST_CODE_TOPIC_SELECT_KNOWLEDGE_POINTS.
     */
    private void dealKnowledgePointResult(CropTopicContent currentTopicContent, ArrayList<KnowledgePoint> knowledgePoints, int listPosition) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_KEY_CROP_CONTENT", currentTopicContent);
        bundle.putInt("EXTRA_KEY_CROP_CONTENT_POSITION", listPosition);
        bundle.putBoolean("EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS_AUTO_GOT", true);
        bundle.putParcelableArrayList("EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS", knowledgePoints);
        postStartActivityForResultEvent(KnowledgePointDialogActivity.class, bundle, RequestCode.REQUEST_CODE_TOPIC_SELECT_KNOWLEDGE_POINTS);
    }

    /**
     * 提交题目信息
     *
     * @param topicContentList 题目列表
     * @param studentIds 分配的学生ID
     * @param demo 是否为示例
     * @param hasReview 是否加入复习
     */
    public void submitTopics(List<CropTopicContent> topicContentList, List<Long> studentIds, boolean demo, boolean hasReview) {
        Log.d("devlog", "topicContentList = " + JsonParser.toJson(topicContentList));
        // Disabled before validation so repeated taps cannot start a second request while one is
        // running; the empty-list branch re-enables it at once.
        submitEnable.set(false);
        if (topicContentList == null || topicContentList.isEmpty()) {
            submitEnable.set(true);
            return;
        }
        boolean parentLogin = model.isParentLogin();
        AddTopicRequest topicRequest = new AddTopicRequest();
        // Parent requests name the default child and carry the review flag as 1 or 0. Teacher
        // requests carry the teacher id and, when given, the students to assign. studentIds is
        // ignored for parents and hasReview is ignored for teachers.
        if (parentLogin) {
            // 家长提交
            topicRequest.setStudentId(model.getDefaultChildUser().getStudentId());
            topicRequest.setAddReviewPlan(hasReview ? 1 : 0);
        } else {
            // 老师提交
            topicRequest.setTeacherId(model.getTeacherUser().getId());
            if (studentIds != null) {
                topicRequest.setStudentIds(studentIds);
            }
        }
        // examples is set to 1 only for a demo; otherwise it is left unset on the request.
        if (demo) {
            topicRequest.setExamples(1);
        }
        topicRequest.setWrongTopics(topicContentList);
        // The two roles use different endpoints and different success handling, but both re-enable
        // submitEnable on error.
        if (parentLogin) {
            model.parentAddWrongTopic(RequestUtils.createRequestBody(topicRequest))
                    .compose(RxUtil.applySchedulers())
                    .subscribe(new BaseObserver<BaseResponse<TopicInputResponse>>(this, true) {
                        @Override
                        public void onNext(BaseResponse<TopicInputResponse> response) {
                            super.onNext(response);
                            // With review chosen, an extra analytics event and EventMsg code are
                            // posted before the EventMsg that every parent success posts.
                            if (hasReview) {
                                EventLogUtil.logEvent(LogEventEnum.p_luti_bianji_jiarufuxi);
                                EventBus.getDefault().post(new EventMsg<>(24));
                            }
                            EventBus.getDefault().post(new EventMsg<>(21));
                            // The statistics in the response are forwarded to the parent success
                            // screen. When data is null, that screen still opens, only without
                            // extras.
                            TopicInputResponse data = response.getData();
                            if (data != null) {
                                Bundle bundle = new Bundle();
                                bundle.putLong("EXTRA_KEY_STATISTIC_INPUT_COUNT", data.getInputCount());
                                bundle.putLong("EXTRA_KEY_STATISTIC_TOTAL_COUNT", data.getTotalCount());
                                bundle.putString("EXTRA_KEY_STATISTIC_RANK_PERCENT", data.getRate());
                                postStartActivityEvent(ParentTopicInputSuccessActivity.class, bundle);
                            } else {
                                postStartActivityEvent(ParentTopicInputSuccessActivity.class, null);
                            }

                            // Finishing after the success screen has been started removes this
                            // list from the back stack.
                            postFinishActivityEvent();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // super.onError runs first, then the button is re-enabled so the user
                            // can retry.
                            submitEnable.set(true);
                        }
                    });
        } else {
            model.addWrongTopic(RequestUtils.createRequestBody(topicRequest))
                    .compose(RxUtil.applySchedulers())
                    .subscribe(new BaseObserver<BaseResponse>(this, true) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            super.onNext(baseResponse);
                            // A teacher success posts its own EventMsg code and opens
                            // TopicInputSuccessActivity without extras; that activity reads the
                            // login type itself.
                            EventBus.getDefault().post(new EventMsg<>(3));
                            postStartActivityEvent(TopicInputSuccessActivity.class, null);
                            postFinishActivityEvent();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            submitEnable.set(true);
                        }
                    });
        }
    }
}
