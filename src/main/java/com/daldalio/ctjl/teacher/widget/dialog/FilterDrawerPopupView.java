/*
 * Drives a side drawer where the user narrows a list by subject, source, date range, a mastered
 * flag, custom labels and knowledge points, and reports each change to an OnFilterListener.
 * Callers configure it through the chained setters and setFilterLabels, which may run before the
 * view exists. Those values are parked in the default* fields and applied by setList once onCreate
 * builds the adapters. Each user action sets filterChanged and calls onFilterChanged, which
 * gathers the current selection from the adapters into one FilterLabel list. The date section
 * opens a lazily built CalendarPicker whose range is written back into the custom date item, and
 * the knowledge section hands off to a separate selection activity.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectDialogActivity;
import com.daldalio.ctjl.parents.ui.topic.label.CustomLabelArraySelectAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.entity.FilterLabel;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnRangeDatePickListener itself so the calendar picker's result comes straight back to
 * onRangeDatePicked.
 */
public class FilterDrawerPopupView extends DrawerPopupView implements OnRangeDatePickListener {

    /**
     * Held as an Activity because the knowledge point picker is started from it with a request
     * code and the calendar picker is built on it.
     */
    private Activity context;
    private RecyclerView subjectRecyclerView;
    private RecyclerView sourceRecyclerView;
    private RecyclerView dateRecyclerView;
    private RecyclerView labelRecyclerView;
    private RecyclerView knowledgeRecyclerView;

    private AppCompatCheckBox masterCheckBox;

    private View dateDialogBg;

    private CalendarPicker calendarPicker;

    private TextView sureBtn;

    /**
     * These adapters stay null until onCreate runs setList, so the public methods check them
     * before use.
     */
    private FilterTagAdapter subjectAdapter;
    private FilterTagAdapter sourceAdapter;
    private FilterDateAdapter dateAdapter;
    private CustomLabelArraySelectAdapter labelAdapter;
    private FilterKnowledgePointAdapter knowledgeAdapter;

    /**
     * subjectLabels and customLabels are read only by setList, so setting them after onCreate does
     * not rebuild those lists; knowledgePoints is also read by the subject listener and
     * onKnowledgePointsSelected.
     */
    private List<SubjectStat> subjectLabels;
    private List<CustomLabel> customLabels;
    private List<KnowledgePoint> knowledgePoints;

    /**
     * Selections to apply when the adapters are built; defaultSubject also tracks the live subject
     * choice because the subject adapter's change listener writes to it.
     */
    private FilterLabel defaultSubject;
    private FilterLabel defaultSource;
    private FilterLabel defaultDate;
    /**
     * When true the subject list starts with an extra entry whose id is 0.
     */
    private boolean withAll;

    /**
     * Only its presence matters: non-null means the mastered box starts checked.
     */
    private FilterLabel defaultMaster;

    private List<CustomLabel> defaultLabels;
    private List<KnowledgePoint> defaultKnowledgePoints;
    //上次选择情况
    private long lastKnowledgePointsBelongSubjectId;

    private OnFilterListener onFilterListener;

    /**
     * Last range picked in the calendar, reused as the picker's initial selection the next time it
     * opens.
     */
    private Date startDate;
    private Date endDate;

    /**
     * Set by the change handlers and cleared after the listener has been told, so onFilterChanged
     * reports only when something was marked as changed.
     */
    private boolean filterChanged = false;

    /**
     * Kept so onCreate can label the confirm button when setFilterCount ran before the view
     * existed.
     */
    private int filterCount;

    //分类是否改变
    private boolean needCheckSubjectChangeForKnowledgePoints;

    /**
     * The context must be an Activity; any other Context makes the cast throw ClassCastException.
     */
    public FilterDrawerPopupView(@NonNull Context context,boolean withAll) {
        super(context);
        this.context = (Activity) context;
        this.withAll=withAll;
    }

    public FilterDrawerPopupView setOnFilterListener(OnFilterListener onFilterListener) {
        this.onFilterListener = onFilterListener;
        return this;
    }

