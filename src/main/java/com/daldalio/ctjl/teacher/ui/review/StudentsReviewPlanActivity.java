/*
 * Shows a month calendar and, for the selected day, a list of students with review plans, filtered
 * by one subject. On startup the activity reads the saved subject id and asks the view model for
 * subject labels. When the labels arrive it builds a drop-down filter, settles and saves the
 * subject, and requests both the month's marked days and the day's student list. Results come back
 * tagged with the date they were requested for, and stale ones are dropped by comparing that tag
 * with currentCalendarStartDate or currentSelectDate. Picking a day re-requests the list, a month
 * change re-requests the marks, and pull-to-refresh or a new subject re-requests both.
 */
package com.daldalio.ctjl.teacher.ui.review;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.parents.ui.review.ParentReviewTopicListActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentsReviewPlanBinding;
import com.daldalio.ctjl.teacher.entity.DataWithKey;
import com.daldalio.ctjl.teacher.entity.ReviewDailyStatus;
import com.daldalio.ctjl.teacher.entity.StudentDailyReviewPlan;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;
import com.daldalio.ctjl.teacher.ui.guide.AuthorizationGuideActivity;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.widget.dialog.OnShowDismissListener;
import com.daldalio.ctjl.teacher.widget.dialog.TopicLabelDropDownDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudentsReviewPlanActivity extends BaseMVVMActivity<ActivityStudentsReviewPlanBinding, StudentsReviewPlanViewModel>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener,
        OnRefreshListener, TopicLabelDropDownDialog.OnLabelSelectListener, OnShowDismissListener {

    private CalendarView mCalendarView;
    private TopicLabelDropDownDialog subjectDropDownDialog;
    private DailyReviewPlanStudentAdapter adapter;

    /**
     * Id 0 stands for the synthetic "all" entry built in transformSubjectLabelData; every change
     * is saved through the repository.
     */
    private long subjectId;
    /**
     * Millis of the first day in the current month grid, used as the key that month results must
     * match.
     */
    private long currentCalendarStartDate;
    /**
     * Date whose student list was last requested; results tagged with any other date are ignored.
     */
    private long currentSelectDate;

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return 112;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_students_review_plan;
    }

    @Override
    public StudentsReviewPlanViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentsReviewPlanViewModel.class);
    }

    @Override
    public void initView() {
        dealToolbarWithStatusBar();
        initCalendar();
        initList();
    }

    @Override
    public void initData() {
        // The saved id is only a preference: transformSubjectLabelData checks it against the
        // fetched labels and falls back to "all" if it is absent.
        subjectId = AppRepository.getInstance(this).getTeacherReviewPlanSubjectId();
        (mViewModel).getSubjectData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        (mViewModel).getTransformSubjectLabelListEvent().observe(this, this::transformSubjectLabelData);
        (mViewModel).getShowSubjectDropDialogEvent().observe(this, v -> showSubjectFilterDialog());
        (mViewModel).getShowCalendarReviewExistEvent().observe(this, this::updateCalendarReviewSchemes);
        (mViewModel).getShowReviewStudentsEvent().observe(this, this::updateReviewStudentsList);
        (mViewModel).getFinishRefreshEvent().observe(this, v -> mViewDataBinding.smartRefreshLayout.finishRefresh(true));
        (mViewModel).getShowBottomLoadingEvent().observe(this, this::showBottomLoading);
        (mViewModel).getPlayIntroVideoEvent().observe(this, this::playIntroVideo);
    }

    /**
     * Before labels have loaded the dialog is null, so a tap fetches them again; the dialog is
     * then built when they arrive but is not shown by this call.
     */
    private void showSubjectFilterDialog() {
        if (subjectDropDownDialog != null) {
            subjectDropDownDialog.show();
        } else if (mViewModel != null) {
            mViewModel.getSubjectData();
        }
    }

    /**
     * 处理顶部工具栏与状态栏之间的位置关系
     */
    private void dealToolbarWithStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = mViewDataBinding.toolbar.getLayoutParams();
        // The toolbar grows by the status bar height and takes the same amount as top padding, so
        // its content sits below a status bar drawn over it.
        layoutParams.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(layoutParams);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    /**
     * 初始化日历控件
     */
    private void initCalendar() {
        mCalendarView = mViewDataBinding.calendarView;
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
    }

    /**
     * 初始化列表
     */
    private void initList() {
        // Only pull-to-refresh is enabled, and it leads to onRefresh.
        mViewDataBinding.smartRefreshLayout.setEnableLoadMore(false);
        mViewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new DailyReviewPlanStudentAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        mViewDataBinding.recyclerView.setHasFixedSize(true);
        adapter.setAnimationEnable(false);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> mAdapter, View view, int position) {
                StudentDailyReviewPlan reviewPlan = adapter.getItem(position);
                // Rows without a positive student id are ignored, and a student whose authorize
                // status is not 1 gets the authorization tip instead of the topic list.
                if (reviewPlan == null || reviewPlan.getStudentId() <= 0) {
                    return;
                }
                if (reviewPlan.getAuthorizeStatus() != 1) {
                    showAuthTipDialog();
                    return;
                }
                // The date comes from the current calendar selection; when there is none,
                // getCurrentSelectDate returns 0 and that value is formatted.
                String date = DateTimeUtil.getDateString(getCurrentSelectDate());
                ParentReviewTopicListActivity.start(StudentsReviewPlanActivity.this, date, reviewPlan.getStudentId(), subjectId);
            }
        });
    }

    /**
     * 刷新数据
     *
     * @param refresh 是否显示加载
     */
    private void refreshData(boolean refresh) {
        // onRefresh passes false and every other caller passes true.
        getCurrentMonthExists(refresh);
        getCurrentDayReviewStudents(refresh);
    }

    /**
     * 获取当月存在复习信息的时间
     *
     * @param refresh 是否显示加载
     */
    private void getCurrentMonthExists(boolean refresh) {
        if (mCalendarView == null || mViewModel == null) {
            return;
        }
        List<Calendar> mCalendars = mCalendarView.getCurrentMonthCalendars();
        if (mCalendars == null || mCalendars.isEmpty()) {
            return;
        }
        // The whole grid from its first to its last day is queried, and the first day's millis is
        // kept as the key that updateCalendarReviewSchemes checks.
        currentCalendarStartDate = mCalendars.get(0).getTimeInMillis();
        (mViewModel).getCalendarReviewExistsData(subjectId, currentCalendarStartDate, mCalendars.get(mCalendars.size() - 1).getTimeInMillis(), refresh);
    }

    /**
     * 获取当前选中日期的复习学生列表
     *
     * @param refresh 是否显示加载
     */
    private void getCurrentDayReviewStudents(boolean refresh) {
        long currentTime = getCurrentSelectDate();
        // A value of 0 means no usable selection; nothing is requested and currentSelectDate keeps
        // its earlier value.
        if (currentTime <= 0 || mViewModel == null) {
            return;
        }
        this.currentSelectDate = currentTime;
        (mViewModel).getReviewStudentsList(subjectId, currentTime, refresh);
    }

    /**
     * 获取当前选中的时间
     */
    private long getCurrentSelectDate() {
        if (mCalendarView != null) {
            Calendar calendar = mCalendarView.getSelectedCalendar();
            // A selected day that is not available counts as no selection.
            if (calendar != null && calendar.isAvailable()) {
                return calendar.getTimeInMillis();
            }
        }
        return 0;
    }

    /**
     * Only labels with a non-empty type, a positive parent id and type SUBJECT are kept, and the
     * one whose id equals subjectId is remembered. An "all" label with id 0 is then put first, so
     * the list is never empty and the fallback picks "all". For example, with a saved id of 7 and
     * only labels 3 and 5 fetched, "all" is selected and subjectId becomes 0.
     */
    private void transformSubjectLabelData(List<TopicLabel> originalData) {
        List<TopicLabel> data = new ArrayList<>();
        TopicLabel selected = null;
        for (TopicLabel label : originalData) {
            if (label == null || TextUtils.isEmpty(label.getLabelType()) || label.getParentId() <= 0) {
                continue;
            }
            switch (label.getLabelType()) {
                case "SUBJECT":
                    if (label.getId() == subjectId) {
                        selected = label;
                    }
                    data.add(label);
                    break;
            }
        }
        TopicLabel allLabel = new TopicLabel();
        allLabel.setId(0);
        allLabel.setLabelType("SUBJECT");
        allLabel.setLabelName(getString(R.string.all));
        data.add(0, allLabel);
        if (selected == null && !data.isEmpty()) {
            selected = data.get(0);
        }
        updateSelectedSubject(selected);

        //加载下拉筛选框
        subjectDropDownDialog = (TopicLabelDropDownDialog) new XPopup.Builder(this)
                .atView(mViewDataBinding.toolbar)
                .isDestroyOnDismiss(false)
                .asCustom(new TopicLabelDropDownDialog(this, "SUBJECT")
                        .setDataList(data)
                        .setSelected(selected)
                        .setSelectListener(this)
                        .setOnShowDismissListener(this));
    }

    private void updateSelectedSubject(TopicLabel selected) {
        if (selected != null) {
            subjectId = selected.getId();
            AppRepository.getInstance(this).saveTeacherReviewPlanSubjectId(subjectId);
            // For id 0 the title uses the "all subjects" string rather than the label's own name;
            // the calendar marks and the student list then reload with loading shown.
            mViewModel.subjectFilterText.set(subjectId > 0 ? selected.getLabelName() : getString(R.string.all_subjects));
            refreshData(true);
        }
    }

    private void updateCalendarReviewSchemes(DataWithKey<List<ReviewDailyStatus>, Long> reviewDailyStatusesWithKey) {
        if (mCalendarView == null || reviewDailyStatusesWithKey == null) {
            return;
        }
        // Results for a month that is no longer shown are dropped; the boxed key is unboxed and
        // compared by value.
        if (reviewDailyStatusesWithKey.getKey() != currentCalendarStartDate) {
            return;
        }
        List<ReviewDailyStatus> data = reviewDailyStatusesWithKey.getData();
        Map<String, Calendar> calendarMap = new HashMap<>();
        if (data != null && !data.isEmpty()) {
            for (ReviewDailyStatus status : data) {
                // Only status 1 days are marked. The map is rebuilt from nothing, so null or empty
                // data clears every mark, and days are keyed by the calendar's string form.
                if (status.getStatus() == 1) {
                    Calendar scheme = getSchemeCalendar(status.getDate());
                    calendarMap.put(scheme.toString(), scheme);
                }
            }
        }
        mCalendarView.setSchemeDate(calendarMap);
    }

    private void updateReviewStudentsList(DataWithKey<List<StudentDailyReviewPlan>, Long> reviewStudentsWithKey) {
        if (mCalendarView == null || reviewStudentsWithKey == null) {
            return;
        }
        // Drops lists for a date other than the one last requested.
        if (reviewStudentsWithKey.getKey() != currentSelectDate) {
            return;
        }
        List<StudentDailyReviewPlan> data = reviewStudentsWithKey.getData();
        if (adapter != null) {
            adapter.setList(data);
            // The maximum is recomputed after every list change so the adapter gets it for the new
            // rows.
            checkMaxCount();
        }
    }

    /**
     * 计算列表中的最大值
     */
    private void checkMaxCount() {
        // The maximum is the largest sum of reviewed and to-be-reviewed counts over the rows,
        // skipping null rows. For example, rows (3, 2) and (1, 6) give 7. An empty list leaves the
        // adapter's earlier maximum in place.
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        int max = 0;
        for (StudentDailyReviewPlan plan : adapter.getData()) {
            if (plan == null) {
                continue;
            }
            max = Math.max(max, plan.getReviewedNum() + plan.getToBeReviewedNum());
        }
        adapter.setMaxCount(max);
    }

    private void playIntroVideo(Boolean containCover) {
        BaseVideoActivity.startTransition(this,
                containCover != null && containCover ? mViewDataBinding.videoThumbImageView : mViewDataBinding.reviewIntroLayout,
                "https://video-cdn.example/static/video/introduce11.mp4", getString(R.string.review_introduction),
                R.drawable.ic_review_intro_video_bg_teacher);
    }

    private Calendar getSchemeCalendar(String dateString) {
        // The string is parsed to millis and split into local year, month and day fields.
        long date = DateTimeUtil.getLongDateFromFormatString(dateString);
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTimeInMillis(date);
        Calendar calendar = new Calendar();
        calendar.setYear(cal.get(java.util.Calendar.YEAR));
        // java.util.Calendar months start at 0, so March comes back as 2 and is stored as 3.
        calendar.setMonth(cal.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(cal.get(java.util.Calendar.DATE));
        // An empty scheme is attached so that the day counts as marked.
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    private void showBottomLoading(Boolean bottomLoading) {
        if (bottomLoading != null) {
            // This method only ever makes the view visible; after that, loading(false) is all that
            // changes for it.
            if (bottomLoading && !mViewDataBinding.viewBottomLoading.isShown()) {
                mViewDataBinding.viewBottomLoading.setVisibility(View.VISIBLE);
            }
            mViewDataBinding.viewBottomLoading.loading(bottomLoading);
        }

    }

    private void showAuthTipDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.empty), getString(R.string.student_auth_for_topics_tip), getString(R.string.i_known), getString(R.string.how_to_authorization_for_teacher), this::showAuthorizationGuide, null, false, R.layout.layout_dialog_review_with_authorization_tip)
                .show();
    }

    private void showAuthorizationGuide() {
        AuthorizationGuideActivity.start(this);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        Log.d("StudentsReviewPlan", "onCalendarSelect = " + calendar.toString());
        // Picking a day reloads only the student list; the month marks do not depend on the
        // selected day.
        getCurrentDayReviewStudents(true);
    }

    @Override
    public void onMonthChange(int year, int month) {
        Log.d("StudentsReviewPlan", "onMonthChange = " + year + "-" + month);
        if (mViewModel != null) {
            mViewModel.titleText.set(year + "年" + month + "月");
        }
        // The month marks are reloaded and re-keyed by the new grid's first day.
        getCurrentMonthExists(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh header already shows progress, so the requests are made without the extra
        // loading indicator.
        refreshData(false);
    }

    @Override
    public void onSelected(TopicLabel selected) {
        if (selected == null) {
            return;
        }
        // Picking the current subject again causes no save and no reload.
        if (selected.getId() == subjectId) {
            return;
        }
        updateSelectedSubject(selected);
    }

    @Override
    public void onShowOrDismiss(boolean isShow, String filter) {
        // Rotation is relative: each show turns the arrow by -180 and each dismiss by +180, so a
        // show and its dismiss bring it back to where it started.
        int angle = isShow ? -180 : 180;
        mViewDataBinding.subjectFilterAngleView.animate().rotationBy(angle).start();
    }

}
