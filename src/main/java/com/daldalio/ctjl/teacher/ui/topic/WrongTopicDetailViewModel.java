/*
 * Runs the detail screen for one wrong question for a teacher. It loads the question either by
 * question id and creator or by paper-question id and student, and dealDetail turns the result
 * into observable visibility flags for the layout. The screen can then edit the question's
 * content, knowledge points, mistake students, custom labels and explain video, and add it to or
 * remove it from the elite bank. Every action works on the wrongTopicDetail that dealDetail
 * stores, and most return early while it is null. Results reach the view through SingleLiveEvents
 * and observable fields, and other screens are told about changes through EventBus EventMsg codes.
 * editable and isAuthor must be set before dealDetail runs, because they are only read while the
 * flags are being derived.
 */
package com.daldalio.ctjl.teacher.ui.topic;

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
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicPartEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.TopicSimpleItem;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.AutoKnowledgePointRequest;
import com.daldalio.ctjl.teacher.entity.api.request.JoinEliteRequest;
import com.daldalio.ctjl.teacher.entity.api.request.RemoveEliteRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TopicEditRequest;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateKnowledgePointRequest;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateMistakeStudentRequest;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateTopicCustomLabelRequest;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopicDetail;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.topic.knowledge.KnowledgePointDialogForTopicActivity;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.util.TopicUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every visibility flag below starts as View.GONE. Only dealDetail and showExplainData switch on
 * the section flags they manage, and the rest keep whatever value the view or later calls give
 * them.
 */
public class WrongTopicDetailViewModel extends BaseViewModel<AppRepository> {

    // 标题
    public ObservableField<String> titleText = new ObservableField<>(getApplication().getString(R.string.wrong_topic_detail));
    // 编辑按钮显隐
    public ObservableInt editMenuVisible = new ObservableInt(View.GONE);
    // 精品题库加入与移出控制项显隐
    public ObservableInt eliteJoinControlVisible = new ObservableInt(View.GONE);
    // 精品题库加入状态
    public ObservableBoolean eliteJoinedBoolean = new ObservableBoolean(false);
    // 原稿区域
    public ObservableInt picStemVisible = new ObservableInt(View.GONE);
    /**
     * Always the opposite of picStemVisible: a text stem is shown exactly when the question is not
     * a picture question.
     */
    public ObservableInt polarisStemVisible = new ObservableInt(View.GONE);
    public ObservableInt answerWebViewVisible = new ObservableInt(View.GONE);
    public ObservableInt analyzeWebViewVisible = new ObservableInt(View.GONE);
    // 补充
    public ObservableInt answerSupplementBtnVisible = new ObservableInt(View.GONE);
    public ObservableInt analyzeSupplementBtnVisible = new ObservableInt(View.GONE);
    public ObservableInt tagSupplementBtnVisible = new ObservableInt(View.GONE);
    public ObservableInt explainSupplementBtnVisible = new ObservableInt(View.GONE);
    public ObservableInt studentSupplementBtnVisible = new ObservableInt(View.GONE);
    // 编辑
    public ObservableInt questionEditVisible = new ObservableInt(View.GONE);
    public ObservableInt showOriginPicVisible = new ObservableInt(View.GONE);
    public ObservableInt answerEditVisible = new ObservableInt(View.GONE);
    public ObservableInt analyzeEditVisible = new ObservableInt(View.GONE);
    public ObservableInt tagEditVisible = new ObservableInt(View.GONE);
    public ObservableInt explainEditVisible = new ObservableInt(View.GONE);
    public ObservableInt studentEditVisible = new ObservableInt(View.GONE);
    // 补图
    public ObservableInt questionSupplementImageVisible = new ObservableInt(View.GONE);
    public ObservableInt answerSupplementImageVisible = new ObservableInt(View.GONE);
    public ObservableInt analyzeSupplementImageVisible = new ObservableInt(View.GONE);
    // 是否允许编辑知识点标签
    public ObservableInt knowledgePointSupplementBtnVisible = new ObservableInt(View.GONE);
    public ObservableInt knowledgePointEditVisible = new ObservableInt(View.GONE);
    public ObservableInt correctToolbarVisible = new ObservableInt(View.GONE);
    public ObservableInt removeOutVisible = new ObservableInt(View.GONE);
    // 标签区域显隐
    public ObservableInt topicLabelVisible = new ObservableInt(View.GONE);
    public ObservableInt knowledgePointVisible = new ObservableInt(View.GONE);
    public ObservableInt knowledgePointTagVisible = new ObservableInt(View.GONE);
    public ObservableInt tagVisible = new ObservableInt(View.GONE);
    public ObservableInt tagContentVisible = new ObservableInt(View.GONE);
    // 讲解区域显隐
    public ObservableInt explainVisible = new ObservableInt(View.GONE);
    public ObservableInt explainContentVisible = new ObservableInt(View.GONE);
    // 易错学生区域显隐
    public ObservableInt studentVisible = new ObservableInt(View.GONE);
    public ObservableInt studentListVisible = new ObservableInt(View.GONE);
    // 自动清除提示显隐
    public ObservableInt autoClearTipVisible = new ObservableInt(View.GONE);
    // 空内容显隐
    public ObservableInt answerEmptyVisible = new ObservableInt(View.GONE);
    public ObservableInt analyzeEmptyVisible = new ObservableInt(View.GONE);
    public ObservableInt knowledgePointEmptyVisible = new ObservableInt(View.GONE);
    public ObservableInt tagEmptyVisible = new ObservableInt(View.GONE);
    public ObservableInt explainEmptyVisible = new ObservableInt(View.GONE);
    public ObservableInt studentEmptyVisible = new ObservableInt(View.GONE);
    public ObservableInt tagExampleVisible = new ObservableInt(View.GONE);
    // 易错学生人数
    public ObservableField<String> studentCountText = new ObservableField<>();
    // 讲解视频缩略图
    public ObservableField<String> explainVideoThumbUrl = new ObservableField<>();
    // 上传区域显隐
    public ObservableInt explainUploadVisible = new ObservableInt(View.GONE);
    // 上传进度
    public ObservableInt explainUploadProgress = new ObservableInt(0);
    public ObservableField<String> explainUploadText = new ObservableField<>();