    public FilterDrawerPopupView setSubjectLabels(List<SubjectStat> subjectLabels) {
        this.subjectLabels = subjectLabels;
        return this;
    }

    public FilterDrawerPopupView setCustomLabels(List<CustomLabel> customLabels) {
        this.customLabels = customLabels;
        return this;
    }

    public FilterDrawerPopupView setKnowledgePoints(List<KnowledgePoint> knowledgePoints) {
        this.knowledgePoints = knowledgePoints;
        return this;
    }

    /**
     * Updates the button label at once if the view exists; otherwise onCreate applies the stored
     * count.
     */
    public FilterDrawerPopupView setFilterCount(int filterCount) {
        this.filterCount = filterCount;
        onFilterCountChanged(filterCount);
        return this;
    }


    /**
     * Restores a saved filter. Before onCreate it only fills the default* fields for setList;
     * after onCreate it also pushes each label into its adapter. reset() runs first so sections
     * absent from filterLabels go back to their initial state, and with a null or empty list that
     * reset is the whole effect.
     */
    public void setFilterLabels(List<FilterLabel> filterLabels) {
        reset();
        // Once the subject adapter exists, reset() has just set defaultSubject to the first
        // subject, so it is cleared only while the view is not built yet, letting setList pick a
        // default later.
        if (subjectAdapter == null) {
            defaultSubject = null;
        }
        defaultSource = null;
        defaultDate = null;
        defaultMaster = null;
        // Start from empty lists on each call so labels from an earlier restore do not carry over;
        // the CUSTOM and KNOWLEDGE cases below append to them.
        if (defaultLabels == null) {
            defaultLabels = new ArrayList<>();
        } else {
            defaultLabels.clear();
        }
        if (defaultKnowledgePoints == null) {
            defaultKnowledgePoints = new ArrayList<>();
        } else {
            defaultKnowledgePoints.clear();
        }
        if (filterLabels == null || filterLabels.isEmpty()) {
            return;
        }
        for (FilterLabel filterLabel : filterLabels) {
            // Entries that are null or have a blank type are skipped; unknown types reach the
            // default case and are ignored too.
            if (filterLabel == null || StringUtil.isTrimEmpty(filterLabel.getLabelType())) {
                continue;
            }
            String labelType = filterLabel.getLabelType();
//            MASTER(已掌握)
//            SUBJECT(科目)
//            SOURCE(来源)
//            DATE(日期)
//            CUSTOM(自定义标签)
//            KNOWLEDGE(知识点)
            switch (labelType) {
                // Overwrite mode is used so restoring the already selected subject keeps it
                // selected instead of toggling it off.
                case "SUBJECT":
                    if (subjectAdapter != null) {
                        subjectAdapter.setSelected(filterLabel, true);
                    }
                    defaultSubject = filterLabel;
                    break;
                case "SOURCE":
                    if (sourceAdapter != null) {
                        sourceAdapter.setSelected(filterLabel, true);
                    }
                    defaultSource = filterLabel;
                    break;
                case "DATE":
                    if (dateAdapter != null) {
                        Log.d("filter_debug",JsonParser.toJson(filterLabel));
                        // A custom range (id -1) carries its own start and end, so it replaces the
                        // last date item, which setList always appends as the custom slot, before
                        // it is selected by id.
                        if (filterLabel.getId() == -1) {//自定义
                            dateAdapter.setData(dateAdapter.getItemCount() - 1, filterLabel);
                        }
                        dateAdapter.setSelected(filterLabel, true);
                    }
                    defaultDate = filterLabel;
                    break;
                // Only real CustomLabel instances are kept, since the label adapter works with
                // CustomLabel lists.
                case "CUSTOM":
                    if (filterLabel instanceof CustomLabel) {
                        defaultLabels.add((CustomLabel) filterLabel);
                    }
                    break;
                // The knowledge adapter keys its selection by id, so a point rebuilt from the
                // label's id and name is enough to mark it selected.
                case "KNOWLEDGE":
                    KnowledgePoint knowledgePoint = new KnowledgePoint();
                    knowledgePoint.setId(filterLabel.getId());
                    knowledgePoint.setKnowledgeName(filterLabel.getLabelName());
                    defaultKnowledgePoints.add(knowledgePoint);
                    break;
                // Mastered is a plain flag: any MASTER label checks the box, and onFilterChanged
                // later rebuilds the label with id 1.
                case "MASTER":
                    defaultMaster = filterLabel;
                    if (masterCheckBox != null) {
                        masterCheckBox.setChecked(true);
                    }
                    break;
                default:
                    break;
            }
        }
        // Custom labels and knowledge points are applied as whole sets after the loop, once every
        // entry of those types has been collected.
        if (labelAdapter != null) {
            labelAdapter.setSelectedList(defaultLabels);
        }
        if (knowledgeAdapter != null) {
            knowledgeAdapter.setSelectedSet(defaultKnowledgePoints);
        }
    }

