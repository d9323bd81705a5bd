/*
 * Loads the teacher's wrong-topic subject labels, the days in a date range that have student
 * reviews, and the students' review plans for one selected day, and exposes the results to the
 * screen as bindable fields and one-shot events. Each request goes through the repository, runs on
 * the schedulers from RxUtil, and is unwrapped with BaseResponse::getData before reaching its
 * observer. The calendar and list requests each keep their latest subscription, so a newer call
 * cancels the older one. clearListView and showListView switch the list area between a loading
 * state, a list state and an empty state.
 */
package com.daldalio.ctjl.teacher.ui.review;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.DataWithKey;
import com.daldalio.ctjl.teacher.entity.ReviewDailyStatus;
import com.daldalio.ctjl.teacher.entity.StudentDailyReviewPlan;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.ReviewDailyStatusRequest;
import com.daldalio.ctjl.teacher.entity.api.request.StudentsDailyReviewPlanRequest;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class StudentsReviewPlanViewModel extends BaseViewModel<AppRepository> {

    /**
     * One-shot events the screen observes; each getter passes the current field to createLiveData
     * and stores the result back into it.
     */
    private SingleLiveEvent<List<TopicLabel>> transformSubjectLabelListEvent;
    private SingleLiveEvent<Void> showSubjectDropDialogEvent;
    private SingleLiveEvent<Boolean> playIntroVideoEvent;
    /**
     * The key is the range start date the calendar request was made for, so the receiver can tell
     * which range the statuses belong to.
     */
    private SingleLiveEvent<DataWithKey<List<ReviewDailyStatus>,Long>> showCalendarReviewExistEvent;
    private SingleLiveEvent<DataWithKey<List<StudentDailyReviewPlan>,Long>> showReviewStudentsEvent;
    private SingleLiveEvent<Void> finishRefreshEvent;
    private SingleLiveEvent<Boolean> showBottomLoadingEvent;

    /**
     * The latest subscription of each request, captured in onSubscribe and disposed before the
     * next call of the same kind.
     */
    private Disposable calendarReviewDisposable,listReviewDisposable;

    public ObservableField<String> titleText = new ObservableField<>(),subjectFilterText = new ObservableField<>(),
            tipText = new ObservableField<>();
    /**
     * Visibility flags for the list area; clearListView and showListView keep at most one of list
     * and empty visible.
     */
    public ObservableInt bottomLoadingVisible = new ObservableInt(View.GONE),listVisible = new ObservableInt(View.GONE),
            emptyVisible = new ObservableInt(View.GONE);

    public StudentsReviewPlanViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        long currentTime = System.currentTimeMillis();
        // Formats the current time with a year-and-month pattern for the initial title.
        String dateStr = DateTimeUtil.getDateTimeString(currentTime,"yyyy年M月");
        titleText.set(dateStr);
        tipText.set(getApplication().getString(R.string.student_review_data_on_this_day));
    }

    public BindingCommand onBackClicked = new BindingCommand(this::postFinishActivityEvent);
    /**
     * false and true tell the observer which intro video to play: the small review or the full
     * review.
     */
    public BindingCommand onSmallReviewIntroClicked = new BindingCommand(() -> getPlayIntroVideoEvent().postValue(false));
    public BindingCommand onFullReviewIntroClicked = new BindingCommand(() -> getPlayIntroVideoEvent().postValue(true));
    public BindingCommand onSubjectFilterClicked = new BindingCommand(() -> getShowSubjectDropDialogEvent().call());

    public SingleLiveEvent<List<TopicLabel>> getTransformSubjectLabelListEvent() {
        return transformSubjectLabelListEvent = createLiveData(transformSubjectLabelListEvent);
    }

    public SingleLiveEvent<Void> getShowSubjectDropDialogEvent() {
        return showSubjectDropDialogEvent = createLiveData(showSubjectDropDialogEvent);
    }

    public SingleLiveEvent<DataWithKey<List<ReviewDailyStatus>,Long>> getShowCalendarReviewExistEvent() {
        return showCalendarReviewExistEvent = createLiveData(showCalendarReviewExistEvent);
    }

    public SingleLiveEvent<DataWithKey<List<StudentDailyReviewPlan>,Long>> getShowReviewStudentsEvent() {
        return showReviewStudentsEvent = createLiveData(showReviewStudentsEvent);
    }

    public SingleLiveEvent<Void> getFinishRefreshEvent() {
        return finishRefreshEvent = createLiveData(finishRefreshEvent);
    }

    public SingleLiveEvent<Boolean> getShowBottomLoadingEvent() {
        return showBottomLoadingEvent = createLiveData(showBottomLoadingEvent);
    }

    public SingleLiveEvent<Boolean> getPlayIntroVideoEvent() {
        return playIntroVideoEvent = createLiveData(playIntroVideoEvent);
    }

    /**
     * Fetches the subject labels; on success it also ends any pull-to-refresh, and on failure it
     * asks the base class to show the network error view.
     */
    public void getSubjectData(){
        model.getWrongTopicLabels()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<TopicLabel>>(this,true) {
                    @Override
                    public void onNext(List<TopicLabel> topicLabels) {
                        super.onNext(topicLabels);
                        getFinishRefreshEvent().call();
                        getTransformSubjectLabelListEvent().postValue(topicLabels);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    /**
     * Asks for each day's review status between startDate and endDate. Disposing the previous
     * subscription first means that if the user flips months quickly, an older response can no
     * longer post stale statuses.
     */
    public void getCalendarReviewExistsData(long subjectId, long startDate, long endDate, boolean showLoading){
        if (calendarReviewDisposable != null && !calendarReviewDisposable.isDisposed())
            calendarReviewDisposable.dispose();
        ReviewDailyStatusRequest reviewDailyStatusRequest = new ReviewDailyStatusRequest();
        reviewDailyStatusRequest.setStartDate(DateTimeUtil.getDateString(startDate));
        reviewDailyStatusRequest.setEndDate(DateTimeUtil.getDateString(endDate));
        // A subjectId of zero or less leaves the subject unset, so the request is not limited to
        // one subject.
        if (subjectId > 0)
            reviewDailyStatusRequest.setSubjectId(subjectId);
        model.getStudentsReviewDailyStatusInCalendar(RequestUtils.createRequestBody(reviewDailyStatusRequest))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<ReviewDailyStatus>>(this,showLoading) {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Stored here rather than from subscribe's return value because the
                        // observer owns the Disposable; the next call disposes it.
                        calendarReviewDisposable = d;
                    }

                    @Override
                    public void onNext(List<ReviewDailyStatus> reviewDailyStatuses) {
                        super.onNext(reviewDailyStatuses);
                        getFinishRefreshEvent().call();
                        getShowCalendarReviewExistEvent()
                                .postValue(new DataWithKey<>(reviewDailyStatuses,startDate));
                    }

                });
    }

    /**
     * Loads the students' review plans for the day of currentSelectDateMills. When showLoading is
     * true the list is cleared to the loading state first. The observer itself is always created
     * with false, so showLoading only drives clearListView and the error fallback.
     */
    public void getReviewStudentsList(long subjectId, long currentSelectDateMills, boolean showLoading){
        if (listReviewDisposable != null && !listReviewDisposable.isDisposed())
            listReviewDisposable.dispose();
        if (showLoading) clearListView();
        StudentsDailyReviewPlanRequest studentsReviewPlanRequest = new StudentsDailyReviewPlanRequest();
        studentsReviewPlanRequest.setDate(DateTimeUtil.getDateString(currentSelectDateMills));
        if (subjectId > 0)
            studentsReviewPlanRequest.setSubjectId(subjectId);
        model.getStudentsReviewPlanList(RequestUtils.createRequestBody(studentsReviewPlanRequest))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<StudentDailyReviewPlan>>(this,false) {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        super.onSubscribe(d);
                        listReviewDisposable = d;
                    }

                    @Override
                    public void onNext(List<StudentDailyReviewPlan> studentDailyReviewPlans) {
                        super.onNext(studentDailyReviewPlans);
                        getShowReviewStudentsEvent()
                                .postValue(new DataWithKey<>(studentDailyReviewPlans,currentSelectDateMills));
                        // An empty result shows the empty view and the empty tip; a non-empty one
                        // shows the list.
                        showListView(studentDailyReviewPlans.isEmpty());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only a loading call falls back to the empty state on failure; otherwise
                        // the previous list and visibility stay as they were.
                        if (showLoading) showListView(true);
                    }

                });
    }

    /**
     * Loading state: hides both the list and the empty view, clears the tip, and shows the bottom
     * loading indicator through the field and the event.
     */
    private void clearListView(){
        tipText.set("");
        emptyVisible.set(View.GONE);
        listVisible.set(View.GONE);
        bottomLoadingVisible.set(View.VISIBLE);
        getShowBottomLoadingEvent().postValue(true);
    }

    /**
     * Ends loading. Exactly one of the empty view and the list becomes visible, and the tip text
     * is chosen to match.
     */
    public void showListView(boolean isEmpty){
        emptyVisible.set(isEmpty ? View.VISIBLE : View.GONE);
        listVisible.set(isEmpty ? View.GONE : View.VISIBLE);
        bottomLoadingVisible.set(View.GONE);
        getShowBottomLoadingEvent().postValue(false);
        tipText.set(isEmpty ?
                getApplication().getString(R.string.student_review_data_empty):
                getApplication().getString(R.string.student_review_data_on_this_day));
    }
}
