/*
 * Backs a parent-side tab that shows and edits a student's own analysis of a question: it holds
 * visibility flags for the layout and sends edits to the repository. The edit buttons fire
 * single-shot events that the view observes to open an editor. The view then passes the result to
 * updateTopic, updateCustomLabels or updateKnowledgePoints. All three need the detail stored by
 * dealDetail first; without it they return without a request. updateTopic stores the question id
 * the server returns, so later label and knowledge-point saves use it, and each successful save
 * broadcasts a topic-updated EventBus message.
 */
package com.daldalio.ctjl.parents.ui.topic.tab;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicPartEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.QueryTopicKnowledgePointRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TopicEditRequest;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateTopicCustomLabelRequest;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateTopicKnowledgePointRequest;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.entity.topic.StudentTopicAnalysisDetail;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudentTopicMyAnalysisViewModel extends BaseViewModel<AppRepository> {
    /*显隐相关*/
    public ObservableInt answerWebViewVisible = new ObservableInt(View.GONE);
    public ObservableInt analyzeWebViewVisible = new ObservableInt(View.GONE);
    public ObservableInt answerSupplementBtnVisible = new ObservableInt(View.GONE);
    public ObservableInt analyzeSupplementBtnVisible = new ObservableInt(View.GONE);
    public ObservableInt knowledgePointSupplementBtnVisible = new ObservableInt(View.GONE);
    public ObservableInt tagSupplementBtnVisible = new ObservableInt(View.GONE);

    public ObservableInt answerEditVisible = new ObservableInt(View.GONE);
    public ObservableInt analyzeEditVisible = new ObservableInt(View.GONE);
    public ObservableInt knowledgePointEditVisible = new ObservableInt(View.GONE);
    public ObservableInt tagEditVisible = new ObservableInt(View.GONE);

    public ObservableInt answerSupplementImageVisible = new ObservableInt(View.GONE);
    public ObservableInt analyzeSupplementImageVisible = new ObservableInt(View.GONE);

    public ObservableInt knowledgePointTagVisible = new ObservableInt(View.GONE);
    public ObservableInt tagContentVisible = new ObservableInt(View.GONE);

    public ObservableInt answerEmptyVisible = new ObservableInt(View.GONE);
    public ObservableInt analyzeEmptyVisible = new ObservableInt(View.GONE);
    public ObservableInt knowledgePointEmptyVisible = new ObservableInt(View.GONE);
    public ObservableInt tagEmptyVisible = new ObservableInt(View.GONE);
    public ObservableInt tagExampleVisible = new ObservableInt(View.GONE);

    public boolean editable = false;
    public boolean isAuthor = false;

    /**
     * The answer and analysis buttons share one event and differ only in the TopicPartEnum posted,
     * so a single observer must branch on the part.
     */
    public BindingCommand onAnswerEditClicked = new BindingCommand<>(() -> {
        getTopicEditEvent().postValue(TopicPartEnum.ANSWER);
    });

    public BindingCommand onAnalyzeEditClicked = new BindingCommand<>(() -> {
        getTopicEditEvent().postValue(TopicPartEnum.ANALYSE);
    });

    /**
     * The knowledge-point and tag buttons carry no data; call() fires the Void event, and the
     * observer is expected to open its own editor.
     */
    public BindingCommand onKnowledgePointEditClicked = new BindingCommand<>(() -> {
        getEditKnowledgePointsEvent().call();
    });

    public BindingCommand onTagEditClicked = new BindingCommand<>(() -> {
        getEditCustomLabelsEvent().call();
    });

    /**
     * This is shared state for every request method. It is null until dealDetail runs, and
     * updateTopic overwrites its question id after a save.
     */
    private StudentTopicAnalysisDetail studentTopicAnalysisDetail;

    private SingleLiveEvent<TopicPartEnum> topicEditEvent;
    private SingleLiveEvent<TopicEditRequest> topicContentEditSuccessEvent;
    private SingleLiveEvent<Long> updateQuestionIdEvent;

    //标签相关
    private SingleLiveEvent<Void> editCustomLabelsEvent;
    private SingleLiveEvent<List<CustomLabel>> updateCustomLabelsViewEvent;

    //知识点相关
    private SingleLiveEvent<Void> editKnowledgePointsEvent;
    private SingleLiveEvent<List<KnowledgePoint>> updateKnowledgePointsViewEvent;

    public StudentTopicMyAnalysisViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Each getter passes its field to createLiveData and stores the result back, so later calls
     * return the stored instance. Observers and the posting callbacks then share one event object.
     */
    public SingleLiveEvent<TopicPartEnum> getTopicEditEvent() {
        return topicEditEvent = createLiveData(topicEditEvent);
    }

    public SingleLiveEvent<TopicEditRequest> getTopicContentEditSuccessEvent() {
        return topicContentEditSuccessEvent = createLiveData(topicContentEditSuccessEvent);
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

    public SingleLiveEvent<Void> getEditKnowledgePointsEvent() {
        return editKnowledgePointsEvent = createLiveData(editKnowledgePointsEvent);
    }

    public SingleLiveEvent<List<KnowledgePoint>> getUpdateKnowledgePointsViewEvent() {
        return updateKnowledgePointsViewEvent = createLiveData(updateKnowledgePointsViewEvent);
    }

    /**
     * The object is stored by reference, not copied, so later setQuestionId calls change the
     * caller's instance as well.
     */
    public void dealDetail(StudentTopicAnalysisDetail studentTopicAnalysisDetail) {
        this.studentTopicAnalysisDetail = studentTopicAnalysisDetail;
    }

    /**
     * This returns silently with no request when there is no detail or its question id is zero or
     * negative. The caller's request is filled in place with the creator, question, subject and
     * default child's student ids.
     */
    public void updateTopic(TopicEditRequest request) {
        if (studentTopicAnalysisDetail == null || studentTopicAnalysisDetail.getQuestionId() <= 0) {
            return;
        }

        request.setCreatorId(studentTopicAnalysisDetail.getCreatorId());
        request.setCreatorType(studentTopicAnalysisDetail.getCreatorType());
        request.setQuestionId(studentTopicAnalysisDetail.getQuestionId());
        request.setStudentId(this.model.getDefaultChildUser().getStudentId());
        request.setSubjectId(studentTopicAnalysisDetail.getSubjectId());

        model.parentUpdateStudentTopicAnalysis(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<Long>(this, true) {
                    @Override
                    public void onNext(Long questionId) {
                        super.onNext(questionId);

                        // The server answers with a question id, which is saved before the events
                        // fire. Observers of the id event, and later label or knowledge-point
                        // saves, then read the new value.
                        studentTopicAnalysisDetail.setQuestionId(questionId);

                        getUpdateQuestionIdEvent().postValue(questionId);

                        // The content-success event fires only for supplement edits. The id event
                        // and the EventBus broadcast fire on every success.
                        if (request.isSupplementContent()) {
                            getTopicContentEditSuccessEvent().postValue(request);
                        }

                        notifyTopicUpdated(false);
                    }
                });
    }

    /**
     * Every caller shown passes false, so what is 26. The subject id falls back to 0 when no
     * detail has been stored.
     */
    private void notifyTopicUpdated(boolean isDeleted) {
        long subjectId = 0;
        if (studentTopicAnalysisDetail != null) {
            subjectId = studentTopicAnalysisDetail.getSubjectId();
        }
        Log.d("dev", "notify subjectId = " + subjectId);
        int what = isDeleted ? 25 : 26;
        EventBus.getDefault().post(new EventMsg<>(what, subjectId));
    }

    /**
     * Only the children of each top-level label are sent, and the top-level ids are dropped. For
     * example, groups with children [4, 7] and [9] send [4, 7, 9]. A null or empty list, or groups
     * with no children, send an empty id list.
     */
    public void updateCustomLabels(List<CustomLabel> labels) {
        if (studentTopicAnalysisDetail == null) {
            return;
        }

        List<Long> userLabelIds = new ArrayList<>();
        if (labels != null && !labels.isEmpty()) {
            for (CustomLabel customLabel : labels) {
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
        request.setQuestionId(studentTopicAnalysisDetail.getQuestionId());
        request.setStudentId(this.model.getDefaultChildUser().getStudentId());
        request.setUserLabelIds(userLabelIds);

        this.model.updateStudentTopicCustomLabels(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);

                        // On success the caller's own list is posted back unchanged, not a list
                        // reloaded from the server.
                        getUpdateCustomLabelsViewEvent().postValue(labels);
                        notifyTopicUpdated(false);
                    }
                });
    }

    /**
     * Negative ids are reset to 0 in place, which changes the caller's objects. For example, a
     * point with id -3 is sent with id 0, while 5 and 0 stay the same. A null list is passed
     * through to the request as is.
     */
    public void updateKnowledgePoints(List<KnowledgePoint> knowledgePoints) {
        if (studentTopicAnalysisDetail == null) {
            return;
        }

        if (knowledgePoints != null && !knowledgePoints.isEmpty()) {
            for (KnowledgePoint knowledgePoint : knowledgePoints) {
                if (knowledgePoint != null && knowledgePoint.getId() < 0) {
                    knowledgePoint.setId(0L);
                }
            }
        }

        UpdateTopicKnowledgePointRequest request = new UpdateTopicKnowledgePointRequest();
        request.setQuestionId(studentTopicAnalysisDetail.getQuestionId());
        request.setSubjectId(studentTopicAnalysisDetail.getSubjectId());
        request.setStudentId(this.model.getDefaultChildUser().getStudentId());
        request.setKnowledgeList(knowledgePoints);

        this.model.updateStudentTopicCustomKnowledgePoints(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);

                        // After a save, the list is fetched again from the server instead of
                        // posting the submitted list, so the view receives the ids the server
                        // assigned.
                        getTopicKnowledgePoints();
                        notifyTopicUpdated(false);
                    }
                });
    }

    /**
     * This reads the question id at call time. When it runs right after updateKnowledgePoints, it
     * uses any id that updateTopic has already stored.
     */
    private void getTopicKnowledgePoints() {
        if (studentTopicAnalysisDetail == null) {
            return;
        }

        QueryTopicKnowledgePointRequest request = new QueryTopicKnowledgePointRequest();
        // The default child's student id is sent as the creator id, paired with the creator type
        // on the next line.
        request.setCreatorId(this.model.getDefaultChildUser().getStudentId());
        request.setCreatorType(1); //家长端把学生当作作者
        request.setQuestionId(studentTopicAnalysisDetail.getQuestionId());

        this.model.getTopicKnowledgePointList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<KnowledgePoint>>(this, true) {
                    @Override
                    public void onNext(List<KnowledgePoint> knowledgePoints) {
                        super.onNext(knowledgePoints);

                        // The server's list is posted as it arrives. An empty or null data field
                        // reaches the observer without any check here.
                        getUpdateKnowledgePointsViewEvent().postValue(knowledgePoints);
                    }
                });
    }
}