    /**
     * Runs when the popup is created; defaults stored earlier by the setters are applied here
     * through setList.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        // Top padding equal to the status bar height keeps the drawer content below the system
        // bar.
        findViewById(R.id.container).setPaddingRelative(0, ScreenUtil.getStatusBarHeight(context), 0, 0);
        subjectRecyclerView = findViewById(R.id.subjectRecyclerView);
        sourceRecyclerView = findViewById(R.id.sourceRecyclerView);
        dateRecyclerView = findViewById(R.id.dateRecyclerView);
        labelRecyclerView = findViewById(R.id.labelRecyclerView);
        knowledgeRecyclerView = findViewById(R.id.knowledgeRecyclerView);
        masterCheckBox = findViewById(R.id.masterCheckBox);

        dateDialogBg = findViewById(R.id.dateDialogBg);

        sureBtn = findViewById(R.id.sureBtn);

        // setList must run after the views are found, since it attaches the adapters to these
        // RecyclerViews.
        setList();
        // The checkbox is set here because setFilterLabels may have recorded a MASTER label before
        // the checkbox existed.
        if (defaultMaster != null) {
            masterCheckBox.setChecked(true);
        }

        masterCheckBox.setOnClickListener(v -> {
            filterChanged = true;
            onFilterChanged();
        });

        // Opens the knowledge point picker for the current subject, passing 0 when no subject is
        // known, together with the points already selected; onKnowledgePointsSelected is the
        // method here that takes a picked list back.
        findViewById(R.id.knowledgeSelectView).setOnClickListener(v -> {
            long subjectId = defaultSubject != null ? defaultSubject.getId() : 0;
            List<KnowledgePoint> list = knowledgeAdapter != null ? knowledgeAdapter.getSelectedList() : null;
            CustomKnowledgePointSelectDialogActivity.start(context, subjectId, list, false, RequestCode.REQUEST_CODE_FILTER_SELECT_KNOWLEDGE_POINTS);
        });

        // Raising the flag before reset() lets the subject change listener clear the knowledge
        // points when reset moves the subject to the first entry and that subject differs from the
        // one the points were loaded for.
        findViewById(R.id.resetBtn).setOnClickListener(v -> {
            needCheckSubjectChangeForKnowledgePoints = true;
            reset();
            filterChanged = true;
            onFilterChanged();
        });
        // Confirm only closes the drawer; changes have already been reported one by one through
        // onFilterChanged.
        sureBtn.setOnClickListener(v -> dismiss());
        onFilterCountChanged(filterCount);
    }

    /**
     * Caps the shown count: 1500 is shown as 1000+, while 1000 itself stays 1000 because the test
     * is strictly greater.
     */
    private void onFilterCountChanged(int filterCount) {
        if (sureBtn != null) {
            String labelName = filterCount > 1000 ? "1000+" : String.valueOf(filterCount);
            sureBtn.setText(context.getString(R.string.sure_, labelName));
        }
    }

