/*
 * Shows one student's printed wrong-topic books as a paged list, filtered by subject and by a
 * creation-date range. Both filters and the pagination state live in this activity's fields, and
 * every list request goes through TopicBookPrintRecordViewModel.getData with them. The view model
 * answers through events observed in initViewObservable: results go to onRefreshData, failures to
 * onRefreshError, a late subject list to initSubjectListData, and click commands open the subject
 * dialog, the date picker or the print screen. A changed filter or a pull-to-refresh resets paging
 * before a new first-page request. Tapping a row opens a preview of that record's file.
 */
package com.daldalio.ctjl.teacher.ui.student.print;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.github.gzuliyujiang.dialog.DialogConfig;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicBookPrintRecordBinding;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.TopicBookPrintRecord;
import com.daldalio.ctjl.teacher.ui.file.TbsFilePreviewActivity;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.widget.dialog.SubjectBottomListDialog;
import com.daldalio.ctjl.teacher.widget.dialog.SubjectDropDownDialog;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements the listeners for both subject dialogs, the range date picker and the refresh layout,
 * so every filter change and list gesture comes back to this class.
 */
public class TopicBookPrintRecordActivity extends BaseMVVMActivity<ActivityTopicBookPrintRecordBinding, TopicBookPrintRecordViewModel> implements SubjectBottomListDialog.OnSubjectSelectListener, OnRangeDatePickListener, SubjectDropDownDialog.OnSubjectSelectListener, OnRefreshLoadMoreListener {

    /**
     * Intent extra keys shared by start() and initData(); both sides must use the same constants.
     */
    private static final String EXTRA_KEY_STUDENT_ID = "EXTRA_KEY_STUDENT_ID";
    private static final String EXTRA_KEY_SUBJECT_LIST = "EXTRA_KEY_SUBJECT_LIST";

    /**
     * Stays 0 only when the extra is missing, and in that case initData closes the screen before
     * any request.
     */
    private long studentId;
    private List<SubjectStat> subjectData;
    /**
     * Null until a subject list is available; every request then falls back to subject id 0, the
     * same as the "all" entry.
     */
    private SubjectStat selectedSubject;
    private CalendarPicker calendarPicker;
    /**
     * Both stay null until the date picker reports a range, and getData adds a date filter only
     * when both are set.
     */
    private Date startDate, endDate;
    /**
     * Shared page state: requests read it, onRefreshData advances it after each success,
     * resetPageRequest rewinds it.
     */
    private PageQuery pageQuery;
    private TopicBookPrintRecordAdapter adapter;
    private SubjectDropDownDialog subjectDropDownDialog;

    /**
     * @param context     上下文
     * @param studentId   学生id
     * @param subjectData 科目列表
     */
    public static void start(Context context, long studentId, List<SubjectStat> subjectData) {
        Intent intent = new Intent(context, TopicBookPrintRecordActivity.class);
        intent.putExtra(EXTRA_KEY_STUDENT_ID, studentId);
        // The cast needs the caller's list to be Serializable at runtime; any other List type
        // throws ClassCastException here.
        intent.putExtra(EXTRA_KEY_SUBJECT_LIST, (Serializable) subjectData);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return 124;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_book_print_record;
    }

