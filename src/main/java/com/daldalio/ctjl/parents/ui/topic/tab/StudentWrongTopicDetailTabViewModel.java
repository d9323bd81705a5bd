/*
 * Loads one student's wrong-topic analysis detail from the repository and turns it into visibility
 * flags and observable state for data binding. It also exposes one-shot SingleLiveEvents that tell
 * the view to open editors, dialogs, full images or menus. Button commands either post those
 * events or start network actions: join review, toggle mastered, remove or update the topic.
 * dealDetail caches the detail that every later action reads, so it must run before any of them.
 * The editable flag must be set before dealDetail, because that is when it is read. Successful
 * changes update the cached detail locally and broadcast an EventMsg on the default EventBus.
 */
package com.daldalio.ctjl.parents.ui.topic.tab;

import android.app.Application;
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
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicPartEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.JoinReviewRequest;
import com.daldalio.ctjl.teacher.entity.api.request.ParentTopicRemoveRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TopicEditRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TopicMasterRequest;
import com.daldalio.ctjl.teacher.entity.topic.StudentTopicAnalysisDetail;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.util.TopicUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * model, passed to the base constructor, is the AppRepository used for every network call and for
 * the stored "never show tip" flags.
 */
public class StudentWrongTopicDetailTabViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> titleText = new ObservableField<>();
    /**
     * Every visibility field holds View.VISIBLE or View.GONE and starts as GONE; dealDetail
     * recomputes the ones it controls each time a detail arrives.
     */
    public ObservableInt teacherTagVisible = new ObservableInt(View.GONE);
    public ObservableInt picStemVisible = new ObservableInt(View.GONE);
    public ObservableInt polarisStemVisible = new ObservableInt(View.GONE);
    public ObservableInt editMenuVisible = new ObservableInt(View.GONE);
    public ObservableInt topicControlVisible = new ObservableInt(View.GONE);
    public ObservableInt questionEditVisible = new ObservableInt(View.GONE);
    public ObservableInt showOriginPicVisible = new ObservableInt(View.GONE);
    public ObservableInt questionSupplementImageVisible = new ObservableInt(View.GONE);
    public ObservableInt topicLabelVisible = new ObservableInt(View.GONE);
    public ObservableInt analysisTabVisible = new ObservableInt(View.GONE);

    /**
     * Starts true, so the join-review button reads as not joined until a detail or a successful
     * join says otherwise.
     */
    public ObservableBoolean unJoinReviewBoolean = new ObservableBoolean(true);
    public ObservableBoolean masteredBoolean = new ObservableBoolean(false);
    /**
     * editable is only read inside dealDetail; isAuthor and picTopic are recomputed there from
     * each detail.
     */
    public boolean editable = false;
    public boolean isAuthor = false;
    public boolean picTopic = false;

    /**
     * Each event field is null until its getter first runs, and the getter stores what
     * createLiveData returns so posters and observers share one instance.
     */
    private SingleLiveEvent<StudentTopicAnalysisDetail> showTopicContent;

    private SingleLiveEvent<TopicPartEnum> topicEditEvent;

    private SingleLiveEvent<Boolean> showFullImageEvent;

    private SingleLiveEvent<TopicEditRequest> topicContentEditSuccessEvent;

    private SingleLiveEvent<TopicEditRequest> topicPicEditSuccessEvent;

    private SingleLiveEvent<Long> updateQuestionIdEvent;

    private SingleLiveEvent<Void> showMasterConfirmDialogEvent;

    private SingleLiveEvent<Void> showReviewTipDialogEvent;

    private SingleLiveEvent<Void> showMenuDialogEvent;

    private SingleLiveEvent<Void> deleteTopicEvent;

    private SingleLiveEvent<Void> showTopicMasterTipDialogEvent;

    private SingleLiveEvent<TopicEditRequest> topicLabelEditSuccessEvent;

    private SingleLiveEvent<List<TopicLabel>> updateTopicLabelsEvent;

    private SingleLiveEvent<Void> printTopicEvent;

    /**
     * Null until dealDetail runs; removeTopic and updateTopic return early while it is null or its
     * question id is not positive.
     */
    private StudentTopicAnalysisDetail studentTopicAnalysisDetail;

    /**
     * Only the QUESTION part is posted here; the view decides which editor to open for it.
     */
    public BindingCommand onStemEditClicked = new BindingCommand<>(() -> {
        getTopicEditEvent().postValue(TopicPartEnum.QUESTION);
    });

    /**
     * The boolean tells the view which image was tapped: true for the stem image, false for the
     * show-original-picture button.
     */
    public BindingCommand onImageClicked = new BindingCommand<>(() -> {
        getShowFullImageEvent().postValue(true);
    });

    public BindingCommand onShowOriginPicClicked = new BindingCommand<>(() -> {
        getShowFullImageEvent().postValue(false);
    });

    /**
     * The tip dialog is raised right away, without waiting for the join request to finish, and
     * only while the repository's never-show flag is unset; the log event is recorded on every
     * click.
     */
    public BindingCommand onJoinReviewButtonClicked = new BindingCommand<>(() -> {
        joinReviewPlan();
        if (!model.isShowReviewAddTipNever()) {
            getShowReviewTipDialogEvent().call();
        }
        EventLogUtil.logEvent(LogEventEnum.p_jinrifuxi_fuxi_xiangqingjiaru);
    });

    public BindingCommand onMasterButtonClicked = new BindingCommand<>(() -> {
        masterCheck();
    });

    public BindingCommand onBackClicked = new BindingCommand<>(() -> {
        // Closes the screen through the base class's finish event; no state is saved first.
        postFinishActivityEvent();
    });

    public BindingCommand onMenuClicked = new BindingCommand<>(() -> {
        getShowMenuDialogEvent().call();
    });

    public BindingCommand onDeleteClicked = new BindingCommand<>(() -> {
        getDeleteTopicEvent().call();
    });

    public BindingCommand onPrintClicked = new BindingCommand<>(() -> {
        getPrintTopicEvent().call();
    });

    public StudentWrongTopicDetailTabViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Assigning the result back keeps the instance returned by createLiveData, so an observer
     * registered early receives later posts.
     */
    public SingleLiveEvent<StudentTopicAnalysisDetail> getShowTopicContent() {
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

    public SingleLiveEvent<Void> getDeleteTopicEvent() {
        return deleteTopicEvent = createLiveData(deleteTopicEvent);
    }

    public SingleLiveEvent<Void> getShowTopicMasterTipDialogEvent() {
        return showTopicMasterTipDialogEvent = createLiveData(showTopicMasterTipDialogEvent);
    }

    public SingleLiveEvent<TopicEditRequest> getTopicLabelEditSuccessEvent() {
        return topicLabelEditSuccessEvent = createLiveData(topicLabelEditSuccessEvent);
    }

    public SingleLiveEvent<List<TopicLabel>> getUpdateTopicLabelsEvent() {
        return updateTopicLabelsEvent = createLiveData(updateTopicLabelsEvent);
    }

    public SingleLiveEvent<Void> getPrintTopicEvent() {
        return printTopicEvent = createLiveData(printTopicEvent);
    }

    /**
     * Shows the initial loading view, fetches the detail, and unwraps BaseResponse.getData before
     * it reaches the observer. On error it hides the loading view and shows the network error view
     * instead.
     */
    public void getStudentTopicAnalysisData(long questionStudentId) {
        postShowInitLoadViewEvent(true);
        model.getStudentTopicAnalysisDetail(questionStudentId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<StudentTopicAnalysisDetail>(this, false) {
                    @Override
                    public void onNext(StudentTopicAnalysisDetail studentTopicAnalysisDetail) {
                        super.onNext(studentTopicAnalysisDetail);
                        // The request's id is stamped onto the detail because dealDetail checks it
                        // to show topic controls and masterTopic sends it to the server.
                        studentTopicAnalysisDetail.setQuestionStudentId(questionStudentId);
                        dealDetail(studentTopicAnalysisDetail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postShowInitLoadViewEvent(false);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    /**
     * Public, so a detail obtained elsewhere can be shown without a fetch; it replaces the cached
     * detail and recomputes the flags.
     */
    public void dealDetail(StudentTopicAnalysisDetail detail) {
        this.studentTopicAnalysisDetail = detail;
        // The user is the author when the default child's student id matches the detail's creator
        // id; only authors get the edit menu and question editing.
        isAuthor = model.getDefaultChildUser().getStudentId() == detail.getCreatorId();
        // Topic controls need editable plus a positive questionStudentId; a null or zero id hides
        // them.
        topicControlVisible.set(editable && detail.getQuestionStudentId() != null && detail.getQuestionStudentId() > 0 ? View.VISIBLE : View.GONE);
        // A creatorType of 0 shows the teacher tag; any other value hides it.
        teacherTagVisible.set(detail.getCreatorType() == 0 ? View.VISIBLE : View.GONE);
        editMenuVisible.set(editable && isAuthor ? View.VISIBLE : View.GONE);
        // A blank or whitespace-only stem marks a picture topic. For example, a stem of "  " gives
        // picTopic true, which shows picStem and hides both the text stem and the original-picture
        // button.
        picTopic = StringUtil.isTrimEmpty(detail.getStemContent());
        picStemVisible.set(picTopic ? View.VISIBLE : View.GONE);
        // The original-picture button appears only for a text topic whose question URL is not
        // blank.
        showOriginPicVisible.set(!picTopic && !StringUtil.isTrimEmpty(TopicUtil.getTopicQuestionUrl(detail)) ? View.VISIBLE : View.GONE);
        polarisStemVisible.set(picTopic ? View.GONE : View.VISIBLE);
        questionEditVisible.set(editable && isAuthor ? View.VISIBLE : View.GONE);
        // Status 1 means mastered and joinReviewStatus 1 means joined; any other value counts as
        // not mastered or not joined.
        masteredBoolean.set(detail.getStatus() == 1);
        unJoinReviewBoolean.set(detail.getJoinReviewStatus() != 1);
        // Posted after every flag is set, so the view renders content against the final visibility
        // state.
        getShowTopicContent().postValue(detail);
    }

    /**
     * Sends the cached question id with the default child's student id. On success it broadcasts a
     * removal, shows a fixed toast and finishes the screen.
     */
    public void removeTopic() {
        if (studentTopicAnalysisDetail == null || studentTopicAnalysisDetail.getQuestionId() <= 0) return;
        ParentTopicRemoveRequest parentTopicRemoveRequest = new ParentTopicRemoveRequest();
        parentTopicRemoveRequest.setQuestionId(studentTopicAnalysisDetail.getQuestionId());
        parentTopicRemoveRequest.setStudentId(model.getDefaultChildUser().getStudentId());
        model.parentRemoveQuestion(RequestUtils.createRequestBody(parentTopicRemoveRequest))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        notifyTopicUpdated(true);
                        postShowToastEvent("题目已移除");
                        postFinishActivityEvent();
                    }
                });
    }

    private void notifyTopicUpdated(boolean isRemove) {
        // Falls back to subject 0 when no detail is cached, so a broadcast is still sent.
        long subjectId = studentTopicAnalysisDetail != null ? studentTopicAnalysisDetail.getSubjectId() : 0;
        Log.d("dev", "notify subjectId = " + subjectId);
        // event code 25 signals a removal, 26 an update
        int what = isRemove ? 25 : 26;
        EventBus.getDefault().post(new EventMsg<>(what, subjectId));
    }

    /**
     * Identifiers are copied from the cached detail and overwrite any values the caller set. The
     * subject id is kept from the cache only when labels were not edited, so a label edit sends
     * its new subject.
     */
    public void updateTopic(TopicEditRequest topicEditRequest) {
        if (studentTopicAnalysisDetail == null || studentTopicAnalysisDetail.getQuestionId() <= 0) return;
        topicEditRequest.setCreatorId(studentTopicAnalysisDetail.getCreatorId());
        topicEditRequest.setCreatorType(studentTopicAnalysisDetail.getCreatorType());
        topicEditRequest.setQuestionId(studentTopicAnalysisDetail.getQuestionId());
        topicEditRequest.setStudentId(model.getDefaultChildUser().getStudentId());

        if (!topicEditRequest.isLabelEdited()) topicEditRequest.setSubjectId(studentTopicAnalysisDetail.getSubjectId());

        model.parentUpdateStudentTopicAnalysis(RequestUtils.createRequestBody(topicEditRequest))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<Long>(this, true) {
                    @Override
                    public void onNext(Long questionId) {
                        super.onNext(questionId);
                        // The server's returned question id replaces the cached one and is posted,
                        // so later actions and the view use the new id.
                        studentTopicAnalysisDetail.setQuestionId(questionId);
                        getUpdateQuestionIdEvent().postValue(questionId);

                        // Branch order matters: a label edit wins even if content was also
                        // supplemented. It also copies the new period and subject into the cache,
                        // so the broadcast below and later join requests carry the new subject.
                        if (topicEditRequest.isLabelEdited()) {
                            getTopicLabelEditSuccessEvent().postValue(topicEditRequest);
                            studentTopicAnalysisDetail.setPeriodId(topicEditRequest.getPeriodId());
                            studentTopicAnalysisDetail.setSubjectId(topicEditRequest.getSubjectId());
                            studentTopicAnalysisDetail.setPeriodName(topicEditRequest.getPeriodName());
                            studentTopicAnalysisDetail.setSubjectName(topicEditRequest.getSubjectName());
                        } else if (topicEditRequest.isSupplementContent()) {
                            getTopicContentEditSuccessEvent().postValue(topicEditRequest);
                        } else {
                            getTopicPicEditSuccessEvent().postValue(topicEditRequest);
                        }
                        // Runs after the cache update, so for a label edit the broadcast carries
                        // the new subject id.
                        notifyTopicUpdated(false);
                    }
                });
    }

    /**
     * Fetches the label choices; a null or empty list posts nothing, so the view keeps whatever
     * labels it already shows.
     */
    public void getTopicLabels() {
        model.getWrongTopicLabels()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<TopicLabel>>(this, true) {
                    @Override
                    public void onNext(List<TopicLabel> topicLabels) {
                        super.onNext(topicLabels);
                        if (topicLabels == null || topicLabels.isEmpty()) return;
                        getUpdateTopicLabelsEvent().postValue(topicLabels);
                    }
                });
    }

    /**
     * Builds the join request entirely from the cached detail and the default child. Only after
     * success does it mark the detail joined and clear unJoinReviewBoolean, which the bound button
     * reads.
     */
    private void joinReviewPlan() {
        JoinReviewRequest joinReviewRequest = new JoinReviewRequest(studentTopicAnalysisDetail.getQuestionId());
        joinReviewRequest.setStudentId(model.getDefaultChildUser().getStudentId());
        joinReviewRequest.setSubjectId(studentTopicAnalysisDetail.getSubjectId());
        joinReviewRequest.setCreatorType(studentTopicAnalysisDetail.getCreatorType());
        joinReviewRequest.setCreatorId(studentTopicAnalysisDetail.getCreatorId());
        joinReviewRequest.setCompanyId(studentTopicAnalysisDetail.getCompanyId());
        model.joinReview(RequestUtils.createRequestBody(joinReviewRequest))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        studentTopicAnalysisDetail.setJoinReviewStatus(1);
                        unJoinReviewBoolean.set(false);
                        // event code 23 signals the topic joined the review plan
                        EventBus.getDefault().post(new EventMsg<>(23));
                    }
                });
    }

    /**
     * The tip dialog is shown only when marking an unmastered topic (status 0) and the user has
     * not opted out. Unmarking, or an opted-out user, toggles at once without confirmation.
     */
    private void masterCheck() {
        if (studentTopicAnalysisDetail.getStatus() == 0 && !model.isShowTopicMasterTipNever())
            getShowTopicMasterTipDialogEvent().call();
        else masterTopic(false);
    }

    /**
     * When confirmNever is true the opt-out is stored before the request, so it sticks even if the
     * request fails.
     */
    public void masterTopic(boolean confirmNever) {
        if (confirmNever) model.setShowTopicMasterTipNever(true);
        // Flips between the two states: 0 requests 1 and 1 requests 0; this toggle assumes status
        // is only ever 0 or 1.
        final int requestMasterStatus = 1 - studentTopicAnalysisDetail.getStatus();
        TopicMasterRequest topicMasterRequest = new TopicMasterRequest();
        topicMasterRequest.setQuestionStudentId(studentTopicAnalysisDetail.getQuestionStudentId());
        topicMasterRequest.setStudentId(model.getDefaultChildUser().getStudentId());
        topicMasterRequest.setStatus(requestMasterStatus);
        model.parentMasterQuestion(RequestUtils.createRequestBody(topicMasterRequest))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // Local status and the bound flag change only after the server accepts, so
                        // a failed request leaves the screen unchanged.
                        studentTopicAnalysisDetail.setStatus(requestMasterStatus);
                        masteredBoolean.set(requestMasterStatus == 1);
                        // Broadcasts with isRemove true, so listeners receive the removal event
                        // code along with the topic's subject id.
                        notifyTopicUpdated(true);
                        // The success toast appears only when the topic becomes mastered, not when
                        // it is unmarked.
                        if (masteredBoolean.get()) {
                            postShowToastEvent(getApplication().getString(R.string.topic_master_success_tip));
                        }
                    }
                });
    }
}
