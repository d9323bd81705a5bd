/*
 * Loads the review records of one task and lets a parent either put the topic back into the review
 * plan or take it out of the plan. init stores the ids, decides whether the bottom controls show,
 * and starts getData. getData picks the student or parent endpoint from studentId, posts the
 * records to the view, and on the first success only sets whether the "review never" button is
 * enabled. reviewAgain and reviewNever disable their own button while the request runs, re-enable
 * it on error, and on success post a boolean finish result. reviewAgain also adopts the returned
 * task id and reloads. Both actions return at once when studentId is positive.
 */
package com.daldalio.ctjl.parents.ui.review.record;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.TopicReviewRecord;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.ReviewTaskControlRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

public class ParentTopicReviewRecordViewModel extends BaseViewModel<AppRepository> {

    /**
     * Task whose records are fetched and acted on; reviewAgain replaces it with the id the server
     * returns.
     */
    private long taskId;

    private long subjectId;

    /**
     * A positive value selects the student endpoint, hides the bottom bar and turns both parent
     * actions into no-ops.
     */
    private long studentId;

    public ObservableInt bottomControlVisible = new ObservableInt(View.GONE);

    /**
     * Cleared while a reviewAgain request is in flight, so a second tap cannot send a duplicate
     * request; restored only on error.
     */
    public ObservableBoolean againReviewEnable = new ObservableBoolean(true);

    /**
     * Starts false and becomes true only if, on the first successful load, the last record has
     * status 0.
     */
    public ObservableBoolean reviewNeverEnable = new ObservableBoolean(false);

    /**
     * 已执行过重复查动作标志位：false-未执行，true-已执行
     */
    private boolean reviewAheadChecked;

    public BindingCommand onCloseClicked = new BindingCommand(this::postFinishActivityEvent);

    /**
     * Both buttons only open the confirm dialog, posting true for review again and false for
     * review never; neither sends a request itself.
     */
    public BindingCommand onAgainReviewClicked = new BindingCommand(() -> getShowConfirmDialogEvent().postValue(true));

    public BindingCommand onReviewNeverClicked = new BindingCommand(() -> getShowConfirmDialogEvent().postValue(false));

    private SingleLiveEvent<List<TopicReviewRecord>> refreshDataEvent;

    private SingleLiveEvent<Void> refreshErrorEvent;

    private SingleLiveEvent<Boolean> showConfirmDialogEvent;

    /**
     * true:重新复习，false:不再复习
     */
    private SingleLiveEvent<Boolean> setFinishResultEvent;

    public SingleLiveEvent<List<TopicReviewRecord>> getRefreshDataEvent() {
        // Each getter passes the current field to createLiveData and stores the result back, so
        // later calls hand the existing event in again.
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getRefreshErrorEvent() {
        return refreshErrorEvent = createLiveData(refreshErrorEvent);
    }

    public SingleLiveEvent<Boolean> getShowConfirmDialogEvent() {
        return showConfirmDialogEvent = createLiveData(showConfirmDialogEvent);
    }

    public SingleLiveEvent<Boolean> getSetFinishResultEvent() {
        return setFinishResultEvent = createLiveData(setFinishResultEvent);
    }

    public ParentTopicReviewRecordViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Call once after construction; getData reads taskId and studentId, so they must be set first.
     */
    public void init(long taskId, long subjectId, boolean todayPlan, long studentId) {
        this.taskId = taskId;
        this.subjectId = subjectId;
        this.studentId = studentId;
        // Example: studentId 0 with todayPlan true gives VISIBLE; studentId 7, or todayPlan false,
        // gives GONE.
        bottomControlVisible.set(studentId > 0L || !todayPlan ? View.GONE : View.VISIBLE);
        getData(true);
    }

    /**
     * showLoading is handed to BaseObserver; init and reloads after reviewAgain pass true.
     */
    public void getData(boolean showLoading) {
        (studentId > 0L ? model.getStudentTopicReviewRecord(taskId) : model.getParentTopicReviewRecord(taskId))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<TopicReviewRecord>>(this, showLoading) {
                    @Override
                    public void onNext(List<TopicReviewRecord> topicReviewRecords) {
                        super.onNext(topicReviewRecords);
                        getRefreshDataEvent().postValue(topicReviewRecords);
                        // Runs after the records are posted; the check itself is skipped after its
                        // first run.
                        checkReviewAheadEnable(topicReviewRecords);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getRefreshErrorEvent().call();
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    /**
     * Guarded by reviewAheadChecked, so a reload after reviewAgain does not reset
     * reviewNeverEnable.
     */
    private void checkReviewAheadEnable(List<TopicReviewRecord> topicReviewRecords) {
        if (reviewAheadChecked) {
            return;
        }
        // An empty list leaves reviewNeverEnable false but still marks the check as done.
        if (!topicReviewRecords.isEmpty()) {
            TopicReviewRecord record = topicReviewRecords.get(topicReviewRecords.size() - 1);
            if (record != null) {
                reviewNeverEnable.set(record.getStatus() == 0);
            }
        }
        reviewAheadChecked = true;
    }

    public void reviewAgain() {
        if (studentId > 0L) {
            return;
        }
        // Disabled before the request so the button stays inactive until onNext or onError.
        againReviewEnable.set(false);
        ReviewTaskControlRequest request = new ReviewTaskControlRequest();
        // The request uses the repository's default child, not the studentId field, which is 0 on
        // this path.
        request.setStudentId(model.getDefaultChildUser().getStudentId());
        request.setSubjectId(subjectId);
        request.setTaskId(taskId);
        model.parentReviewAgain(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<Long>(this, true) {
                    @Override
                    public void onNext(Long taskId) {
                        super.onNext(taskId);
                        // Overwrites the outer taskId so the reload and any later reviewNever use
                        // the new task.
                        ParentTopicReviewRecordViewModel.this.taskId = taskId;
                        getData(true);
                        // Posted after getData starts, so the finish result does not wait for the
                        // reload.
                        getSetFinishResultEvent().postValue(true);
                        postShowToastEvent("本题已重新加入复习计划");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        againReviewEnable.set(true);
                    }
                });

    }

    public void reviewNever() {
        if (studentId > 0L) {
            return;
        }
        // Stays false after success, so the action cannot be repeated on this screen.
        reviewNeverEnable.set(false);
        model.parentRemoveReviewById(taskId)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        getSetFinishResultEvent().postValue(false);
                        postShowToastEvent("本题已从复习计划中移出");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        reviewNeverEnable.set(true);
                    }
                });
    }
}
