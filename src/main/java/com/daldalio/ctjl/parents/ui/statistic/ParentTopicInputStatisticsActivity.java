/*
 * Shows a parent how many topic inputs their default child recorded per day or per month, across a
 * week, month or year, together with a rank list, and prepares the share poster. Choosing a radio
 * tab or receiving the view model's previous/next event changes the range fields.
 * refreshViewAndData then updates the range labels, enables or disables the next button and asks
 * the view model for data. The view model's refresh event passes the response to
 * updateChartAndRankData, which redraws the chart, reorders the rank list and stores what the
 * share screen needs in shareIntent. The toolbar menu adds the highlighted index and launches that
 * screen.
 */
package com.daldalio.ctjl.parents.ui.statistic;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.DateRangeTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityParentTopicInputStatisticsBinding;
import com.daldalio.ctjl.teacher.entity.StatisticData;
import com.daldalio.ctjl.teacher.entity.StatisticRankData;
import com.daldalio.ctjl.teacher.entity.api.request.TopicInputStatRequest;
import com.daldalio.ctjl.teacher.entity.api.response.StatisticResponse;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.chart.creator.AAChartView;
import com.daldalio.ctjl.teacher.widget.chart.creator.AAMoveOverEventMessageModel;
import com.daldalio.ctjl.teacher.widget.chart.util.AAChartViewUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * desc   : 课题录入-家长端
 */
public class ParentTopicInputStatisticsActivity extends BaseMVVMActivity<ActivityParentTopicInputStatisticsBinding, ParentTopicInputStatisticsViewModel> implements AAChartView.AAChartViewCallBack {

    private AAChartView aaChartView;
    private StudentTopicInputRankAdapter adapter;
    /**
     * Data points from the latest response; this list is cleared before each redraw and replaced
     * whenever a response arrives.
     */
    private List<StatisticData> statisticData = null;

    /**
     * Stays false until the first chart load, so only that first load passes true to the chart
     * loader.
     */
    private boolean chartDataLoaded;
    /**
     * 当前查询的时间段
     */
    private DateRangeTypeEnum dateRangeType;
    /**
     * current week's Monday
     */
    private Calendar weekStartDate;
    /**
     * current week's Sunday
     */
    private Calendar weekEndDate;

    /**
     * Any instant inside the displayed month; paging moves it by whole months.
     */
    private Calendar monthDate;

    /**
     * Any instant inside the displayed year; paging moves it by whole years.
     */
    private Calendar yearDate;

    /**
     * Created once in initData and refilled after every data load, so the share screen receives
     * whatever was loaded most recently.
     */
    private Intent shareIntent;

    private long currentStudentId;

    /**
     * Index of the point to highlight, or -1 when there are no points; it is passed to the share
     * screen when that screen is launched.
     */
    private int selectedIndex = -1;

    private static final String Y_M_D_FORMAT_EN = "yyyy-MM-dd";
    private static final String D_FORMAT_CN = "d日";
    private static final String M_D_FORMAT_CN = "M月d日";
    private static final String Y_FORMAT_CN = "yyyy年";
    private static final String M_FORMAT_CN = "M月";
    private static final String M_D_SIMPLE_FORMAT_CN = "M/d";
    private static final String Y_M_D_FORMAT_CN = "yyyy年M月d日";
    private static final String Y_M_FORMAT_CN = "yyyy年M月";
    private static final String Y_M_FORMAT_EN = "yyyy-MM";
    private static final String Y_FORMAT_EN = "yyyy";

