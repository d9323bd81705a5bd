/*
 * Shows a child's review statistics for a week, a month or a year: week and month as a calendar
 * with marked days, year as a bar chart of monthly counts, plus a rank list. The radio group picks
 * dateRangeType, and the view model's previous/next event shifts the Calendar kept for that type;
 * both paths end in refreshViewAndData, which sets the header texts and next-button state and asks
 * the view model for data. The response comes back through the refresh event into
 * updateStatisticViewData, which redraws the chosen view and refills shareIntent. share() adds the
 * selected chart index and opens the share screen, so it always carries the last response
 * received.
 */
package com.daldalio.ctjl.parents.ui.statistic.review;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.ctjl.parents.ui.statistic.StudentTopicInputRankAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.DateRangeTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.FragmentReviewDayStatisticsBinding;
import com.daldalio.ctjl.teacher.entity.StatisticData;
import com.daldalio.ctjl.teacher.entity.StatisticRankData;
import com.daldalio.ctjl.teacher.entity.api.request.TopicReviewStatRequest;
import com.daldalio.ctjl.teacher.entity.api.response.StatisticResponse;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.chart.creator.AAChartView;
import com.daldalio.ctjl.teacher.widget.chart.util.AAChartViewUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：按日统计
 */
public class ReviewDayStatisticsFragment extends BaseMVVMFragment<FragmentReviewDayStatisticsBinding, ReviewDayStatisticsViewModel> {
    /**
     * Patterns ending in EN build request values and parse server dates; the CN patterns build
     * header text and chart labels.
     */
    private static final String Y_M_D_FORMAT_EN = "yyyy-MM-dd";
    private static final String Y_M_FORMAT_EN = "yyyy-MM";
    private static final String Y_FORMAT_EN = "yyyy";
    private static final String Y_M_D_FORMAT_CN = "yyyy年M月d日";
    private static final String M_D_FORMAT_CN = "M月d日";
    private static final String M_D_SIMPLE_FORMAT_CN = "M/d";
    private static final String Y_M_FORMAT_CN = "yyyy年M月";
    private static final String M_FORMAT_CN = "M月";
    private static final String Y_FORMAT_CN = "yyyy年";
    private static final String D_FORMAT_CN = "d日";

    /**
     * Holds the list from the last response; clearStatisticViewData empties it before each redraw,
     * and it is replaced with an empty list when null.
     */
    private List<StatisticData> statisticData = null;//复习统计数据
    private DateRangeTypeEnum dateRangeType;//周月年类型
    private CalendarView calendarView;//日历
    private CalendarLayout calendarLayout;//日历布局
    private AAChartView aaChartView;//图形表格
    /**
     * Set after the first chart load, so the negated value passed to the chart utility is true
     * only for that first load.
     */
    private boolean chartDataLoaded;//图表是否已加载数据
    private StudentTopicInputRankAdapter adapter;//排行榜适配器
    /**
     * The week bounds (Monday to Sunday after initData), monthDate and yearDate each keep their
     * own position, so switching range type returns to where that type was last left, not to
     * today.
     */
    private Calendar weekStartDate;
    private Calendar weekEndDate;
    private Calendar monthDate;
    private Calendar yearDate;
    /**
     * Built in initData and refilled by every updateStatisticViewData; share() does nothing until
     * it exists.
     */
    private Intent shareIntent;
    /**
     * Stays -1 when the year list is empty; otherwise the current month's bar or 0. Week and month
     * loads leave it unchanged.
     */
    private int selectedIndex = -1;//选中的下标
    /**
     * Read once in initData from the default child; used to pull that child's rank entry to the
     * front.
     */
    private long currentStudentId;//当前学生id

