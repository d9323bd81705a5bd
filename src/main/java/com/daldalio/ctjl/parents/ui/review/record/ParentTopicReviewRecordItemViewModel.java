/*
 * Builds one review-record row: date, ordinal text, connector lines, the current-mark flag, and a
 * status label whose wording and color depend on whether the task date has passed, the status and
 * the delay flag. Wording and colors are chosen together in one branch, and the color is then
 * applied straight to the status TextView rather than through binding.
 */
package com.daldalio.ctjl.parents.ui.review.record;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemParentTopicReviewRecordBinding;
import com.daldalio.ctjl.teacher.entity.TopicReviewRecord;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;

/**
 * 家长端--复习记录列表适配器项的ViewModel
 */
public class ParentTopicReviewRecordItemViewModel
        extends BaseItemViewModel<ParentTopicReviewRecordAdapter, ListItemParentTopicReviewRecordBinding, TopicReviewRecord> {
    public ObservableField<String> taskDateText = new ObservableField<>("");
    public ObservableField<String> taskIndexText = new ObservableField<>("");
    public ObservableField<String> taskStatusText = new ObservableField<>("");
    public ObservableInt topLineVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt bottomLineVisible = new ObservableInt(View.VISIBLE);
    /**
     * Set true only for the row whose index equals the adapter's mark position.
     */
    public ObservableBoolean currentMarkBoolean = new ObservableBoolean(false);

    public ParentTopicReviewRecordItemViewModel(Context context, ParentTopicReviewRecordAdapter adapter) {
        super(context, adapter);
    }

    /**
     * 每一项的展示状态为
     * 日期已过（不含当天）：未复习；复习完成或延迟到某日完成；其他状态为已掌握
     * 当天或日期未到：待复习；复习完成；其他状态为已掌握
     *
     * @param data     当前item的数据
     * @param position 当前item在列表中的位置
     */
    @Override
    public void bindViewModelAndEntity(ListItemParentTopicReviewRecordBinding mBinding, TopicReviewRecord data, int position) {
        if (data == null) {
            return;
        }
        //任务日期文字
        long timeMillis = DateTimeUtil.getLongDateFromFormatString(data.getTaskDate());
        String dateText = DateTimeUtil.getDateTimeString(timeMillis, "M月d日");
        taskDateText.set(dateText);
        //第几次复习
        String indexText = "第" + (position + 1) + "次复习";
        taskIndexText.set(indexText);
        //第一项隐藏上方连线
        topLineVisible.set(position == 0 ? View.GONE : View.VISIBLE);
        //最后一项隐藏下方连线
        bottomLineVisible.set(position == getAdapter().getItemCount() - 1 ? View.GONE : View.VISIBLE);

        boolean isCurrentMArk = getAdapter().getCurrentMarkPosition() == position;
        currentMarkBoolean.set(isCurrentMArk);
        // Today is found by comparing today's formatted date string with the raw task date string,
        // so it only matches when both use the same format.
        boolean isToday = DateTimeUtil.getDateString(System.currentTimeMillis()).equalsIgnoreCase(data.getTaskDate());
        //标记是否过期
        boolean isOverdue = timeMillis < System.currentTimeMillis() && !isToday;
        //默认文字
        String statusText = "已掌握";
        //默认颜色
        int statusColorId = R.color.colorThemeBlue;
        //下方设置文字和颜色
        if (isOverdue) {//已过期状态下
            // For example, an overdue record with status 0 shows the never-reviewed text in the
            // danger color.
            if (data.getStatus() == 0) {//未复习
                statusText = "未复习";
                statusColorId = R.color.colorDanger;
            } else if (data.getStatus() == 1) {//已完成
                String finishDateText = DateTimeUtil.getDateTimeString(DateTimeUtil.getLongDateFromFormatString(data.getFinishDate()), "M月d日");
                // A delay flag of 1 shows the finish date in orange; otherwise the record shows as
                // completed in theme blue.
                statusText = data.getDelayStatus() == 1
                        ? "延迟到" + finishDateText + "完成" : "复习完成";
                statusColorId = data.getDelayStatus() == 1 ? R.color.colorOrange : R.color.colorThemeBlue;
            }
        } else {//可表示日期未到或者当天
            // Overdue records with any status other than 0 or 1 keep the default mastered text in
            // theme blue.
            if (data.getStatus() == 1) {//当天刚刚完成
                statusText = "复习完成";
            } else if (data.getStatus() == 0) {//已加入复习计划未执行
                statusText = "待复习";
                // Pending reviews use the secondary text color, while completed and mastered rows
                // stay blue.
                statusColorId = R.color.textColorSecondary;
            } else {//已掌握
                statusText = "已掌握";
            }
        }
        taskStatusText.set(statusText);
        mBinding.statusText.setTextColor(context.getResources().getColor(statusColorId));
    }
}
