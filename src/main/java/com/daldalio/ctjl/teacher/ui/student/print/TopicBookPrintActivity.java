/*
 * Collects print options for one student and asks the view model first for a count and then for a
 * generated print file. start passes the student id, the subject list and a preselected subject id
 * through the Intent, and initData reads them back, finishing at once when the student id is not
 * positive. The choices live in Activity fields: selectedSubject, dateRangeType, startDate and
 * endDate, and contentTypeSet. checkCount and onSubmit both build a TopicPrintRequest from these
 * fields. View model events open the subject dialog and the calendar picker and trigger submit,
 * and a generated record is opened in TbsFilePreviewActivity.
 */
package com.daldalio.ctjl.teacher.ui.student.print;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.github.gzuliyujiang.dialog.DialogConfig;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicBookPrintBinding;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.TopicBookPrintRecord;
import com.daldalio.ctjl.teacher.entity.api.request.TopicPrintRequest;
import com.daldalio.ctjl.teacher.ui.file.TbsFilePreviewActivity;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.widget.dialog.SubjectBottomListDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TopicBookPrintActivity extends BaseMVVMActivity<ActivityTopicBookPrintBinding, TopicBookPrintViewModel> implements CompoundButton.OnCheckedChangeListener, SubjectBottomListDialog.OnSubjectSelectListener, OnRangeDatePickListener {
    /**
     * Content type codes sent in every request. Code 1 is added in initData, and none of the three
     * registered checkboxes maps to it, so it stays in the set.
     */
    private Set<Integer> contentTypeSet;
    /**
     * 1 means all dates and 2 means the picked range; the radio group listener sets it.
     */
    private int dateRangeType = 1;
    /**
     * Both are null until the calendar reports a pick, and only range mode needs them.
     */
    private Date startDate, endDate;
    private long studentId;
    private List<SubjectStat> subjectData;
    private SubjectStat selectedSubject;
    private SubjectBottomListDialog subjectBottomListDialog;
    private CalendarPicker calendarPicker;

    /**
     * The subject list is cast to Serializable, so the runtime list must implement it. A subjectId
     * of 0 or less leaves the first subject selected.
     */
    public static void start(Context context, long studentId, List<SubjectStat> subjectData, long subjectId) {
        Intent intent = new Intent(context, TopicBookPrintActivity.class);
        intent.putExtra("EXTRA_KEY_STUDENT_ID", studentId);
        intent.putExtra("EXTRA_KEY_SUBJECT_LIST", (Serializable) subjectData);
        intent.putExtra("EXTRA_KEY_SUBJECT_ID", subjectId);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return 125;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_book_print;
    }

    @Override
    public TopicBookPrintViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicBookPrintViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        setConditionView();
    }

    @Override
    public void initData() {
        contentTypeSet = new HashSet<>();
        contentTypeSet.add(1);
        studentId = getIntent().getLongExtra("EXTRA_KEY_STUDENT_ID", 0L);
        // A missing extra reads as 0 and also ends the screen here.
        if (studentId <= 0) {
            showToast("未找到该学生");
            finish();
            return;
        }
        subjectData = (List<SubjectStat>) getIntent().getSerializableExtra("EXTRA_KEY_SUBJECT_LIST");
        long subjectId = getIntent().getLongExtra("EXTRA_KEY_SUBJECT_ID", 0);
        if (subjectData != null && !subjectData.isEmpty()) {
            // Only index 0 is checked for id 0, and the removal changes the deserialized list in
            // place. For example, ids [0, 5, 7] become [5, 7].
            if (subjectData.get(0).getSubjectId() == 0) {
                subjectData.remove(0);
            }
            // Falls back to index 0 when subjectId is not positive or not found. For example,
            // subjectId 7 in [5, 7] gives index 1.
            int selectedIndex = 0;
            if (subjectId > 0) {
                for (int i = 0; i < subjectData.size(); i++) {
                    SubjectStat temp = subjectData.get(i);
                    if (temp != null && temp.getSubjectId() == subjectId) {
                        selectedIndex = i;
                        break;
                    }
                }
            }
            // The list can be empty after the removal, e.g. when it held only the id 0 entry, so
            // no subject is selected.
            selectedSubject = subjectData.isEmpty() ? null : subjectData.get(selectedIndex);
            if (selectedSubject != null) {
                mViewModel.subjectText.set(selectedSubject.getSubjectName());
            }
        }
        // Requests the first count. Without a subject, only the submit text is reset.
        checkCount();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getSelectSubjectEvent().observe(this, v -> {
            showSubjectDialog();
        });
        mViewModel.getSelectDateEvent().observe(this, v -> {
            showCalendarPicker();
        });
        mViewModel.getSubmitEvent().observe(this, v -> {
            onSubmit();
        });
        mViewModel.getPrintGenerateSuccessEvent().observe(this, this::previewTopicBookPrint);
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.print_file))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    private void setConditionView() {
        // Any checked id other than dateAllRadio is treated as range mode.
        mViewDataBinding.dateRangeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.dateAllRadio) {
                dateRangeType = 1;
                mViewModel.dateRangeVisible.set(View.GONE);
            } else {
                dateRangeType = 2;
                mViewModel.dateRangeVisible.set(View.VISIBLE);
            }
            // Switching to range mode before any pick returns early in checkCount, so no count is
            // requested.
            checkCount();
        });

        mViewDataBinding.answerCheckBox.setOnCheckedChangeListener(this);
        mViewDataBinding.analyzeCheckBox.setOnCheckedChangeListener(this);
        mViewDataBinding.explainCheckBox.setOnCheckedChangeListener(this);
    }

    /**
     * Makes the same checks as checkCount's early returns, but shows a toast instead of returning
     * silently.
     */
    private void onSubmit() {
        if (selectedSubject == null) {
            showToast("请选择科目");
            return;
        }
        if (dateRangeType == 2 && (startDate == null || endDate == null)) {
            showToast("请选择日期范围");
            return;
        }
        TopicPrintRequest request = new TopicPrintRequest();
        request.setStudentId(studentId);
        request.setSubjectId(selectedSubject.getSubjectId());
        request.setRange(dateRangeType);
        // The list is copied from a HashSet, so the order of the content codes is not fixed.
        request.setContentTypeList(new ArrayList<>(contentTypeSet));
        if (dateRangeType == 2) {
            request.setStartDate(DateTimeUtil.getDateString(startDate.getTime()));
            request.setEndDate(DateTimeUtil.getDateString(endDate.getTime()));
        }
        if (mViewModel != null) {
            mViewModel.generatePrintFile(request);
        }
    }

    /**
     * Resets the submit text before any check, so an incomplete selection still shows the base
     * text. A count is requested only when a subject is set and, in range mode, both dates are
     * set.
     */
    private void checkCount() {
        if (mViewModel != null) {
            mViewModel.submitText.set(getString(R.string.sure_generate));
        }
        if (selectedSubject == null) {
            return;
        }
        if (dateRangeType == 2 && (startDate == null || endDate == null)) {
            return;
        }
        TopicPrintRequest request = new TopicPrintRequest();
        request.setStudentId(studentId);
        request.setSubjectId(selectedSubject.getSubjectId());
        request.setRange(dateRangeType);
        request.setContentTypeList(new ArrayList<>(contentTypeSet));
        if (dateRangeType == 2) {
            request.setStartDate(DateTimeUtil.getDateString(startDate.getTime()));
            request.setEndDate(DateTimeUtil.getDateString(endDate.getTime()));
        }
        if (mViewModel != null) {
            mViewModel.getPrintTopicCount(request);
        }
    }

    /**
     * A null record is ignored, so no preview opens.
     */
    private void previewTopicBookPrint(TopicBookPrintRecord topicBookPrintRecord) {
        if (topicBookPrintRecord == null) {
            return;
        }
        // The title combines the record's student and subject names with today's month and day, so
        // it uses the current time rather than any time in the record.
        String dateStr = DateTimeUtil.getDateTimeString(System.currentTimeMillis(), "MM月dd日");
        String title = topicBookPrintRecord.getStudentName() +
                topicBookPrintRecord.getSubjectName() + "错题本-" + dateStr;
        // 0 is passed as the subject id when no subject is selected.
        long subjectId = 0;
        if (selectedSubject != null) {
            subjectId = selectedSubject.getSubjectId();
        }
        TbsFilePreviewActivity.start(this, title, topicBookPrintRecord.getPdfUrl(),
                topicBookPrintRecord.getWordUrl(), topicBookPrintRecord.getId(), studentId,
                false, false, subjectId);
    }

    private void showSubjectDialog() {
        // Built once and kept after dismissal, because isDestroyOnDismiss is false. The data list
        // and the initial selection set here are not refreshed on later opens.
        if (subjectBottomListDialog == null) {
            subjectBottomListDialog = (SubjectBottomListDialog) new XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .asCustom(new SubjectBottomListDialog(this).setDataList(subjectData).setSelected(selectedSubject).setSelectListener(this));
        }
        subjectBottomListDialog.show();
    }

    private void showCalendarPicker() {
        if (calendarPicker == null) {
            DialogConfig.setDialogStyle(2);
            int normalTextColor = Color.parseColor("#323233");
            int titleTextColor = getResources().getColor(R.color.textColorPrimary);
            int selectedBgColor = getResources().getColor(R.color.colorPrimary);

            ColorScheme colorScheme = new ColorScheme()
                    .weekTextColor(normalTextColor)
                    .monthTitleTextColor(titleTextColor)
                    .daySelectTextColor(titleTextColor)
                    .dayNormalTextColor(normalTextColor)
                    .daySelectBackgroundColor(selectedBgColor);

            calendarPicker = new CalendarPicker(this);
            calendarPicker.getOkView().setBackgroundResource(R.drawable.selector_rect_theme_btn);
            calendarPicker.getOkView().setTextColor(getResources().getColor(R.color.textColorPrimary));
            calendarPicker.getCancelView().setBackgroundResource(R.drawable.ic_arrow_down_black);
            calendarPicker.setTitle(R.string.date_pick);

            // The selectable range runs from the same calendar day twelve months back up to the
            // moment of first opening. It is fixed when the picker is built and is not moved on
            // later opens.
            Date max = new Date(System.currentTimeMillis());
            Calendar min = DateUtils.calendar(max);
            min.add(Calendar.MONTH, -12);
            calendarPicker.setRangeDate(min.getTime(), max);
            calendarPicker.setIntervalNotes("开始", "结束");
            calendarPicker.setColorScheme(colorScheme);
            calendarPicker.setOnRangeDatePickListener(this);
        }
        // On first open, today is preselected as both start and end. Only a pick sets the fields, so
        // after a cancelled pick the null-date checks in onSubmit and checkCount still block.
        Date selectedStart = startDate, selectedEnd = endDate;
        if (selectedStart == null) {
            selectedEnd = new Date();
            selectedStart = selectedEnd;
        }
        calendarPicker.setSelectedDate(selectedStart, selectedEnd);
        calendarPicker.show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stays 1 only for an id outside the three cases, but only those three checkboxes have
        // this listener.
        int contentType = 1;
        switch (buttonView.getId()) {
            case R.id.answerCheckBox:
                contentType = 2;
                break;
            case R.id.analyzeCheckBox:
                contentType = 3;
                break;
            case R.id.explainCheckBox:
                contentType = 4;
                break;
        }
        if (isChecked) {
            contentTypeSet.add(contentType);
        } else {
            // The int is boxed to an Integer, so the code is removed by value.
            contentTypeSet.remove(contentType);
        }
        checkCount();
    }

    @Override
    public void onSelected(SubjectStat subject) {
        if (subject != null) {
            selectedSubject = subject;
            if (mViewModel != null) {
                mViewModel.subjectText.set(subject.getSubjectName());
            }
        }
        checkCount();
    }

    @Override
    public void onRangeDatePicked(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        if (mViewModel != null) {
            String startStr = DateTimeUtil.getDateString(startDate.getTime());
            // The start is formatted with getDateString, while the end shows only month and day
            // with the "MM-dd" pattern.
            String endStr = DateTimeUtil.getDateTimeString(endDate.getTime(), "MM-dd");
            mViewModel.dateRangeText.set(startStr + " 至 " + endStr);
        }
        // With the range now complete, this can request a count in range mode.
        checkCount();
    }
}
