/*
 * Backs a screen that shows one student's analysis of a question and lets the teacher fill in its
 * answer, analysis, knowledge points, custom labels and mistaken students.
 * getStudentTopicAnalysisData loads the detail and hands it to dealDetail, which stores it and
 * posts it through showTopicContent for the view to render. The stored detail is shared state:
 * every update method reads its question, creator and subject ids, and each returns early or sends
 * nothing while it is null. The binding commands only post edit events, and the view is expected
 * to answer by calling an update method. Each successful update posts a view-refresh event and
 * broadcasts an EventMsg on the default EventBus.
 */
package com.daldalio.ctjl.teacher.ui.topic.student;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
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
import com.daldalio.ctjl.teacher.entity.api.request.UpdateMistakeStudentRequest;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateTopicCustomLabelRequest;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateTopicKnowledgePointRequest;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.entity.topic.StudentTopicAnalysisDetail;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The ObservableInt fields hold View visibility constants and all start as GONE; nothing in this
 * class changes them, so whatever shows a section must set them from outside.
 */
public class TeacherTopicStudentAnalysisViewModel extends BaseViewModel<AppRepository> {

    /**
     * Null until dealDetail runs. Every update method checks it first, and updateTopic replaces
     * its question id with the one the server returns.
     */
    private StudentTopicAnalysisDetail studentTopicAnalysisDetail;

    //题目答案区域是否隐藏
    public ObservableInt answerWebViewVisible = new ObservableInt(View.GONE);
    //题目解析区域是否隐藏
    public ObservableInt analyzeWebViewVisible = new ObservableInt(View.GONE);
    //题目答案区域补充按钮是否隐藏
    public ObservableInt answerSupplementBtnVisible = new ObservableInt(View.GONE);
    //题目解析区域补充按钮是否隐藏
    public ObservableInt analyzeSupplementBtnVisible = new ObservableInt(View.GONE);
    //题目知识点区域补充按钮是否隐藏
    public ObservableInt knowledgePointSupplementBtnVisible = new ObservableInt(View.GONE);
    //题目标签区域补充按钮是否隐藏
    public ObservableInt tagSupplementBtnVisible = new ObservableInt(View.GONE);
    //题目错误学生区域补充按钮是否隐藏
    public ObservableInt studentSupplementBtnVisible = new ObservableInt(View.GONE);

    //题目答案区域编辑是否隐藏
    public ObservableInt answerEditVisible = new ObservableInt(View.GONE);
    //题目解析区域编辑是否隐藏
    public ObservableInt analyzeEditVisible = new ObservableInt(View.GONE);
    //题目知识点区域编辑是否隐藏
    public ObservableInt knowledgePointEditVisible = new ObservableInt(View.GONE);
    //题目标签区域编辑是否隐藏
    public ObservableInt tagEditVisible = new ObservableInt(View.GONE);
    //题目错误学生区域编辑是否隐藏
    public ObservableInt studentEditVisible = new ObservableInt(View.GONE);

    //题目答案区域补充题目图是否隐藏
    public ObservableInt answerSupplementImageVisible = new ObservableInt(View.GONE);
    //题目解析区域补充题目图是否隐藏
    public ObservableInt analyzeSupplementImageVisible = new ObservableInt(View.GONE);
    //题目知识点标签是否隐藏
    public ObservableInt knowledgePointTagVisible = new ObservableInt(View.GONE);
    //题目标签内容是否隐藏
    public ObservableInt tagContentVisible = new ObservableInt(View.GONE);
    //错误学生和列表是否隐藏，默认隐藏
    public ObservableInt studentVisible = new ObservableInt(View.GONE);
    //错误学生列表是否隐藏，默认隐藏
    public ObservableInt studentListVisible = new ObservableInt(View.GONE);

    //题目答案区域—空状态是否隐藏
    public ObservableInt answerEmptyVisible = new ObservableInt(View.GONE);
    //题目解析区域—空状态是否隐藏
    public ObservableInt analyzeEmptyVisible = new ObservableInt(View.GONE);
    //题目知识点区域—空状态是否隐藏
    public ObservableInt knowledgePointEmptyVisible = new ObservableInt(View.GONE);
    //题目标签区域—空状态是否隐藏
    public ObservableInt tagEmptyVisible = new ObservableInt(View.GONE);
    //题目标签区域—标签案例是否隐藏
    public ObservableInt tagExampleVisible = new ObservableInt(View.GONE);
    //题目错误学生区域—空状态是否隐藏
    public ObservableInt studentEmptyVisible = new ObservableInt(View.GONE);
    //错误人数
    public ObservableField<String> studentCountText = new ObservableField<>();

