/*
 * Backs a teacher's analysis screen for one wrong topic. It keeps the loaded detail, exposes
 * ObservableInt visibility flags and text fields for data binding, and talks to the view through
 * SingleLiveEvents and start-activity events. dealDetail must run first because it stores the
 * detail that later actions read, and the save methods return early while that detail is missing.
 * Knowledge points, topic content, mistake students and custom labels are each saved through the
 * repository in an Rx chain. On success each save updates the local detail or the view through an
 * event, then posts an EventBus message that carries the subject id.
 */
package com.daldalio.ctjl.teacher.ui.topic.student;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.AutoKnowledgePointRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TopicEditRequest;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateKnowledgePointRequest;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateMistakeStudentRequest;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateTopicCustomLabelRequest;
import com.daldalio.ctjl.teacher.entity.api.response.KnowledgeTagResponse;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.entity.topic.TeacherTopicAnalysisDetail;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.topic.knowledge.KnowledgePointDialogForTopicActivity;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.util.TopicUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The repository is reached through the inherited model field. Every request runs through
 * RxUtil.applySchedulers and is consumed by a BaseObserver bound to this view model.
 */
public class TeacherTopicTeacherAnalysisViewModel extends BaseViewModel<AppRepository> {
    /**
     * Set only by dealDetail. It is then changed in place by updateExplainData,
     * getKnowledgePoints, saveKnowledgePoints and updateTopic, so it always holds the latest known
     * state of the topic. It is also passed where a WrongTopic is expected, both as a bundle extra
     * and in editExplainVideoEvent.
     */
    private TeacherTopicAnalysisDetail teacherTopicAnalysisDetail;
    /**
     * Copied from the detail by showExplainData, and only when an explain exists. playExplainVideo
     * reads the URL and name from here rather than from the detail.
     */
    private TopicExplain topicExplain;
    /**
     * Each visibility flag holds a View constant, such as View.VISIBLE or View.GONE. The
     * constructor sets every flag to GONE, so a section stays hidden until code sets its flag to
     * VISIBLE.
     */
    public ObservableInt answerWebViewVisible;
    public ObservableInt analyzeWebViewVisible;
    public ObservableInt answerSupplementBtnVisible;
    public ObservableInt analyzeSupplementBtnVisible;
    public ObservableInt tagSupplementBtnVisible;
    public ObservableInt explainSupplementBtnVisible;
    public ObservableInt studentSupplementBtnVisible;
    public ObservableInt answerEditVisible;
    public ObservableInt analyzeEditVisible;
    public ObservableInt tagEditVisible;
    public ObservableInt explainEditVisible;
    public ObservableInt studentEditVisible;
    public ObservableInt answerSupplementImageVisible;
    public ObservableInt analyzeSupplementImageVisible;
    public ObservableInt knowledgePointSupplementBtnVisible;
    public ObservableInt knowledgePointEditVisible;
    public ObservableInt knowledgePointVisible;
    public ObservableInt knowledgePointTagVisible;
    public ObservableInt tagVisible;
    public ObservableInt tagContentVisible;
    public ObservableInt explainVisible;
    public ObservableInt explainContentVisible;
    public ObservableInt studentVisible;
    public ObservableInt studentListVisible;
    public ObservableInt autoClearTipVisible;
    public ObservableInt answerEmptyVisible;
    public ObservableInt analyzeEmptyVisible;
    public ObservableInt knowledgePointEmptyVisible;
    public ObservableInt tagEmptyVisible;
    public ObservableInt explainEmptyVisible;
    public ObservableInt studentEmptyVisible;
    public ObservableInt tagExampleVisible;
    public ObservableField<String> studentCountText;
    public ObservableField<String> explainVideoThumbUrl;
    /**
     * showExplainData resets this to GONE on every redraw. updateUploadTaskProgress changes only
     * the text and the progress value, not this flag.
     */
    public ObservableInt explainUploadVisible;
    /**
     * Receives the progress value passed to updateUploadTaskProgress unchanged. It starts at 0.
     */
    public ObservableInt explainUploadProgress;
    public ObservableField<String> explainUploadText;

    /**
     * Must be set before dealDetail runs, because dealDetail and showExplainData read it once to
     * choose between the edit controls and the empty placeholders.
     */
    public boolean editable;
    public boolean isAuthor;

