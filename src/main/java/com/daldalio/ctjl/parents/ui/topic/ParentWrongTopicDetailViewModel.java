/*
 * Drives the parent-side wrong-question detail screen. getWrongTopicData loads the detail for a
 * question-student id, writes that id onto the response and hands it to dealDetail. dealDetail
 * stores it in wrongTopicDetail, derives the visibility flags and the mastered and join-review
 * booleans, then posts the detail for the view to render. The remove, update, join-review and
 * master actions all read wrongTopicDetail and the default child's student id and send a request
 * through the repository. On success they update the stored detail and bound fields and post an
 * EventBus message so other screens can refresh. editable is read only inside dealDetail, so it
 * must be set before the detail arrives.
 */
package com.daldalio.ctjl.parents.ui.topic;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicPartEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.JoinReviewRequest;
import com.daldalio.ctjl.teacher.entity.api.request.ParentTopicRemoveRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TopicEditRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TopicMasterRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopicDetail;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.util.TopicUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：家长-错题详情viewModel
 */
public class ParentWrongTopicDetailViewModel extends BaseViewModel<AppRepository> {
    /////////////////////控件观察者///////////////////////////////
    public ObservableField<String> titleText = new ObservableField<>();
    //复习计划下标是否显示
    public ObservableInt masterBtnVisible = new ObservableInt(View.GONE);
    //图片题干是否显示
    public ObservableInt picStemVisible = new ObservableInt(View.GONE);
    //极地题干是否显示
    public ObservableInt polarisStemVisible = new ObservableInt(View.GONE);
    //答案详情布局
    public ObservableInt answerWebViewVisible = new ObservableInt(View.GONE);
    //解析详情布局
    public ObservableInt analyzeWebViewVisible = new ObservableInt(View.GONE);
    //答案补充按钮
    public ObservableInt answerSupplementBtnVisible = new ObservableInt(View.GONE);
    //解析补充按钮
    public ObservableInt analyzeSupplementBtnVisible = new ObservableInt(View.GONE);
    //编辑菜单是否显示
    public ObservableInt editMenuVisible = new ObservableInt(View.GONE);
    //题目控制项
    public ObservableInt topicControlVisible = new ObservableInt(View.GONE);
    //题干编辑
    public ObservableInt questionEditVisible = new ObservableInt(View.GONE);
    //点击显示原图
    public ObservableInt showOriginPicVisible = new ObservableInt(View.GONE);
    //答案补充是否显示
    public ObservableInt answerEditVisible = new ObservableInt(View.GONE);
    //解析补充是否显示
    public ObservableInt analyzeEditVisible = new ObservableInt(View.GONE);
    //题干补录图片是否显示
    public ObservableInt questionSupplementImageVisible = new ObservableInt(View.GONE);
    //答案补录图片是否显示
    public ObservableInt answerSupplementImageVisible = new ObservableInt(View.GONE);
    //解析补录图片是否显示
    public ObservableInt analyzeSupplementImageVisible = new ObservableInt(View.GONE);
    //题目标签是否显示
    public ObservableInt topicLabelVisible = new ObservableInt(View.GONE);
    //讲解视频是否显示
    public ObservableInt explainVisible = new ObservableInt(View.GONE);
    //讲解视频缩略图
    public ObservableField<String> explainVideoThumbUrl = new ObservableField<>();
    //是否可以加入复习计划
    public ObservableBoolean unJoinReviewBoolean = new ObservableBoolean(true);
    //是否掌握
    public ObservableBoolean masteredBoolean = new ObservableBoolean(false);
    /////////////////////属性///////////////////////////////
    public boolean isAuthor = false;
    //图片解析模式
    public boolean picTopic = false;
    /**
     * Set in dealDetail only when the detail carries an explanation. While it is null, or its URL
     * is blank, the explanation-video command does nothing.
     */
    private TopicExplain topicExplain;
    //错题详情
    private WrongTopicDetail wrongTopicDetail;

    /////////////////////数据///////////////////////////////
    //显示拼接详情
    private SingleLiveEvent<WrongTopicDetail> showTopicContent;
    //题目编辑赋值
    private SingleLiveEvent<TopicPartEnum> topicEditEvent;
    //显示全屏图片
    private SingleLiveEvent<Boolean> showFullImageEvent;
    //题干补充
    private SingleLiveEvent<TopicEditRequest> topicContentEditSuccessEvent;
    //题目图片补充
    private SingleLiveEvent<TopicEditRequest> topicPicEditSuccessEvent;
    //题目提交后更新ID
    private SingleLiveEvent<Long> updateQuestionIdEvent;
    //展示复习计划弹窗
    private SingleLiveEvent<Void> showMasterConfirmDialogEvent;
    //显示复习计划提示
    private SingleLiveEvent<Void> showReviewTipDialogEvent;
    //显示菜单弹窗
    private SingleLiveEvent<Void> showMenuDialogEvent;