    //点击编辑答案或解析
    private SingleLiveEvent<TopicPartEnum> topicEditEvent;
    //题目内容编辑成功
    private SingleLiveEvent<TopicEditRequest> topicContentEditSuccessEvent;
    //更新题目QuestionId
    private SingleLiveEvent<Long> updateQuestionIdEvent;
    //编辑自定义标签
    private SingleLiveEvent<Void> editCustomLabelsEvent;
    //更新自定义标签
    private SingleLiveEvent<List<CustomLabel>> updateCustomLabelsViewEvent;
    //编辑自定义知识点
    private SingleLiveEvent<Void> editKnowledgePointsEvent;
    //更新自定义知识点
    private SingleLiveEvent<List<KnowledgePoint>> updateKnowledgePointsViewEvent;
    //刷新题目内容
    private SingleLiveEvent<StudentTopicAnalysisDetail> showTopicContent;
    //刷新错误学生列表
    private SingleLiveEvent<List<StudentContact>> updateMistakeStudentListEvent;
    //编辑错误学生
    private SingleLiveEvent<Void> editStudentEvent;


    public TeacherTopicStudentAnalysisViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Each getter stores the result of createLiveData back into its field. Observers and posters
     * should go through the getter, because the field stays null until the first call.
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

    public SingleLiveEvent<StudentTopicAnalysisDetail> getShowTopicContent() {
        return showTopicContent = createLiveData(showTopicContent);
    }

    public SingleLiveEvent<List<StudentContact>> getUpdateMistakeStudentListEvent() {
        return updateMistakeStudentListEvent = createLiveData(updateMistakeStudentListEvent);
    }

    public SingleLiveEvent<Void> getEditStudentEvent() {
        return editStudentEvent = createLiveData(editStudentEvent);
    }

    //点击补充答案
    public BindingCommand onAnswerEditClicked = new BindingCommand<>(() -> {
        // Answer and analysis edits share one event with an enum payload, so the observer must
        // switch on TopicPartEnum to choose the section to edit.
        getTopicEditEvent().postValue(TopicPartEnum.ANSWER);
    });

    //点击补充解析
    public BindingCommand onAnalyzeEditClicked = new BindingCommand<>(() -> {
        getTopicEditEvent().postValue(TopicPartEnum.ANALYSE);
    });

    //点击补充知识点
    public BindingCommand onKnowledgePointEditClicked = new BindingCommand<>(() -> {
        // call() fires the payload-less Void event; knowledge points, labels and students each
        // have their own event instead of a shared enum.
        getEditKnowledgePointsEvent().call();
    });

    //点击补充标签
    public BindingCommand onTagEditClicked = new BindingCommand<>(() -> {
        getEditCustomLabelsEvent().call();
    });

    //点击补充学生
    public BindingCommand onStudentEditClicked = new BindingCommand<>(() -> {
        getEditStudentEvent().call();
    });

