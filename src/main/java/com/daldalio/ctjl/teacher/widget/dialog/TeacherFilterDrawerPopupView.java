/*
 * Drawer popup that lets the user narrow results by subject, a date range, an elite flag, an
 * unallocated flag and custom labels, and reports each change as a flat list of FilterLabel items.
 * Callers configure it with the chained setters and setFilterLabels before it is shown; onCreate
 * then builds the three lists in setList and applies any stored defaults. Every user change sets
 * filterChanged and calls onFilterChanged, which gathers the current selection from the adapters
 * and checkboxes and hands it to OnFilterListener. Custom date ranges come from a lazily built
 * CalendarPicker whose result is written into the last date item.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.github.gzuliyujiang.dialog.DialogConfig;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.core.DrawerPopupView;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.parents.ui.topic.label.CustomLabelArraySelectAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.FilterLabel;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TeacherFilterDrawerPopupView extends DrawerPopupView implements OnRangeDatePickListener {
    /**
     * Cast from the constructor argument, so the popup must be created with an Activity or the
     * cast throws; it is used for resources, the status bar height and the calendar dialog.
     */
    private Activity context;

    private RecyclerView subjectRecyclerView;
    private RecyclerView dateRecyclerView;
    private RecyclerView labelRecyclerView;
    private AppCompatCheckBox unAllocateCheckBox;
    private AppCompatCheckBox joinedEliteCheckBox;
    private View dateDialogBg;
    private TextView sureBtn;


    private OnFilterListener onFilterListener;
    private List<SubjectStat> subjectLabels;
    private FilterTagAdapter subjectAdapter;
    private FilterDateAdapter dateAdapter;
    private CustomLabelArraySelectAdapter labelAdapter;
    private List<CustomLabel> customLabels;
    private CalendarPicker calendarPicker;
    //默认用户勾选的标签
    private FilterLabel defaultAllocate;
    /**
     * The default* fields hold selections that arrive through setFilterLabels before the views
     * exist, and onCreate and setList apply them; defaultSubject is also kept equal to the subject
     * adapter's selection through its change listener.
     */
    private FilterLabel defaultElite;
    private FilterLabel defaultSubject;
    private FilterLabel defaultDate;
    private List<CustomLabel> defaultLabels;

    /**
     * Last range picked in the calendar; null until the first pick, in which case the picker opens
     * with today as both ends.
     */
    private Date startDate;
    private Date endDate;

    /**
     * Guards onFilterChanged so the listener fires only after a user action, and is cleared after
     * each report.
     */
    private boolean filterChanged = false;//筛选项发生变化
    /**
     * Kept so onCreate can show a count that was passed in before the confirm button existed.
     */
    private int filterCount;//筛选结果数量

    //是否有精品题选项
    private boolean withEliteCheck;
    //科目是否有全部选项
    private boolean withAll;

    /**
     * withAll adds a leading all-subjects entry with id 0, which then becomes the default subject.
     */
    public TeacherFilterDrawerPopupView(Context context, boolean withAll) {
        super(context);
        this.context = (Activity) context;
        this.withAll = withAll;
    }

    public TeacherFilterDrawerPopupView setOnFilterListener(OnFilterListener onFilterListener) {
        this.onFilterListener = onFilterListener;
        return this;
    }

    /**
     * Read only by setList during onCreate, so changing it afterwards does not rebuild the subject
     * list; the same holds for the custom labels.
     */
    public TeacherFilterDrawerPopupView setSubjectLabels(List<SubjectStat> subjectLabels) {
        this.subjectLabels = subjectLabels;
        return this;
    }

    public TeacherFilterDrawerPopupView setCustomLabels(List<CustomLabel> customLabels) {
        this.customLabels = customLabels;
        return this;
    }

    /**
     * Can be called before or after the popup is built: the button text changes only once sureBtn
     * exists, and onCreate reapplies the stored count.
     */
    public TeacherFilterDrawerPopupView setFilterCount(int filterCount) {
        this.filterCount = filterCount;
        onFilterCountChanged(filterCount);
        return this;
    }

    /**
     * Must be set before the popup is created, since onCreate reads it once to show or hide the
     * elite checkbox.
     */
    public TeacherFilterDrawerPopupView setWithEliteCheck(boolean withEliteCheck) {
        this.withEliteCheck = withEliteCheck;
        return this;
    }

    /**
     * Replaces the current selection with the given labels, routing each by its label type.
     * reset() first clears the views; before onCreate the labels are only stored as defaults for
     * setList, afterwards they are also pushed into the adapters and checkboxes. Labels with a
     * null, blank or unknown type are skipped, and a null or empty list leaves just the reset
     * state. No listener call is made, since filterChanged is not set here.
     */
    public void setFilterLabels(List<FilterLabel> filterLabels) {
        reset();
        // Once the adapter exists, reset() has already set defaultSubject to the first subject, so
        // it is cleared only when no list has been built yet.
        if (subjectAdapter == null) {
            defaultSubject = null;
        }
        defaultElite = null;
        defaultAllocate = null;
        defaultDate = null;

        // The same list instance is reused, and the label adapter receives its new contents
        // through setSelectedList below.
        if (defaultLabels == null) {
            defaultLabels = new ArrayList<>();
        } else {
            defaultLabels.clear();
        }

        if (filterLabels == null || filterLabels.isEmpty()) {
            return;
        }

        for (FilterLabel filterLabel : filterLabels) {
            if (filterLabel == null || StringUtil.isTrimEmpty(filterLabel.getLabelType())) {
                continue;
            }

            switch (filterLabel.getLabelType()) {
                //科目
                case "SUBJECT":
                    defaultSubject = filterLabel;
                    if (subjectAdapter != null) {
                        subjectAdapter.setSelected(filterLabel, true);
                    }
                    break;
                //自定义标签
                case "CUSTOM":
                    // CUSTOM labels are kept only when they are CustomLabel instances, the type
                    // the label adapter selects by.
                    if (filterLabel instanceof CustomLabel) {
                        defaultLabels.add((CustomLabel) filterLabel);
                    }
                    break;
                //时间标签
                case "DATE":
                    defaultDate = filterLabel;
                    if (dateAdapter != null) {
                        Log.d("dev", JsonParser.toJson(filterLabel));
                        // An id of -1 marks a custom range; it replaces the last date item, the
                        // custom slot, so the chip shows the stored start and end dates instead of
                        // the placeholder text.
                        if (filterLabel.getId() == -1) {
                            dateAdapter.setData(dateAdapter.getItemCount() - 1, filterLabel);
                        }
                        dateAdapter.setSelected(filterLabel, true);
                    }
                    break;
                //是否是精品题
                case "ELITE":
                    defaultElite = filterLabel;
                    if (joinedEliteCheckBox != null) {
                        joinedEliteCheckBox.setChecked(true);
                    }
                    break;
                //待分配的题目
                case "ALLOCATED":
                    defaultAllocate = filterLabel;
                    if (unAllocateCheckBox != null) {
                        unAllocateCheckBox.setChecked(true);
                    }
                    break;
                default:
                    break;
            }
        }

        if (labelAdapter != null) {
            labelAdapter.setSelectedList(defaultLabels);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //设置容器的paddingTop，避免顶部被状态栏遮挡
        View rootView = findViewById(R.id.container);
        rootView.setPaddingRelative(0, ScreenUtil.getStatusBarHeight(context), 0, 0);

        subjectRecyclerView = findViewById(R.id.subjectRecyclerView);
        dateRecyclerView = findViewById(R.id.dateRecyclerView);
        labelRecyclerView = findViewById(R.id.labelRecyclerView);
        unAllocateCheckBox = findViewById(R.id.unAllocateCheckBox);
        joinedEliteCheckBox = findViewById(R.id.joinedEliteCheckBox);
        dateDialogBg = findViewById(R.id.dateDialogBg);
        sureBtn = findViewById(R.id.sureBtn);
        // Builds the subject, date and custom label lists from the data and defaults set before
        // showing.
        setList();

        joinedEliteCheckBox.setVisibility(withEliteCheck ? View.VISIBLE : View.GONE);
        if (defaultElite != null) {
            joinedEliteCheckBox.setChecked(true);
        }
        // A click listener rather than a checked-change listener, so the setChecked calls in
        // reset() and setFilterLabels do not report a change; only a user tap does.
        joinedEliteCheckBox.setOnClickListener(v -> {
            filterChanged = true;
            onFilterChanged();
        });

        if (defaultAllocate != null) {
            unAllocateCheckBox.setChecked(true);
        }
        unAllocateCheckBox.setOnClickListener(v -> {
            filterChanged = true;
            onFilterChanged();
        });

        // Restores the first subject and clears date, checkboxes and labels, then reports the
        // result at once because reset() itself never notifies.
        findViewById(R.id.resetBtn).setOnClickListener(v -> {
            reset();
            filterChanged = true;
            onFilterChanged();
        });

        // Confirm only closes the drawer; selections were already reported as they changed.
        sureBtn.setOnClickListener(v -> dismiss());

        onFilterCountChanged(filterCount);
    }


    /**
     * Caps the shown count: 1000 shows as 1000, 1001 shows as 1000+. Does nothing before onCreate,
     * while sureBtn is null.
     */
    private void onFilterCountChanged(int filterCount) {
        if (sureBtn != null) {
            String count = filterCount > 1000 ? "1000+" : String.valueOf(filterCount);
            sureBtn.setText(context.getString(R.string.sure_, count));
        }
    }

    /**
     * Puts every control back to its starting state: first subject selected (forced, so it cannot
     * toggle off; null if the list is empty), no date, both checkboxes off, no custom labels. Each
     * part is skipped until its view or adapter exists.
     */
    private void reset() {
        if (subjectAdapter != null) {
            defaultSubject = subjectAdapter.getItemOrNull(0);
            subjectAdapter.setSelected(defaultSubject, true);
        }
        if (dateAdapter != null) {
            dateAdapter.setSelected(null, true);
        }
        if (joinedEliteCheckBox != null) {
            joinedEliteCheckBox.setChecked(false);
        }
        if (unAllocateCheckBox != null) {
            unAllocateCheckBox.setChecked(false);
        }
        if (labelAdapter != null) {
            labelAdapter.setSelectedList(null);
        }
    }

    /**
     * Builds the subject, date and custom label lists from the values set before showing, selects
     * the stored defaults, and wires each list's clicks to mark the filter changed and report it.
     */
    private void setList() {
        //科目
        List<FilterLabel> subjects = new ArrayList<>();
        FilterLabel allCategory = new FilterLabel(0, "全部科目", "SUBJECT");
        if (this.withAll) {
            subjects.add(allCategory);
        }
        if (subjectLabels != null && !subjectLabels.isEmpty()) {
            for (SubjectStat stat : subjectLabels) {
                if (stat == null) {
                    continue;
                }
                FilterLabel filterLabel = new FilterLabel(stat.getSubjectId(), stat.getSubjectName(), "SUBJECT");
                subjects.add(filterLabel);
            }
        }

        // With no stored default the first entry is chosen, which is the all entry when withAll is
        // on; if the list is empty the all label is still used, so the subject adapter starts with
        // a non-null selection.
        if (defaultSubject == null) {
            if (!subjects.isEmpty()) {
                defaultSubject = subjects.get(0);
            } else {
                defaultSubject = allCategory;
            }
        }

        subjectAdapter = new FilterTagAdapter();
        subjectAdapter.setList(subjects);

        subjectRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        subjectRecyclerView.setAdapter(subjectAdapter);
        subjectAdapter.setSelected(defaultSubject, true);

        // Forced selection: tapping the selected subject keeps it selected rather than clearing
        // it.
        subjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterLabel filterLabel = subjectAdapter.getItemOrNull(position);
            subjectAdapter.setSelected(filterLabel, true);
            filterChanged = true;
            onFilterChanged();
        });

        // Keeps defaultSubject equal to the adapter selection, including changes made by reset and
        // setFilterLabels.
        subjectAdapter.setOnSelectedChangeListener(filterLabel -> defaultSubject = filterLabel);

        //时间
        String[] tags = getContext().getResources().getStringArray(R.array.filterDateTags);
        List<FilterLabel> dates = new ArrayList<>();
        if (tags != null && tags.length > 0) {
            for (int i = 0; i < tags.length; i++) {
                // Ids are the array indices, so date items match by their position in the string
                // array; generateDateRange fills the range for the first three.
                FilterLabel filterLabel = new FilterLabel(i, tags[i], "DATE");
                dates.add(generateDateRange(filterLabel, i));
            }
        }

        //最后一个是自定义的日期（因为显示的时候可能有起始日期，所以我们手动填写）
        if (defaultDate != null && defaultDate.getId() == -1) {
            // A stored custom range is reused so its chip shows the dates when the list is
            // rebuilt; otherwise the placeholder with id -1 is added.
            dates.add(defaultDate);
        } else {
            dates.add(new FilterLabel(-1, "+ 自定义", "DATE"));
        }
        dateAdapter = new FilterDateAdapter();
        dateAdapter.setList(dates);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        dateRecyclerView.setLayoutManager(flexboxLayoutManager);
        dateRecyclerView.setAdapter(dateAdapter);

        dateAdapter.setSelected(defaultDate, true);
        // Tapping the custom item opens the calendar and reports nothing until a range is picked;
        // other items use the toggling setSelected, so tapping the selected range clears it.
        dateAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterLabel filterLabel = dateAdapter.getItemOrNull(position);
            if (filterLabel != null && filterLabel.getId() == -1) {
                showCalendarPicker(filterLabel);
            } else {
                dateAdapter.setSelected(filterLabel);
                filterChanged = true;
                onFilterChanged();
            }
        });


        //自定义标签
        if (customLabels != null && !customLabels.isEmpty()) {
            labelRecyclerView.setVisibility(View.VISIBLE);
            labelAdapter = new CustomLabelArraySelectAdapter(true, true, false);
            labelAdapter.setList(customLabels);

            labelRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            labelRecyclerView.setAdapter(labelAdapter);
            // Receives null when setFilterLabels was never called, the same value reset() passes.
            labelAdapter.setSelectedList(defaultLabels);

            labelAdapter.setOnLabelArrayListener(new CustomLabelArraySelectAdapter.OnLabelArrayListener() {
                @Override
                public void onLabelArraySelected(List<CustomLabel> selectedLabels) {
                    filterChanged = true;
                    onFilterChanged();
                }

                @Override
                public void onLabelAdd(long parentId) {

                }
            });
        } else {
            // With no custom labels labelAdapter stays null, and onFilterChanged and reset skip
            // it.
            labelRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the range for preset index i: the end is today, and the start is one week, one month
     * or three months back counted from tomorrow. Example: index 0 puts the start six days before
     * today, so the range covers seven days including today. Indexes above 2 get only an end date.
     */
    private FilterLabel generateDateRange(FilterLabel filterLabel, int index) {
        Calendar calendar = Calendar.getInstance();
        filterLabel.setEndDate(DateTimeUtil.getDateString(calendar.getTimeInMillis()));
        // Step a day forward before subtracting so the period includes today.
        calendar.add(Calendar.DATE, 1);
        switch (index) {
            case 0:
                calendar.add(Calendar.WEEK_OF_MONTH, -1);
                filterLabel.setStartDate(DateTimeUtil.getDateString(calendar.getTimeInMillis()));
                break;
            case 1:
                calendar.add(Calendar.MONTH, -1);
                filterLabel.setStartDate(DateTimeUtil.getDateString(calendar.getTimeInMillis()));
                break;
            case 2:
                calendar.add(Calendar.MONTH, -3);
                filterLabel.setStartDate(DateTimeUtil.getDateString(calendar.getTimeInMillis()));
                break;
            default:
                break;
        }
        return filterLabel;
    }


    /**
     * Opens the range picker for the custom date item. The picker is built once and reused; its
     * range runs from two years before now up to now, results arrive in onRangeDatePicked, and
     * dateDialogBg is shown with it and hidden again by its dismiss listener. The last picked
     * range, or today to today on first use, is preselected.
     */
    private void showCalendarPicker(FilterLabel filterLabel) {
        if (calendarPicker == null) {
            //更改这里的参数来更改对话框的样式
            DialogConfig.setDialogStyle(2);
            //自定义设置每一天的样式
            int weekContentTextColor = Color.parseColor("#323233");
            int monthTitleTextColor = getResources().getColor(R.color.textColorPrimary);
            int daySelectedTextColor = getResources().getColor(R.color.textColorPrimary);
            int dayContentTextColor = Color.parseColor("#323233");
            int daySelectedBackgroundColor = getResources().getColor(R.color.colorPrimary);

            ColorScheme colorScheme = new ColorScheme()
                    .weekTextColor(weekContentTextColor)
                    .monthTitleTextColor(monthTitleTextColor)
                    .daySelectTextColor(daySelectedTextColor)
                    .dayNormalTextColor(dayContentTextColor)
                    .daySelectBackgroundColor(daySelectedBackgroundColor);

            calendarPicker = new CalendarPicker(context);
            calendarPicker.getOkView().setBackgroundResource(R.drawable.selector_rect_theme_btn);
            calendarPicker.getOkView().setTextColor(getResources().getColor(R.color.textColorPrimary));
            calendarPicker.getCancelView().setBackgroundResource(R.drawable.ic_arrow_down_black);
            calendarPicker.setTitle(R.string.date_pick);
            Date maxDate = new Date(System.currentTimeMillis());
            Calendar calendar = DateUtils.calendar(maxDate);
            calendar.add(Calendar.YEAR, -2);
            Date minDate = calendar.getTime();
            calendarPicker.setRangeDate(minDate, maxDate);
            calendarPicker.setIntervalNotes("开始", "结束");
            calendarPicker.setColorScheme(colorScheme);
            calendarPicker.setOnRangeDatePickListener(this);
            calendarPicker.setOnDismissListener(dialog -> dateDialogBg.setVisibility(View.GONE));
        }
        if (startDate == null) {
            startDate = endDate = new Date();
        }
        calendarPicker.setSelectedDate(startDate, endDate);
        calendarPicker.show();
        dateDialogBg.setVisibility(View.VISIBLE);
    }

    /**
     * Collects the selection in a fixed order, subject, elite, unallocated, date, custom labels,
     * and passes it to the listener; the elite and unallocated entries are new labels with fixed
     * ids 1 and 0 built from the checkbox states. Runs only when filterChanged is set and a
     * listener exists, then clears the flag, so each user action gives one report. It is reached
     * only from handlers wired during or after onCreate, so the checkboxes exist.
     */
    private void onFilterChanged() {
        if (filterChanged && onFilterListener != null) {
            List<FilterLabel> filterLabels = new ArrayList<>();
            if (subjectAdapter != null && subjectAdapter.getSelected() != null) {
                filterLabels.add(subjectAdapter.getSelected());
            }

            if (joinedEliteCheckBox.isChecked()) {
                FilterLabel filterLabel = new FilterLabel(1, "精品题", "ELITE");
                filterLabels.add(filterLabel);
            }

            if (unAllocateCheckBox.isChecked()) {
                FilterLabel filterLabel = new FilterLabel(0, "未分配学生", "ALLOCATED");
                filterLabels.add(filterLabel);
            }

            if (dateAdapter != null && dateAdapter.getSelected() != null) {
                filterLabels.add(dateAdapter.getSelected());
            }

            if (labelAdapter != null && labelAdapter.getSelectedList() != null) {
                filterLabels.addAll(labelAdapter.getSelectedList());
            }

            onFilterListener.onFilterDone(filterLabels);

            filterChanged = false;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_teacher_filter_dawer_popup;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Stores the range for the next picker opening, writes it into the last date item, the custom
     * slot, formatted by DateTimeUtil, forcibly selects that item and reports the change.
     */
    @Override
    public void onRangeDatePicked(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;

        if (dateAdapter != null) {
            FilterLabel filterLabel = dateAdapter.getItemOrNull(dateAdapter.getItemCount() - 1);
            if (filterLabel != null) {
                filterLabel.setStartDate(DateTimeUtil.getDateString(startDate.getTime()));
                filterLabel.setEndDate(DateTimeUtil.getDateString(endDate.getTime()));
                dateAdapter.setData(dateAdapter.getItemCount() - 1, filterLabel);
                dateAdapter.setSelected(filterLabel, true);
                filterChanged = true;
                onFilterChanged();
            }
        }
    }

    /**
     * Date chips with single selection matched by id rather than by object identity.
     */
    private static class FilterDateAdapter extends BaseQuickAdapter<FilterLabel, BaseViewHolder> {
        private FilterLabel selected = null;

        public FilterDateAdapter() {
            super(R.layout.list_item_filter_date);
        }

        public FilterLabel getSelected() {
            return selected;
        }

        public void setSelected(FilterLabel filterLabel) {
            setSelected(filterLabel, false);
        }

        /**
         * Selects filterLabel unless, without force, it has the same id as the current selection,
         * in which case the selection is cleared, so a plain call toggles. Passing null always
         * clears. Example: with id 2 selected, setSelected on an id 2 label clears it, while
         * setSelected with force keeps it.
         */
        public void setSelected(FilterLabel filterLabel, boolean force) {
            if (force || filterLabel == null || selected == null || selected.getId() != filterLabel.getId()) {
                this.selected = filterLabel;
            } else {
                this.selected = null;
            }
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder holder, FilterLabel item) {
            if (item == null) {
                return;
            }

            boolean selected = (this.selected != null && this.selected.getId() == item.getId());
            String tag = item.getLabelName();
            if ("DATE".equalsIgnoreCase(item.getLabelType()) && item.getId() == -1 && !StringUtil.isTrimEmpty(item.getStartDate()) && !StringUtil.isTrimEmpty(item.getEndDate())) {
                String startYear = item.getStartDate().length() >= 4 ? item.getStartDate().substring(0, 4) : "";
                String endYear = item.getEndDate().length() >= 4 ? item.getEndDate().substring(0, 4) : "";
                String format = startYear.equalsIgnoreCase(endYear) ? "M-d" : "y-M-d";
                tag = DateTimeUtil.getDateTimeString(DateTimeUtil.getLongDateFromFormatString(item.getStartDate()), format) +
                        " / " + DateTimeUtil.getDateTimeString(DateTimeUtil.getLongDateFromFormatString(item.getEndDate()), format);
            }
            holder.setText(R.id.textView, tag);
            holder.setBackgroundResource(R.id.textView, selected ? R.drawable.shape_theme_radius_12 : R.drawable.shape_gray_radius_12);
        }
    }

    /**
     * Subject chips with the same id-based toggle selection as FilterDateAdapter; it also tells a
     * listener the resulting selection, null when toggled off.
     */
    private static class FilterTagAdapter extends BaseQuickAdapter<FilterLabel, BaseViewHolder> {
        private FilterLabel selected = null;
        private OnSelectedChangeListener onSelectedChangeListener;

        public FilterTagAdapter() {
            super(R.layout.list_item_filter_tag);
        }

        public void setOnSelectedChangeListener(OnSelectedChangeListener onSelectedChangeListener) {
            this.onSelectedChangeListener = onSelectedChangeListener;
        }

        public FilterLabel getSelected() {
            return selected;
        }

        public void setSelected(FilterLabel filterLabel) {
            setSelected(filterLabel, false);
        }

        public void setSelected(FilterLabel filterLabel, boolean force) {
            if (force || filterLabel == null || selected == null || selected.getId() != filterLabel.getId()) {
                this.selected = filterLabel;
            } else {
                this.selected = null;
            }
            notifyDataSetChanged();
            // Called after every setSelected, forced or not, with the resulting value.
            if (onSelectedChangeListener != null) {
                onSelectedChangeListener.onTagChanged(this.selected);
            }
        }

        @Override
        protected void convert(BaseViewHolder holder, FilterLabel item) {
            if (item == null) {
                return;
            }
            boolean selected = (this.selected != null && this.selected.getId() == item.getId());
            holder.setText(R.id.textView, item.getLabelName());
            holder.setBackgroundResource(R.id.textView, selected ? R.drawable.shape_theme_radius_12 : R.drawable.shape_gray_radius_12);
        }

        public interface OnSelectedChangeListener {
            void onTagChanged(FilterLabel filterLabel);
        }
    }

    public interface OnFilterListener {
        void onFilterDone(List<FilterLabel> labels);
    }
}