    /**
     * Each of these getters stores createLiveData's result back into its field, so a field stays
     * null until its getter is first called. Post and observe only through the getters.
     */
    public SingleLiveEvent<WrongTopicDetail> getShowTopicContent() {
        return showTopicContent = createLiveData(showTopicContent);
    }

    public SingleLiveEvent<TopicPartEnum> getTopicEditEvent() {
        return topicEditEvent = createLiveData(topicEditEvent);
    }

    public SingleLiveEvent<Boolean> getShowFullImageEvent() {
        return showFullImageEvent = createLiveData(showFullImageEvent);
    }

    public SingleLiveEvent<TopicEditRequest> getTopicContentEditSuccessEvent() {
        return topicContentEditSuccessEvent = createLiveData(topicContentEditSuccessEvent);
    }

    public SingleLiveEvent<TopicEditRequest> getTopicPicEditSuccessEvent() {
        return topicPicEditSuccessEvent = createLiveData(topicPicEditSuccessEvent);
    }

    public SingleLiveEvent<Long> getUpdateQuestionIdEvent() {
        return updateQuestionIdEvent = createLiveData(updateQuestionIdEvent);
    }

    public SingleLiveEvent<Void> getShowMasterConfirmDialogEvent() {
        return showMasterConfirmDialogEvent = createLiveData(showMasterConfirmDialogEvent);
    }

    public SingleLiveEvent<Void> getShowReviewTipDialogEvent() {
        return showReviewTipDialogEvent = createLiveData(showReviewTipDialogEvent);
    }

    public SingleLiveEvent<Void> getShowMenuDialogEvent() {
        return showMenuDialogEvent = createLiveData(showMenuDialogEvent);
    }

    //题目是否可编辑
    public boolean editable = false;

    /////////////////////binding command///////////////////////////////
    public BindingCommand onStemEditClicked = new BindingCommand<>(() -> {
        // The three edit commands differ only in which TopicPartEnum part they post. The view
        // decides how to edit that part.
        getTopicEditEvent().postValue(TopicPartEnum.QUESTION);
    });
    public BindingCommand onAnswerEditClicked = new BindingCommand<>(() -> {
        getTopicEditEvent().postValue(TopicPartEnum.ANSWER);
    });
    public BindingCommand onAnalyzeEditClicked = new BindingCommand<>(() -> {
        getTopicEditEvent().postValue(TopicPartEnum.ANALYSE);
    });
    public BindingCommand onImageClicked = new BindingCommand<>(() -> {
        getShowFullImageEvent().postValue(true);
    });
    public BindingCommand onExplainVideoClicked = new BindingCommand<>(this::playExplainVideo);
    public BindingCommand onShowOriginPicClicked = new BindingCommand<>(() -> {
        getShowFullImageEvent().postValue(false);
    });
    /**
     * The tip dialog is raised right after the join request is sent, without waiting for its
     * result. It is skipped once the repository reports the tip was set never to show.
     * joinReviewPlan reads wrongTopicDetail directly, so the detail must already be loaded.
     */
    public BindingCommand onJoinReviewButtonClicked = new BindingCommand<>(() -> {
        joinReviewPlan();
        if (!model.isShowReviewAddTipNever()) {
            getShowReviewTipDialogEvent().call();
        }
        EventLogUtil.logEvent(LogEventEnum.p_jinrifuxi_fuxi_xiangqingjiaru);
    });
    public BindingCommand onMasterButtonClicked = new BindingCommand<>(this::masterCheck);
    /**
     * Back simply finishes the activity; no state is saved.
     */
    public BindingCommand onBackClicked = new BindingCommand<>(this::postFinishActivityEvent);
    public BindingCommand onMenuClicked = new BindingCommand<>(() -> {
        getShowMenuDialogEvent().call();
    });

    public ParentWrongTopicDetailViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * The init loading view is shown first. On failure it is hidden and replaced by the
     * network-error view, so a retry should call this method again.
     */
    public void getWrongTopicData(final long questionStudentId) {
        postShowInitLoadViewEvent(true);
        model.getParentQuestionDetail(questionStudentId).compose(RxUtil.applySchedulers()).map(BaseResponse::getData).subscribe(
            new BaseObserver<WrongTopicDetail>(this, false) {
                @Override
                public void onNext(WrongTopicDetail response) {
                    super.onNext(response);
                    //赋值ID
                    response.setQuestionStudentId(questionStudentId);
                    dealDetail(response);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    postShowInitLoadViewEvent(false);
                    postShowNetWorkErrViewEvent(true);
                }
            });
    }

    public void dealDetail(WrongTopicDetail detail) {
        wrongTopicDetail = detail;
        // A child is the author when their student id equals the question's creator id. Combined
        // with editable, this gates both the edit menu and stem editing.
        isAuthor = (model.getDefaultChildUser().getStudentId() == detail.getCreatorId());
        //复习计划显隐
        masterBtnVisible.set(detail.getQuestionStudentId() != null && detail.getQuestionStudentId() > 0 ? View.VISIBLE : View.GONE);
        //编辑菜单显示
        topicControlVisible.set(editable && detail.getQuestionStudentId() != null && detail.getQuestionStudentId() > 0 ? View.VISIBLE : View.GONE);
        editMenuVisible.set(editable && isAuthor ? View.VISIBLE : View.GONE);
        //判断题干类型
        picTopic = StringUtil.isTrimEmpty(detail.getStemContent());
        // picTopic is true when the stem text is blank after trimming. In that case the picture
        // stem is shown and the text stem is hidden; otherwise the reverse.
        picStemVisible.set(picTopic ? View.VISIBLE : View.GONE);
        // The original-picture link appears only for a text stem that also has a non-blank
        // question image URL from TopicUtil.
        showOriginPicVisible.set(!picTopic && !StringUtil.isTrimEmpty(TopicUtil.getTopicQuestionUrl(detail)) ? View.VISIBLE : View.GONE);
        polarisStemVisible.set(picTopic ? View.GONE : View.VISIBLE);
        //题干编辑显隐
        questionEditVisible.set(editable && isAuthor ? View.VISIBLE : View.GONE);
        // Without an explanation, explainVisible keeps its previous value, which starts as GONE.
        if (detail.getTopicExplain() != null) {
            topicExplain = detail.getTopicExplain();
            explainVisible.set(View.VISIBLE);
            explainVideoThumbUrl.set(TopicUtil.getVideoThumbUrl(topicExplain));
        }
        // A status of 1 means mastered; any other value is unmastered. A joinReviewStatus of 1
        // means the question is already in the review plan, so unJoinReviewBoolean becomes false.
        masteredBoolean.set(detail.getStatus() == 1);
        unJoinReviewBoolean.set(detail.getJoinReviewStatus() == 1 ? false : true);
        // The detail is posted last so the view renders after every bound field above has been
        // set.
        getShowTopicContent().postValue(detail);
    }