    /**
     * Loads the full analysis detail for one question-student record and shows the initial loading
     * view while the request runs. On failure it swaps the loading view for the network error
     * view.
     */
    public void getStudentTopicAnalysisData(long questionStudentId) {
        //加载进度条
        postShowInitLoadViewEvent(true);
        model.teacherGetStudentTopicAnalysisDetail(questionStudentId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<StudentTopicAnalysisDetail>(this, false) {
                    @Override
                    public void onNext(StudentTopicAnalysisDetail studentTopicAnalysisDetail) {
                        super.onNext(studentTopicAnalysisDetail);
                        // The id passed in is stamped on the detail so that getMistakeStudents can
                        // later refetch the same record through getQuestionStudentId.
                        studentTopicAnalysisDetail.setQuestionStudentId(questionStudentId);
                        dealDetail(studentTopicAnalysisDetail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //隐藏页面加载进度
                        postShowInitLoadViewEvent(false);
                        //显示网络异常页面
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }


    /**
     * Public so a caller that already has a detail can install it without a network request.
     * Whatever is stored here becomes the source of ids for every later update.
     */
    public void dealDetail(StudentTopicAnalysisDetail studentTopicAnalysisDetail) {
        this.studentTopicAnalysisDetail = studentTopicAnalysisDetail;
        getShowTopicContent().postValue(studentTopicAnalysisDetail);
    }

    /**
     * Broadcasts a topic change with the subject id as payload, sending 0 when no detail is
     * loaded. needRefreshPage picks message code 25 when true and 26 when false; every caller in
     * this class passes false.
     */
    private void notifyTopicUpdated(boolean needRefreshPage) {
        long subjectId = 0;
        if (studentTopicAnalysisDetail != null) {
            subjectId = studentTopicAnalysisDetail.getSubjectId();
        }
        Log.d("TopicAnalysis", "notify subjectId = " + subjectId);
        // The codes must match what EventBus subscribers check, so changing them silently stops
        // other screens from reacting.
        EventMsg<Object> msg = new EventMsg<>(needRefreshPage ? 25 : 26, subjectId);
        EventBus.getDefault().post(msg);
    }

    /**
     * Sends a content edit for the loaded question and does nothing at all when no detail is
     * loaded or its question id is not positive. Creator and subject fields come from the stored
     * detail and the student id from the repository's default child user, so callers only fill in
     * the content.
     */
    public void updateTopic(TopicEditRequest request) {
        if (studentTopicAnalysisDetail != null
                && studentTopicAnalysisDetail.getQuestionId() > 0) {
            request.setCreatorId(studentTopicAnalysisDetail.getCreatorId());
            request.setCreatorType(studentTopicAnalysisDetail.getCreatorType());
            request.setQuestionId(studentTopicAnalysisDetail.getQuestionId());
            request.setStudentId(model.getDefaultChildUser().getStudentId());
            request.setSubjectId(studentTopicAnalysisDetail.getSubjectId());
            model.parentUpdateStudentTopicAnalysis(RequestUtils.createRequestBody(request)).compose(RxUtil.applySchedulers())
                    .map(BaseResponse::getData).subscribe(new BaseObserver<Long>(this, true) {
                @Override
                public void onNext(Long questionId) {
                    super.onNext(questionId);
                    // The server's returned id is written back into the detail before anything
                    // else, so later label, knowledge-point and mistake-student requests use it
                    // and the view learns of it through updateQuestionIdEvent.
                    studentTopicAnalysisDetail.setQuestionId(questionId);
                    getUpdateQuestionIdEvent().postValue(questionId);
                    // The edit-success event fires only for supplement-content requests; other
                    // edits still update the id and broadcast.
                    if (request.isSupplementContent()) {
                        getTopicContentEditSuccessEvent().postValue(request);
                    }
                    notifyTopicUpdated(false);
                }
            });
        }
    }

    /**
     * Saves the selected labels for the loaded question as a flat list of child label ids. Groups
     * that are null or have no children add nothing, and null children are skipped. For example,
     * groups with children [3, 5] and [] give [3, 5]. A null or empty selection sends an empty
     * list.
     */
    public void updateCustomLabels(List<CustomLabel> selectedLabels) {
        if (studentTopicAnalysisDetail == null) {
            return;
        }
        List<Long> userLabelIds = new ArrayList<>();
        if (selectedLabels != null && !selectedLabels.isEmpty()) {
            for (CustomLabel selectedLabel : selectedLabels) {
                if (selectedLabel == null || selectedLabel.getChildren() == null || selectedLabel.getChildren().isEmpty()) {
                    continue;
                }
                for (CustomLabel child : selectedLabel.getChildren()) {
                    if (child == null) {
                        continue;
                    }
                    userLabelIds.add(child.getId());
                }
            }
        }
        UpdateTopicCustomLabelRequest request = new UpdateTopicCustomLabelRequest();
        request.setQuestionId(studentTopicAnalysisDetail.getQuestionId());
        request.setStudentId(model.getDefaultChildUser().getStudentId());
        request.setUserLabelIds(userLabelIds);

        model.updateStudentTopicCustomLabels(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BaseResponse>(this, true) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                //更新自定义标签选中状态
                getUpdateCustomLabelsViewEvent().postValue(selectedLabels);
                notifyTopicUpdated(false);
            }
        });
    }

    /**
     * Saves the chosen knowledge points for the loaded question. A null or empty list is sent as
     * given, with no ids rewritten.
     */
    public void updateKnowledgePoints(List<KnowledgePoint> selectedKnowledgePoints) {
        if (studentTopicAnalysisDetail == null) {
            return;
        }
        if (selectedKnowledgePoints != null && !selectedKnowledgePoints.isEmpty()) {
            for (KnowledgePoint selectedKnowledgePoint : selectedKnowledgePoints) {
                // Negative ids are reset to 0 in place, so an entry with id -1 is sent as 0. This
                // changes the caller's objects too.
                if (selectedKnowledgePoint != null && selectedKnowledgePoint.getId() < 0) {
                    selectedKnowledgePoint.setId(0L);
                }
            }
        }
        UpdateTopicKnowledgePointRequest request = new UpdateTopicKnowledgePointRequest();
        request.setQuestionId(studentTopicAnalysisDetail.getQuestionId());
        request.setSubjectId(studentTopicAnalysisDetail.getSubjectId());
        request.setStudentId(model.getDefaultChildUser().getStudentId());
        request.setKnowledgeList(selectedKnowledgePoints);
        model.updateStudentTopicCustomKnowledgePoints(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BaseResponse>(this, true) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                //重新获取题目知识点
                getTopicKnowledgePoints();
                notifyTopicUpdated(false);
            }
        });
    }

