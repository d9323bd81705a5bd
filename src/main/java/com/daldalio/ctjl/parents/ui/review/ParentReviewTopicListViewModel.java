/*
 * Loads a day's review plan topics, either for the parent account's default child or for a given
 * student (optionally limited to one subject). It flattens them into one list and tracks which
 * task ids are still uncompleted. Those ids drive the bottom-bar counts and the one-key button,
 * and they are what is sent to the server when the user completes one task or all remaining ones.
 * Results flow back to the fragment through SingleLiveEvents, and each successful completion also
 * posts EventBus code 29 and updates the local statuses. `init` must run first because it stores
 * the date and ids that every later call reads. Until a load succeeds, `topics` stays null and the
 * start, print and share paths simply return.
 */
package com.daldalio.ctjl.parents.ui.review;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.print.TopicPrintPreviewActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PaperGroupStem;
import com.daldalio.ctjl.teacher.entity.ReviewStatusResult;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.ReviewPrintRequest;
import com.daldalio.ctjl.teacher.entity.api.request.ReviewTaskControlRequest;
import com.daldalio.ctjl.teacher.entity.api.response.ReviewPrintResponse;
import com.daldalio.ctjl.teacher.entity.javascript.JsRespData;
import com.daldalio.ctjl.teacher.entity.javascript.request.ReviewControlRequest;
import com.daldalio.ctjl.teacher.entity.javascript.response.BaseJsResponse;
import com.daldalio.ctjl.teacher.entity.topic.ReviewPlanTopic;
import com.daldalio.ctjl.teacher.entity.topic.ReviewPlanTopicWithSubject;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseWebListViewModel;
import com.daldalio.ctjl.teacher.ui.file.TbsFilePreviewActivity;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class ParentReviewTopicListViewModel extends BaseWebListViewModel {

    /**
     * Set to `VISIBLE` only in parent mode (student id 0 or less) when the shown date is today.
     */
    public ObservableInt bottomControlVisible = new ObservableInt(View.GONE);
    /**
     * True while at least one uncompleted task id remains.
     */
    public ObservableBoolean oneKeyFinishEnable = new ObservableBoolean(false);
    /**
     * Total topic count as text. The reviewed count is the total minus the uncompleted ids: for
     * example, 5 topics with 2 at status 0 give "5" and "3".
     */
    public ObservableField<String> shouldReviewCountText = new ObservableField<>("0");
    public ObservableField<String> reviewedCountText = new ObservableField<>("0");

    private String taskDate;
    private long studentId;
    private long subjectId;
    /**
     * Every non-null `ReviewPlanTopic` from all subject groups, rebuilt on each successful load.
     * This list is handed to the review, print and share screens.
     */
    private List<ReviewPlanTopic> topics;
    /**
     * Ids of topics with status 0. Because it is a set, an id that appears twice is held once. It
     * is reused and cleared on each load rather than replaced.
     */
    private Set<Long> unCompletedTaskIds;

    /**
     * These events are created lazily by their getters, so code in this class always reaches them
     * through the getters and never through the fields.
     */
    private SingleLiveEvent<List<ReviewPlanTopicWithSubject>> showRefreshDataEvent;
    private SingleLiveEvent<List<ReviewStatusResult>> updateOneKeyFinishResultEvent;
    private SingleLiveEvent<Void> showCompleteAllConfirmDialogEvent;
    private SingleLiveEvent<Void> showAllCompletedDialogEvent;

    /**
     * Only opens the confirm dialog. The actual request is sent when the user confirms, through
     * `completeReview(null, false)`.
     */
    public BindingCommand onOneKeyFinishClicked = new BindingCommand(() -> {
        getShowCompleteAllConfirmDialogEvent().call();
        EventLogUtil.logEvent(LogEventEnum.p_jinrifuxi_fuxi_yijianwancheng);
    });

    public BindingCommand onShareWeChatClicked = new BindingCommand(this::shareReviewTopics);
    public BindingCommand onPrintClicked = new BindingCommand(this::printReviewTopics);

    public ParentReviewTopicListViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<List<ReviewPlanTopicWithSubject>> getShowRefreshDataEvent() {
        showRefreshDataEvent = createLiveData(showRefreshDataEvent);
        return showRefreshDataEvent;
    }

    public SingleLiveEvent<List<ReviewStatusResult>> getUpdateOneKeyFinishResultEvent() {
        updateOneKeyFinishResultEvent = createLiveData(updateOneKeyFinishResultEvent);
        return updateOneKeyFinishResultEvent;
    }

    public SingleLiveEvent<Void> getShowCompleteAllConfirmDialogEvent() {
        showCompleteAllConfirmDialogEvent = createLiveData(showCompleteAllConfirmDialogEvent);
        return showCompleteAllConfirmDialogEvent;
    }

    public SingleLiveEvent<Void> getShowAllCompletedDialogEvent() {
        showAllCompletedDialogEvent = createLiveData(showAllCompletedDialogEvent);
        return showAllCompletedDialogEvent;
    }

    /**
     * Must be called before any other method, since `getData`, `completeReview` and `previewFile`
     * all read these fields.
     */
    public void init(String taskDate, long studentId, long subjectId) {
        this.taskDate = taskDate;
        this.studentId = studentId;
        this.subjectId = subjectId;

        getData();
    }

    /**
     * Chooses the source: a student id of 0 or less uses the parent endpoint with the default
     * child's id, whatever the subject id. Otherwise a subject id above 0 limits the list to that
     * subject. For example, student 7 with subject 0 loads all of that student's subjects.
     */
    public void getData() {
        (studentId <= 0
                ? model.getParentDailyReviewTopics(model.getDefaultChildUser().getStudentId(), taskDate)
                : subjectId > 0
                ? model.getStudentDailyReviewTopics(studentId, taskDate, subjectId)
                : model.getStudentDailyReviewTopics(studentId, taskDate))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<ReviewPlanTopicWithSubject>>(this, false) {
                    @Override
                    public void onNext(List<ReviewPlanTopicWithSubject> topics) {
                        super.onNext(topics);

                        //通知fragment展示数据并结束下拉刷新
                        getShowRefreshDataEvent().postValue(topics);

                        dealTopics(topics);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Lets the fragment stop the refresh and hide its loading view, then shows
                        // the error text.
                        getLoadDataErrorEvent().call();
                        postShowToastEvent(e.getMessage());
                    }
                });
    }

    /**
     * Skips null groups, empty groups and null topics. A null or empty response leaves an empty
     * list, all counts at "0" and the one-key button disabled.
     */
    private void dealTopics(List<ReviewPlanTopicWithSubject> topicWithSubjects) {
        topics = new ArrayList<>();

        if (unCompletedTaskIds == null) {
            unCompletedTaskIds = new HashSet<>();
        } else {
            unCompletedTaskIds.clear();
        }

        if (topicWithSubjects != null && !topicWithSubjects.isEmpty()) {
            for (ReviewPlanTopicWithSubject topicWithSubject : topicWithSubjects) {
                if (topicWithSubject != null && topicWithSubject.getReviewPlanTopics() != null && !topicWithSubject.getReviewPlanTopics().isEmpty()) {
                    for (ReviewPlanTopic planTopic : topicWithSubject.getReviewPlanTopics()) {
                        if (planTopic != null) {
                            topics.add(planTopic);

                            //未完成的题目id集合
                            if (planTopic.getStatus() == 0) {
                                unCompletedTaskIds.add(planTopic.getId());
                            }
                        }
                    }
                }
            }
        }

        // Uses the same today check as the fragment's `setWebData`.
        boolean isToday = DateTimeUtil.getDateString(System.currentTimeMillis()).equalsIgnoreCase(taskDate);

        //只有家长端、查看今天的日期才可以整体完成复习
        bottomControlVisible.set(studentId <= 0 && isToday ? View.VISIBLE : View.GONE);

        oneKeyFinishEnable.set(unCompletedTaskIds != null && !unCompletedTaskIds.isEmpty());

        shouldReviewCountText.set(String.valueOf(topics.size()));
        reviewedCountText.set(String.valueOf(unCompletedTaskIds != null ? topics.size() - unCompletedTaskIds.size() : 0));
    }

    /**
     * Does nothing outside parent mode. The request always uses the default child's student id,
     * not `studentId`.
     */
    public void completeReview(ReviewControlRequest controlRequest, boolean isSingle) {
        if (studentId > 0) {
            return;
        }

        List<Long> ids = new ArrayList<>();

        // A single request with a null `controlRequest` falls back to submitting all uncompleted
        // ids. If the set is empty, an empty list is sent.
        if (isSingle && controlRequest != null) {
            ids.add(controlRequest.getTaskId());
        } else {
            if (unCompletedTaskIds == null) {
                return;
            }

            ids.addAll(unCompletedTaskIds);
        }

        ReviewTaskControlRequest request = new ReviewTaskControlRequest();
        request.setTaskIds(ids);
        request.setStudentId(model.getDefaultChildUser().getStudentId());

        model.parentCompleteReview(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<ReviewStatusResult>>(this, true) {
                    @Override
                    public void onNext(List<ReviewStatusResult> results) {
                        super.onNext(results);

                        //发送复习完成事件
                        EventBus.getDefault().post(new EventMsg<>(29));

                        // Single mode answers the page's own request. A missing or null first
                        // result is reported to the page as a failure.
                        if (isSingle) {
                            if (results.isEmpty() || results.get(0) == null) {
                                getSendJsResponseEvent().postValue(new JsRespData(controlRequest, BaseJsResponse.getFailResponse()));
                            } else {
                                BaseJsResponse jsResponse = BaseJsResponse.getSuccessResponse();
                                jsResponse.setData(results.get(0));

                                getSendJsResponseEvent().postValue(new JsRespData(controlRequest, jsResponse));
                            }
                        } else {
                            // Batch mode refreshes every item on the page and then opens the
                            // completed screen.
                            getUpdateOneKeyFinishResultEvent().postValue(results);
                            getShowAllCompletedDialogEvent().call();
                        }

                        // Removes exactly the ids that were submitted, whatever the server
                        // returned, then updates statuses and counts.
                        removeUnCompleted(ids);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Only single mode reports a failure back to the page. After a failed
                        // batch, the local state stays unchanged.
                        if (isSingle) {
                            getSendJsResponseEvent().postValue(new JsRespData(controlRequest, BaseJsResponse.getFailResponse()));
                        }
                    }
                });
    }

    /**
     * Example: topics 1, 2 and 3 with {2, 3} uncompleted. Completing [2] leaves {3}, topics 1 and
     * 2 get status 1, and the texts become "3" and "2".
     */
    private void removeUnCompleted(List<Long> ids) {
        if (unCompletedTaskIds != null && ids != null && !ids.isEmpty()) {
            for (Long taskId : ids) {
                unCompletedTaskIds.remove(taskId);
            }
        }

        if (unCompletedTaskIds != null && topics != null) {
            for (ReviewPlanTopic planTopic : topics) {
                if (planTopic != null && !unCompletedTaskIds.contains(planTopic.getId())) {
                    planTopic.setStatus(1);
                }
            }
        }

        oneKeyFinishEnable.set(unCompletedTaskIds != null && !unCompletedTaskIds.isEmpty());

        shouldReviewCountText.set(String.valueOf(topics.size()));
        reviewedCountText.set(String.valueOf(unCompletedTaskIds != null ? topics.size() - unCompletedTaskIds.size() : 0));
    }

    /**
     * Passes the whole flat list plus the clicked task id. `studentId` is passed as stored, so it
     * stays 0 or less in parent mode.
     */
    public void startReview(long taskId) {
        if (topics == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_KEY_REVIEW_TASK_ID", taskId);
        bundle.putString("EXTRA_KEY_REVIEW_TASK_DATE", taskDate);
        bundle.putSerializable("EXTRA_KEY_REVIEW_TOPICS", (Serializable) topics);
        bundle.putLong("EXTRA_KEY_STUDENT_ID", studentId);

        postStartActivityEvent(ParentTopicReviewActivity.class, bundle);
    }

    /**
     * Opens print preview with the flat list. It does nothing while no topics are loaded.
     */
    public void printReviewTopics() {
        if (topics == null || topics.isEmpty()) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_KEY_TOPIC_LIST", (Serializable) topics);
        postStartActivityEvent(TopicPrintPreviewActivity.class, bundle);
    }

    /**
     * 试题转换成pdf文件
     */
    public void shareReviewTopics() {
        // Nothing is generated when no topics are loaded. Otherwise a loading view is shown until
        // the request finishes.
        if (topics == null || topics.isEmpty()) {
            return;
        }

        postShowTransMessageLoadingViewEvent(true, "正在生成PDF");

        // One stem per non-null topic, carrying its creator, period, question id and image, with
        // the original-question flag fixed at 0.
        List<PaperGroupStem> paperGroupStems = new ArrayList<>();
        for (ReviewPlanTopic topic : topics) {
            if (topic != null) {
                PaperGroupStem groupStem = new PaperGroupStem();
                groupStem.setCreatorId(topic.getCreatorId());
                groupStem.setCreatorType(topic.getCreatorType());
                groupStem.setOrigQuestion(0);
                groupStem.setPeriodId(topic.getPeriodId());
                groupStem.setPeriodName(topic.getPeriodName());
                groupStem.setQuestionId(topic.getQuestionId());
                groupStem.setQuestionUrl(topic.getQuestionImage());

                paperGroupStems.add(groupStem);
            }
        }

        ReviewPrintRequest request = new ReviewPrintRequest();
        request.setStemList(paperGroupStems);

        // The task date is parsed and reformatted as month and day, then inserted into the paper
        // title resource. The same title is used for the preview screen.
        String dateStr = DateTimeUtil.getDateTimeString(DateTimeUtil.getLongDateFromFormatString(taskDate), "M月d日");
        String paperName = getApplication().getString(R.string.review_topic_, dateStr);
        request.setPaperName(paperName);


        model.printReviewTopics(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<ReviewPrintResponse>(this, false) {
                    @Override
                    public void onNext(ReviewPrintResponse reviewPrintResponse) {
                        super.onNext(reviewPrintResponse);

                        // The loading view is hidden on both success and error.
                        postShowTransLoadingViewEvent(false);

                        previewFile(reviewPrintResponse, paperName);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        postShowTransLoadingViewEvent(false);

                        // Shows a toast only when the error message is not blank.
                        if (!StringUtil.isTrimEmpty(e.getMessage())) {
                            postShowToastEvent(e.getMessage());
                        }
                    }
                });
    }

    /**
     * In parent mode the student id falls back to the default child. Both the PDF and the Word URL
     * are passed on, with the review flag set.
     */
    private void previewFile(ReviewPrintResponse reviewPrintResponse, String title) {
        long studentId = this.studentId;
        if (studentId <= 0) {
            studentId = model.getDefaultChildUser().getStudentId();
        }

        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_KEY_FILE_PREVIEW_TITLE", title);
        bundle.putString("EXTRA_KEY_FILE_PREVIEW_PDF_URL", reviewPrintResponse.getPdfUrl());
        bundle.putString("EXTRA_KEY_FILE_PREVIEW_WORD_URL", reviewPrintResponse.getWordUrl());
        bundle.putLong("EXTRA_KEY_STUDENT_ID", studentId);
        bundle.putBoolean("EXTRA_KEY_FILE_PREVIEW_IS_REVIEW", true);
        postStartActivityEvent(TbsFilePreviewActivity.class, bundle);
    }

}