    // 是否能编辑
    public boolean editable = false;
    // 是否为该人员创建
    public boolean isAuthor = false;

    /**
     * One-shot events for the view. Each one is reached only through its getter, which creates it
     * on demand.
     */
    private SingleLiveEvent<WrongTopicDetail> showTopicContent;
    private SingleLiveEvent<TopicPartEnum> topicEditEvent;
    private SingleLiveEvent<Boolean> showFullImageEvent;
    private SingleLiveEvent<List<KnowledgePoint>> showUpdatedKnowledgePoints;
    private SingleLiveEvent<Void> selectKnowledgePointEvent;
    private SingleLiveEvent<TopicEditRequest> topicContentEditSuccessEvent;
    private SingleLiveEvent<TopicEditRequest> topicPicEditSuccessEvent;
    private SingleLiveEvent<List<StudentContact>> updateMistakeStudentListEvent;
    private SingleLiveEvent<Void> editStudentEvent;
    private SingleLiveEvent<Long> updateQuestionIdEvent;
    private SingleLiveEvent<TopicEditRequest> topicLabelEditSuccessEvent;
    private SingleLiveEvent<List<TopicLabel>> updateTopicLabelsEvent;
    private SingleLiveEvent<Void> editCustomLabelsEvent;
    private SingleLiveEvent<List<CustomLabel>> updateCustomLabelsViewEvent;
    private SingleLiveEvent<Void> showMenuDialogEvent;
    private SingleLiveEvent<Void> printTopicEvent;
    private SingleLiveEvent<Void> showJoinEliteTopicTipEvent;
    private SingleLiveEvent<WrongTopic> editExplainVideoEvent;

    /**
     * Holds the explain from the detail's last non-empty explain branch in showExplainData, and
     * playExplainVideo reads the URL and name from it.
     */
    private TopicExplain topicExplain;
    /**
     * Null until dealDetail runs. Nearly every action below checks it first, and some also require
     * a positive question id.
     */
    private WrongTopicDetail wrongTopicDetail;
    /**
     * True when the stem text is blank, meaning the question exists only as an image. dealDetail
     * sets it and it drives which stem view is shown.
     */
    public boolean picTopic = false;

    /**
     * Both arguments go to BaseViewModel, which exposes the repository as model for all the
     * network calls below.
     */
    public WrongTopicDetailViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Each getter passes the current field to createLiveData and stores the result back in that
     * field. Code in this class always goes through the getters and never through the raw fields.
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