    /**
     * Queries the knowledge points stored for the loaded question and posts the list to the view.
     * Returns early when no detail is loaded.
     */
    private void getTopicKnowledgePoints() {
        if (studentTopicAnalysisDetail == null) {
            return;
        }
        QueryTopicKnowledgePointRequest request = new QueryTopicKnowledgePointRequest();
        // The creator id here is the default child user's student id, paired with a fixed creator
        // type of 1, and not the creator fields of the stored detail.
        request.setCreatorId(model.getDefaultChildUser().getStudentId());
        request.setCreatorType(1);
        request.setQuestionId(studentTopicAnalysisDetail.getQuestionId());
        model.getTopicKnowledgePointList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData).subscribe(new BaseObserver<List<KnowledgePoint>>(this, true) {
            @Override
            public void onNext(List<KnowledgePoint> knowledgePoints) {
                super.onNext(knowledgePoints);
                getUpdateKnowledgePointsViewEvent().postValue(knowledgePoints);
            }
        });
    }

    /**
     * Replaces the mistaken-student list of the loaded question. It is skipped entirely when no
     * detail is loaded or the question id is not positive. mistakeStudentIdList is what gets sent;
     * selectedStudents is only used to update the view.
     */
    public void updateMistakeStudents(List<Long> mistakeStudentIdList, List<StudentContact> selectedStudents) {
        if (studentTopicAnalysisDetail != null && studentTopicAnalysisDetail.getQuestionId() > 0) {
            UpdateMistakeStudentRequest request = new UpdateMistakeStudentRequest();
            request.setStudentIdList(mistakeStudentIdList);
            request.setQuestionId(studentTopicAnalysisDetail.getQuestionId());
            request.setCreatorId(studentTopicAnalysisDetail.getCreatorId());
            request.setCreatorType(studentTopicAnalysisDetail.getCreatorType());
            model.updateQuestionMistakeStudent(RequestUtils.createRequestBody(request))
                    .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BaseResponse>(this, true) {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    super.onNext(baseResponse);
                    // The local selection is shown at once, then getMistakeStudents reposts the
                    // same event with the server's list, so the view ends up showing what the
                    // server stored.
                    getUpdateMistakeStudentListEvent().postValue(selectedStudents);
                    getMistakeStudents(studentTopicAnalysisDetail.getQuestionStudentId());
                    notifyTopicUpdated(false);
                }
            });
        }
    }

    /**
     * Refetches the same detail endpoint used for the first load but only posts its
     * mistaken-student list. The stored detail field is not replaced, because the callback
     * parameter shadows it. A null response posts nothing.
     */
    private void getMistakeStudents(long questionStudentId) {
        model.teacherGetStudentTopicAnalysisDetail(questionStudentId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<StudentTopicAnalysisDetail>(this, false) {
                    @Override
                    public void onNext(StudentTopicAnalysisDetail studentTopicAnalysisDetail) {
                        super.onNext(studentTopicAnalysisDetail);
                        if (studentTopicAnalysisDetail == null) {
                            return;
                        }
                        getUpdateMistakeStudentListEvent().postValue(studentTopicAnalysisDetail.getMistakesStudentList());
                    }
                });
    }
}