    public static void start(Context context) {
        Intent intent = new Intent(context, ParentTopicInputStatisticsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return 66;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_topic_input_statistics;
    }

    @Override
    public void initView() {
        setToolbar();
        // The week tab is checked before the listener is attached, so this does not trigger a
        // refresh; initData sets WEEK itself.
        mViewDataBinding.weekRadio.setChecked(true);
        mViewDataBinding.dateRangeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.weekRadio:
                        dateRangeType = DateRangeTypeEnum.WEEK;
                        // Switching tabs keeps each range's own dates, so returning to a tab shows
                        // the period that was last paged to.
                        refreshViewAndData();
                        break;
                    case R.id.monthRadio:
                        dateRangeType = DateRangeTypeEnum.MONTH;
                        refreshViewAndData();
                        break;
                    case R.id.yearRadio:
                        dateRangeType = DateRangeTypeEnum.YEAR;
                        refreshViewAndData();
                        break;
                    default:
                        break;
                }
            }
        });
        setUpAAChartView();
        initRankListView();
    }

    @Override
    public ParentTopicInputStatisticsViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentTopicInputStatisticsViewModel.class);
    }

    @Override
    public void initData() {
        dateRangeType = DateRangeTypeEnum.WEEK;

        // All four calendars start at the current moment, including the time of day.
        weekStartDate = Calendar.getInstance();
        weekEndDate = Calendar.getInstance();
        monthDate = Calendar.getInstance();
        yearDate = Calendar.getInstance();
        weekStartDate.setFirstDayOfWeek(Calendar.SUNDAY);
        weekEndDate.setFirstDayOfWeek(Calendar.SUNDAY);
        // This relies on the calendar's week starting on Sunday, as set above. For example, on
        // Wednesday the 10th the range runs from Monday the 8th to Sunday the 14th.
        int dayOfWeek = weekEndDate.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == Calendar.SUNDAY) {
            // 若是周日，则本周从上周一到今天
            weekStartDate.add(Calendar.WEEK_OF_MONTH, -1);
            weekStartDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        } else {
            weekStartDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            weekEndDate.add(Calendar.WEEK_OF_MONTH, +1);
            weekEndDate.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        }

        shareIntent = new Intent(this, ParentTopicInputStatisticShareActivity.class);
        // The student id is read once here, and rank entries are compared against it on every
        // load.
        currentStudentId = AppRepository.getInstance(this).getDefaultChildUser().getStudentId();
        refreshViewAndData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getChangeDateRangeEvent().observe(this, this::changeDateRange);
        mViewModel.getRefreshDataEvent().observe(this, this::updateChartAndRankData);
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.topic_input_stat))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .setShowMenu(true)
                .setMenuImg(R.drawable.ic_menu_forward_black)
                .setOnIconMenuClickListener(this::share)
                .build());
    }

    private void setUpAAChartView() {
        aaChartView = mViewDataBinding.chartView;
        aaChartView.callBack = this;
    }

    private void initRankListView() {
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new StudentTopicInputRankAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * 刷新日期范围，并发起请求图表数据的业务
     */
    private void refreshViewAndData() {
        if (mViewModel != null) {
            TopicInputStatRequest topicInputStatRequest = new TopicInputStatRequest();
            // nowDate is today's date formatted as yyyy-MM-dd and then parsed back, so it marks
            // the start of today.
            long nowDate = DateTimeUtil.getLongDateFromFormatString(DateTimeUtil.getNowDateTime(Y_M_D_FORMAT_EN));
            switch (dateRangeType) {
                case WEEK:
                    // 刷新 日期范围 显示
                    mViewModel.dateRangeText.set(DateTimeUtil.getDateTimeString(weekStartDate.getTimeInMillis(), Y_M_D_FORMAT_CN) + "-" + DateTimeUtil.getDateTimeString(weekEndDate.getTimeInMillis(), M_D_FORMAT_CN));
                    mViewModel.rankDateRangeText.set(DateTimeUtil.getDateTimeString(weekStartDate.getTimeInMillis(), M_D_FORMAT_CN) + "-" + DateTimeUtil.getDateTimeString(weekEndDate.getTimeInMillis(), M_D_FORMAT_CN));
                    // 下一周日期范围不可点击
                    if (weekEndDate.getTimeInMillis() < nowDate) {
                        // The range end keeps the current time of day. For the current week it is
                        // therefore not earlier than today, and next is disabled. One week back,
                        // Sunday falls seven days earlier, and next becomes enabled.
                        mViewModel.nextRangeBtnEnable.set(true);
                    } else {
                        mViewModel.nextRangeBtnEnable.set(false);
                    }
                    topicInputStatRequest.setStartDate(DateTimeUtil.getDateTimeString(weekStartDate.getTimeInMillis(), Y_M_D_FORMAT_EN));
                    topicInputStatRequest.setEndDate(DateTimeUtil.getDateTimeString(weekEndDate.getTimeInMillis(), Y_M_D_FORMAT_EN));
                    break;
                case MONTH:
                    // 刷新 日期范围 显示
                    mViewModel.dateRangeText.set(DateTimeUtil.getDateTimeString(monthDate.getTimeInMillis(), Y_M_FORMAT_CN));
                    mViewModel.rankDateRangeText.set(DateTimeUtil.getDateTimeString(monthDate.getTimeInMillis(), M_FORMAT_CN));
                    // 下一月日期范围不可点击
                    if (monthDate.getTimeInMillis() < nowDate) {
                        // For the current month, monthDate still holds the current moment, so next
                        // stays disabled until the user pages back at least one month.
                        mViewModel.nextRangeBtnEnable.set(true);
                    } else {
                        mViewModel.nextRangeBtnEnable.set(false);
                    }
                    // Month and year requests send the same period string as both start and end,
                    // for example yyyy-MM twice in month mode; the type set below carries the kind
                    // of range.
                    topicInputStatRequest.setStartDate(DateTimeUtil.getDateTimeString(monthDate.getTimeInMillis(), Y_M_FORMAT_EN));
                    topicInputStatRequest.setEndDate(DateTimeUtil.getDateTimeString(monthDate.getTimeInMillis(), Y_M_FORMAT_EN));
                    break;
                case YEAR:
                    // 刷新 日期范围 显示
                    mViewModel.dateRangeText.set(DateTimeUtil.getDateTimeString(yearDate.getTimeInMillis(), Y_FORMAT_CN));
                    mViewModel.rankDateRangeText.set(DateTimeUtil.getDateTimeString(yearDate.getTimeInMillis(), Y_FORMAT_CN));

                    // 下一年日期范围不可点击
                    if (yearDate.getTimeInMillis() < nowDate) {
                        mViewModel.nextRangeBtnEnable.set(true);
                    } else {
                        mViewModel.nextRangeBtnEnable.set(false);
                    }
                    topicInputStatRequest.setStartDate(DateTimeUtil.getDateTimeString(yearDate.getTimeInMillis(), Y_FORMAT_EN));
                    topicInputStatRequest.setEndDate(DateTimeUtil.getDateTimeString(yearDate.getTimeInMillis(), Y_FORMAT_EN));
                    break;
                default:
                    break;
            }
            // 刷新图表与排名数据
            topicInputStatRequest.setType(dateRangeType.getType());

            // The result comes back through the refresh-data event observed in initViewObservable.
            mViewModel.getData(topicInputStatRequest);
        }
    }

    private void changeDateRange(Boolean previous) {
        // true pages back, false pages forward, and null is ignored.
        if (previous == null) return;
        switch (dateRangeType) {
            case WEEK:
                // Both ends of the week move by seven days, which keeps the Monday-to-Sunday span
                // intact.
                weekStartDate.add(Calendar.DATE, previous ? -7 : 7);
                weekEndDate.add(Calendar.DATE, previous ? -7 : 7);
                break;
            case MONTH:
                monthDate.add(Calendar.MONTH, previous ? -1 : 1);
                break;
            case YEAR:
                yearDate.add(Calendar.YEAR, previous ? -1 : 1);
                break;
            default:
                break;
        }
        refreshViewAndData();
    }

    private void updateChartAndRankData(StatisticResponse data) {
        // region 更新图表数据
        clearChartViewData();
        List<StatisticRankData> rankList = null;
        if (data != null) {
            statisticData = data.getStatisticList();
            rankList = data.getRankList();
        }
        if (statisticData == null) {
            statisticData = new ArrayList<>();
        }
        if (rankList == null) {
            rankList = new ArrayList<>();
        }
        // Both arrays match the list length; a null item leaves null in both arrays at its index.
        Object[] yValList = new Object[statisticData.size()];
        String[] xNameList = new String[statisticData.size()];
        // Starts at the first point and moves to the point whose date equals today, using yyyy-MM
        // in year mode and yyyy-MM-dd otherwise. It stays 0 when no point is today, for example
        // while viewing a past week.
        selectedIndex = 0;
        if (statisticData.isEmpty()) {
            selectedIndex = -1;
        } else {
            for (int i = 0; i < statisticData.size(); i++) {
                StatisticData itemData = statisticData.get(i);
                if (itemData == null) continue;
                yValList[i] = itemData.getCount();
                xNameList[i] = transformCategory(itemData.getDate());
                if (DateTimeUtil.getNowDateTime(dateRangeType == DateRangeTypeEnum.YEAR ? Y_M_FORMAT_EN : Y_M_D_FORMAT_EN).equals(itemData.getDate())) {
                    selectedIndex = i;
                }
            }
        }
        // In month view the main chart shows every fourth label; the other views pass 0.
        int tickInterval = 0;
        if (dateRangeType == DateRangeTypeEnum.MONTH) {
            tickInterval = 4;
        }
        AAChartViewUtil.loadDataWithAAOptions(aaChartView, yValList, xNameList, tickInterval, selectedIndex, !chartDataLoaded, false);
        chartDataLoaded = true;
        // endregion

        // region 更新排名数据
        if (rankList.size() > 1) {
            // 把自己的放到第一条(前提是后台返回了数据才处理)
            for (StatisticRankData rankItem : rankList) {
                if (rankItem == null) continue;
                if (rankItem.getStudentId() == currentStudentId) {
                    // Inserts the student's own entry at the front while the entry also stays at
                    // its original position. The break right after the insert stops the loop from
                    // advancing its iterator over the changed list.
                    rankList.add(0, rankItem);
                    break;
                }
            }
        } else {
            // A list with zero or one entry is emptied, so a lone rank entry hides the whole rank
            // section.
            rankList.clear();
        }
        // 把当前的 studentId set 进去，用于 adapter 中逻辑判断
        adapter.setCurrentStudentId(currentStudentId);
        adapter.setList(rankList);
        if (mViewModel != null) {
            mViewModel.rankListVisible.set(rankList.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // The share screen shows the short rank range text, such as M月d日-M月d日 in week mode.
        shareIntent.putExtra("EXTRA_KEY_STATISTIC_DATE_RANGE", mViewModel != null ? mViewModel.rankDateRangeText.get() : "");
        shareIntent.putExtra("EXTRA_KEY_STATISTIC_CHART_DATA", yValList);
        shareIntent.putExtra("EXTRA_KEY_STATISTIC_CHART_CATEGORIES", xNameList);
        // The share chart uses its own label spacing: 7 for month, 2 for year and 1 for week.
        shareIntent.putExtra("EXTRA_KEY_STATISTIC_CHART_TICK_INTERVAL", dateRangeType == DateRangeTypeEnum.MONTH ? 7 : (dateRangeType == DateRangeTypeEnum.YEAR ? 2 : 1));
        shareIntent.putExtra("EXTRA_KEY_STATISTIC_TOTAL_COUNT", data != null ? data.getTotalCount() : 0L);
        // A missing or blank rate is sent as 0%, and a null response sends a total of 0.
        shareIntent.putExtra("EXTRA_KEY_STATISTIC_RANK_PERCENT", data != null && !StringUtil.isTrimEmpty(data.getTotalRate()) ? data.getTotalRate() : "0%");
        // endregion
    }

    private void share() {
        if (shareIntent == null) return;
        // Added at tap time so the share chart highlights the same point as the chart on screen.
        shareIntent.putExtra("EXTRA_KEY_STATISTIC_CHART_SELECTED_INDEX", selectedIndex);
        startActivity(shareIntent);
    }

    private void clearChartViewData() {
        if (statisticData != null) {
            statisticData.clear();
        }
    }

    /**
     * 把日期字符转 显示成中文
     *
     * @param category 原日期字符串
     * @return 处理后的，要显示的日期字符串
     */
    private String transformCategory(String category) {
        switch (dateRangeType) {
            case WEEK:
                // Week labels put the weekday from getWeekOfDate above the M/d date, joined by an
                // HTML line break.
                long timestampDate = DateTimeUtil.getLongDateFromFormatString(category, Y_M_D_FORMAT_EN);
                String dateStringDisplay = DateTimeUtil.getDateTimeString(timestampDate, M_D_SIMPLE_FORMAT_CN);
                return DateTimeUtil.getWeekOfDate(timestampDate) + "<br>" + dateStringDisplay;
            case MONTH:
                long timestampDateM = DateTimeUtil.getLongDateFromFormatString(category, Y_M_D_FORMAT_EN);
                // Month labels show only the day number followed by 日.
                return DateTimeUtil.getDateTimeString(timestampDateM, D_FORMAT_CN);
            case YEAR:
                // Dates in year data are parsed as yyyy-MM and shown as the month number followed
                // by 月.
                long timestampDateY = DateTimeUtil.getLongDateFromFormatString(category, Y_M_FORMAT_EN);
                return DateTimeUtil.getDateTimeString(timestampDateY, M_FORMAT_CN);
            default:
                break;
        }
        // Unrecognised range types keep the raw date string.
        return category;
    }

    /**
     * Required by the chart callback interface; both callbacks do nothing here.
     */
    @Override
    public void chartViewDidFinishLoad(AAChartView aaChartView) {
    }

    @Override
    public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel) {
    }
}
