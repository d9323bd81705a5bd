/*
 * Drives the paging controls and the mark-as-reviewed button for a parent viewing the review
 * topics of one task date. init stores the topics, whether the task date is today, and a student
 * id. updateViewStatus then derives each button's text, enabled, checked and visibility state from
 * the page position and that topic's status. Completing a review sends the topic id to the server,
 * sets the local status to 1 on success, re-renders the page and fires a completion dialog event
 * once no topic has status 0. Page changes, review taps, web refreshes and the record screen reach
 * the view through single-shot events and activity start events.
 */
package com.daldalio.ctjl.parents.ui.review;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.parents.ui.review.record.ParentTopicReviewRecordActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.ReviewStatusResult;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.ReviewTaskControlRequest;
import com.daldalio.ctjl.teacher.entity.topic.ReviewPlanTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ParentTopicReviewViewModel extends BaseViewModel<AppRepository> {

    /**
     * Set to true after each successful review update and never reset here, so callers can read it
     * to learn whether any status changed.
     */
    public boolean withReviewUpdated;

    public ObservableField<String> reviewButtonText = new ObservableField<>("");
    public ObservableField<String> previousButtonText = new ObservableField<>("");
    public ObservableField<String> nextButtonText = new ObservableField<>("");

    public ObservableBoolean reviewButtonEnable = new ObservableBoolean(false);
    public ObservableBoolean reviewButtonChecked = new ObservableBoolean(false);

    public ObservableBoolean previousButtonEnable = new ObservableBoolean(false);
    public ObservableBoolean nextButtonEnable = new ObservableBoolean(false);

    public ObservableInt reviewButtonVisible = new ObservableInt(View.GONE);
    public ObservableInt bottomControlVisible = new ObservableInt(View.VISIBLE);

    /**
     * The list reference comes from init, and updateViewAfterReview writes status 1 into these
     * same objects, so the change is visible to whoever else holds them.
     */
    private List<ReviewPlanTopic> topics;

    /**
     * True only when init's task date string equals today's formatted date, ignoring case.
     */
    private boolean isToday;
    /**
     * A positive value hides the review button and makes completeReview do nothing; zero or a
     * negative value allows marking reviews.
     */
    private long studentId;

    /**
     * A payload of true means go to the previous page, and false means go to the next one.
     */
    private SingleLiveEvent<Boolean> changePageEvent;
    private SingleLiveEvent<Void> reviewTopicEvent;
    private SingleLiveEvent<Integer> updateWebCompletedEvent;
    private SingleLiveEvent<Void> showReviewCompletedDialogEvent;

    public BindingCommand onReviewButtonClicked = new BindingCommand<>(
            () -> getReviewTopicEvent().call());

    public BindingCommand onPreviousButtonClicked =new BindingCommand<>(
            () -> getChangePageEvent().postValue(true));

    public BindingCommand onNextButtonClicked = new BindingCommand<>(
            () -> getChangePageEvent().postValue(false));


    public ParentTopicReviewViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Boolean> getChangePageEvent() {
        return changePageEvent = createLiveData(changePageEvent);
    }

    public SingleLiveEvent<Void> getReviewTopicEvent() {
        return reviewTopicEvent = createLiveData(reviewTopicEvent);
    }

    public SingleLiveEvent<Integer> getUpdateWebCompletedEvent() {
        return updateWebCompletedEvent = createLiveData(updateWebCompletedEvent);
    }

    public SingleLiveEvent<Void> getShowReviewCompletedDialogEvent() {
        return showReviewCompletedDialogEvent = createLiveData(showReviewCompletedDialogEvent);
    }

    public void init(List<ReviewPlanTopic> topics, String taskDate, long studentId) {
        this.topics = topics;
        // The formats of getDateString and taskDate must match, otherwise the comparison fails and
        // isToday stays false.
        this.isToday = DateTimeUtil.getDateString(System.currentTimeMillis())
                .equalsIgnoreCase(taskDate);
        this.studentId = studentId;
    }

    public void updateViewStatus(int position) {
        // Does nothing before init has supplied a list; an out-of-range position still updates the
        // paging buttons but leaves the review button untouched.
        if (topics == null) return;

        boolean singleOnly = topics.size() == 1;
        boolean hasPrevious = position > 0;
        // Example: with three topics at position 2, hasPrevious is true and hasNext is false, so
        // previous is enabled with the previous-topic text and next is disabled with the
        // arrived-last text.
        boolean hasNext = position < topics.size() - 1;

        previousButtonEnable.set(hasPrevious);
        nextButtonEnable.set(hasNext);

        // A single topic gets empty texts on both sides, since there is nothing to page to.
        previousButtonText.set(getApplication().getString(
                singleOnly ? R.string.empty
                        : hasPrevious ? R.string.previous_topic : R.string.arrived_first));
        nextButtonText.set(getApplication().getString(
                singleOnly ? R.string.empty
                        : hasNext ? R.string.next_topic : R.string.arrived_last));

        // The bottom bar is hidden only for a single topic on a date other than today, where the
        // review button is also gone.
        bottomControlVisible.set((singleOnly && !isToday) ? View.GONE : View.VISIBLE);

        if (position >= 0 && position < topics.size()) {
            ReviewPlanTopic topicItem = topics.get(position);

            if (topicItem != null) {
                int status = topicItem.getStatus();
                // Visibility depends only on studentId and isToday, not on status, so an already
                // reviewed topic still shows its checked button today.
                reviewButtonVisible.set(studentId <= 0 && isToday ? View.VISIBLE : View.GONE);
                // Only a status-0 topic on today's task can be tapped; other days show the
                // not-completed text but stay disabled.
                reviewButtonEnable.set(isToday && status == 0);
                reviewButtonChecked.set(status != 0);

                String buttonText;
                // Any status outside 0, 1 and 2 leaves the button with empty text.
                switch (status) {
                    case 0:
                        buttonText = getApplication().getString(
                                isToday ? R.string.mark_as_review_completed
                                        : R.string.review_not_completed);
                        break;
                    case 1:
                        buttonText = getApplication().getString(R.string.review_completed);
                        break;
                    case 2:
                        buttonText = getApplication().getString(R.string.mastered);
                        break;
                    default:
                        buttonText = "";
                        break;
                }

                reviewButtonText.set(buttonText);
            }
        }
    }

    public void completeReview(int position) {
        // The guards mirror the button rules: nothing is sent when a student id was given, when
        // the position is out of range or when the topic is not at status 0.
        if (studentId > 0) return;

        ReviewPlanTopic item = getPositionItem(position);
        if (item == null || item.getStatus() != 0) return;

        List<Long> ids = new ArrayList<>();
        ids.add(item.getId());

        ReviewTaskControlRequest data = new ReviewTaskControlRequest();
        data.setTaskIds(ids);
        // The request uses the repository's default child, not the studentId field, which is zero
        // or negative whenever this line is reached.
        data.setStudentId(model.getDefaultChildUser().getStudentId());

        model.parentCompleteReview(RequestUtils.createRequestBody(data))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<ReviewStatusResult>>(this, true) {
                    @Override
                    public void onNext(@NonNull List<ReviewStatusResult> reviewStatusResults) {
                        super.onNext(reviewStatusResults);
                        // The returned status list is not read; the local status is set to 1
                        // whatever it contains.
                        updateViewAfterReview(position);
                    }
                });
    }

    public void updateViewAfterReview(int position) {
        ReviewPlanTopic item = getPositionItem(position);
        if (item != null) {
            // Writing status 1 before updateViewStatus makes the button render as checked and
            // disabled, and lets checkCompleteStatus count this topic as done.
            item.setStatus(1);
            withReviewUpdated = true;
            updateViewStatus(position);
            checkCompleteStatus();
        }

        // Posted even when the position lookup fails, so the view always receives the position it
        // asked about.
        getUpdateWebCompletedEvent().postValue(position);
    }

    private void checkCompleteStatus() {
        // An empty or missing list never triggers the dialog, and null entries are skipped, so
        // they count as completed.
        if (topics == null || topics.isEmpty()) return;

        boolean completed = true;

        for (ReviewPlanTopic topic : topics) {
            if (topic != null && topic.getStatus() == 0) {
                completed = false;
                break;
            }
        }

        if (completed) {
            getShowReviewCompletedDialogEvent().call();
        }
    }

    /**
     * An out-of-range position starts nothing; the record screen's result returns under
     * REQUEST_CODE_TOPIC_REVIEW_RECORD.
     */
    public void goRecord(int position) {
        ReviewPlanTopic positionItem = getPositionItem(position);
        if (positionItem != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("EXTRA_KEY_SUBJECT_ID", positionItem.getSubjectId());
            bundle.putLong("EXTRA_KEY_REVIEW_TASK_ID", positionItem.getId());
            bundle.putBoolean("EXTRA_KEY_REVIEW_TASK_TODAY", isToday);
            bundle.putLong("EXTRA_KEY_STUDENT_ID", studentId);
            postStartActivityForResultEvent(
                    ParentTopicReviewRecordActivity.class, bundle, RequestCode.REQUEST_CODE_TOPIC_REVIEW_RECORD);
        }
    }

    /**
     * Returns null for a missing list, a negative index or an index at or past the end, so callers
     * only need a null check.
     */
    private ReviewPlanTopic getPositionItem(int position) {
        if (topics != null && position >= 0 && position < topics.size()) {
            return topics.get(position);
        }

        return null;
    }

}