    public SingleLiveEvent<List<KnowledgePoint>> getShowUpdatedKnowledgePoints() {
        return showUpdatedKnowledgePoints = createLiveData(showUpdatedKnowledgePoints);
    }

    public SingleLiveEvent<Void> getSelectKnowledgePointEvent() {
        return selectKnowledgePointEvent = createLiveData(selectKnowledgePointEvent);
    }

    public SingleLiveEvent<TopicEditRequest> getTopicContentEditSuccessEvent() {
        return topicContentEditSuccessEvent = createLiveData(topicContentEditSuccessEvent);
    }

    public SingleLiveEvent<TopicEditRequest> getTopicPicEditSuccessEvent() {
        return topicPicEditSuccessEvent = createLiveData(topicPicEditSuccessEvent);
    }

    public SingleLiveEvent<List<StudentContact>> getUpdateMistakeStudentListEvent() {
        return updateMistakeStudentListEvent = createLiveData(updateMistakeStudentListEvent);
    }

    public SingleLiveEvent<Void> getEditStudentEvent() {
        return editStudentEvent = createLiveData(editStudentEvent);
    }

    public SingleLiveEvent<Long> getUpdateQuestionIdEvent() {
        return updateQuestionIdEvent = createLiveData(updateQuestionIdEvent);
    }

    public SingleLiveEvent<TopicEditRequest> getTopicLabelEditSuccessEvent() {
        return topicLabelEditSuccessEvent = createLiveData(topicLabelEditSuccessEvent);
    }

    public SingleLiveEvent<List<TopicLabel>> getUpdateTopicLabelsEvent() {
        return updateTopicLabelsEvent = createLiveData(updateTopicLabelsEvent);
    }

    public SingleLiveEvent<Void> getEditCustomLabelsEvent() {
        return editCustomLabelsEvent = createLiveData(editCustomLabelsEvent);
    }

    public SingleLiveEvent<List<CustomLabel>> getUpdateCustomLabelsViewEvent() {
        return updateCustomLabelsViewEvent = createLiveData(updateCustomLabelsViewEvent);
    }

    public SingleLiveEvent<Void> getShowMenuDialogEvent() {
        return showMenuDialogEvent = createLiveData(showMenuDialogEvent);
    }

    public SingleLiveEvent<Void> getPrintTopicEvent() {
        return printTopicEvent = createLiveData(printTopicEvent);
    }

    public SingleLiveEvent<Void> getShowJoinEliteTopicTipEvent() {
        return showJoinEliteTopicTipEvent = createLiveData(showJoinEliteTopicTipEvent);
    }

    public SingleLiveEvent<WrongTopic> getEditExplainVideoEvent() {
        return editExplainVideoEvent = createLiveData(editExplainVideoEvent);
    }