    @Override
    public ReviewDayStatisticsViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ReviewDayStatisticsViewModel.class);
    }

    @Override
    public void initView(View view) {
        // 默认选中的是周日期类型
        mViewDataBinding.weekRadio.setChecked(true);
        // The default check above happens before this listener is attached, so it sends no
        // request; initData sends the first one. Each later switch reuses the stored date for the
        // chosen type.
        mViewDataBinding.dateRangeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.weekRadio:
                        dateRangeType = DateRangeTypeEnum.WEEK;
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
        setUpCalendarView();
        initRankListView();
    }

    @Override
    public void initData() {
        dateRangeType = DateRangeTypeEnum.WEEK;

        weekStartDate = Calendar.getInstance();
        weekEndDate = Calendar.getInstance();
        monthDate = Calendar.getInstance();
        yearDate = Calendar.getInstance();
        weekStartDate.setFirstDayOfWeek(Calendar.SUNDAY);
        weekEndDate.setFirstDayOfWeek(Calendar.SUNDAY);
        // With a week that starts on Sunday as set above, set(DAY_OF_WEEK) stays inside
        // that Sunday-to-Saturday week. That is why each branch shifts by a week first. On a
        // Wednesday the 10th this gives Monday the 8th to Sunday the 14th. On Sunday the 14th the
        // end stays today and the start becomes Monday the 8th.
        int dayOfWeek = weekEndDate.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == Calendar.SUNDAY) {
            //当天是周日
            // 设置起始时间为前一个星期的星期一
            weekStartDate.add(Calendar.WEEK_OF_MONTH, -1);
            weekStartDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        } else {
            // 其它周几，设置起始时间为本周的星期一
            weekStartDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            // 设置结束时间为下个周的星期日
            weekEndDate.add(Calendar.WEEK_OF_MONTH, 1);
            weekEndDate.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        }
        shareIntent = new Intent(mActivity, ParentReviewStatisticShareActivity.class);
        currentStudentId = AppRepository.getInstance(mActivity).getDefaultChildUser().getStudentId();
        // First request, for the week range computed above.
        refreshViewAndData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The change event carries true for previous and false for next; both observers follow
        // this fragment's lifecycle.
        mViewModel.getChangeDateRangeEvent().observe(this, this::changeDateRange);
        mViewModel.getRefreshDataEvent().observe(this, this::updateStatisticViewData);
    }

    private void setUpAAChartView() {
        aaChartView = mViewDataBinding.chartView;
    }

    private void setUpCalendarView() {
        calendarLayout = mViewDataBinding.calendarLayout;
        calendarView = mViewDataBinding.calendarView;
    }

    private void initRankListView() {
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new StudentTopicInputRankAdapter();
        // Day-count mode here matches the TOPIC_OR_DAY_COUNT extra of false put into the share
        // intent.
        adapter.setTopicOrDayCount(false);
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * 加载数据和更新页面显示
     */
    private void refreshViewAndData() {
        // Without a view model there is nowhere to send header text or the request, so the call
        // does nothing.
        if (mViewModel == null) {
            return;
        }
        TopicReviewStatRequest request = new TopicReviewStatRequest();
        // Today's yyyy-MM-dd text parsed back to milliseconds; a range whose stored date is before
        // it enables the next button.
        long nowTimeMills = DateTimeUtil.getLongDateFromFormatString(DateTimeUtil.getNowDateTime(Y_M_D_FORMAT_EN));
        switch (dateRangeType) {
            case WEEK:
                // Header reads in the form yyyy年M月d日-M月d日, while the rank header drops the year
                // from both ends.
                mViewModel.dateRangeText.set(DateTimeUtil.getDateTimeString(weekStartDate.getTimeInMillis(),
                        Y_M_D_FORMAT_CN) + "-" + DateTimeUtil.getDateTimeString(weekEndDate.getTimeInMillis(),
                        M_D_FORMAT_CN));
                mViewModel.rankDateRangeText.set(DateTimeUtil.getDateTimeString(weekStartDate.getTimeInMillis(),
                        M_D_FORMAT_CN) + "-" + DateTimeUtil.getDateTimeString(weekEndDate.getTimeInMillis(),
                        M_D_FORMAT_CN));
                // 根据结束时间设置下一页的可用状态
                mViewModel.nextRangeBtnEnable.set(weekEndDate.getTimeInMillis() < nowTimeMills);
                // The week request sends both ends as yyyy-MM-dd; month and year send the same
                // yyyy-MM or yyyy string as start and end.
                request.setStartDate(DateTimeUtil.getDateTimeString(weekStartDate.getTimeInMillis(), Y_M_D_FORMAT_EN));
                request.setEndDate(DateTimeUtil.getDateTimeString(weekEndDate.getTimeInMillis(), Y_M_D_FORMAT_EN));
                break;
            case MONTH:
                mViewModel.dateRangeText.set(DateTimeUtil.getDateTimeString(monthDate.getTimeInMillis(),
                        Y_M_FORMAT_CN));
                mViewModel.rankDateRangeText.set(DateTimeUtil.getDateTimeString(monthDate.getTimeInMillis(),
                        M_FORMAT_CN));
                // 根据结束时间设置下一页的可用状态
                mViewModel.nextRangeBtnEnable.set(monthDate.getTimeInMillis() < nowTimeMills);

                String monthString = DateTimeUtil.getDateTimeString(monthDate.getTimeInMillis(), Y_M_FORMAT_EN);
                request.setStartDate(monthString);
                request.setEndDate(monthString);
                break;
            case YEAR:
                mViewModel.dateRangeText.set(DateTimeUtil.getDateTimeString(yearDate.getTimeInMillis(), Y_FORMAT_CN));
                mViewModel.rankDateRangeText.set(DateTimeUtil.getDateTimeString(yearDate.getTimeInMillis(),
                        Y_FORMAT_CN));
                // 根据结束时间设置下一页的可用状态
                mViewModel.nextRangeBtnEnable.set(yearDate.getTimeInMillis() < nowTimeMills);

                String yearString = DateTimeUtil.getDateTimeString(yearDate.getTimeInMillis(), Y_FORMAT_EN);
                request.setStartDate(yearString);
                request.setEndDate(yearString);
                break;
            default:
                break;
        }

        // The range type travels with the dates; the response arrives later through the view
        // model's refresh event, not as a return value.
        request.setType(dateRangeType.getType());
        mViewModel.getData(request);
    }

    private void changeDateRange(Boolean isPrevious) {
        // A null event value is ignored.
        if (isPrevious == null) {
            return;
        }
        switch (dateRangeType) {
            case WEEK:
                // 加减7天，切换到前一周或后一周
                weekStartDate.add(Calendar.DAY_OF_MONTH, isPrevious ? -7 : 7);
                weekEndDate.add(Calendar.DAY_OF_MONTH, !isPrevious ? 7 : -7);
                break;
            case MONTH:
                // add(MONTH) caps the day at the target month's length, then the day is reset to
                // today's day of month, capped again. With today the 31st, going into a 28-day
                // month gives min(31, 28) = 28, and moving on into a 31-day month gives min(31,
                // 31) = 31 instead of staying at 28.
                monthDate.add(Calendar.MONTH, isPrevious ? -1 : 1);
                monthDate.set(Calendar.DAY_OF_MONTH, Math.min(Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
                        monthDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
                break;
            case YEAR:
                // Only the year matters here, since only yyyy is formatted for the header and
                // request.
                yearDate.add(Calendar.YEAR, !isPrevious ? 1 : -1);
                break;
            default:
                break;
        }
        // Every shift re-requests data for the new range.
        refreshViewAndData();
    }

    private void updateStatisticViewData(StatisticResponse statisticResponse) {
        // Empties the previous list first; when the new response is null, statisticData keeps that
        // now-empty list, so no old points are redrawn.
        clearStatisticViewData();

        List<StatisticRankData> rankDataList = null;
        if (statisticResponse != null) {
            statisticData = statisticResponse.getStatisticList();
            rankDataList = statisticResponse.getRankList();
        }
        if (statisticData == null) {
            // 初始化，避免空指针
            statisticData = new ArrayList<>();
        }
        if (rankDataList == null) {
            // 初始化，避免空指针
            rankDataList = new ArrayList<>();
        }
        // Year shows a bar chart of per-month counts; week and month use the calendar.
        if (dateRangeType == DateRangeTypeEnum.YEAR) {
            // 切换到图表显示
            calendarLayout.setVisibility(View.GONE);
            aaChartView.setVisibility(View.VISIBLE);

            // Both arrays match the list length; a null entry is skipped and leaves a null slot at
            // its index.
            Object[] dataArray = new Object[statisticData.size()];
            String[] categoriesArray = new String[statisticData.size()];
            // 显示当月
            selectedIndex = 0;
            if (statisticData.isEmpty()) {
                selectedIndex = -1;
            } else {
                for (int i = 0; i < statisticData.size(); i++) {
                    StatisticData statisticData = this.statisticData.get(i);
                    if (statisticData == null) {
                        continue;
                    }
                    dataArray[i] = statisticData.getCount();
                    // transformCategory is only reached from this year branch, so its YEAR case
                    // applies: a yyyy-MM value for March becomes 3月.
                    categoriesArray[i] = transformCategory(statisticData.getDate());

                    if (DateTimeUtil.getNowDateTime(Y_M_FORMAT_EN).equals(statisticData.getDate())) {
                        // 选中当月
                        selectedIndex = i;
                    }
                }
            }

            // 柱状图颜色 RGB(87, 169, 251)
            AAChartViewUtil.loadDataWithAAOptions(aaChartView, dataArray, categoriesArray, 0,
                    selectedIndex,
                    !chartDataLoaded, false, false, 87, 169, 251);
            // From here on the negated flag passed above is false for this view.
            chartDataLoaded = true;

            shareIntent.putExtra("EXTRA_KEY_STATISTIC_CHART_DATA", dataArray);
            shareIntent.putExtra("EXTRA_KEY_STATISTIC_CHART_CATEGORIES", categoriesArray);
            // Chart values, labels and a tick interval of 2 go into the share intent; the selected
            // index is added later by share().
            shareIntent.putExtra("EXTRA_KEY_STATISTIC_CHART_TICK_INTERVAL", 2);
        } else {
            // 显示日历布局
            aaChartView.setVisibility(View.GONE);
            calendarLayout.setVisibility(View.VISIBLE);

            if (dateRangeType == DateRangeTypeEnum.WEEK) {
                // 隐藏月份日历
                calendarView.getMonthViewPager().setVisibility(View.GONE);
                // 显示周日历视图
                calendarView.getWeekViewPager().setVisibility(View.VISIBLE);

                // The calendar library takes 1-based months while java.util.Calendar months are
                // 0-based, hence the +1 on both ends of the week range.
                calendarView.setRange(weekStartDate.get(Calendar.YEAR),
                        weekStartDate.get(Calendar.MONTH) + 1,
                        weekStartDate.get(Calendar.DAY_OF_MONTH),
                        weekEndDate.get(Calendar.YEAR),
                        weekEndDate.get(Calendar.MONTH) + 1,
                        weekEndDate.get(Calendar.DAY_OF_MONTH));
            } else if (dateRangeType == DateRangeTypeEnum.MONTH) {
                // 隐藏周日历视图
                calendarView.getWeekViewPager().setVisibility(View.GONE);
                // 显示月历视图
                calendarView.getMonthViewPager().setVisibility(View.VISIBLE);

                // The month range runs from day 1 to that month's last day, e.g. 1 to 30 for a
                // 30-day month.
                calendarView.setRange(monthDate.get(Calendar.YEAR),
                        monthDate.get(Calendar.MONTH) + 1,
                        1,
                        monthDate.get(Calendar.YEAR),
                        monthDate.get(Calendar.MONTH) + 1,
                        monthDate.getActualMaximum(Calendar.DAY_OF_MONTH));
            }

            // Only days with a positive count are marked; keys come from the library Calendar's
            // toString, so two entries for the same day produce one mark.
            Map<String, com.haibin.calendarview.Calendar> maps = new HashMap<>();
            for (int i = 0; i < statisticData.size(); i++) {
                StatisticData statisticData = this.statisticData.get(i);
                if (statisticData == null || statisticData.getCount() <= 0) {
                    continue;
                }
                com.haibin.calendarview.Calendar resCalendar = getSchemeCalendar(statisticData.getDate());
                maps.put(resCalendar.toString(), resCalendar);
            }
            calendarView.setSchemeDate(maps);
            // For the month type both the start and end extras carry monthDate.
            shareIntent.putExtra("EXTRA_KEY_STATISTIC_DATA", (Serializable) statisticData);
            shareIntent.putExtra("EXTRA_KEY_STATISTIC_START_DATE", dateRangeType == DateRangeTypeEnum.WEEK ?
                    weekStartDate : monthDate);
            shareIntent.putExtra("EXTRA_KEY_STATISTIC_END_DATE", dateRangeType == DateRangeTypeEnum.WEEK ?
                    weekEndDate : monthDate);
        }
        // With two or more entries the current student's entry is inserted again at index 0, so it
        // shows first and also stays at its ranked place, making the list one longer. With zero or
        // one entry the list is cleared, which hides the rank list below.
        if (rankDataList.size() > 1) {
            // 本人排到前面显示
            for (StatisticRankData data : rankDataList) {
                if (data == null) {
                    continue;
                }
                if (data.getStudentId() == currentStudentId) {
                    // The break right after add is needed: continuing the for-each over a list
                    // changed during iteration would make a standard java.util list throw
                    // ConcurrentModificationException.
                    rankDataList.add(0, data);
                    break;
                }
            }
        } else {
            // 为0或1个，隐藏排行榜
            rankDataList.clear();
        }
        adapter.setCurrentStudentId(currentStudentId);
        adapter.setList(rankDataList);
        // Visibility follows the final list, so a list cleared for having fewer than two entries
        // is hidden.
        if (mViewModel != null) {
            // 有排行榜显示，没有隐藏
            mViewModel.rankListVisible.set(rankDataList.isEmpty() ? View.GONE : View.VISIBLE);
        }

        shareIntent.putExtra("EXTRA_KEY_STATISTIC_TOPIC_OR_DAY_COUNT", false);
        shareIntent.putExtra("EXTRA_KEY_STATISTIC_DATE_RANGE_TYPE", dateRangeType);
        // The share screen gets the rank header text, the total count (0 for a null response) and
        // the rate, with "0%" when the rate is missing or blank.
        shareIntent.putExtra("EXTRA_KEY_STATISTIC_DATE_RANGE", mViewModel != null ?
                mViewModel.rankDateRangeText.get() : "");
        shareIntent.putExtra("EXTRA_KEY_STATISTIC_TOTAL_COUNT", statisticResponse != null ?
                statisticResponse.getTotalCount() : 0L);
        shareIntent.putExtra("EXTRA_KEY_STATISTIC_RANK_PERCENT", statisticResponse != null
                && !StringUtil.isTrimEmpty(statisticResponse.getTotalRate())
                ? statisticResponse.getTotalRate() : "0%");
    }

    public void share() {
        if (shareIntent == null) {
            return;
        }
        // The index is read at share time, so it reflects the latest year chart load, or -1 if
        // none with data has loaded.
        shareIntent.putExtra("EXTRA_KEY_STATISTIC_CHART_SELECTED_INDEX", selectedIndex);
        startActivity(shareIntent);
    }

    private void clearStatisticViewData() {
        // Clears in place the list taken from the last response; a null list is left alone.
        if (statisticData != null) {
            statisticData.clear();
        }
    }

    /**
     * 统一处理分类显示格式
     *
     * @param category 日期字符串
     * @return 显示用的分类文本
     */
    private String transformCategory(String category) {
        // WEEK gives the weekday, an HTML <br> and M/d; MONTH gives d日; any other value returns
        // the input unchanged.
        switch (dateRangeType) {
            case WEEK:
                long categoryMills = DateTimeUtil.getLongDateFromFormatString(category, Y_M_D_FORMAT_EN);
                String dateString = DateTimeUtil.getDateTimeString(categoryMills, M_D_SIMPLE_FORMAT_CN);
                return DateTimeUtil.getWeekOfDate(categoryMills) + "<br>" + dateString;
            case MONTH:
                return DateTimeUtil.getDateTimeString(
                        DateTimeUtil.getLongDateFromFormatString(category, Y_M_D_FORMAT_EN), D_FORMAT_CN);
            case YEAR:
                return DateTimeUtil.getDateTimeString(
                        DateTimeUtil.getLongDateFromFormatString(category, Y_M_FORMAT_EN), M_FORMAT_CN);
            default:
                break;
        }
        return category;
    }

    /**
     * 将日期字符串转换成带标记的日历日期
     *
     * @param date String
     * @return com.haibin.calendarview.Calendar
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(String date) {
        // Uses the one-argument parse, unlike transformCategory; the millis are then split into
        // year, 1-based month and day for the library Calendar.
        long mills = DateTimeUtil.getLongDateFromFormatString(date);
        Calendar compareCalendar = Calendar.getInstance();
        compareCalendar.setTimeInMillis(mills);

        com.haibin.calendarview.Calendar resCalendar = new com.haibin.calendarview.Calendar();
        resCalendar.setYear(compareCalendar.get(Calendar.YEAR));
        resCalendar.setMonth(compareCalendar.get(Calendar.MONTH) + 1);
        resCalendar.setDay(compareCalendar.get(Calendar.DAY_OF_MONTH));
        // 添加标记
        resCalendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());

        return resCalendar;
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_review_day_statistics;
    }

    @Override
    public int getBindingVariable() {
        return 87;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
