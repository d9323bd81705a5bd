/*
 * View model for a teacher's detail screen of one student's wrong topic. It loads the analysis
 * detail through the repository and keeps it in teacherTopicAnalysisDetail. dealDetail turns that
 * detail into observable visibility and state flags, then hands it to the view through single-shot
 * events. Edits, deletion and elite join or removal send requests built from the stored detail and
 * broadcast EventBus messages on success. Call init, and set editable, before the detail arrives,
 * because dealDetail reads studentId, studentName and editable when it runs.
 */
package com.daldalio.ctjl.teacher.ui.topic.student;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.daldalio.ctjl.teacher.constant.enumeration.TopicPartEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.TopicSimpleItem;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.JoinEliteRequest;
import com.daldalio.ctjl.teacher.entity.api.request.RemoveEliteRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TopicEditRequest;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.entity.topic.TeacherTopicAnalysisDetail;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.util.TopicUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TeacherWrongTopicDetailTabViewModel extends BaseViewModel<AppRepository> {

    /**
     * Field initialisers run after the super constructor, so getApplication() already returns the
     * application here.
     */
    public ObservableField<String> titleText = new ObservableField<>(getApplication().getString(R.string.wrong_topic_detail));
    /**
     * Set only by checkSeparateExplainStatus, which formats studentName into one of two string
     * resources.
     */
    public ObservableField<String> separateExplainStatusText = new ObservableField<>();
    public ObservableInt editMenuVisible = new ObservableInt(View.GONE);
    /**
     * 精选加入可控
     */
    public ObservableInt eliteJoinControlVisible = new ObservableInt(View.VISIBLE);
    /**
     * 是否已经加入精选
     */
    public ObservableBoolean eliteJoinedBoolean = new ObservableBoolean(false);
    /**
     * 该题是否携带分类讲解
     */
    public ObservableBoolean withSeparateExplainBoolean = new ObservableBoolean(false);

    /**
     * 图片题干是否可见
     */
    public ObservableInt picStemVisible = new ObservableInt(View.GONE);
    /**
     * 题干文本布局是否可见
     */
    public ObservableInt polarisStemVisible = new ObservableInt(View.GONE);
    /**
     * 编辑布局是否可见
     */
    public ObservableInt questionEditVisible = new ObservableInt(View.GONE);
    /**
     * 查看原图是否可见
     */
    public ObservableInt showOriginPicVisible = new ObservableInt(View.GONE);
    /**
     * 补充题目图片是否可见
     */
    public ObservableInt questionSupplementImageVisible = new ObservableInt(View.GONE);
    /**
     * 标签控件是否可见
     */
    public ObservableInt topicLabelVisible = new ObservableInt(View.GONE);
    /**
     * 自动清除提示是否可见
     */
    public ObservableInt autoClearTipVisible = new ObservableInt(View.GONE);
    /**
     * 题目分析tab是否可见
     */
    public ObservableInt analysisTabVisible = new ObservableInt(View.GONE);
    /**
     * 分类讲解按钮是否可见
     */
    public ObservableInt separateExplainVisible = new ObservableInt(View.GONE);

    /**
     * Set by init; a value of zero or below turns off the name lookup in dealDetail.
     */
    private long studentId;
    /**
     * May be replaced by findStudentNameInList when blank, and then holds either a matched contact
     * name or the generic student string.
     */
    private String studentName;
    /**
     * Read by dealDetail and checkSeparateExplainStatus only when they run, so changing it
     * afterwards does not refresh any visibility flag until one of them runs again.
     */
    public boolean editable = false;
    /**
     * Recomputed on every dealDetail call by comparing the logged-in teacher's id with the
     * detail's creator id.
     */
    public boolean isAuthor = false;
    /**
     * Null until dealDetail runs; most actions return early while it is null, and updateTopic
     * changes it in place after a successful edit.
     */
    private TeacherTopicAnalysisDetail teacherTopicAnalysisDetail;

    /**
     * 是否为图片形式题目
     */
    public boolean picTopic = false;

    /**
     * Each getter passes its field to createLiveData and stores the result back, so later calls
     * reuse whatever instance that returns.
     */
    private SingleLiveEvent<TeacherTopicAnalysisDetail> showTopicContent;
    private SingleLiveEvent<TopicPartEnum> topicEditEvent;
    private SingleLiveEvent<Boolean> showFullImageEvent;
    private SingleLiveEvent<TopicEditRequest> topicContentEditSuccessEvent;
    private SingleLiveEvent<TopicEditRequest> topicPicEditSuccessEvent;
    private SingleLiveEvent<Long> updateQuestionIdEvent;
    private SingleLiveEvent<TopicEditRequest> topicLabelEditSuccessEvent;
    private SingleLiveEvent<List<TopicLabel>> updateTopicLabelsEvent;

    /**
     * These Void events are fired with call() rather than postValue, since they carry no payload.
     */
    private SingleLiveEvent<Void> showMenuDialogEvent;
    private SingleLiveEvent<Void> printTopicEvent;
    private SingleLiveEvent<Long> startSeparateExplainEvent;
    private SingleLiveEvent<Void> showJoinEliteTopicTipEvent;
    private SingleLiveEvent<String> updateStudentNameEvent;

    public TeacherWrongTopicDetailTabViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<TeacherTopicAnalysisDetail> getShowTopicContent() {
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

    public SingleLiveEvent<TopicEditRequest> getTopicLabelEditSuccessEvent() {
        return topicLabelEditSuccessEvent = createLiveData(topicLabelEditSuccessEvent);
    }

    public SingleLiveEvent<List<TopicLabel>> getUpdateTopicLabelsEvent() {
        return updateTopicLabelsEvent = createLiveData(updateTopicLabelsEvent);
    }

    public SingleLiveEvent<Void> getShowMenuDialogEvent() {
        return showMenuDialogEvent = createLiveData(showMenuDialogEvent);
    }

    public SingleLiveEvent<Void> getPrintTopicEvent() {
        return printTopicEvent = createLiveData(printTopicEvent);
    }

    public SingleLiveEvent<Long> getStartSeparateExplainEvent() {
        return startSeparateExplainEvent = createLiveData(startSeparateExplainEvent);
    }

    public SingleLiveEvent<Void> getShowJoinEliteTopicTipEvent() {
        return showJoinEliteTopicTipEvent = createLiveData(showJoinEliteTopicTipEvent);
    }

    public SingleLiveEvent<String> getUpdateStudentNameEvent() {
        return updateStudentNameEvent = createLiveData(updateStudentNameEvent);
    }

    /**
     * Only stores the values; nothing is loaded or posted here.
     */
    public void init(long studentId, String studentName) {
        this.studentId = studentId;
        this.studentName = studentName;
    }

    /**
     * 点击编辑题干按钮
     */
    public BindingCommand onStemEditClicked = new BindingCommand(() ->
            getTopicEditEvent().postValue(TopicPartEnum.QUESTION));

    /**
     * 打开题干图片
     */
    public BindingCommand onImageClicked = new BindingCommand(() ->
            getShowFullImageEvent().postValue(true));

    /**
     * 打开题干原图
     */
    public BindingCommand onShowOriginPicClicked = new BindingCommand(() ->
            getShowFullImageEvent().postValue(false));

    /**
     * 点击返回按钮
     */
    public BindingCommand onBackClicked = new BindingCommand(this::postFinishActivityEvent);

    /**
     * 点击顶部标题栏的菜单按钮
     */
    public BindingCommand onMenuClicked = new BindingCommand(() ->
            getShowMenuDialogEvent().call());

    /**
     * 打印错题
     */
    public BindingCommand onPrintClicked = new BindingCommand(() ->
            getPrintTopicEvent().call());

    /**
     * 点击加入或移除精选
     */
    public BindingCommand onEliteJoinButtonClicked = new BindingCommand(() -> {
        // Already joined means the click removes. Otherwise it joins at once if the "never show
        // tip" preference is set, and asks the view to show the tip if not.
        if (eliteJoinedBoolean.get()) {
            removeEliteTopic();
        } else {
            if (model.isShowJoinEliteTopicTipNever()) {
                joinEliteTopic(false);
            } else {
                getShowJoinEliteTopicTipEvent().call();
            }
        }
    });

    /**
     * 分类讲解按钮
     */
    public BindingCommand onSeparateExplainClicked = new BindingCommand(() -> {
        // Without a loaded detail there is no explanation id to pass on, so the click is ignored.
        if (teacherTopicAnalysisDetail == null) {
            return;
        }
        getStartSeparateExplainEvent().postValue(teacherTopicAnalysisDetail.getStudentSeparateExplainId());
    });

    /**
     * Shows the initial loading view, then fetches the detail and unwraps the response data. On
     * error it swaps the loading view for the network error view.
     */
    public void getTeacherAnalysisData(final long questionStudentId) {
        postShowInitLoadViewEvent(true);
        model.teacherGetTeacherTopicAnalysisDetail(questionStudentId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<TeacherTopicAnalysisDetail>(this, false){
                    @Override
                    public void onNext(TeacherTopicAnalysisDetail teacherTopicAnalysisDetail) {
                        super.onNext(teacherTopicAnalysisDetail);
                        // Copies the requested id onto the returned detail, so the object passed
                        // on always carries the id it was fetched with.
                        teacherTopicAnalysisDetail.setQuestionStudentId(questionStudentId);
                        dealDetail(teacherTopicAnalysisDetail);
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
     * Stores the detail first, because findStudentNameInList and checkSeparateExplainStatus both
     * read the field rather than the parameter.
     */
    public void dealDetail(TeacherTopicAnalysisDetail detail) {
        this.teacherTopicAnalysisDetail = detail;
        // Looks up a name only when none was given and the id is positive; for example, init(12, "
        // ") searches the mistakes list for student 12.
        if (StringUtil.isTrimEmpty(studentName) && studentId > 0) {
            findStudentNameInList();
        }
        isAuthor = model.getTeacherUser().getId() == detail.getCreatorId();
        // Only a boutique value of exactly 1 counts as joined; 0 or any other value leaves it
        // false.
        eliteJoinedBoolean.set(detail.getBoutique() == 1);
        // A blank or whitespace-only stem makes this a picture topic. The image stem is then
        // shown, and the text stem and original-picture link are hidden.
        picTopic = StringUtil.isTrimEmpty(detail.getStemContent());
        picStemVisible.set(picTopic ? View.VISIBLE : View.GONE);
        // The original-picture link appears only for text topics whose question URL is not blank.
        showOriginPicVisible.set(!picTopic && !StringUtil.isTrimEmpty(TopicUtil.getTopicQuestionUrl(detail)) ? View.VISIBLE : View.GONE);
        polarisStemVisible.set(picTopic ? View.GONE : View.VISIBLE);
        // The edit layout needs both the editable flag and authorship; an editable screen opened
        // by a non-author keeps it hidden.
        questionEditVisible.set(editable && isAuthor ? View.VISIBLE : View.GONE);
        // Runs after the name lookup, so the status text uses the resolved name instead of a blank
        // one.
        checkSeparateExplainStatus();
        // Posted last, after every flag is set, so the view reads consistent state when it renders
        // the content.
        getShowTopicContent().postValue(detail);
    }

    /**
     * Takes the first non-null contact whose business student id equals studentId. If there is no
     * list, no match or a blank name, it falls back to the generic student string. The result is
     * stored and also posted to the view.
     */
    private void findStudentNameInList() {
        String name = "";
        if (teacherTopicAnalysisDetail != null && teacherTopicAnalysisDetail.getMistakesStudentList() != null
                && !teacherTopicAnalysisDetail.getMistakesStudentList().isEmpty()) {
            for (StudentContact studentContact : teacherTopicAnalysisDetail.getMistakesStudentList()) {
                if (studentContact != null && studentContact.getBusinessStudentId() == studentId) {
                    name = studentContact.getName();
                    break;
                }
            }
        }
        if (StringUtil.isTrimEmpty(name)) {
            name = getApplication().getString(R.string.student);
        }
        studentName = name;
        getUpdateStudentNameEvent().postValue(name);
    }

    /**
     * An explanation id above zero means one exists. For example, id 0 with editable false hides
     * the button, while id 0 with editable true shows it with the "do" text.
     */
    private void checkSeparateExplainStatus() {
        if (teacherTopicAnalysisDetail == null) {
            return;
        }
        withSeparateExplainBoolean.set(teacherTopicAnalysisDetail.getStudentSeparateExplainId() > 0);
        separateExplainStatusText.set(getApplication().getString(withSeparateExplainBoolean.get() ? R.string.show_separate_explain_
                : R.string.do_separate_explain_, this.studentName));
        separateExplainVisible.set(editable || withSeparateExplainBoolean.get() ? View.VISIBLE : View.GONE);
    }

    /**
     * Overwrites the stored id and recomputes the flags, so the button text and visibility follow
     * the new value.
     */
    public void updateSeparateExplain(long studentSeparateExplainId) {
        if (teacherTopicAnalysisDetail == null) {
            return;
        }
        this.teacherTopicAnalysisDetail.setStudentSeparateExplainId(studentSeparateExplainId);
        checkSeparateExplainStatus();
    }

    /**
     * Skips the call when no detail is loaded or the question id is not positive. On success it
     * broadcasts the removal, shows a toast and finishes the screen.
     */
    public void removeTopic() {
        if (teacherTopicAnalysisDetail == null || teacherTopicAnalysisDetail.getQuestionId() <= 0) {
            return;
        }
        model.deleteQuestion(teacherTopicAnalysisDetail.getQuestionId())
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true){
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        notifyTopicUpdated(true);
                        postShowToastEvent("题目已删除");
                        postFinishActivityEvent();
                    }
                });
    }

    /**
     * Posts message 9 for a removal and 14 otherwise, with the detail's subject id as payload, or
     * 0 when no detail is loaded.
     */
    private void notifyTopicUpdated(boolean removed) {
        long subjectId = teacherTopicAnalysisDetail != null ? teacherTopicAnalysisDetail.getSubjectId() : 0;
        Log.d("TopicDetailTab", "notify subjectId = " + subjectId);
        int msgId = removed ? 9 : 14;
        EventBus.getDefault().post(new EventMsg<>(msgId, subjectId));
    }

    /**
     * Fills the request's identity fields from the stored detail and sets the current teacher as
     * operator. It returns early under the same conditions as removeTopic.
     */
    public void updateTopic(final TopicEditRequest request) {
        if (teacherTopicAnalysisDetail == null || teacherTopicAnalysisDetail.getQuestionId() <= 0) {
            return;
        }
        request.setQuestionId(teacherTopicAnalysisDetail.getQuestionId());
        request.setCompanyId(teacherTopicAnalysisDetail.getCompanyId());
        request.setCreatorId(teacherTopicAnalysisDetail.getCreatorId());
        request.setCreatorType(teacherTopicAnalysisDetail.getCreatorType());
        request.setOperationCreatorId(model.getTeacherUser().getId());
        // A label edit keeps the subject id already in the request; other edits reuse the stored
        // one.
        if (!request.isLabelEdited()) {
            request.setSubjectId(teacherTopicAnalysisDetail.getSubjectId());
        }
        model.updateQuestion(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<Long>(this, true){
                    @Override
                    public void onNext(Long id) {
                        super.onNext(id);
                        // The id returned by the server replaces the stored question id, and later
                        // delete, elite and edit calls all use it.
                        teacherTopicAnalysisDetail.setQuestionId(id);
                        getUpdateQuestionIdEvent().postValue(id);
                        // Label edits copy period and subject into the stored detail and post
                        // message 41. The later notifyTopicUpdated then reports the new subject
                        // id.
                        if (request.isLabelEdited()) {
                            getTopicLabelEditSuccessEvent().postValue(request);
                            teacherTopicAnalysisDetail.setPeriodId(request.getPeriodId());
                            teacherTopicAnalysisDetail.setSubjectId(request.getSubjectId());
                            teacherTopicAnalysisDetail.setPeriodName(request.getPeriodName());
                            teacherTopicAnalysisDetail.setSubjectName(request.getSubjectName());
                            EventBus.getDefault().post(new EventMsg<>(41));
                        } else {
                            // Non-label edits are split by the supplement-content flag into
                            // content and picture success events.
                            if (request.isSupplementContent()) {
                                getTopicContentEditSuccessEvent().postValue(request);
                            } else {
                                getTopicPicEditSuccessEvent().postValue(request);
                            }
                        }
                        // Runs after the stored detail is updated, so the subject id it sends
                        // reflects any label change.
                        notifyTopicUpdated(false);
                    }
                });
    }

    /**
     * A null or empty label list from the server is dropped silently, and no event is posted.
     */
    public void getTopicLabels() {
        model.getWrongTopicLabels()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<TopicLabel>>(this, true){
                    @Override
                    public void onNext(List<TopicLabel> topicLabels) {
                        super.onNext(topicLabels);
                        if (topicLabels == null || topicLabels.isEmpty()) {
                            return;
                        }
                        getUpdateTopicLabelsEvent().postValue(topicLabels);
                    }
                });
    }

    /**
     * Passing true stores the "never show tip" preference; passing false leaves any stored value
     * unchanged.
     */
    public void joinEliteTopic(boolean showNever) {
        if (teacherTopicAnalysisDetail == null) {
            return;
        }
        if (showNever) {
            model.setShowJoinEliteTopicTipNever(showNever);
        }
        // Sends a one-item list describing only this topic, built from its creator id, creator
        // type and current question id.
        List<TopicSimpleItem> topics = new ArrayList<>();
        TopicSimpleItem item = new TopicSimpleItem();
        item.setCreatorId(teacherTopicAnalysisDetail.getCreatorId());
        item.setCreatorType(teacherTopicAnalysisDetail.getCreatorType());
        item.setQuestionId(teacherTopicAnalysisDetail.getQuestionId());
        topics.add(item);
        JoinEliteRequest request = new JoinEliteRequest();
        request.setTopics(topics);
        model.teacherJoinEliteTopics(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true){
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The local joined flag changes only after the server call succeeds, and
                        // message 40 is then broadcast.
                        eliteJoinedBoolean.set(true);
                        postShowToastEvent(getApplication().getString(R.string.join_elite_success));
                        EventBus.getDefault().post(new EventMsg<>(40));
                    }
                });
    }

    /**
     * Private and reached only from onEliteJoinButtonClicked when already joined. It sends a
     * single question id and, on success, clears the joined flag and posts message 42.
     */
    private void removeEliteTopic() {
        if (teacherTopicAnalysisDetail == null) {
            return;
        }
        List<Long> topicIds = new ArrayList<>();
        topicIds.add(teacherTopicAnalysisDetail.getQuestionId());
        RemoveEliteRequest request = new RemoveEliteRequest();
        request.setQuestionIds(topicIds);
        model.teacherRemoveEliteTopics(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true){
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        eliteJoinedBoolean.set(false);
                        postShowToastEvent(getApplication().getString(R.string.remove_elite_success));
                        EventBus.getDefault().post(new EventMsg<>(42));
                    }
                });
    }

}