    /**
     * Shows the initial loading view, fetches the question detail, unwraps BaseResponse.getData
     * and hands the detail to dealDetail. On failure it hides the loader and shows the network
     * error view instead.
     */
    public void getWrongTopicData(long questionId, long creatorId) {
        postShowInitLoadViewEvent(true);
        model.getQuestionDetail(questionId, creatorId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<WrongTopicDetail>(this, false) {
                    @Override
                    public void onNext(WrongTopicDetail data) {
                        super.onNext(data);
                        dealDetail(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        postShowInitLoadViewEvent(false);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    /**
     * Works like getWrongTopicData, but looks the question up by its paper-question id and the
     * student. Both loaders end in the same dealDetail, so the screen behaves the same whichever
     * entry point is used.
     */
    public void getPaperQuestionData(long paperQuestionId, long studentId) {
        postShowInitLoadViewEvent(true);
        model.getPaperQuestionDetail(paperQuestionId, studentId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<WrongTopicDetail>(this, false) {
                    @Override
                    public void onNext(WrongTopicDetail data) {
                        super.onNext(data);
                        dealDetail(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        postShowInitLoadViewEvent(false);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    /**
     * Stores the detail, derives the stem, edit and explain flags from it, and only then posts it
     * for rendering. Calling it again with a new detail recomputes those flags.
     */
    public void dealDetail(WrongTopicDetail data) {
        wrongTopicDetail = data;
        // Only a boutique value of exactly 1 counts as joined, and any other value leaves the
        // elite toggle off.
        eliteJoinedBoolean.set(data.getBoutique() == 1);
        // 原稿区域
        picTopic = StringUtil.isTrimEmpty(data.getStemContent());
        picStemVisible.set(picTopic ? View.VISIBLE : View.GONE);
        // The origin-picture button only makes sense for a text question that also has a non-blank
        // question image URL from TopicUtil. A picture question already shows its image, so it
        // never gets the button.
        showOriginPicVisible.set(!picTopic && !StringUtil.isTrimEmpty(TopicUtil.getTopicQuestionUrl(data))
                ? View.VISIBLE : View.GONE);

        polarisStemVisible.set(picTopic ? View.GONE : View.VISIBLE);

        // Question editing needs both flags: an editable screen alone is not enough unless the
        // current user is also the author.
        questionEditVisible.set(editable && isAuthor ? View.VISIBLE : View.GONE);

        // The explain section is built when the user can add an explain or when one already
        // exists. Otherwise its flags keep their current values, which start as GONE.
        if (editable || data.getTopicExplain() != null) {
            showExplainData();
        }

        // Posted after every flag has been set, so observers that render the content read flags
        // that already match this detail.
        getShowTopicContent().postValue(data);
    }

    /**
     * 删除题目
     */
    public void removeTopic() {
        // Nothing is sent without a loaded detail that has a positive question id.
        if (wrongTopicDetail == null || wrongTopicDetail.getQuestionId() <= 0) {
            return;
        }
        model.deleteQuestion(wrongTopicDetail.getQuestionId())
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // removed=true with onlyStudentShouldChange=false selects code 9 in
                        // notifyTopicUpdated. The screen then shows a toast and closes, because
                        // the question no longer exists.
                        notifyTopicUpdated(true, false);
                        postShowToastEvent("题目已删除");
                        postFinishActivityEvent();
                    }
                });
    }

    /**
     * 通知错题列表有更新
     *
     * @param removed                 是否删除了
     * @param onlyStudentShouldChange 是否仅易错学生有变更
     */
    private void notifyTopicUpdated(boolean removed, boolean onlyStudentShouldChange) {
        // Falls back to subject 0 when no detail is loaded, so the event is still posted.
        long subjectId = wrongTopicDetail != null ? wrongTopicDetail.getSubjectId() : 0;
        Log.d("dev", "notify subjectId = " + subjectId);
        // The student-only flag wins over removed. (false,true) gives 15, (true,false) gives 9,
        // and (false,false) gives 14.
        int msgCode = onlyStudentShouldChange
                ? 15
                : removed
                ? 9 : 14;
        // The code travels with the subject id so that receivers can tell which subject's list the
        // change touches.
        EventBus.getDefault().post(new EventMsg<>(msgCode, subjectId));
    }

    /**
     * 处理讲解视频数据
     */
    private void showExplainData() {
        // Calling this always shows the explain section and hides the upload progress area, which
        // also resets the view after an upload finishes.
        explainVisible.set(View.VISIBLE);
        explainUploadVisible.set(View.GONE);
        // There are two cases: an explain is attached, so its thumbnail and (if editable) the edit
        // button are shown, or there is none, so either the add button or the empty text is shown.
        if (wrongTopicDetail != null && wrongTopicDetail.getTopicExplain() != null) {
            explainContentVisible.set(View.VISIBLE);
            // Viewing an explain needs no permission, but the edit button appears only when
            // editable is true.
            explainEditVisible.set(editable ? View.VISIBLE : View.GONE);
            explainSupplementBtnVisible.set(View.GONE);
            explainEmptyVisible.set(View.GONE);
            // Cached here so that a tap on the thumbnail plays exactly the explain that is
            // displayed.
            topicExplain = wrongTopicDetail.getTopicExplain();
            explainVideoThumbUrl.set(TopicUtil.getVideoThumbUrl(topicExplain));
        } else {
            explainContentVisible.set(View.GONE);
            explainEditVisible.set(View.GONE);
            // With no explain, exactly one of the two is visible: editable users get the
            // supplement button and everyone else gets the empty text.
            explainSupplementBtnVisible.set(editable ? View.VISIBLE : View.GONE);
            explainEmptyVisible.set(editable ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 更新上传进度
     *
     * @param isCompress 是否为压缩
     * @param progress   进度
     */
    public void updateUploadTaskProgress(boolean isCompress, int progress) {
        // The label switches between the compressing and uploading strings. progress is passed
        // through as is, so any range checking is left to the caller and the view.
        explainUploadText.set(getApplication().getString(isCompress ? R.string.video_compressing : R.string.video_uploading));
        explainUploadProgress.set(progress);
    }

    /**
     * 更新讲解视频数据
     *
     * @param explain 讲解视频
     */
    public void updateExplainData(TopicExplain explain) {
        // Does nothing before a detail is loaded. Otherwise it stores the explain on the detail
        // and re-runs showExplainData so the flags follow it; a null explain takes the empty
        // branch.
        if (wrongTopicDetail != null) {
            wrongTopicDetail.setTopicExplain(explain);
            showExplainData();
        }
    }

    /**
     * 播放讲解视频
     */
    private void playExplainVideo() {
        // Only an explain with a non-blank URL opens the player, which gets the URL and the
        // explain name as its title. Otherwise the tap does nothing.
        if (topicExplain != null && !StringUtil.isTrimEmpty(topicExplain.getExplainUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_KEY_VIDEO_SOURCE", topicExplain.getExplainUrl());
            bundle.putString("EXTRA_KEY_VIDEO_TITLE", topicExplain.getExplainName());
            postStartActivityEvent(BaseVideoActivity.class, bundle);
        }
    }

    /**
     * 点击编辑知识点
     */
    public void getKnowledgePoints(long periodId, long subjectId) {
        if (wrongTopicDetail == null) {
            return;
        }
        // The period id is written onto the detail before the dialog opens, because the dialog
        // receives the whole detail as a Serializable.
        wrongTopicDetail.setPeriodId(periodId);

        List<KnowledgePoint> points = wrongTopicDetail.getKnowledgeList();
        // Without saved points, suggestions are fetched first and the dialog opens with
        // autoGet=true. With saved points, the dialog opens on them directly with autoGet=false.
        if (points == null || points.isEmpty()) {
            autoGetKnowledgePoints(periodId, subjectId, wrongTopicDetail);
        } else {
            // putParcelableArrayList needs an ArrayList, so the saved list must be an ArrayList at
            // runtime or this cast throws.
            showKnowledgePointDialog(wrongTopicDetail, (ArrayList<KnowledgePoint>) points, false);
        }
    }

    /**
     * Packs the detail, the auto-got flag and the points list (which may be null) into a bundle
     * and starts the selection activity for a result under the knowledge-point request code.
     * saveKnowledgePoints is the call that persists a chosen list.
     */
    private void showKnowledgePointDialog(WrongTopic wrongTopic,
                                          ArrayList<KnowledgePoint> points,
                                          boolean autoGet) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_KEY_WRONG_TOPIC_DETAIL", wrongTopic);
        bundle.putBoolean("EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS_AUTO_GOT", autoGet);
        bundle.putParcelableArrayList("EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS", points);
        postStartActivityForResultEvent(KnowledgePointDialogForTopicActivity.class,
                bundle, RequestCode.REQUEST_CODE_TOPIC_SELECT_KNOWLEDGE_POINTS);
    }

    /**
     * 自动获取题目的知识点标签
     */
    public void autoGetKnowledgePoints(long periodId, long subjectId, WrongTopicDetail wrongTopicDetail) {
        // There are two suggestion sources: a question image URL is sent for image-based tagging,
        // and without one the stem id is used instead.
        String url = TopicUtil.getTopicQuestionUrl(wrongTopicDetail);
        if (!StringUtil.isTrimEmpty(url)) {
            AutoKnowledgePointRequest request = new AutoKnowledgePointRequest();
            request.setPeriodId(periodId);
            request.setSubjectId(subjectId);
            request.setImageUrl(url);
            // The request goes as a body built by RequestUtils, and the response is unwrapped down
            // to its knowledge list before it reaches onNext.
            model.autoKnowledgeTagsWithTopicSubject(RequestUtils.createRequestBody(request))
                    .compose(RxUtil.applySchedulers())
                    .map(r -> r.getData().getKnowledgeList())
                    .subscribe(new BaseObserver<List<KnowledgePoint>>(this, true) {
                        @Override
                        public void onNext(List<KnowledgePoint> data) {
                            super.onNext(data);
                            showKnowledgePointDialog(wrongTopicDetail, (ArrayList<KnowledgePoint>) data, true);
                        }

                        // A failure still opens the dialog, with a null list, so the user can pick
                        // points by hand. This override hides the transparent loader itself and
                        // does not call super.onError.
                        @Override
                        public void onError(Throwable throwable) {
                            postShowTransLoadingViewEvent(false);
                            showKnowledgePointDialog(wrongTopicDetail, null, true);
                        }
                    });
        } else {
            // A nullable Long: with neither an image URL nor a stem id there is nothing to tag
            // from, so the dialog opens empty straight away.
            Long stemId = wrongTopicDetail.getStemId();
            if (stemId == null) {
                showKnowledgePointDialog(wrongTopicDetail, null, true);
                return;
            }
            // Suggestions here are keyed by period, stem and subject. The result and failure
            // handling mirror the image branch above.
            model.autoStemKnowledgeTags(periodId, stemId, subjectId)
                    .compose(RxUtil.applySchedulers())
                    .map(BaseResponse::getData)
                    .subscribe(new BaseObserver<List<KnowledgePoint>>(this, true) {
                        @Override
                        public void onNext(List<KnowledgePoint> data) {
                            super.onNext(data);
                            showKnowledgePointDialog(wrongTopicDetail,  (ArrayList<KnowledgePoint>) data, true);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            postShowTransLoadingViewEvent(false);
                            showKnowledgePointDialog(wrongTopicDetail, null, true);
                        }
                    });
        }
    }

    /**
     * 保存知识点
     *
     * @param points 选中的知识点
     */
    public void saveKnowledgePoints(List<KnowledgePoint> points) {
        if (wrongTopicDetail == null || wrongTopicDetail.getQuestionId() <= 0) {
            return;
        }
        // The teacher id in this request is the question's creator id, not the id of the signed-in
        // user.
        UpdateKnowledgePointRequest request = new UpdateKnowledgePointRequest();
        request.setKnowledgeList(points);
        request.setQuestionId(wrongTopicDetail.getQuestionId());
        request.setTeacherId(wrongTopicDetail.getCreatorId());
        model.updateQuestionKnowledgePoints(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The local list is replaced only after the server accepts it. The view is
                        // then updated, and notifyTopicUpdated(false,false) posts code 14.
                        if (wrongTopicDetail != null) {
                            wrongTopicDetail.setKnowledgeList(points);
                        }
                        getShowUpdatedKnowledgePoints().postValue(points);
                        notifyTopicUpdated(false, false);
                    }
                });
    }

    /**
     * 更新题目内容
     *
     * @param request 编辑请求
     */
    public void updateTopic(TopicEditRequest request) {
        if (wrongTopicDetail == null || wrongTopicDetail.getQuestionId() <= 0) {
            return;
        }

        // The identity fields always come from the loaded detail and overwrite any values the
        // caller put in the request. The operator id comes from the current teacher user.
        request.setQuestionId(wrongTopicDetail.getQuestionId());
        request.setCompanyId(wrongTopicDetail.getCompanyId());
        request.setCreatorId(wrongTopicDetail.getCreatorId());
        request.setCreatorType(wrongTopicDetail.getCreatorType());
        request.setOperationCreatorId(model.getTeacherUser().getId());
        // A label edit carries its own subject, since the subject may be the thing being changed.
        // Every other edit keeps the detail's current subject.
        if (!request.isLabelEdited()) {
            request.setSubjectId(wrongTopicDetail.getSubjectId());
        }
        model.updateQuestion(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<Long>(this, true) {
                    @Override
                    public void onNext(Long aLong) {
                        super.onNext(aLong);
                        // The id returned by the server replaces the stored question id and is
                        // posted, so that later saves and deletes use it.
                        wrongTopicDetail.setQuestionId(aLong);
                        getUpdateQuestionIdEvent().postValue(aLong);
                        // The outcome is reported on one of three events. A label edit also copies
                        // the new period and subject onto the detail and posts EventMsg 41, a
                        // supplement-content edit goes to the content event, and anything else
                        // counts as a picture edit.
                        if (request.isLabelEdited()) {
                            getTopicLabelEditSuccessEvent().postValue(request);
                            wrongTopicDetail.setPeriodId(request.getPeriodId());
                            wrongTopicDetail.setSubjectId(request.getSubjectId());
                            wrongTopicDetail.setPeriodName(request.getPeriodName());
                            wrongTopicDetail.setSubjectName(request.getSubjectName());
                            EventBus.getDefault().post(new EventMsg<>(41));
                        } else if (request.isSupplementContent()) {
                            getTopicContentEditSuccessEvent().postValue(request);
                        } else {
                            getTopicPicEditSuccessEvent().postValue(request);
                        }
                        // Every successful edit branch ends with code 14.
                        notifyTopicUpdated(false, false);
                    }
                });
    }

    /**
     * 更新题目易错学生列表
     *
     * @param studentIdList 学生id列表
     * @param students      选中的学生
     */
    public void updateMistakeStudents(List<Long> studentIdList, List<StudentContact> students) {
        if (wrongTopicDetail == null || wrongTopicDetail.getQuestionId() <= 0) {
            return;
        }
        UpdateMistakeStudentRequest request = new UpdateMistakeStudentRequest();
        request.setStudentIdList(studentIdList);
        request.setQuestionId(wrongTopicDetail.getQuestionId());
        request.setCreatorId(wrongTopicDetail.getCreatorId());
        request.setCreatorType(wrongTopicDetail.getCreatorType());
        model.updateQuestionMistakeStudent(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The chosen students are posted at once for a quick update, and the
                        // detail is then re-fetched so the server's list is posted too. Observers
                        // can therefore receive this event twice. The update notice uses code 15.
                        getUpdateMistakeStudentListEvent().postValue(students);
                        getMistakeStudents(wrongTopicDetail.getQuestionId(), wrongTopicDetail.getCreatorId());
                        notifyTopicUpdated(false, true);
                    }
                });
    }

    /**
     * 重新获取题目的易错学生列表
     *
     * @param questionId 题目id
     * @param creatorId  创建者id
     */
    private void getMistakeStudents(long questionId, long creatorId) {
        // Reuses the detail endpoint but takes only the mistake-student list from it. Neither
        // wrongTopicDetail nor any visibility flag is touched.
        model.getQuestionDetail(questionId, creatorId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<WrongTopicDetail>(this, false) {
                    @Override
                    public void onNext(WrongTopicDetail data) {
                        super.onNext(data);
                        if (data != null) {
                            getUpdateMistakeStudentListEvent().postValue(data.getMistakesStudentList());
                        }
                    }
                });
    }

    /**
     * 获取题目的系统标签
     */
    public void getTopicLabels() {
        // Fetches the label catalogue. A null or empty result posts nothing, so the view keeps
        // what it already has.
        model.getWrongTopicLabels()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<TopicLabel>>(this, true) {
                    @Override
                    public void onNext(List<TopicLabel> data) {
                        super.onNext(data);
                        if (data != null && !data.isEmpty()) {
                            getUpdateTopicLabelsEvent().postValue(data);
                        }
                    }
                });
    }

    /**
     * 更新自定义标签
     */
    public void updateCustomLabels(List<CustomLabel> data) {
        // Only a loaded detail is required here. Unlike the other save methods, the question id is
        // not checked.
        if (wrongTopicDetail == null) {
            return;
        }
        // Only second-level label ids are collected, and groups themselves are skipped. Example:
        // groups A{a1,a2} and B{} give [a1, a2]. A null or empty input gives an empty list, which
        // is still sent and so clears the labels.
        List<Long> ids = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            for (CustomLabel custom : data) {
                if (custom == null || custom.getChildren() == null || custom.getChildren().isEmpty()) {
                    continue;
                }
                for (CustomLabel label : custom.getChildren()) {
                    if (label != null) {
                        ids.add(label.getId());
                    }
                }
            }
        }
        UpdateTopicCustomLabelRequest request = new UpdateTopicCustomLabelRequest();
        request.setQuestionId(wrongTopicDetail.getQuestionId());
        request.setUserLabelIds(ids);
        model.updateTeacherTopicCustomLabels(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The view receives the grouped list it was given, not the flattened id
                        // list.
                        getUpdateCustomLabelsViewEvent().postValue(data);
                        notifyTopicUpdated(false, false);
                    }
                });
    }

    /**
     * 题目加入精品题库
     */
    public void joinEliteTopic(boolean never) {
        if (wrongTopicDetail == null) {
            return;
        }
        // The "don't show again" choice is saved before the request is sent, so it stays even if
        // joining fails.
        if (never) {
            model.setShowJoinEliteTopicTipNever(true);
        }
        // The join endpoint takes a list. Here it always holds exactly this one question, with its
        // creator id and type.
        List<TopicSimpleItem> items = new ArrayList<>();
        TopicSimpleItem item = new TopicSimpleItem();
        item.setCreatorId(wrongTopicDetail.getCreatorId());
        item.setCreatorType(wrongTopicDetail.getCreatorType());
        item.setQuestionId(wrongTopicDetail.getQuestionId());
        items.add(item);
        JoinEliteRequest request = new JoinEliteRequest();
        request.setTopics(items);
        model.teacherJoinEliteTopics(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // The toggle flips to joined only after the server succeeds, and EventMsg
                        // 40 tells other screens.
                        eliteJoinedBoolean.set(true);
                        postShowToastEvent(getApplication().getString(R.string.join_elite_success));

                        EventBus.getDefault().post(new EventMsg<>(40));
                    }
                });
    }