    /**
     * The view observes these one-shot events. Each getter stores the object returned by
     * createLiveData back into its field, so later calls pass that same object in again.
     */
    private SingleLiveEvent<TopicPartEnum> topicEditEvent;
    private SingleLiveEvent<List<KnowledgePoint>> showUpdatedKnowledgePoints;
    private SingleLiveEvent<Void> selectKnowledgePointEvent;
    private SingleLiveEvent<TopicEditRequest> topicContentEditSuccessEvent;
    private SingleLiveEvent<List<StudentContact>> updateMistakeStudentListEvent;
    private SingleLiveEvent<Void> editStudentEvent;
    /**
     * Carries the id returned by updateQuestion. That id replaces the detail's question id and may
     * differ from the id that was sent.
     */
    private SingleLiveEvent<Long> updateQuestionIdEvent;
    private SingleLiveEvent<Void> editCustomLabelsEvent;
    private SingleLiveEvent<List<CustomLabel>> updateCustomLabelsViewEvent;
    private SingleLiveEvent<WrongTopic> editExplainVideoEvent;

    /**
     * Tells the view which part of the topic to open for editing. The answer and analysis buttons
     * differ only in the TopicPartEnum value they post.
     */
    public BindingCommand onAnswerEditClicked = new BindingCommand(() -> {
        getTopicEditEvent().postValue(TopicPartEnum.ANSWER);
    });
    public BindingCommand onAnalyzeEditClicked = new BindingCommand(() -> {
        getTopicEditEvent().postValue(TopicPartEnum.ANALYSE);
    });
    /**
     * Bound to the video thumbnail. It does nothing until showExplainData has cached an explain
     * that has a URL.
     */
    public BindingCommand onExplainVideoClicked = new BindingCommand(this::playExplainVideo);
    /**
     * These events carry no payload, so call() is used in place of postValue.
     */
    public BindingCommand onKnowledgePointEditClicked = new BindingCommand(() -> {
        getSelectKnowledgePointEvent().call();
    });
    public BindingCommand onStudentEditClicked = new BindingCommand(() -> {
        getEditStudentEvent().call();
    });
    public BindingCommand onTagEditClicked = new BindingCommand(() -> {
        getEditCustomLabelsEvent().call();
    });
    /**
     * The event carries the detail object itself, so the click is ignored until dealDetail has
     * stored one.
     */
    public BindingCommand onExplainEditClicked = new BindingCommand(() -> {
        if (teacherTopicAnalysisDetail == null) {
            return;
        }

        getEditExplainVideoEvent().postValue(teacherTopicAnalysisDetail);
    });

    public TeacherTopicTeacherAnalysisViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        answerWebViewVisible = new ObservableInt(View.GONE);
        analyzeWebViewVisible = new ObservableInt(View.GONE);
        answerSupplementBtnVisible = new ObservableInt(View.GONE);
        analyzeSupplementBtnVisible = new ObservableInt(View.GONE);
        tagSupplementBtnVisible = new ObservableInt(View.GONE);
        explainSupplementBtnVisible = new ObservableInt(View.GONE);
        studentSupplementBtnVisible = new ObservableInt(View.GONE);
        answerEditVisible = new ObservableInt(View.GONE);
        analyzeEditVisible = new ObservableInt(View.GONE);
        tagEditVisible = new ObservableInt(View.GONE);
        explainEditVisible = new ObservableInt(View.GONE);
        studentEditVisible = new ObservableInt(View.GONE);
        answerSupplementImageVisible = new ObservableInt(View.GONE);
        analyzeSupplementImageVisible = new ObservableInt(View.GONE);
        knowledgePointSupplementBtnVisible = new ObservableInt(View.GONE);
        knowledgePointEditVisible = new ObservableInt(View.GONE);
        knowledgePointVisible = new ObservableInt(View.GONE);
        knowledgePointTagVisible = new ObservableInt(View.GONE);
        tagVisible = new ObservableInt(View.GONE);
        tagContentVisible = new ObservableInt(View.GONE);
        explainVisible = new ObservableInt(View.GONE);
        explainContentVisible = new ObservableInt(View.GONE);
        studentVisible = new ObservableInt(View.GONE);
        studentListVisible = new ObservableInt(View.GONE);
        autoClearTipVisible = new ObservableInt(View.GONE);
        answerEmptyVisible = new ObservableInt(View.GONE);
        analyzeEmptyVisible = new ObservableInt(View.GONE);
        knowledgePointEmptyVisible = new ObservableInt(View.GONE);
        tagEmptyVisible = new ObservableInt(View.GONE);
        explainEmptyVisible = new ObservableInt(View.GONE);
        studentEmptyVisible = new ObservableInt(View.GONE);
        tagExampleVisible = new ObservableInt(View.GONE);
        studentCountText = new ObservableField<>();
        explainVideoThumbUrl = new ObservableField<>();
        explainUploadVisible = new ObservableInt(View.GONE);
        explainUploadProgress = new ObservableInt(0);
        explainUploadText = new ObservableField<>();
        editable = false;    //默认不能编辑题目
        isAuthor = false;    //默认不是题目作者
    }

    public SingleLiveEvent<TopicPartEnum> getTopicEditEvent() {
        return topicEditEvent = createLiveData(topicEditEvent);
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

    public SingleLiveEvent<List<StudentContact>> getUpdateMistakeStudentListEvent() {
        return updateMistakeStudentListEvent = createLiveData(updateMistakeStudentListEvent);
    }

    public SingleLiveEvent<Void> getEditStudentEvent() {
        return editStudentEvent = createLiveData(editStudentEvent);
    }

    public SingleLiveEvent<Long> getUpdateQuestionIdEvent() {
        return updateQuestionIdEvent = createLiveData(updateQuestionIdEvent);
    }

    public SingleLiveEvent<Void> getEditCustomLabelsEvent() {
        return editCustomLabelsEvent = createLiveData(editCustomLabelsEvent);
    }

    public SingleLiveEvent<List<CustomLabel>> getUpdateCustomLabelsViewEvent() {
        return updateCustomLabelsViewEvent = createLiveData(updateCustomLabelsViewEvent);
    }

    public SingleLiveEvent<WrongTopic> getEditExplainVideoEvent() {
        return editExplainVideoEvent = createLiveData(editExplainVideoEvent);
    }

    /**
     * Example: if editable is false and the detail has no explain, showExplainData is skipped and
     * the whole explain section stays GONE from the constructor. If editable is true, the section
     * is shown even without an explain, with its supplement button visible. When editable is true
     * the detail is not read before it is stored, so a null detail can be stored here.
     */
    public void dealDetail(TeacherTopicAnalysisDetail detail) {
        this.teacherTopicAnalysisDetail = detail;

        if (editable || detail.getTopicExplain() != null) {
            showExplainData();
        }
    }

    /**
     * Falls back to subject id 0 when no detail is loaded, so the EventBus message is still
     * posted.
     */
    private void notifyTopicUpdated(boolean topicDeleted) {
        long subjectId = 0;

        if (teacherTopicAnalysisDetail != null) {
            subjectId = teacherTopicAnalysisDetail.getSubjectId();
        }

        Log.d("dev", "notify subjectId = " + subjectId);

        // 9: 题目被删除, 14: 题目已更新
        int code = topicDeleted ? 9 : 14;
        // Goes to the default EventBus instance, so any registered subscriber in the app receives
        // the code and the subject id.
        EventBus.getDefault().post(new EventMsg<>(code, subjectId));
    }

    /**
     * Picks one of two layouts. If the detail has an explain, it shows the content and the edit
     * button (only when editable), hides the supplement button and the empty state, and caches the
     * explain and its thumbnail. Otherwise it hides the content and shows either the supplement
     * button or the empty placeholder.
     */
    private void showExplainData() {
        explainVisible.set(View.VISIBLE);
        // Clears any upload progress bar left on screen whenever the section is redrawn, including
        // right after updateExplainData installs a new explain.
        explainUploadVisible.set(View.GONE);

        if (teacherTopicAnalysisDetail != null && teacherTopicAnalysisDetail.getTopicExplain() != null) {
            explainContentVisible.set(View.VISIBLE);
            explainEditVisible.set(editable ? View.VISIBLE : View.GONE);
            explainSupplementBtnVisible.set(View.GONE);
            explainEmptyVisible.set(View.GONE);
            topicExplain = teacherTopicAnalysisDetail.getTopicExplain();
            explainVideoThumbUrl.set(TopicUtil.getVideoThumbUrl(topicExplain));
        } else {
            explainContentVisible.set(View.GONE);
            explainEditVisible.set(View.GONE);
            // Exactly one of these two shows: the supplement button for an editable topic, or the
            // empty placeholder for a read-only one.
            explainSupplementBtnVisible.set(editable ? View.VISIBLE : View.GONE);
            explainEmptyVisible.set(editable ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Picks the compressing or uploading string from the flag. The progress number is passed
     * through without checking its range.
     */
    public void updateUploadTaskProgress(boolean compressing, int currentProgress) {
        explainUploadText.set(getApplication().getString(compressing ? R.string.video_compressing : R.string.video_uploading));
        explainUploadProgress.set(currentProgress);
    }

    /**
     * Ignored until dealDetail has stored a detail. Passing null switches the section to its empty
     * layout, but the cached topicExplain field keeps its previous value.
     */
    public void updateExplainData(TopicExplain topicExplain) {
        if (teacherTopicAnalysisDetail != null) {
            teacherTopicAnalysisDetail.setTopicExplain(topicExplain);
            showExplainData();
        }
    }

    /**
     * Returns silently when nothing is cached or StringUtil.isTrimEmpty reports the URL empty, so
     * tapping a thumbnail with no video has no effect.
     */
    private void playExplainVideo() {
        if (topicExplain == null || StringUtil.isTrimEmpty(topicExplain.getExplainUrl())) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_KEY_VIDEO_SOURCE", this.topicExplain.getExplainUrl());
        bundle.putString("EXTRA_KEY_VIDEO_TITLE", this.topicExplain.getExplainName());
        // The URL and title travel as bundle extras to BaseVideoActivity through the
        // start-activity event of the base view model.
        postStartActivityEvent(BaseVideoActivity.class, bundle);
    }

    public void getKnowledgePoints(long periodId, long subjectId) {
        if (teacherTopicAnalysisDetail == null) {
            return;
        }

        // The period id is written onto the detail before the dialog opens, because the detail is
        // serialized into the dialog's bundle.
        teacherTopicAnalysisDetail.setPeriodId(periodId);

        List<KnowledgePoint> existingKnowledgePoints = teacherTopicAnalysisDetail.getKnowledgeList();

        // The stored list must be an ArrayList, because it is cast so it can be passed to
        // putParcelableArrayList.
        if (existingKnowledgePoints != null && !existingKnowledgePoints.isEmpty()) {
            //如果有已设置的知识点,则优先显示已有知识点
            showKnowledgePointDialog(teacherTopicAnalysisDetail, (ArrayList<KnowledgePoint>) existingKnowledgePoints, false);
        } else {
            //如果没有设置知识点,则尝试自动获取知识点
            autoGetKnowledgePoints(periodId, subjectId, teacherTopicAnalysisDetail);
        }
    }

    /**
     * Starts the knowledge point dialog for a result with
     * REQUEST_CODE_TOPIC_SELECT_KNOWLEDGE_POINTS. knowledgePoints is null when automatic lookup
     * failed or could not run, and autoGot tells the dialog whether the list came from the
     * automatic lookup.
     */
    private void showKnowledgePointDialog(WrongTopic detail, ArrayList<KnowledgePoint> knowledgePoints, boolean autoGot) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_KEY_WRONG_TOPIC_DETAIL", detail);
        bundle.putBoolean("EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS_AUTO_GOT", autoGot);
        bundle.putParcelableArrayList("EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS", knowledgePoints);
        postStartActivityForResultEvent(KnowledgePointDialogForTopicActivity.class, bundle, RequestCode.REQUEST_CODE_TOPIC_SELECT_KNOWLEDGE_POINTS);
    }

    /**
     * 自动获取知识点：有题目图片时按图片识别，否则按题干获取
     *
     * @param periodId
     * @param subjectId
     * @param teacherTopicAnalysisDetail
     */
    public void autoGetKnowledgePoints(long periodId, long subjectId, TeacherTopicAnalysisDetail teacherTopicAnalysisDetail) {
        // The topic image URL from TopicUtil decides the branch. A non-empty URL is recognised by
        // image, and anything else falls back to the stem id.
        String imageUrl = TopicUtil.getTopicQuestionUrl(teacherTopicAnalysisDetail);

        if (!StringUtil.isTrimEmpty(imageUrl)) {
            AutoKnowledgePointRequest request = new AutoKnowledgePointRequest();
            request.setPeriodId(periodId);
            request.setSubjectId(subjectId);
            request.setImageUrl(imageUrl);
            // The image endpoint wraps its list in a KnowledgeTagResponse, so the data is cast to
            // it before the list is taken out. The stem endpoint below returns the list directly.
            model.autoKnowledgeTagsWithTopicSubject(RequestUtils.createRequestBody(request)).compose(RxUtil.applySchedulers())
                    .map(data -> ((KnowledgeTagResponse) data.getData()).getKnowledgeList())
                    .subscribe(new BaseObserver<List<KnowledgePoint>>(this, true) {
                        @Override
                        public void onNext(List<KnowledgePoint> knowledgePoints) {
                            super.onNext(knowledgePoints);
                            showKnowledgePointDialog(teacherTopicAnalysisDetail, (ArrayList<KnowledgePoint>) knowledgePoints, true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // onError does not call super, so it posts the loading-view event with
                            // false itself. It still opens the dialog with a null list, so an
                            // error never leaves the user without the dialog.
                            postShowTransLoadingViewEvent(false);
                            showKnowledgePointDialog(teacherTopicAnalysisDetail, null, true);
                        }
                    });
        } else {//题干
            Long stemId = teacherTopicAnalysisDetail.getStemId();

            // With no image and no stem id there is nothing to look up, so the dialog opens at
            // once with a null list and no request is sent.
            if (stemId == null) {
                showKnowledgePointDialog(teacherTopicAnalysisDetail, null, true);
                return;
            }

            // Same flow as the image branch. The period, stem and subject ids are passed as
            // separate arguments instead of in a request body.
            model.autoStemKnowledgeTags(periodId, stemId, subjectId).compose(RxUtil.applySchedulers())
                    .map(BaseResponse::getData)
                    .subscribe(new BaseObserver<List<KnowledgePoint>>(this, true) {
                        @Override
                        public void onNext(List<KnowledgePoint> knowledgePoints) {
                            super.onNext(knowledgePoints);
                            showKnowledgePointDialog(teacherTopicAnalysisDetail, (ArrayList<KnowledgePoint>) knowledgePoints, true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            postShowTransLoadingViewEvent(false);
                            showKnowledgePointDialog(teacherTopicAnalysisDetail, null, true);
                        }
                    });
        }
    }

    /**
     * Needs a loaded detail with a positive question id. The creator id is sent as the teacher id.
     * The local list, the view and the EventBus message are updated only after the server accepts
     * the change.
     */
    public void saveKnowledgePoints(List<KnowledgePoint> knowledgePoints) {
        if (teacherTopicAnalysisDetail == null || teacherTopicAnalysisDetail.getQuestionId() <= 0) {
            return;
        }

        UpdateKnowledgePointRequest request = new UpdateKnowledgePointRequest();
        request.setKnowledgeList(knowledgePoints);
        request.setQuestionId(teacherTopicAnalysisDetail.getQuestionId());
        request.setTeacherId(teacherTopicAnalysisDetail.getCreatorId());
        model.updateQuestionKnowledgePoints(RequestUtils.createRequestBody(request)).compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);

                        // Checked again inside the callback because the field can be replaced by
                        // dealDetail while the request is in flight.
                        if (teacherTopicAnalysisDetail != null) {
                            teacherTopicAnalysisDetail.setKnowledgeList(knowledgePoints);
                        }

                        getShowUpdatedKnowledgePoints().postValue(knowledgePoints);

                        notifyTopicUpdated(false);
                    }
                });
    }

    /**
     * The caller fills only the edited content. The ids here come from the stored detail, and the
     * operator is the currently signed-in teacher user from the repository.
     */
    public void updateTopic(TopicEditRequest request) {
        if (teacherTopicAnalysisDetail == null || teacherTopicAnalysisDetail.getQuestionId() <= 0) {
            return;
        }

        request.setQuestionId(teacherTopicAnalysisDetail.getQuestionId());
        request.setCompanyId(teacherTopicAnalysisDetail.getCompanyId());
        request.setCreatorId(teacherTopicAnalysisDetail.getCreatorId());
        request.setCreatorType(teacherTopicAnalysisDetail.getCreatorType());
        request.setOperationCreatorId(model.getTeacherUser().getId());

        // When labels were edited, the request keeps the subject id chosen by the caller.
        // Otherwise the detail's subject id is copied in.
        if (!request.isLabelEdited()) {
            request.setSubjectId(teacherTopicAnalysisDetail.getSubjectId());
        }

        model.updateQuestion(RequestUtils.createRequestBody(request)).compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<Long>(this, true) {
                    @Override
                    public void onNext(Long questionId) {
                        super.onNext(questionId);

                        // The server's returned id replaces the stored one, so later saves and the
                        // question-id event use the id the server reports.
                        teacherTopicAnalysisDetail.setQuestionId(questionId);
                        getUpdateQuestionIdEvent().postValue(questionId);

                        // Only content supplements, such as a newly added answer or analysis,
                        // trigger the success event that passes the whole request back to the
                        // view.
                        if (request.isSupplementContent()) {
                            getTopicContentEditSuccessEvent().postValue(request);
                        }

                        notifyTopicUpdated(false);
                    }
                });
    }

    /**
     * Sends only the ids to the server. The full StudentContact list is what the view gets to
     * redraw right away after success.
     */
    public void updateMistakeStudents(List<Long> studentIdList, List<StudentContact> selectedStudentList) {
        if (teacherTopicAnalysisDetail == null || teacherTopicAnalysisDetail.getQuestionId() <= 0) {
            return;
        }

        UpdateMistakeStudentRequest request = new UpdateMistakeStudentRequest();
        request.setStudentIdList(studentIdList);
        request.setQuestionId(teacherTopicAnalysisDetail.getQuestionId());
        request.setCreatorId(teacherTopicAnalysisDetail.getCreatorId());
        request.setCreatorType(teacherTopicAnalysisDetail.getCreatorType());
        model.updateQuestionMistakeStudent(RequestUtils.createRequestBody(request)).compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        getUpdateMistakeStudentListEvent().postValue(selectedStudentList);

                        //重新获取错题学生列表
                        getMistakeStudents(teacherTopicAnalysisDetail.getQuestionStudentId());

                        notifyTopicUpdated(false);
                    }
                });
    }

    /**
     * Fetches a full analysis detail but uses only its mistake-student list. The stored detail
     * field is not replaced, because the callback parameter shadows it. Nothing is posted when the
     * data is null.
     */
    public void getMistakeStudents(long questionStudentId) {
        model.teacherGetTeacherTopicAnalysisDetail(questionStudentId).compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<TeacherTopicAnalysisDetail>(this, false) {
                    @Override
                    public void onNext(TeacherTopicAnalysisDetail teacherTopicAnalysisDetail) {
                        super.onNext(teacherTopicAnalysisDetail);

                        if (teacherTopicAnalysisDetail != null) {
                            getUpdateMistakeStudentListEvent()
                                    .postValue(teacherTopicAnalysisDetail.getMistakesStudentList());
                        }
                    }
                });
    }

    /**
     * Only the ids of child labels are sent; parent labels are not. Example: parents A with
     * children 3 and 7, and B with no children, give [3, 7]. A null or empty selection sends an
     * empty id list.
     */
    public void updateCustomLabels(List<CustomLabel> selectedCustomLabels) {
        if (teacherTopicAnalysisDetail == null) {
            return;
        }

        List<Long> userLabelIds = new ArrayList<>();

        if (selectedCustomLabels != null && !selectedCustomLabels.isEmpty()) {
            for (CustomLabel customLabel : selectedCustomLabels) {
                if (customLabel != null && customLabel.getChildren() != null && !customLabel.getChildren().isEmpty()) {
                    for (CustomLabel label : customLabel.getChildren()) {
                        if (label != null) {
                            userLabelIds.add(label.getId());
                        }
                    }
                }
            }
        }

        UpdateTopicCustomLabelRequest request = new UpdateTopicCustomLabelRequest();
        request.setQuestionId(teacherTopicAnalysisDetail.getQuestionId());
        request.setUserLabelIds(userLabelIds);
        model.updateTeacherTopicCustomLabels(RequestUtils.createRequestBody(request)).compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The view receives the original selection, parent labels included, rather
                        // than the flattened id list that was sent.
                        getUpdateCustomLabelsViewEvent().postValue(selectedCustomLabels);
                        notifyTopicUpdated(false);
                    }
                });
    }
}
