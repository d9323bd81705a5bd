/*
 * Shows a shareable review-statistics poster built entirely from Intent extras, then turns it into
 * an image to save or share. For week or month ranges, initData puts the days with activity on the
 * calendar after a short delay. For any other range type it shows the chart with the series passed
 * in. The header text goes to ParentReviewStatisticShareViewModel.init. When the view model posts
 * a share type, share captures the share layout as a bitmap, writes it to a file once, and then
 * saves it to the album or hands it to the sharing helper.
 */
package com.daldalio.ctjl.parents.ui.statistic.review;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.DateRangeTypeEnum;
import com.daldalio.ctjl.teacher.constant.enumeration.ShareTypeEnum;
import com.daldalio.ctjl.teacher.databinding.ActivityParentReviewStatisticShareBinding;
import com.daldalio.ctjl.teacher.entity.StatisticData;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.util.ShareUtil;
import com.daldalio.ctjl.teacher.widget.chart.creator.AAChartView;
import com.daldalio.ctjl.teacher.widget.chart.util.AAChartViewUtil;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Description：复习统计分享页
 * </p>
 */

public class ParentReviewStatisticShareActivity extends BaseMVVMActivity<ActivityParentReviewStatisticShareBinding, ParentReviewStatisticShareViewModel> {

    /**
     * These three are cached from the binding in initDataView; initData uses them, so initView has
     * to run before it.
     */
    private AAChartView aaChartView;
    private CalendarLayout calendarLayout;
    private CalendarView calendarView;

    /**
     * The bitmap and file are created on the first share and reused afterwards, so every later
     * download or share sends the same captured image.
     */
    private File shareFile;
    private Bitmap shareBitmap;

    @Override
    public int getBindingVariable() {
        return 59;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_review_statistic_share;
    }