    /**
     * 移除精品题目
     */
    private void removeEliteTopic() {
        if (wrongTopicDetail == null) {
            return;
        }
        // A single-id list for the current question. On success the toggle is cleared and EventMsg
        // 42 is posted.
        List<Long> ids = new ArrayList<>();
        ids.add(wrongTopicDetail.getQuestionId());
        RemoveEliteRequest request = new RemoveEliteRequest();
        request.setQuestionIds(ids);
        model.teacherRemoveEliteTopics(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        eliteJoinedBoolean.set(false);
                        postShowToastEvent(getApplication()
                                .getString(R.string.remove_elite_success));

                        EventBus.getDefault().post(new EventMsg<>(42));
                    }
                });
    }

    /**
     * The three edit buttons share one event, and TopicPartEnum tells the view which part to edit.
     */
    public BindingCommand onStemEditClicked = new BindingCommand(() ->
            getTopicEditEvent().postValue(TopicPartEnum.QUESTION));

    public BindingCommand onAnswerEditClicked = new BindingCommand(() ->
            getTopicEditEvent().postValue(TopicPartEnum.ANSWER));

    public BindingCommand onAnalyzeEditClicked = new BindingCommand(() ->
            getTopicEditEvent().postValue(TopicPartEnum.ANALYSE));

    /**
     * The boolean on the full-image event says which image to show: true for a stem image tap,
     * false for the origin-picture button below.
     */
    public BindingCommand onImageClicked = new BindingCommand(() ->
            getShowFullImageEvent().postValue(true));

    public BindingCommand onExplainVideoClicked = new BindingCommand(this::playExplainVideo);

    /**
     * Events with no payload are fired with call() instead of postValue.
     */
    public BindingCommand onKnowledgePointEditClicked = new BindingCommand(() ->
            getSelectKnowledgePointEvent().call());

    public BindingCommand onStudentEditClicked = new BindingCommand(() ->
            getEditStudentEvent().call());

    public BindingCommand onShowOriginPicClicked = new BindingCommand(() ->
            getShowFullImageEvent().postValue(false));

    public BindingCommand onTagEditClicked = new BindingCommand(() ->
            getEditCustomLabelsEvent().call());

    /**
     * The detail goes out as its WrongTopic supertype so the view can open the explain editor for
     * it. The tap is ignored before a detail is loaded.
     */
    public BindingCommand onExplainEditClicked = new BindingCommand(() -> {
        if (wrongTopicDetail == null) {
            return;
        }
        getEditExplainVideoEvent().postValue(wrongTopicDetail);
    });

    public BindingCommand onBackClicked = new BindingCommand(this::postFinishActivityEvent);

    public BindingCommand onMenuClicked = new BindingCommand(() ->
            getShowMenuDialogEvent().call());

    public BindingCommand onPrintClicked = new BindingCommand(() ->
            getPrintTopicEvent().call());

    /**
     * 点击精品题库标签
     */
    public BindingCommand onEliteJoinButtonClicked = new BindingCommand(() -> {
        // A joined question is removed directly. Joining shows the tip dialog first, unless the
        // user earlier chose never to see it, in which case it joins straight away without saving
        // that choice again.
        if (eliteJoinedBoolean.get()) {
            removeEliteTopic();
        } else if (model.isShowJoinEliteTopicTipNever()) {
            joinEliteTopic(false);
        } else {
            getShowJoinEliteTopicTipEvent().call();
        }
    });
}
