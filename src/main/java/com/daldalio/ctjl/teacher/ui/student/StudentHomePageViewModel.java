/*
 * Backs a student's home page: getData starts three independent requests through the repository,
 * for the student detail, the paper statistics and today's review plan. Each response becomes
 * either observable fields for data binding or a single-shot event that the screen observes. The
 * detail is kept in studentDetail and the id in studentId, and later click commands read them to
 * build navigation bundles. The showLoading flag separates a first load, which shows a network
 * error view on failure, from a pull-to-refresh, which signals finishRefreshEvent whether the
 * request succeeds or fails.
 */
package com.daldalio.ctjl.teacher.ui.student;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.StudentDetail;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.response.TodayReviewPlanResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.notification.StudentNotificationRecordActivity;
import com.daldalio.ctjl.teacher.ui.review.StudentDailyReviewActivity;
import com.daldalio.ctjl.teacher.ui.student.removed.StudentRemovedTopicActivity;
import com.daldalio.ctjl.teacher.ui.topic.select.TopicRelateActivity;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.List;

/**
 * - 学生首页
 */
public class StudentHomePageViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> studentNameText = new ObservableField<>();
    public ObservableField<String> alisaText = new ObservableField<>();
    public ObservableField<String> contactText = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> totalCountText = new ObservableField<>();
    /**
     * Input and output counts show "-" until the first detail response arrives, while the
     * review-plan counts below show "0" until their own response arrives.
     */
    public ObservableField<String> inputCountText = new ObservableField<>("-");
    public ObservableField<String> outputCountText = new ObservableField<>("-");
    public ObservableField<String> todayIncreaseCountText = new ObservableField<>("0");
    public ObservableField<String> toReviewCountText = new ObservableField<>("0");
    public ObservableField<String> reviewedCountText = new ObservableField<>("0");
    /**
     * Every visibility starts as GONE, so menu, badges and panels stay hidden until a response
     * sets them.
     */
    public ObservableInt topTitleVisible = new ObservableInt(View.GONE);
    public ObservableInt menuVisible = new ObservableInt(View.GONE);
    public ObservableInt inviteStudentVisible = new ObservableInt(View.GONE);
    public ObservableInt weChatIconVisible = new ObservableInt(View.GONE);
    public ObservableInt appIconVisible = new ObservableInt(View.GONE);
    public ObservableInt unAuthorizationVisible = new ObservableInt(View.GONE);
    public ObservableInt todayReviewVisible = new ObservableInt(View.GONE);
    public ObservableInt alisaVisible = new ObservableInt(View.GONE);


    /**
     * Stored by getData before any request completes, so the guards that check studentId > 0 can
     * pass while studentDetail is still null.
     */
    private long studentId;


    /**
     * Each event field stays null until its getter first runs, so it is always reached through the
     * getter and never read directly.
     */
    private SingleLiveEvent<StudentDetail> inviteStudentEvent;
    private SingleLiveEvent<List<SubjectStat>> showTopicStatBannerEvent;
    private SingleLiveEvent<List<SubjectStat>> showPaperStatEvent;
    private SingleLiveEvent<Void> showMenuEvent;
    private SingleLiveEvent<Void> topicPrintEvent;
    private SingleLiveEvent<Void> goPaperListEvent;
    private SingleLiveEvent<Void> finishRefreshEvent;
    private SingleLiveEvent<Void> goTopicStatEvent;
    private SingleLiveEvent<Void> showAuthorizationGuideEvent;
    /**
     * Last detail handed to dealData, and null until the first successful detail response.
     */
    private StudentDetail studentDetail;


    /**
     * @param application appliction
     */
    public StudentHomePageViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * The getter writes the result of createLiveData back into the field, so later calls and
     * observers use whatever instance that returns.
     */
    public SingleLiveEvent<List<SubjectStat>> getShowTopicStatBannerEvent() {
        return showTopicStatBannerEvent = createLiveData(showTopicStatBannerEvent);
    }

    public SingleLiveEvent<List<SubjectStat>> getShowPaperStatEvent() {
        return showPaperStatEvent = createLiveData(showPaperStatEvent);
    }

    public SingleLiveEvent<Void> getShowMenuEvent() {
        return showMenuEvent = createLiveData(showMenuEvent);
    }

    public SingleLiveEvent<Void> getTopicPrintEvent() {
        return topicPrintEvent = createLiveData(topicPrintEvent);
    }

    public SingleLiveEvent<Void> getGoPaperListEvent() {
        return goPaperListEvent = createLiveData(goPaperListEvent);
    }

    public SingleLiveEvent<Void> getFinishRefreshEvent() {
        return finishRefreshEvent = createLiveData(finishRefreshEvent);
    }

    public SingleLiveEvent<Void> getGoTopicStatEvent() {
        return goTopicStatEvent = createLiveData(goTopicStatEvent);
    }

    public SingleLiveEvent<StudentDetail> getInviteStudentEvent() {
        return inviteStudentEvent = createLiveData(inviteStudentEvent);
    }

    public SingleLiveEvent<Void> getShowAuthorizationGuideEvent() {
        return showAuthorizationGuideEvent = createLiveData(showAuthorizationGuideEvent);
    }

    /**
     * Called with showLoading true for a first load and false for a refresh, and the flag is also
     * handed to BaseObserver.
     */
    public void getData(long studentId, boolean showLoading) {
        this.studentId = studentId;
        model.getStudentHomePageInfo(studentId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<StudentDetail>(this, showLoading) {
                    @Override
                    public void onNext(StudentDetail studentDetail) {
                        super.onNext(studentDetail);
                        // Passing false also posts the wrong-topic banner list, which a refresh
                        // through dealData alone would skip.
                        dealData(studentDetail, false);
                        if (!showLoading) {
                            // On a refresh this tells the screen to stop its refresh indicator
                            // once the data is applied.
                            getFinishRefreshEvent().call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed refresh only ends the refresh indicator, while a failed first
                        // load asks the base class to show the network error view.
                        if (!showLoading) {
                            getFinishRefreshEvent().call();
                        } else {
                            postShowNetWorkErrViewEvent(true);
                        }
                    }
                });

        // Both requests start at once without waiting for the detail, so the three responses can
        // arrive in any order, and errors from these two get only BaseObserver's own onError.
        getPaperStatData(studentId);
        getTodayReviewPlan(studentId);
    }

    private void getPaperStatData(long studentId) {
        model.getStudentPaperStatistics(studentId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<SubjectStat>>(this, false) {
                    @Override
                    public void onNext(List<SubjectStat> subjectStats) {
                        super.onNext(subjectStats);
                        // Hands the per-subject list to the screen as it is, without touching any
                        // field here.
                        getShowPaperStatEvent().postValue(subjectStats);
                    }
                });
    }

    /**
     * Unlike the other requests this one skips the map to getData, because it must check the data
     * for null: null hides the review panel, while non-null shows it and fills its counts.
     */
    public void getTodayReviewPlan(long studentId) {
        model.getStudentTodayReviewPlan(studentId)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<TodayReviewPlanResponse>>(this, false) {
                    @Override
                    public void onNext(BaseResponse<TodayReviewPlanResponse> reviewPlanResponse) {
                        super.onNext(reviewPlanResponse);
                        TodayReviewPlanResponse response = reviewPlanResponse.getData();
                        if (response != null) {
                            todayReviewVisible.set(View.VISIBLE);
                            updateTodayReviewPlan(response);
                        } else {
                            todayReviewVisible.set(View.GONE);
                        }
                    }
                });
    }

    /**
     * With refreshStudentInfoOnly true only the fields are updated and no banner event is posted.
     */
    public void dealData(StudentDetail studentDetail, boolean refreshStudentInfoOnly) {
        this.studentDetail = studentDetail;
        studentNameText.set(studentDetail.getTeacherStudentName());
        // The alias is hidden when the parent-side name is blank, is the literal text "null" in
        // any case, or equals the teacher-side name; for example, "Tom" against a teacher name
        // "Tom" hides it.
        if (StringUtil.isTrimEmpty(studentDetail.getParentStudentName()) || studentDetail.getParentStudentName().equalsIgnoreCase("null") || studentDetail.getParentStudentName().equals(studentDetail.getTeacherStudentName())) {
            alisaVisible.set(View.GONE);
        } else {
            alisaText.set("昵称：" + studentDetail.getParentStudentName());
            alisaVisible.set(View.VISIBLE);
        }

        contactText.set("联系方式：" + StringUtil.mobileWithBlank(studentDetail.getPhone()));
        // A null avatar becomes an empty string rather than null.
        avatarUrl.set(studentDetail.getAvatar() == null ? "" : studentDetail.getAvatar().getUrl());
        totalCountText.set(String.valueOf(studentDetail.getExistNumber()));
        inputCountText.set(String.valueOf(studentDetail.getInputNumber()));
        outputCountText.set(String.valueOf(studentDetail.getOutputNumber()));
        menuVisible.set(View.VISIBLE);
        // Invite shows only when the student has neither a WeChat binding nor a parent
        // registration; for example, bound false and registered true gives GONE.
        inviteStudentVisible.set(studentDetail.isWeChatBound() || studentDetail.isParentRegisterStatus() ? View.GONE : View.VISIBLE);
        weChatIconVisible.set(studentDetail.isWeChatBound() ? View.VISIBLE : View.GONE);
        appIconVisible.set(studentDetail.isParentRegisterStatus() ? View.VISIBLE : View.GONE);
        // The unauthorized marker is the inverse of the authorization status.
        unAuthorizationVisible.set(studentDetail.isAuthorizeStatus() ? View.GONE : View.VISIBLE);
        if (!refreshStudentInfoOnly) {
            getShowTopicStatBannerEvent().postValue(studentDetail.getWrongTopicInfo());
        }
    }

    public void updateTodayReviewPlan(TodayReviewPlanResponse response) {
        if (response != null) {
            int total = response.getReviewNum();
            int toReview = response.getNotCompleteCount();
            todayIncreaseCountText.set(String.valueOf(response.getAddTaskNum()));
            toReviewCountText.set(String.valueOf(toReview));
            // The reviewed count is derived: for example, reviewNum 10 and notCompleteCount 3 show
            // "3" to review and "7" reviewed.
            reviewedCountText.set(String.valueOf(total - toReview));
        }
    }

    /**
     * Does nothing before the first detail arrives, and starts the edit screen for a result under
     * REQUEST_CODE_UPDATE_STUDENT so the caller can handle the update.
     */
    public void editStudent() {
        if (this.studentDetail != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_KEY_STUDENT_DETAIL", studentDetail);
            postStartActivityForResultEvent(StudentEditActivity.class, bundle, RequestCode.REQUEST_CODE_UPDATE_STUDENT);
        }
    }

    private void relateTopic() {
        // Relies only on the id stored by getData, so it can run before the detail response.
        if (studentId > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_KEY_STUDENT_ID", studentId);
            postStartActivityEvent(TopicRelateActivity.class, bundle);
        }
    }

    private void goNotificationList() {
        if (studentId > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_KEY_STUDENT_ID", studentId);
            // Takes the name from studentDetail, while the guard checks only studentId.
            bundle.putSerializable("EXTRA_KEY_STUDENT_NAME", studentDetail.getTeacherStudentName());
            postStartActivityEvent(StudentNotificationRecordActivity.class, bundle);
        }
    }

    /**
     * Commands that only fire an event leave the navigation itself to the screen.
     */
    public BindingCommand onBackClicked = new BindingCommand<>(this::postOnBackPressedEvent);

    public BindingCommand onTopicPrintClicked = new BindingCommand<>(() -> {
        getTopicPrintEvent().call();
    });

    public BindingCommand onTopicStatClicked = new BindingCommand<>(() -> {
        getGoTopicStatEvent().call();
    });

    public BindingCommand onReviewPlanClicked = new BindingCommand<>(() -> {
        if (studentDetail != null) {
            Bundle bundle = new Bundle();
            // Takes the id from the loaded detail rather than the studentId field, and also passes
            // the authorization flag so the review screen gets it.
            bundle.putLong("EXTRA_KEY_STUDENT_ID", studentDetail.getStudentId());
            bundle.putString("EXTRA_KEY_STUDENT_NAME", studentDetail.getTeacherStudentName());
            bundle.putBoolean("EXTRA_KEY_STUDENT_PARENT_AUTHORIZATION", studentDetail.isAuthorizeStatus());
            postStartActivityEvent(StudentDailyReviewActivity.class, bundle);
        }
    });

    public BindingCommand onRemovedTopicClicked = new BindingCommand<>(() -> {
        if (studentDetail != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("EXTRA_KEY_STUDENT_ID", studentDetail.getStudentId());
            bundle.putString("EXTRA_KEY_STUDENT_NAME", studentDetail.getTeacherStudentName());
            postStartActivityEvent(StudentRemovedTopicActivity.class, bundle);
        }
    });

    public BindingCommand onPaperListClicked = new BindingCommand<>(() -> {
        getGoPaperListEvent().call();
    });

    public BindingCommand onMenuClicked = new BindingCommand<>(this::goNotificationList);

    public BindingCommand onProfileClicked = new BindingCommand<>(this::editStudent);

    /**
     * Posts whatever detail is held at click time.
     */
    public BindingCommand onInviteStudentClicked = new BindingCommand<>(() -> getInviteStudentEvent().postValue(studentDetail));
    public BindingCommand onAuthorizationClicked = new BindingCommand<>(() -> getShowAuthorizationGuideEvent().call());

    /**
     * Is false both before the detail loads and when the parent has not registered.
     */
    public boolean isParentAppRegistered() {
        return studentDetail != null && studentDetail.isParentRegisterStatus();
    }
}
