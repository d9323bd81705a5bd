/*
 * Turns one day's review plan into row text, visibility flags and two horizontal bars. The task
 * date is parsed once and drives the date label, the weekday, today's highlight and the wording of
 * the completed count. Bar widths are pixel values set straight on the layout params, scaled by
 * the maximum count held on the adapter. Visibility fields start as GONE, and every branch that
 * shows a bar sets them explicitly, so a recycled row cannot keep stale flags.
 */
package com.daldalio.ctjl.parents.ui.review.plan;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemChildDailyReviewPlanBinding;
import com.daldalio.ctjl.teacher.entity.ChildDailyReviewPlan;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;

import java.util.Calendar;
import java.util.Date;

public class ChildDailyReviewPlanItemViewModel
        extends BaseItemViewModel<ChildDailyReviewPlanAdapter, ListItemChildDailyReviewPlanBinding, ChildDailyReviewPlan> {

    //日期
    public ObservableField<String> dateText = new ObservableField<>("");
    //星期
    public ObservableField<String> weekText = new ObservableField<>("");
    //总任务数
    public ObservableField<String> reviewCountText = new ObservableField<>("");
    //已完成
    public ObservableField<String> reviewedCountText = new ObservableField<>("");
    //正在复习进度条是否显示
    public ObservableInt reviewingProgressVisible = new ObservableInt(View.GONE);
    //已完成文字是否显示
    public ObservableInt reviewedCountVisible = new ObservableInt(View.GONE);
    //进度条（总任务数）是否可见
    public ObservableInt allProgressVisible = new ObservableInt(View.GONE);
    //儿童全部完成是否可见
    public ObservableInt reviewedAllVisible = new ObservableInt(View.GONE);
    //小红花
    public ObservableInt prizeVisible = new ObservableInt(View.GONE);

    public ChildDailyReviewPlanItemViewModel(Context context, ChildDailyReviewPlanAdapter adapter) {
        super(context, adapter);
    }


    @Override
    public void bindViewModelAndEntity(ListItemChildDailyReviewPlanBinding mBinding, ChildDailyReviewPlan data, int position) {

        if (data == null) {
            return;
        }

        long timeMills = DateTimeUtil.getLongDateFromFormatString(data.getTaskDate());
        //设置时间文字
        dateText.set(getTimeShowString(timeMills));

        //设置星期
        weekText.set(DateTimeUtil.getWeekOfDate(timeMills));

        // Taking the larger of the adapter maximum and this row's count keeps the ratio at most 1,
        // so a bar never grows past fullLength even if maxCount is stale.
        int maxCount = Math.max(getAdapter().getMaxCount(), data.getReviewCount());
        int reviewedCount = data.getReviewCount() - data.getNotCompleteCount();
        // A day with zero tasks never counts as all reviewed, even though its not-complete count
        // is also 0.
        boolean allReviewed = data.getReviewCount() > 0 && data.getNotCompleteCount() == 0;
        reviewedAllVisible.set(allReviewed ? View.VISIBLE : View.GONE);
        // The prize appears only for a fully reviewed day and only when the adapter is not in
        // teacher mode.
        prizeVisible.set(!getAdapter().isTeacher() && allReviewed ? View.VISIBLE : View.GONE);

        reviewCountText.set(String.valueOf(data.getReviewCount()));
        // Today's row uses a formatted string resource around the count; other days show the bare
        // number.
        reviewedCountText.set(isToday(timeMills) ? context.getString(R.string.reviewed_topic_count, reviewedCount) : String.valueOf(reviewedCount));


        //设置容器背景
        mBinding.container.setBackgroundResource(isToday(timeMills) ? R.drawable.shape_standard_border_theme_radius_12 : R.drawable.shape_standard_radius_12);

        boolean isSetAllProgress = data.getReviewCount() > 0;
        // The partial bar is shown only when some but not all tasks are done, for example 2 of 5.
        boolean isSetReviewingProgress = reviewedCount > 0 && reviewedCount < data.getReviewCount();
        //屏幕宽度减去两侧固定宽度后为最长进度条宽度，按任务数占最大任务数的比例计算
        int fullLength = ScreenUtil.screenWidth - ScreenUtil.dip2px(204f);
        // Multiplying before dividing keeps integer precision: with fullLength 468, reviewCount 5
        // and maxCount 10, the width is 468*5/10 = 234; dividing first would give 5/10 = 0.
        int lengthAll = maxCount <= 0 ? 0 : fullLength * data.getReviewCount() / maxCount;
        // The completed bar is a share of this row's own bar: 234*2/5 = 468/5 = 93, with the
        // fraction cut off.
        int reviewedLength = data.getReviewCount() <= 0 ? 0 : lengthAll * reviewedCount / data.getReviewCount();

        if (isSetAllProgress) {
            allProgressVisible.set(View.VISIBLE);
            //任务数进度条
            mBinding.allProgressView.getLayoutParams().width = lengthAll;

            if (isSetReviewingProgress) {
                reviewingProgressVisible.set(View.VISIBLE);
                reviewedCountVisible.set(View.VISIBLE);
                //总任务数大于完成数
                mBinding.completeProgressView.setBackgroundResource(R.drawable.shape_blue_left_radius_4);
                mBinding.completeProgressView.getLayoutParams().width = reviewedLength;
            } else {

                // No task is done yet, so the completed bar and its count stay hidden.
                if (reviewedCount == 0) {
                    //全部没完成
                    reviewingProgressVisible.set(View.GONE);
                    reviewedCountVisible.set(View.GONE);
                } else {
                    //完成了全部任务
                    reviewingProgressVisible.set(View.VISIBLE);
                    reviewedCountVisible.set(View.VISIBLE);
                    // Every task is done, so the completed bar takes the whole row bar width with
                    // all corners rounded.
                    mBinding.completeProgressView.getLayoutParams().width = lengthAll;
                    mBinding.completeProgressView.setBackgroundResource(R.drawable.shape_blue_radius_4);
                }
            }
        } else {
            // With no tasks, every element is hidden, which also clears flags a recycled row may
            // still carry.
            allProgressVisible.set(View.GONE);
            reviewingProgressVisible.set(View.GONE);
            reviewedCountVisible.set(View.GONE);
            reviewedAllVisible.set(View.GONE);
            prizeVisible.set(View.GONE);
        }

    }

    /**
     * 单位/毫秒
     * 昨天、今天、明天显示文字，其余显示日期
     */
    private String getTimeShowString(long timeMillis) {

        // The calendar is reset to midnight of today in the default time zone; yesterday, tomorrow
        // and the day after are found by adding or subtracting one fixed day in milliseconds.
        Date date = new Date(timeMillis);
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.set(Calendar.HOUR_OF_DAY, 0);
        aCalendar.set(Calendar.MINUTE, 0);
        aCalendar.set(Calendar.SECOND, 0);
        aCalendar.set(Calendar.MILLISECOND, 0);
        Date today = aCalendar.getTime();

        Date yesterday = new Date(today.getTime() - DateUtils.DAY_IN_MILLIS); // 昨天
        Date tomorrow = new Date(today.getTime() + DateUtils.DAY_IN_MILLIS); // 明天
        Date afterDay = new Date(tomorrow.getTime() + DateUtils.DAY_IN_MILLIS); // 后天

        // Only times from midnight yesterday up to midnight after tomorrow get a word; for
        // example, 10:00 tomorrow is not before afterDay and not before tomorrow, so it returns
        // the tomorrow label.
        if (date.before(afterDay)) {
            // Times before yesterday and times from the day after tomorrow on both fall back to
            // the month-day format.
            return date.before(tomorrow) ? (date.before(today) ? (date.before(yesterday) ? DateTimeUtil.getDateTimeString(timeMillis, "M月d日") : "昨天") : "今天") : "明天";
        } else {
            return DateTimeUtil.getDateTimeString(timeMillis, "M月d日");
        }
    }

    /**
     * True only for times in the half-open range from today's midnight to tomorrow's midnight.
     */
    private boolean isToday(long timeMillis) {
        Date date = new Date(timeMillis);

        Calendar aCalendar = Calendar.getInstance();
        aCalendar.set(Calendar.HOUR_OF_DAY, 0);
        aCalendar.set(Calendar.MINUTE, 0);
        aCalendar.set(Calendar.SECOND, 0);
        aCalendar.set(Calendar.MILLISECOND, 0);
        Date today = aCalendar.getTime();

        Date tomorrow = new Date(today.getTime() + DateUtils.DAY_IN_MILLIS); // 明天

        return date.before(tomorrow) && !date.before(today);
    }

}