    @Override
    public TopicBookPrintRecordViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicBookPrintRecordViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        initList();
    }

    @Override
    public void initData() {
        // Created before the id check so the later list callbacks, which return early on a null
        // pageQuery, see a valid object.
        pageQuery = new PageQuery();
        studentId = getIntent().getLongExtra(EXTRA_KEY_STUDENT_ID, 0);
        if (studentId <= 0) {
            showToast("未找到该学生");
            finish();
            return;
        }
        subjectData = (List<SubjectStat>) getIntent().getSerializableExtra(EXTRA_KEY_SUBJECT_LIST);
        // Without a passed subject list, one is fetched first; it comes back through
        // initSubjectListData, which then loads the first page.
        if (subjectData == null || subjectData.isEmpty()) {
            mViewModel.getSubjectData(studentId);
        } else {
            // A synthetic "all" entry with id 0 is put at index 0 and preselected; getData leaves
            // out the subject filter for ids that are not positive.
            selectedSubject = new SubjectStat();
            selectedSubject.setSubjectId(0);
            selectedSubject.setSubjectName(getString(R.string.all));
            subjectData.add(0, selectedSubject);
            // The dates are still null here, so the first page has no date filter.
            mViewModel.getData(pageQuery, studentId, selectedSubject.getSubjectId(), startDate, endDate, true);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // These events are raised by the view model's bound click commands, so each UI action
        // reaches the matching method below.
        mViewModel.getSelectSubjectEvent().observe(this, v -> showSubjectDialog());
        mViewModel.getSelectDateEvent().observe(this, v -> showCalendarPicker());
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        mViewModel.getRefreshDataErrorEvent().observe(this, v -> onRefreshError());
        mViewModel.getUpdateSubjectDataEvent().observe(this, this::initSubjectListData);
        mViewModel.getAddPrintEvent().observe(this, v -> addPrint());
    }

    private void setToolbar() {
        ToolbarState toolbarState = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.show_print_record))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(toolbarState);
    }

    /**
     * 打印错题本
     */
    private void addPrint() {
        // Falls back to 0, the id of the "all" entry, when no subject list has loaded yet.
        long subjectId = selectedSubject != null ? selectedSubject.getSubjectId() : 0;
        TopicBookPrintActivity.start(this, studentId, subjectData, subjectId);
    }

    /**
     * 初始化科目列表数据
     *
     * @param subjectStatList 科目列表
     */
    private void initSubjectListData(List<SubjectStat> subjectStatList) {
        subjectData = subjectStatList;
        // A null list adds no "all" entry, so selectedSubject stays as it was and the load below
        // may use subject id 0.
        if (subjectData != null) {
            selectedSubject = new SubjectStat();
            selectedSubject.setSubjectId(0);
            selectedSubject.setSubjectName(getString(R.string.all));
            subjectData.add(0, selectedSubject);
        }
        mViewModel.getData(pageQuery, studentId, selectedSubject != null ? selectedSubject.getSubjectId() : 0, startDate, endDate, true);
    }

    /**
     * 显示选择科目弹窗
     */
    private void showSubjectDialog() {
        // Built once and reused on later taps; the data list and selection are given to it only at
        // that first build.
        if (subjectDropDownDialog == null) {
            subjectDropDownDialog = (SubjectDropDownDialog) new XPopup.Builder(this)
                    .atView(mViewDataBinding.dividerLine)
                    .isDestroyOnDismiss(false)
                    .asCustom(new SubjectDropDownDialog(this, "SUBJECT")
                            .setDataList(subjectData)
                            .setSelected(selectedSubject)
                            .setSelectListener(this));
        }
        subjectDropDownDialog.show();
    }

    /**
     * 显示日期选择器
     */
    private void showCalendarPicker() {
        if (calendarPicker == null) {
            DialogConfig.setDialogStyle(2);
            int normalTextColor = Color.parseColor("#323233");
            int selectedTextColor = getResources().getColor(R.color.textColorPrimary);
            int selectedColor = getResources().getColor(R.color.colorPrimary);
            ColorScheme colorScheme = new ColorScheme()
                    .weekTextColor(normalTextColor)
                    .monthTitleTextColor(selectedTextColor)
                    .daySelectTextColor(selectedTextColor)
                    .dayNormalTextColor(normalTextColor)
                    .daySelectBackgroundColor(selectedColor);
            calendarPicker = new CalendarPicker(this);
            calendarPicker.getOkView().setBackgroundResource(R.drawable.selector_rect_theme_btn);
            calendarPicker.getOkView().setTextColor(getResources().getColor(R.color.textColorPrimary));
            calendarPicker.getCancelView().setBackgroundResource(R.drawable.ic_arrow_down_black);
            calendarPicker.setTitle(R.string.date_pick);
            Date currentTime = new Date(System.currentTimeMillis());
            Calendar calendar = DateUtils.calendar(currentTime);
            // Days from twelve months before now up to now can be picked.
            calendar.add(Calendar.MONTH, -12);
            Date firstDate = calendar.getTime();
            calendarPicker.setRangeDate(firstDate, currentTime);
            calendarPicker.setIntervalNotes("开始", "结束");
            calendarPicker.setColorScheme(colorScheme);
            calendarPicker.setOnRangeDatePickListener(this);
        }
        // With no range chosen yet, both ends are preselected as today. Only a pick sets the fields,
        // so a cancelled pick leaves the requests without a date filter.
        Date selectedStart = startDate, selectedEnd = endDate;
        if (selectedStart == null) {
            selectedStart = selectedEnd = new Date();
        }
        calendarPicker.setSelectedDate(selectedStart, selectedEnd);
        calendarPicker.show();
    }

    /**
     * 初始化RecyclerView
     */
    private void initList() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new TopicBookPrintRecordAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        // The lambda parameter shadows the field, so this.adapter is used; getItemOrNull keeps a
        // stale position from throwing.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            TopicBookPrintRecord item = this.adapter.getItemOrNull(position);
            if (item != null) {
                previewTopicBook(item);
            }
        });
    }

    /**
     * 预览错题本
     *
     * @param item 错题本打印记录信息
     */
    private void previewTopicBook(TopicBookPrintRecord item) {
        // A record with no Word URL is not opened, even if it has a PDF URL.
        if (item == null || TextUtils.isEmpty(item.getWordUrl())) {
            return;
        }
        // Builds the same title text that TopicBookPrintRecordItemViewModel shows for the row.
        long timeMillis = DateTimeUtil.getTimeFromFormatString(item.getCreateTime());
        String timeString = DateTimeUtil.getDateTimeString(timeMillis, "MM月dd日");
        TbsFilePreviewActivity.start(this, item.getStudentName() + item.getSubjectName() + "错题本-" + timeString,
                item.getPdfUrl(), item.getWordUrl(), item.getId(), studentId, true, false, item.getSubjectId());
    }

    /**
     * 刷新数据
     *
     * @param list 数据列表
     */
    private void onRefreshData(List<TopicBookPrintRecord> list) {
        if (adapter == null || pageQuery == null) {
            return;
        }
        // This check runs before nextPage() at the end, so it describes the page that just
        // arrived. For example, with pageSize 20 and 12 records on the first page, the refresh
        // ends with no more data, the list is shown and the print button appears.
        if (pageQuery.isFirstPage()) {
            if (list.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishRefresh();
            }
            // An empty first page shows the empty view and hides the bottom print button.
            if (list.size() == 0) {
                //空数据
                adapter.setList(null);
                if (mViewModel != null) {
                    mViewModel.emptyVisible.set(View.VISIBLE);
                    mViewModel.bottomBtnVisible.set(View.GONE);
                }
            } else {
                if (mViewModel != null) {
                    mViewModel.emptyVisible.set(View.GONE);
                    mViewModel.bottomBtnVisible.set(View.VISIBLE);
                }
                adapter.setList(list);
            }
        } else {
            //加载更多
            if (list.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore();
            }
            adapter.addData(list);
        }
        // Advances after every success, including an empty page, so the next load-more asks for
        // the following page.
        pageQuery.nextPage();
    }

    private void onRefreshError() {
        if (adapter == null || pageQuery == null) {
            return;
        }
        // The page is not advanced on failure, so a retry asks for the same page again.
        if (pageQuery.isFirstPage()) {
            mViewDataBinding.smartRefreshLayout.finishRefresh(false);
        } else {
            mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 重置RecyclerView列表
     */
    private void resetPageRequest() {
        // Clears rows, rewinds paging and re-enables load-more that an earlier short page had
        // disabled.
        adapter.setList(null);
        adapter.removeEmptyView();
        pageQuery.reset();
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    @Override
    public void onSelected(SubjectStat item) {
        if (item != null) {
            selectedSubject = item;
            if (mViewModel != null) {
                mViewModel.subjectText.set(item.getSubjectName());
                // The reset must come before the request so the request starts at the first page
                // of the new filter.
                resetPageRequest();
                mViewModel.getData(pageQuery, studentId, selectedSubject.getSubjectId(), startDate, endDate, true);
            }
        }
    }

    @Override
    public void onRangeDatePicked(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        if (mViewModel != null) {
            // The start uses DateTimeUtil's default date format and the end uses "MM-dd"; both are
            // joined with " 至 " for the filter label.
            String startDateString = DateTimeUtil.getDateString(startDate.getTime());
            String endDateString = DateTimeUtil.getDateTimeString(endDate.getTime(), "MM-dd");
            mViewModel.dateRangeText.set(startDateString + " 至 " + endDateString);
            resetPageRequest();
            mViewModel.getData(pageQuery, studentId, selectedSubject != null ? selectedSubject.getSubjectId() : 0, startDate, endDate, true);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            // Uses the page that the last success advanced to, and passes false so no loading
            // dialog is asked for.
            mViewModel.getData(pageQuery, studentId, selectedSubject != null ? selectedSubject.getSubjectId() : 0, startDate, endDate, false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (adapter != null && mViewModel != null) {
            // Passes false to getData, so the observer is not asked to show its loading dialog
            // during a pull-to-refresh.
            resetPageRequest();
            mViewModel.getData(pageQuery, studentId, selectedSubject != null ? selectedSubject.getSubjectId() : 0, startDate, endDate, false);
        }
    }

}