    /**
     * Returns each section to its start state: first subject, no source, no date, mastered off, no
     * labels and no knowledge points. The subject step goes through setSelected with overwrite,
     * which also fires the subject change listener.
     */
    private void reset() {
        if (subjectAdapter != null) {
            // getItemOrNull gives null on an empty list, in which case no subject ends up
            // selected.
            defaultSubject = subjectAdapter.getItemOrNull(0);
            subjectAdapter.setSelected(defaultSubject, true);
        }
        if (sourceAdapter != null) {
            sourceAdapter.setSelected(null, true);
        }
        if (dateAdapter != null) {
            dateAdapter.setSelected(null, true);
        }
        if (masterCheckBox != null) {
            masterCheckBox.setChecked(false);
        }
        if (labelAdapter != null) {
            labelAdapter.setSelectedList(null);
        }
        if (knowledgeAdapter != null) {
            knowledgeAdapter.setSelectedSet(null);
        }
    }

    /**
     * Builds the five list sections from the stored data and defaults and wires their click
     * handlers; called from onCreate.
     */
    private void setList() {
        //分类
        List<FilterLabel> list = new ArrayList<>();
        // Built even when withAll is false, so it can serve as the fallback default below.
        FilterLabel item =new FilterLabel(0, "全部", "SUBJECT");
        if(withAll){
            list.add(item);
        }
        if (subjectLabels != null && !subjectLabels.isEmpty()) {
            for (SubjectStat subjectLabel : subjectLabels) {
                if (subjectLabel != null) {
                    list.add(new FilterLabel(subjectLabel.getSubjectId(), subjectLabel.getSubjectName(), "SUBJECT"));
                }
            }
        }
        // Without a restored subject the first entry becomes the default; when there are no
        // entries at all the id 0 entry is used even though the list does not show it.
        if (defaultSubject == null) {
            if (!list.isEmpty()) {
                defaultSubject = list.get(0);
            }else{
                defaultSubject=item;
            }
        }
        subjectAdapter = new FilterTagAdapter();
        subjectAdapter.setList(list);
        subjectRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        subjectRecyclerView.setAdapter(subjectAdapter);
        // Selecting before the change listener is attached keeps this initial selection from
        // running the knowledge point check below.
        subjectAdapter.setSelected(defaultSubject, true);
        // Overwrite mode means tapping the selected subject again keeps it selected rather than
        // clearing it.
        subjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterLabel subject = subjectAdapter.getItemOrNull(position);
            needCheckSubjectChangeForKnowledgePoints = true;
            subjectAdapter.setSelected(subject, true);
            filterChanged = true;
            onFilterChanged();
        });
        // Keeps defaultSubject in step with the adapter and drops the shown and selected knowledge
        // points when the subject moves away from the one they were loaded for. With points loaded
        // for subject 5, tapping subject 7 clears them and lowers the flag, while tapping subject
        // 5 leaves them and the flag stays raised.
        subjectAdapter.setOnSelectedChangeListener(filterLabel -> {
            defaultSubject = filterLabel;
            if (needCheckSubjectChangeForKnowledgePoints && filterLabel != null
                    && filterLabel.getId() != lastKnowledgePointsBelongSubjectId) {
                needCheckSubjectChangeForKnowledgePoints = false;
                // knowledgePoints is the list handed to setKnowledgePoints or
                // onKnowledgePointsSelected, so it is emptied in place.
                if (knowledgePoints != null) {
                    knowledgePoints.clear();
                }
                if (defaultKnowledgePoints != null) {
                    defaultKnowledgePoints.clear();
                }
                // knowledgeAdapter is assigned later in this method; this listener runs only on
                // later selection changes, by which time it exists.
                knowledgeAdapter.setList(knowledgePoints);
                knowledgeAdapter.setSelectedSet(defaultKnowledgePoints);
            }
        });


        //来源
        String[] sourceTags = getContext().getResources().getStringArray(R.array.filterSourceTags);
        // Source ids are the array positions, 0 for the first tag onward, so saved SOURCE labels
        // match by that index.
        List<FilterLabel> sourceLabels = new ArrayList<>();
        if (sourceTags != null && sourceTags.length > 0) {
            for (int i = 0; i < sourceTags.length; i++) {
                sourceLabels.add(new FilterLabel(i, sourceTags[i], "SOURCE"));
            }
        }
        sourceAdapter = new FilterTagAdapter();
        sourceAdapter.setList(sourceLabels);
        sourceRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        sourceRecyclerView.setAdapter(sourceAdapter);
        sourceAdapter.setSelected(defaultSource, true);
        // Plain setSelected toggles: tapping the chosen source again clears it, leaving no source
        // filter.
        sourceAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterLabel source = sourceAdapter.getItemOrNull(position);
            sourceAdapter.setSelected(source);
            filterChanged = true;
            onFilterChanged();
        });

        //日期
        String[] dateTags = getContext().getResources().getStringArray(R.array.filterDateTags);
        // Preset date ids are array positions too; generateDateRange gives positions 0, 1 and 2 a
        // start date and leaves any later preset with an end date only.
        List<FilterLabel> dateLabels = new ArrayList<>();
        if (dateTags != null && dateTags.length > 0) {
            for (int i = 0; i < dateTags.length; i++) {
                dateLabels.add(generateDateRange(new FilterLabel(i, dateTags[i], "DATE"), i));
            }
        }
        // The custom slot with id -1 goes last, and the custom date code finds it by the last
        // position; a restored custom range is reused so its dates are shown.
        dateLabels.add((defaultDate != null && defaultDate.getId() == -1) ? defaultDate : new FilterLabel(-1, "+ 自定义", "DATE"));
        dateAdapter = new FilterDateAdapter();
        dateAdapter.setList(dateLabels);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        dateRecyclerView.setLayoutManager(flexboxLayoutManager);
        dateRecyclerView.setAdapter(dateAdapter);
        dateAdapter.setSelected(defaultDate, true);
        // Tapping the custom slot opens the calendar instead of selecting it; it is selected only
        // after a range is picked.
        dateAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterLabel dateLabel = dateAdapter.getItemOrNull(position);
            if (dateLabel != null && dateLabel.getId() == -1) {
                showCalendarPicker(dateLabel);
            } else {
                dateAdapter.setSelected(dateLabel);
                filterChanged = true;
                onFilterChanged();
            }
        });

        //标签
        labelAdapter = new CustomLabelArraySelectAdapter(true, true, false);
        // Any selection change reported by the label adapter marks the filter changed; onLabelAdd
        // is left empty, so adding a label does nothing here.
        labelAdapter.setList(customLabels);
        labelRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        labelRecyclerView.setAdapter(labelAdapter);
        labelAdapter.setSelectedList(defaultLabels);
        labelAdapter.setOnLabelArrayListener(new CustomLabelArraySelectAdapter.OnLabelArrayListener() {
            @Override
            public void onLabelArraySelected(List<CustomLabel> customLabelList) {
                filterChanged = true;
                onFilterChanged();
            }

            @Override
            public void onLabelAdd(long groupId) {

            }
        });

        //知识点
        knowledgeAdapter = new FilterKnowledgePointAdapter();
        // Shows the stored knowledge points, which may be null or empty until points are picked,
        // and marks the restored ones selected.
        knowledgeAdapter.setList(knowledgePoints);
        knowledgeRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        knowledgeRecyclerView.setAdapter(knowledgeAdapter);
        knowledgeAdapter.setSelectedSet(defaultKnowledgePoints);
        // Knowledge point taps toggle membership by id, so several points can be selected at once.
        knowledgeAdapter.setOnItemClickListener((adapter, view, position) -> {
            KnowledgePoint knowledgePoint = knowledgeAdapter.getItemOrNull(position);
            knowledgeAdapter.setSelected(knowledgePoint);
            filterChanged = true;
            onFilterChanged();
        });
    }

    /**
     * Shows exactly the picked points with all of them selected, then reports the change. The
     * subject id is remembered so a later subject switch can tell whether these points still
     * apply.
     */
    public void onKnowledgePointsSelected(long lastSubjectId, List<KnowledgePoint> selectedKnowledgePoints) {
        lastKnowledgePointsBelongSubjectId = lastSubjectId;
        knowledgePoints = selectedKnowledgePoints;
        if (knowledgeAdapter != null) {
            knowledgeAdapter.setList(knowledgePoints);
            knowledgeAdapter.setSelectedSet(knowledgePoints);
        }
        filterChanged = true;
        onFilterChanged();
    }

    /**
     * Fills a preset's range ending today. The calendar moves one day ahead before subtracting, so
     * a one-week preset made on day 10 starts on day 4 and covers seven days counting both ends.
     * Type 1 steps back one month and type 2 three months from tomorrow; any other type gets no
     * start date.
     */
    private FilterLabel generateDateRange(FilterLabel filterLabel, int type) {
        Calendar cal = Calendar.getInstance();
        filterLabel.setEndDate(DateTimeUtil.getDateString(cal.getTimeInMillis()));
        cal.add(Calendar.DATE, 1);
        switch (type) {
            case 0://最近一周
                cal.add(Calendar.WEEK_OF_MONTH, -1);
                filterLabel.setStartDate(DateTimeUtil.getDateString(cal.getTimeInMillis()));
                break;
            case 1:
                cal.add(Calendar.MONTH, -1);
                filterLabel.setStartDate(DateTimeUtil.getDateString(cal.getTimeInMillis()));
                break;
            case 2:
                cal.add(Calendar.MONTH, -3);
                filterLabel.setStartDate(DateTimeUtil.getDateString(cal.getTimeInMillis()));
                break;
            default:
                break;
        }
        return filterLabel;
    }

    /**
     * The picker is built once and reused; later calls only refresh its selected range and show it
     * again.
     */
    private void showCalendarPicker(FilterLabel item) {
        if (calendarPicker == null) {
            // Static style setting for the dialog library, done before the picker is constructed.
            DialogConfig.setDialogStyle(2);
            //日历颜色
            int textNor = Color.parseColor("#323233");
            int textGray = getResources().getColor(R.color.textColorPrimary);
            int textWhite = getResources().getColor(R.color.textColorPrimary);
            int textTheme = getResources().getColor(R.color.colorPrimary);
            ColorScheme colorScheme = new ColorScheme().weekTextColor(textNor).monthTitleTextColor(textGray)
                    .daySelectTextColor(textWhite).dayNormalTextColor(textNor)
                    .daySelectBackgroundColor(textTheme);
            calendarPicker = new CalendarPicker(context);
            calendarPicker.getOkView().setBackgroundResource(R.drawable.selector_rect_theme_btn);
            calendarPicker.getOkView().setTextColor(getResources().getColor(R.color.textColorPrimary));
            calendarPicker.getCancelView().setBackgroundResource(R.drawable.ic_arrow_down_black);
            calendarPicker.setTitle(R.string.date_pick);
            // This local startDate is the current time, not the field of the same name; the picker
            // allows dates from two years before now up to now.
            Date startDate = new Date(System.currentTimeMillis());
            Calendar calendar = DateUtils.calendar(startDate);
            calendar.add(Calendar.YEAR, -2);
            Date minDate = calendar.getTime();
            calendarPicker.setRangeDate(minDate, startDate);
            calendarPicker.setIntervalNotes("开始", "结束");
            calendarPicker.setColorScheme(colorScheme);
            calendarPicker.setOnRangeDatePickListener(this);
            // The dimmed background shown below is hidden again whenever the picker closes.
            calendarPicker.setOnDismissListener(dialog -> dateDialogBg.setVisibility(View.GONE));
        }
        // With no earlier pick, the picker opens with today as both start and end.
        if (startDate == null) {
            startDate = new Date();
            endDate = startDate;
        }
        calendarPicker.setSelectedDate(startDate, endDate);
        calendarPicker.show();
        dateDialogBg.setVisibility(View.VISIBLE);
    }

    /**
     * Collects the current choice in a fixed order: subject, source, mastered, date, custom
     * labels, then knowledge points. allKnowledgePoints is every point the knowledge list shows,
     * selected or not. Nothing is sent unless filterChanged is set and a listener exists; the flag
     * is cleared only after a report, so without a listener it stays raised.
     */
    private void onFilterChanged() {
        if (filterChanged && onFilterListener != null) {
            List<FilterLabel> filterLabels = new ArrayList<>();
            List<KnowledgePoint> allKnowledgePoints = new ArrayList<>();
            if (subjectAdapter != null && subjectAdapter.getSelected() != null) {
                filterLabels.add(subjectAdapter.getSelected());
            }
            if (sourceAdapter != null && sourceAdapter.getSelected() != null) {
                filterLabels.add(sourceAdapter.getSelected());
            }
            // masterCheckBox is read without a null check, so this path needs the view to have
            // been created.
            if (masterCheckBox.isChecked()) {
                filterLabels.add(new FilterLabel(1, "已掌握", "MASTER"));
            }
            if (dateAdapter != null && dateAdapter.getSelected() != null) {
                filterLabels.add(dateAdapter.getSelected());
            }
            if (labelAdapter != null && labelAdapter.getSelectedList() != null) {
                filterLabels.addAll(labelAdapter.getSelectedList());
            }
            if (knowledgeAdapter != null) {
                allKnowledgePoints = knowledgeAdapter.getData();
                // Null entries are skipped; each selected point becomes a KNOWLEDGE label with its
                // id and name.
                if (!knowledgeAdapter.getSelectedList().isEmpty()) {
                    for (KnowledgePoint knowledgePoint : knowledgeAdapter.getSelectedList()) {
                        if (knowledgePoint != null) {
                            filterLabels.add(new FilterLabel(knowledgePoint.getId(), knowledgePoint.getKnowledgeName(), "KNOWLEDGE"));
                        }
                    }
                }
            }
            onFilterListener.onFilterDone(filterLabels, allKnowledgePoints);
            filterChanged = false;
        }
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
     * Stores the range for the next opening, writes it as date strings into the last date item,
     * the custom slot, refreshes that row and selects it in overwrite mode so picking again does
     * not toggle it off, then reports the change.
     */
    @Override
    public void onRangeDatePicked(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        if (dateAdapter != null) {
            FilterLabel label = dateAdapter.getItemOrNull(dateAdapter.getItemCount() - 1);
            if (label != null) {
                label.setStartDate(DateTimeUtil.getDateString(startDate.getTime()));
                label.setEndDate(DateTimeUtil.getDateString(endDate.getTime()));
                dateAdapter.setData(dateAdapter.getItemCount() - 1, label);
                dateAdapter.setSelected(label, true);
                filterChanged = true;
                onFilterChanged();
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_filter_dawer_popup;
    }

    public interface OnFilterListener {
        void onFilterDone(List<FilterLabel> filterLabels, List<KnowledgePoint> allKnowledgePoints);
    }

    /**
     * Single-choice tag list matched by id, used for subjects and sources; it notifies its
     * listener after each selection change, including a change to null.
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

        public void setSelected(FilterLabel selected) {
            setSelected(selected, false);
        }

        /**
         * Without overwrite, passing the item whose id is already selected clears the selection;
         * otherwise the given item, possibly null, becomes the selection. The whole list is
         * redrawn so the old and new rows both update.
         */
        public void setSelected(FilterLabel selected, boolean overwrite) {
            if (!overwrite && selected != null && this.selected != null && this.selected.getId() == selected.getId()) {
                this.selected = null;
            } else {
                this.selected = selected;
            }
            notifyDataSetChanged();
            if (onSelectedChangeListener != null) {
                onSelectedChangeListener.onTagChanged(this.selected);
            }
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, FilterLabel collect) {
            if (collect == null) {
                return;
            }
            // Selection is compared by id rather than by object, so an equal-id label from a saved
            // filter highlights the matching row.
            boolean isSelected = this.selected != null && this.selected.getId() == collect.getId();
            holder.setText(R.id.textView, collect.getLabelName());
            holder.setBackgroundResource(R.id.textView, isSelected ? R.drawable.shape_theme_radius_12 : R.drawable.shape_gray_radius_12);
        }

        public interface OnSelectedChangeListener {
            void onTagChanged(FilterLabel filterLabel);
        }
    }


    /**
     * Same selection rules as FilterTagAdapter but with no change listener, and with a range
     * caption for the custom slot.
     */
    private static class FilterDateAdapter extends BaseQuickAdapter<FilterLabel, BaseViewHolder> {
        private FilterLabel selected = null;

        public FilterDateAdapter() {
            super(R.layout.list_item_filter_date);
        }

        public FilterLabel getSelected() {
            return selected;
        }

        public void setSelected(FilterLabel selected) {
            setSelected(selected, false);
        }

        public void setSelected(FilterLabel selected, boolean overwrite) {
            if (!overwrite && selected != null && this.selected != null && this.selected.getId() == selected.getId()) {
                this.selected = null;
            } else {
                this.selected = selected;
            }
            notifyDataSetChanged();
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, FilterLabel collect) {
            if (collect == null) {
                return;
            }
            boolean isSelected = this.selected != null && this.selected.getId() == collect.getId();
            String name = collect.getLabelName();
            // Only the custom slot with both dates set shows its range instead of its name.
            if ("DATE".equalsIgnoreCase(collect.getLabelType())
                    && collect.getId() == -1
                    && !StringUtil.isTrimEmpty(collect.getStartDate())
                    && !StringUtil.isTrimEmpty(collect.getEndDate())) {
                // The first four characters of each date string are compared; when they match the
                // year is left out with M-d, otherwise y-M-d is used. A string shorter than four
                // characters yields an empty part.
                String yearStart = collect.getStartDate().length() >= 4 ? collect.getStartDate().substring(0, 4) : "";
                String yearEnd = collect.getEndDate().length() >= 4 ? collect.getEndDate().substring(0, 4) : "";
                String formatPattern = yearStart.equalsIgnoreCase(yearEnd) ? "M-d" : "y-M-d";
                String start = DateTimeUtil.getDateTimeString(DateTimeUtil.getLongDateFromFormatString(collect.getStartDate()), formatPattern);
                String end = DateTimeUtil.getDateTimeString(DateTimeUtil.getLongDateFromFormatString(collect.getEndDate()), formatPattern);
                name = start + " / " + end;
            }
            holder.setText(R.id.textView, name);
            holder.setBackgroundResource(R.id.textView, isSelected ? R.drawable.shape_theme_radius_12 : R.drawable.shape_gray_radius_12);
        }
    }

    /**
     * Multi-choice list whose selection is a map keyed by point id, so entries with duplicate ids
     * collapse to one.
     */
    private static class FilterKnowledgePointAdapter extends BaseQuickAdapter<KnowledgePoint, BaseViewHolder> {
        private Map<Long, KnowledgePoint> selectedMap = new HashMap<>();

        public FilterKnowledgePointAdapter() {
            super(R.layout.list_item_filter_tag);
        }

        public void setSelected(KnowledgePoint selected) {
            if (selected == null) {
                return;
            }
            if (selectedMap.containsKey(selected.getId())) {
                selectedMap.remove(selected.getId());
            } else {
                selectedMap.put(selected.getId(), selected);
            }
            notifyDataSetChanged();
        }

        public boolean isSelected(KnowledgePoint knowledgePoint) {
            if (knowledgePoint != null) {
                return selectedMap.containsKey(knowledgePoint.getId());
            }
            return false;
        }

        /**
         * Replaces the whole selection; null or empty input clears it.
         */
        public void setSelectedSet(List<KnowledgePoint> selectedSet) {
            selectedMap.clear();
            if (selectedSet != null && !selectedSet.isEmpty()) {
                for (KnowledgePoint knowledgePoint : selectedSet) {
                    if (knowledgePoint != null) {
                        selectedMap.put(knowledgePoint.getId(), knowledgePoint);
                    }
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Returns a fresh list in HashMap iteration order, which need not match the display order.
         */
        public List<KnowledgePoint> getSelectedList() {
            return new ArrayList<>(selectedMap.values());
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, KnowledgePoint collect) {
            if (collect == null) {
                return;
            }
            boolean isSelected = isSelected(collect);
            holder.setText(R.id.textView, collect.getKnowledgeName());
            holder.setBackgroundResource(R.id.textView, isSelected ? R.drawable.shape_theme_radius_12 : R.drawable.shape_gray_radius_12);
        }
    }
}