    @Override
    public ParentReviewStatisticShareViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentReviewStatisticShareViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        initDataView();
    }

    @Override
    public void initData() {
        // Missing extras fall back to defaults: topic counting, a total of 0, a chart tick
        // interval of 0 and a selected index of -1.
        boolean topicOrDayCount = getIntent().getBooleanExtra("EXTRA_KEY_STATISTIC_TOPIC_OR_DAY_COUNT", true);
        DateRangeTypeEnum dateRangeTypeEnum = (DateRangeTypeEnum) getIntent().getSerializableExtra(
                "EXTRA_KEY_STATISTIC_DATE_RANGE_TYPE");

        String dateRange = getIntent().getStringExtra("EXTRA_KEY_STATISTIC_DATE_RANGE");
        long totalCount = getIntent().getLongExtra("EXTRA_KEY_STATISTIC_TOTAL_COUNT", 0);
        String rankPercent = getIntent().getStringExtra("EXTRA_KEY_STATISTIC_RANK_PERCENT");

        // Only WEEK and MONTH use the calendar. Every other value, including a missing range type,
        // goes to the chart branch.
        if (dateRangeTypeEnum == DateRangeTypeEnum.WEEK || dateRangeTypeEnum == DateRangeTypeEnum.MONTH) {
            List<StatisticData> statisticData = (List<StatisticData>) getIntent().getSerializableExtra(
                    "EXTRA_KEY_STATISTIC_DATA");
            Calendar startDate = (Calendar) getIntent().getSerializableExtra("EXTRA_KEY_STATISTIC_START_DATE");
            Calendar endDate = (Calendar) getIntent().getSerializableExtra("EXTRA_KEY_STATISTIC_END_DATE");
            // The calendar branch needs the data list and both dates to be present, because
            // showCalendarData reads all three without null checks.
            showCalendarDataDelayed(dateRangeTypeEnum, statisticData, startDate, endDate);
        } else {
            Object[] chartData = (Object[]) getIntent().getSerializableExtra("EXTRA_KEY_STATISTIC_CHART_DATA");
            String[] categories = getIntent().getStringArrayExtra("EXTRA_KEY_STATISTIC_CHART_CATEGORIES");
            int xAxisTickInterval = getIntent().getIntExtra("EXTRA_KEY_STATISTIC_CHART_TICK_INTERVAL", 0);
            int selectedIndex = getIntent().getIntExtra("EXTRA_KEY_STATISTIC_CHART_SELECTED_INDEX", -1);

            calendarLayout.setVisibility(View.GONE);
            aaChartView.setVisibility(View.VISIBLE);
            // This passes mViewDataBinding.chartView, the same view cached as aaChartView,
            // together with the topic-or-day flag and three fixed integer arguments.
            AAChartViewUtil.loadDataWithAAOptions(mViewDataBinding.chartView, chartData, categories, xAxisTickInterval, selectedIndex,
                    true, true, topicOrDayCount, 0x57, 0xa9, 0xfb);
        }

        // The header text is set in both branches, after the chart or the calendar has been
        // scheduled.
        mViewModel.init(topicOrDayCount, dateRange, totalCount, rankPercent);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getSharePosterEvent().observe(this, this::share);
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState
                .Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.review_stat))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    private void initDataView() {
        aaChartView = mViewDataBinding.chartView;
        calendarLayout = mViewDataBinding.calendarLayout;
        calendarView = mViewDataBinding.calendarView;
    }

    private void showCalendarData(DateRangeTypeEnum dateRangeTypeEnum, List<StatisticData> statisticData,
                                  Calendar startDate, Calendar endDate) {
        aaChartView.setVisibility(View.GONE);
        calendarLayout.setVisibility(View.VISIBLE);
        // Week mode shows the week pager with the exact start and end days. Month mode widens the
        // range to whole months.
        if (dateRangeTypeEnum == DateRangeTypeEnum.WEEK) {
            calendarView.getMonthViewPager().setVisibility(View.GONE);
            calendarView.getWeekViewPager().setVisibility(View.VISIBLE);
            // The +1 converts java.util.Calendar's zero-based month to the one-based month the
            // calendar view expects. For example, MONTH 2 becomes 3, meaning March.
            calendarView.setRange(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 1,
                    startDate.get(Calendar.DAY_OF_MONTH),
                    endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH) + 1,
                    endDate.get(Calendar.DAY_OF_MONTH));
        } else {
            calendarView.getWeekViewPager().setVisibility(View.GONE);
            calendarView.getMonthViewPager().setVisibility(View.VISIBLE);
            // In month mode the range runs from day 1 of the start month to the end month's last
            // day. For example, a start of Feb 10 and an end of Feb 20 in a leap year become Feb 1
            // to Feb 29.
            calendarView.setRange(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 1, 1,
                    endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH) + 1,
                    endDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        }

        // The calendar's string form is used as the map key, so two entries for the same day leave
        // a single mark.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (int i = 0; i < statisticData.size(); i++) {
            StatisticData data = statisticData.get(i);
            // Null entries and days with a count of zero or less get no mark.
            if (data == null || data.getCount() <= 0)
                continue;
            com.haibin.calendarview.Calendar calendar = getSchemeCalendar(data.getDate());
            map.put(calendar.toString(), calendar);
        }
        calendarView.setSchemeDate(map);
    }

    private void showCalendarDataDelayed(DateRangeTypeEnum dateRangeTypeEnum, List<StatisticData> statisticData,
                                         Calendar startDate, Calendar endDate) {
        // Defers the calendar setup by 300 ms on the activity handler instead of running it during
        // initData.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showCalendarData(dateRangeTypeEnum, statisticData, startDate, endDate);
            }
        }, 300);
    }

    private void share(ShareTypeEnum shareTypeEnum) {
        if (shareTypeEnum == null)
            return;
        // A recycled bitmap is captured again from shareLayout; a capture that throws leaves
        // shareBitmap null and the method returns below.
        if (shareBitmap == null || shareBitmap.isRecycled()) {
            try {
                shareBitmap = ImageDealUtil.createBitmapFromView(mViewDataBinding.shareLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (shareBitmap == null)
            return;

        // The file is written only once, from the first bitmap, and is not rewritten even if the
        // bitmap is captured again later.
        if (shareFile == null)
            shareFile = ImageDealUtil.bitmapToFile(this, shareBitmap, false);

        switch (shareTypeEnum) {
            case DOWNLOAD:
                // Each action checks that the file exists, so a failed write quietly does nothing.
                if (shareFile != null && shareFile.exists()) {
                    XPopupUtils.saveBmpToAlbum(this, new CustomXPopupImageLoader(), Uri.fromFile(shareFile));
                }
                break;
            case SHARE_FRIEND:
                if (shareFile != null && shareFile.exists()) {
                    ShareUtil.shareImageFileToWeChat(this, shareFile, shareBitmap);
                }
                break;
            case SHARE_MOMENTS:
                if (shareFile != null && shareFile.exists()) {
                    // The extra true argument is the only difference from the friend-share call
                    // above.
                    ShareUtil.shareImageFileToWeChat(this, shareFile, shareBitmap, true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取一个标记对象
     *
     * @param date 日期字符串
     * @return 标记对象
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(String date) {
        // Parses the date string to epoch millis through DateTimeUtil, then splits it into year,
        // month and day in the device's default time zone.
        long longTime = DateTimeUtil.getLongDateFromFormatString(date);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(longTime);
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(c.get(Calendar.YEAR));
        calendar.setMonth(c.get(Calendar.MONTH) + 1);
        calendar.setDay(c.get(Calendar.DAY_OF_MONTH));
        // One empty Scheme is attached so the calendar view treats the day as marked.
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        return calendar;
    }

}
