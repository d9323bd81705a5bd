/*
 * Shows a parent how many topics the default child reviewed over a week, a month or a year, as a
 * chart and a ranking list, and prepares an intent for sharing that view. The radio group picks
 * the range type and the view model's previous and next commands shift the range. Either path
 * calls refreshViewAndData, which writes the range labels, decides whether the next button is
 * enabled and asks the view model for data. The view model posts the response back through an
 * event, and updateChartAndRankData fills the chart, the rank list and the share intent's extras.
 * Each range type keeps its own calendar, so switching types returns to where that type was left.
 */
package com.daldalio.ctjl.parents.ui.statistic.review;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.ctjl.parents.ui.statistic.StudentTopicInputRankAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.DateRangeTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.FragmentReviewTopicStatisticsBinding;
import com.daldalio.ctjl.teacher.entity.StatisticData;
import com.daldalio.ctjl.teacher.entity.StatisticRankData;
import com.daldalio.ctjl.teacher.entity.api.request.TopicReviewStatRequest;
import com.daldalio.ctjl.teacher.entity.api.response.StatisticResponse;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.chart.creator.AAChartView;
import com.daldalio.ctjl.teacher.widget.chart.util.AAChartViewUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReviewTopicStatisticsFragment
        extends BaseMVVMFragment<FragmentReviewTopicStatisticsBinding, ReviewTopicStatisticsViewModel> {

    // 日期格式化字符串
    private static final String Y_M_D_FORMAT_CN = "yyyy年M月d日";
    private static final String Y_M_D_FORMAT_EN = "yyyy-MM-dd";
    private static final String M_D_FORMAT_CN = "M月d日";
    private static final String M_D_SIMPLE_FORMAT_CN = "M/d";
    private static final String D_FORMAT_CN = "d日";
    private static final String Y_M_FORMAT_CN = "yyyy年M月";
    private static final String Y_M_FORMAT_EN = "yyyy-MM";
    private static final String M_FORMAT_CN = "M月";
    private static final String Y_FORMAT_CN = "yyyy年";
    private static final String Y_FORMAT_EN = "yyyy";

    private AAChartView aaChartView;
    private StudentTopicInputRankAdapter adapter;
    /**
     * False until the first chart load, and passed negated to the chart loader, so the loader
     * receives true on the first load only.
     */
    private boolean chartDataLoaded;

    private DateRangeTypeEnum dateRangeType;
    /**
     * Each calendar keeps the time of day it was created with, because later steps change only its
     * day, month or year fields.
     */
    private Calendar weekStartDate, weekEndDate, monthDate, yearDate;
    private Intent shareIntent;

    /**
     * Holds the list from the last response. It is cleared before each new response is applied, so
     * a null response leaves it empty.
     */
    private List<StatisticData> statisticData = null;
    /**
     * The chart point to highlight: -1 when there is no data, otherwise the index of today's
     * entry, or 0 when no entry matches today.
     */
    private int selectedIndex = -1;
    private long currentStudentId;

    @Override
    public int getBindingVariable() {
        return 89;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_review_topic_statistics;
    }

    @Override
    public ReviewTopicStatisticsViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ReviewTopicStatisticsViewModel.class);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initData() {
        dateRangeType = DateRangeTypeEnum.WEEK;
        weekStartDate = Calendar.getInstance();
        weekEndDate = Calendar.getInstance();
        monthDate = Calendar.getInstance();
        yearDate = Calendar.getInstance();
        // The steps below assume a Sunday-first calendar week, whatever the device locale.
        weekStartDate.setFirstDayOfWeek(Calendar.SUNDAY);
        weekEndDate.setFirstDayOfWeek(Calendar.SUNDAY);

        // Worked through for a Wednesday: weekStartDate moves back two days to that week's Monday,
        // and weekEndDate jumps a week ahead, then back to the Sunday that starts that week, four
        // days ahead. On a Sunday, the Sunday-first week starts today, so the start first steps
        // back a week and lands on the Monday six days back, while the end stays today.
        if (weekEndDate.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            // 如果今天是周日，需要特殊处理以获取完整的周一至周日区间
            weekStartDate.add(Calendar.WEEK_OF_MONTH, -1);
            weekStartDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        } else {
            weekStartDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            weekEndDate.add(Calendar.WEEK_OF_MONTH, 1);
            weekEndDate.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        }

        // Created here and then filled with extras on each response; share does nothing before
        // this runs.
        shareIntent = new Intent(mActivity, ParentReviewStatisticShareActivity.class);

        // The rank list pins and marks this student, and the view model fetches data for the same
        // default child.
        currentStudentId = AppRepository.getInstance(mActivity).getDefaultChildUser().getStudentId();

        refreshViewAndData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getChangeDateRangeEvent().observe(this, this::changeDateRange);
        mViewModel.getRefreshDataEvent().observe(this, this::updateChartAndRankData);
    }

    @Override
    public void initView(View view) {
        // The week button is checked before the listener is registered, so this initial check
        // triggers no refresh.
        mViewDataBinding.weekRadio.setChecked(true);

        mViewDataBinding.dateRangeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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
        initRankListView();
    }

    private void setUpAAChartView() {
        aaChartView = mViewDataBinding.chartView;
    }

    private void initRankListView() {
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new StudentTopicInputRankAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Runs on every range change. dateRangeType must already be set because the switch reads it,
     * and nothing happens while mViewModel is null.
     */
    private void refreshViewAndData() {
        if (mViewModel == null) {
            return;
        }

        TopicReviewStatRequest param = new TopicReviewStatRequest();
        // Today at the start of the day, made by parsing today's date string back into
        // milliseconds. It decides whether a later range exists.
        long currentTimeInMillis = DateTimeUtil.getLongDateFromFormatString(DateTimeUtil.getNowDateTime(Y_M_D_FORMAT_EN));

        switch (dateRangeType) {
            case WEEK:
                mViewModel.dateRangeText.set(DateTimeUtil.getDateTimeString(weekStartDate.getTimeInMillis(), Y_M_D_FORMAT_CN) + "-" + DateTimeUtil.getDateTimeString(weekEndDate.getTimeInMillis(), M_D_FORMAT_CN));
                mViewModel.rankDateRangeText.set(DateTimeUtil.getDateTimeString(weekStartDate.getTimeInMillis(), M_D_FORMAT_CN) + "-" + DateTimeUtil.getDateTimeString(weekEndDate.getTimeInMillis(), M_D_FORMAT_CN));
                // weekEndDate carries the current time of day, so for the current week it falls on
                // or after today's midnight and the button stays off. One week back, the range
                // ends before today and the button turns on.
                mViewModel.nextRangeBtnEnable.set(weekEndDate.getTimeInMillis() < currentTimeInMillis);
                // The request sends a week as two full dates, while a month sends the same yyyy-MM
                // string for both ends and a year the same yyyy string for both ends.
                param.setStartDate(DateTimeUtil.getDateTimeString(weekStartDate.getTimeInMillis(), Y_M_D_FORMAT_EN));
                param.setEndDate(DateTimeUtil.getDateTimeString(weekEndDate.getTimeInMillis(), Y_M_D_FORMAT_EN));
                break;

            case MONTH:
                mViewModel.dateRangeText.set(DateTimeUtil.getDateTimeString(monthDate.getTimeInMillis(), Y_M_FORMAT_CN));
                mViewModel.rankDateRangeText.set(DateTimeUtil.getDateTimeString(monthDate.getTimeInMillis(), M_FORMAT_CN));
                // yearDate keeps the current time of day and monthDate is compared by year and month.
                // So for the current month or year this is false and the next button stays disabled.
                Calendar today = Calendar.getInstance();
                mViewModel.nextRangeBtnEnable.set(monthDate.get(Calendar.YEAR) * 12 + monthDate.get(Calendar.MONTH)
                        < today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH));

                String monthDateStr = DateTimeUtil.getDateTimeString(monthDate.getTimeInMillis(), Y_M_FORMAT_EN);
                param.setStartDate(monthDateStr);
                param.setEndDate(monthDateStr);
                break;

            case YEAR:
                mViewModel.dateRangeText.set(DateTimeUtil.getDateTimeString(yearDate.getTimeInMillis(), Y_FORMAT_CN));
                mViewModel.rankDateRangeText.set(DateTimeUtil.getDateTimeString(yearDate.getTimeInMillis(), Y_FORMAT_CN));
                // For the current year, yearDate holds today with its time of day, which is past
                // today's midnight, so this is false. After stepping one year back it becomes
                // true.
                mViewModel.nextRangeBtnEnable.set(yearDate.getTimeInMillis() < currentTimeInMillis);

                String yearDateStr = DateTimeUtil.getDateTimeString(yearDate.getTimeInMillis(), Y_FORMAT_EN);
                param.setStartDate(yearDateStr);
                param.setEndDate(yearDateStr);
                break;

            default:
                break;
        }
        param.setType(dateRangeType.getType());
        mViewModel.getData(param);
    }

    /**
     * backward is true from the previous button and false from the next one, and null is ignored.
     * A week moves both ends by seven days, so they stay on Monday and Sunday. A month or a year
     * moves one calendar step, and Calendar clamps the day when the target month is shorter.
     */
    private void changeDateRange(Boolean backward) {
        if (backward == null) {
            return;
        }

        switch (dateRangeType) {
            case WEEK:
                weekStartDate.add(Calendar.DAY_OF_MONTH, backward ? -7 : 7);
                weekEndDate.add(Calendar.DAY_OF_MONTH, backward ? -7 : 7);
                break;

            case MONTH:
                monthDate.add(Calendar.MONTH, backward ? -1 : 1);
                break;

            case YEAR:
                yearDate.add(Calendar.YEAR, backward ? -1 : 1);
                break;

            default:
                break;
        }

        refreshViewAndData();
    }

    private void updateChartAndRankData(StatisticResponse response) {
        // Clearing the previous list first means a null response draws no old points.
        clearChartViewData();

        List<StatisticRankData> rankData = null;
        if (response != null) {
            statisticData = response.getStatisticList();
            rankData = response.getRankList();
        }

        if (statisticData == null) {
            statisticData = new ArrayList<>();
        }

        if (rankData == null) {
            rankData = new ArrayList<>();
        }

        // Both arrays are sized to the whole list, so a null entry is skipped and leaves null in
        // its slot in both arrays.
        Object[] data = new Object[statisticData.size()];
        String[] categories = new String[statisticData.size()];

        selectedIndex = 0;

        if (statisticData.isEmpty()) {
            selectedIndex = -1;
        } else {
            for (int i = 0; i < statisticData.size(); i++) {
                StatisticData item = statisticData.get(i);
                if (item == null) {
                    continue;
                }

                data[i] = item.getCount();
                categories[i] = transformCategory(item.getDate());
                // Today is formatted to match the entry dates: yyyy-MM for a year of monthly
                // points and yyyy-MM-dd otherwise. For example, if the fifth entry is today,
                // selectedIndex becomes 4, and if no entry is today it stays 0.
                if (DateTimeUtil.getNowDateTime(dateRangeType == DateRangeTypeEnum.YEAR ? Y_M_FORMAT_EN : Y_M_D_FORMAT_EN).equals(item.getDate())) {
                    selectedIndex = i;
                }
            }
        }

        // The on-screen chart uses a tick interval of 4 for a month and 0 otherwise, while the
        // share intent below gets 7 for a month, 2 for a year and 0 for a week.
        int tickInterval = dateRangeType == DateRangeTypeEnum.MONTH ? 4 : 0;
        AAChartViewUtil.loadDataWithAAOptions(aaChartView, data, categories, tickInterval, selectedIndex, !chartDataLoaded, false, true, 87, 169, 251);
        chartDataLoaded = true;

        // With zero or one entry, the list is emptied and the rank list is hidden. Otherwise the
        // current student's entry, if found, is inserted again at index 0, so it shows at the top
        // and also at its own place, and the loop stops at the first match.
        if (rankData.size() > 1) {
            // 将当前学生的排名置顶显示
            for (StatisticRankData rankItem : rankData) {
                if (rankItem != null && rankItem.getStudentId() == currentStudentId) {
                    rankData.add(0, rankItem);
                    break;
                }
            }
        } else {
            rankData.clear();
        }

        adapter.setCurrentStudentId(currentStudentId);
        adapter.setList(rankData);

        if (mViewModel != null) {
            mViewModel.rankListVisible.set(rankData.isEmpty() ? View.GONE : View.VISIBLE);
        }

        // These extras describe the last loaded data, and share adds the selected index only when
        // it is called, so the shared view matches the latest response.
        shareIntent.putExtra("EXTRA_KEY_STATISTIC_TOPIC_OR_DAY_COUNT", true);
        shareIntent.putExtra("EXTRA_KEY_STATISTIC_DATE_RANGE", mViewModel != null ? mViewModel.rankDateRangeText.get() : "");
        shareIntent.putExtra("EXTRA_KEY_STATISTIC_CHART_DATA", data);
        shareIntent.putExtra("EXTRA_KEY_STATISTIC_CHART_CATEGORIES", categories);
        shareIntent.putExtra("EXTRA_KEY_STATISTIC_CHART_TICK_INTERVAL", dateRangeType == DateRangeTypeEnum.MONTH ? 7 : dateRangeType == DateRangeTypeEnum.YEAR ? 2 : 0);
        shareIntent.putExtra("EXTRA_KEY_STATISTIC_TOTAL_COUNT", response != null ? response.getTotalCount() : 0L);
        shareIntent.putExtra("EXTRA_KEY_STATISTIC_RANK_PERCENT", response != null && !StringUtil.isTrimEmpty(response.getTotalRate()) ? response.getTotalRate() : "0%");
    }

    /**
     * Called by the tab activity while this page is the current tab.
     */
    public void share() {
        if (shareIntent == null) {
            return;
        }

        shareIntent.putExtra("EXTRA_KEY_STATISTIC_CHART_SELECTED_INDEX", selectedIndex);
        startActivity(shareIntent);
    }

    /**
     * Empties the list object itself, which is either the list taken from the previous response or
     * the empty one made in its place.
     */
    private void clearChartViewData() {
        if (statisticData != null) {
            statisticData.clear();
        }
    }

    /**
     * 将日期转换为分类描述
     *
     * @param dateStr 日期字符串，yyyy-MM-dd 或 yyyy-MM
     * @return 图表分类文本
     */
    private String transformCategory(String dateStr) {
        String category;
        long dateInMillis;

        switch (dateRangeType) {
            // A week category puts the weekday text from DateTimeUtil on one line and the M/d date
            // on the next, joined by a line-break tag. A month shows the day of the month and a
            // year shows the month, while any other type keeps the raw string.
            case WEEK:
                dateInMillis = DateTimeUtil.getLongDateFromFormatString(dateStr, Y_M_D_FORMAT_EN);
                String dateDesc = DateTimeUtil.getDateTimeString(dateInMillis, M_D_SIMPLE_FORMAT_CN);
                category = DateTimeUtil.getWeekOfDate(dateInMillis) + "<br>" + dateDesc;
                break;

            case MONTH:
                dateInMillis = DateTimeUtil.getLongDateFromFormatString(dateStr, Y_M_D_FORMAT_EN);
                category = DateTimeUtil.getDateTimeString(dateInMillis, D_FORMAT_CN);
                break;

            case YEAR:
                dateInMillis = DateTimeUtil.getLongDateFromFormatString(dateStr, Y_M_FORMAT_EN);
                category = DateTimeUtil.getDateTimeString(dateInMillis, M_FORMAT_CN);
                break;

            default:
                category = dateStr;
        }

        return category;
    }
}