    public void removeTopic() {
        // Does nothing until a detail with a positive questionId is loaded, so a tap before
        // loading sends no request.
        if (wrongTopicDetail != null && wrongTopicDetail.getQuestionId() > 0) {
            ParentTopicRemoveRequest request = new ParentTopicRemoveRequest();
            request.setQuestionId(wrongTopicDetail.getQuestionId());
            request.setStudentId(model.getDefaultChildUser().getStudentId());
            model.parentRemoveQuestion(RequestUtils.createRequestBody(request)).compose(RxUtil.applySchedulers()).subscribe(
                    new BaseObserver<BaseResponse>(this, true) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // On success it broadcasts the removal code with the subject id, shows
                            // a toast and closes the screen, in that order.
                            super.onNext(baseResponse);
                            //通知首页重新请求
                            notifyTopicUpdated(true);
                            postShowToastEvent("题目已移除");
                            postFinishActivityEvent();
                        }
                    });
        }
    }

    /**
     * Posts code 25 when isRemove is true and 26 otherwise, with the loaded subject id, or 0 if no
     * detail is stored.
     */
    private void notifyTopicUpdated(boolean isRemove) {
        long subjectId = wrongTopicDetail != null ? wrongTopicDetail.getSubjectId() : 0;
        Log.d("topic", "notify subjectId = " + subjectId);
        int what = isRemove ? 25 : 26;
        EventBus.getDefault().post(new EventMsg(what, subjectId));
    }

    /**
     * Opens the video screen only when the explanation URL is non-blank, passing the URL and the
     * explanation name under the two bundle keys.
     */
    private void playExplainVideo() {
        if (topicExplain != null && !StringUtil.isTrimEmpty(topicExplain.getExplainUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_KEY_VIDEO_SOURCE", topicExplain.getExplainUrl());
            bundle.putString("EXTRA_KEY_VIDEO_TITLE", topicExplain.getExplainName());
            postStartActivityEvent(BaseVideoActivity.class, bundle);
        }
    }

    /**
     * 更新试题
     *
     * @param request
     */
    public void updateTopic(TopicEditRequest request) {
        // The creator, question, student and subject fields of the caller's request are
        // overwritten from the loaded detail and the default child, so callers need only fill in
        // the edited content.
        if (wrongTopicDetail != null && wrongTopicDetail.getQuestionId() > 0) {
            request.setCreatorId(wrongTopicDetail.getCreatorId());
            request.setCreatorType(wrongTopicDetail.getCreatorType());
            request.setQuestionId(wrongTopicDetail.getQuestionId());
            request.setStudentId(model.getDefaultChildUser().getStudentId());
            request.setSubjectId(wrongTopicDetail.getSubjectId());
            model.parentUpdateWrongTopic(RequestUtils.createRequestBody(request))
                    .compose(RxUtil.applySchedulers()).map(BaseResponse::getData).subscribe(new BaseObserver<Long>(this, true) {
                @Override
                public void onNext(Long questionId) {
                    // The server returns a question id that replaces the stored one, so later
                    // removes, updates and join-review requests use the new id. The view is told
                    // through the update-id event.
                    super.onNext(questionId);
                    //更新questionId
                    wrongTopicDetail.setQuestionId(questionId);
                    //更新数据
                    getUpdateQuestionIdEvent().postValue(questionId);
                    // isSupplementContent routes the success to the content-edit event; anything
                    // else is treated as a picture edit. Either way, code 26 is broadcast
                    // afterwards.
                    if (request.isSupplementContent()) {
                        getTopicContentEditSuccessEvent().postValue(request);
                    } else {
                        getTopicPicEditSuccessEvent().postValue(request);
                    }
                    //通知更新题目
                    notifyTopicUpdated(false);
                }
            });
        }
    }

    /**
     * Requires dealDetail to have run, because wrongTopicDetail is read without a null check. The
     * review-plan request copies the question, subject, creator and company ids from the loaded
     * detail.
     */
    private void joinReviewPlan() {
        JoinReviewRequest request = new JoinReviewRequest(wrongTopicDetail.getQuestionId());
        request.setStudentId(model.getDefaultChildUser().getStudentId());
        request.setSubjectId(wrongTopicDetail.getSubjectId());
        request.setCreatorType(wrongTopicDetail.getCreatorType());
        request.setCreatorId(wrongTopicDetail.getCreatorId());
        request.setCompanyId(wrongTopicDetail.getCompanyId());
        model.joinReview(RequestUtils.createRequestBody(request)).compose(RxUtil.applySchedulers()).subscribe(
                new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        //更新数据
                        wrongTopicDetail.setJoinReviewStatus(1);
                        // On success the status is updated locally instead of reloading the
                        // detail. This hides the join button, and EventMsg 23 is posted so the
                        // home list can reflect the join.
                        unJoinReviewBoolean.set(false);
                        //用于更新首页加入复习计划
                        EventBus.getDefault().post(new EventMsg(23));
                    }
                });
    }

    /**
     * Currently only delegates to masterTopic, with no confirmation step.
     */
    private void masterCheck() {
        masterTopic();
    }

    /**
     * 掌握复习计划
     */
    public void masterTopic() {
        // Toggles between the two states. For example, status 0 requests 1 (mastered) and status 1
        // requests 0. It relies on wrongTopicDetail already being loaded.
        final int requestMasterStatus = 1 - wrongTopicDetail.getStatus();
        TopicMasterRequest request = new TopicMasterRequest();
        request.setQuestionStudentId(wrongTopicDetail.getQuestionStudentId());
        request.setStudentId(model.getDefaultChildUser().getStudentId());
        request.setStatus(requestMasterStatus);
        model.parentMasterQuestion(RequestUtils.createRequestBody(request)).compose(RxUtil.applySchedulers()).subscribe(
                new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        //更新数据
                        wrongTopicDetail.setStatus(requestMasterStatus);
                        // The stored status and masteredBoolean follow the requested value only
                        // after the server accepts it. The broadcast that follows uses
                        // notifyTopicUpdated(true), which posts code 25, the same code as removal.
                        masteredBoolean.set(requestMasterStatus == 1);
                        //汇报给错题查看首页更新数据
                        notifyTopicUpdated(true);
                    }
                });
    }
}
