/*
 * Turns one student's review plan into a list row: name, avatar, review counts, and which progress
 * views show at what width. The total is to-be-reviewed plus reviewed, and the full bar is scaled
 * against the larger of the adapter's maxCount and that total. The completed bar is then a share
 * of the full bar. The code sets visibility through observable ints and sets widths straight on
 * the layout params for four cases: no tasks, none reviewed, partly reviewed and all reviewed.
 */
package com.daldalio.ctjl.teacher.ui.review;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemDailyReviewPlanStudentBinding;
import com.daldalio.ctjl.teacher.entity.StudentDailyReviewPlan;

/**
 * 学生复习计划列表的item
 */
public class DailyReviewPlanStudentItemViewModel extends BaseItemViewModel<DailyReviewPlanStudentAdapter, ListItemDailyReviewPlanStudentBinding, StudentDailyReviewPlan> {

    public ObservableField<String> avatarUrl = new ObservableField<>("");
    public ObservableField<String> nameText = new ObservableField<>("");
    public ObservableField<String> reviewCountText = new ObservableField<>("");
    public ObservableField<String> reviewedCountText = new ObservableField<>("");

    // 复习中进度条状态
    public ObservableInt reviewingProgressVisible = new ObservableInt(View.GONE);
    // 已复习数量显示状态
    public ObservableInt reviewedCountVisible = new ObservableInt(View.GONE);
    // 全部进度条状态
    public ObservableInt allProgressVisible = new ObservableInt(View.GONE);
    // 已复习标识状态
    public ObservableInt reviewedAllVisible = new ObservableInt(View.GONE);

    public DailyReviewPlanStudentItemViewModel(@NonNull Context context, @NonNull DailyReviewPlanStudentAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemDailyReviewPlanStudentBinding mBinding, StudentDailyReviewPlan pojo, int position) {
        if (pojo == null) {
            return;
        }

        this.nameText.set(pojo.getStudentName());
        // A missing photo gives an empty URL rather than passing null on.
        this.avatarUrl.set(pojo.getPhoto() == null ? "" : pojo.getPhoto().getUrl());

        int toBeReviewCount = pojo.getToBeReviewedNum();
        int reviewedCount = pojo.getReviewedNum();
        int totalReviewCount = toBeReviewCount + reviewedCount;
        // Taking the larger value keeps the ratio at or below 1, so the full bar does not exceed
        // barMaxWidth. With maxCount 0 and a total of 5 the divisor is 5 and the bar takes the
        // full width.
        int maxReviewCount = Math.max(this.getAdapter().getMaxCount(), totalReviewCount);

        // All reviewed needs at least one task and none left, so a student with zero tasks does
        // not get the reviewed-all mark.
        boolean isAllReviewed = totalReviewCount > 0 && toBeReviewCount == 0;
        this.reviewedAllVisible.set(isAllReviewed ? View.VISIBLE : View.GONE);

        this.reviewCountText.set(String.valueOf(totalReviewCount));
        this.reviewedCountText.set(String.valueOf(reviewedCount));

        boolean hasReviewCount = totalReviewCount > 0;
        // True only for partial progress: some reviewed but fewer than the total.
        boolean isReviewing = reviewedCount > 0 && reviewedCount < totalReviewCount;

        // 根据屏幕的大小和复习进度数计算进度条长度, 当没有复习任务时宽度为0
        int barMaxWidth = ScreenUtil.screenWidth - ScreenUtil.dip2px(232.0F);
        // Integer maths multiplies before dividing to keep precision: barMaxWidth 400, total 6 and
        // max 12 give 400*6/12 = 200 pixels.
        int allProgressWidth = maxReviewCount <= 0 ? 0 : barMaxWidth * totalReviewCount / maxReviewCount;
        // The completed bar is a share of the full bar: with a 200-pixel bar, 3 of 6 reviewed
        // gives 200*3/6 = 100 pixels.
        int reviewedProgressWidth = hasReviewCount ? (allProgressWidth * reviewedCount / totalReviewCount) : 0;

        if (hasReviewCount) {
            allProgressVisible.set(View.VISIBLE);
            // The width is written into the layout params directly rather than through data
            // binding.
            mBinding.allProgressView.getLayoutParams().width = allProgressWidth;

            if(isReviewing) {
                reviewingProgressVisible.set(View.VISIBLE);
                reviewedCountVisible.set(View.VISIBLE);
                // Partial progress uses the left-rounded shape; the all-reviewed case below uses
                // the fully rounded one.
                mBinding.completeProgressView.setBackgroundResource(R.drawable.shape_blue_left_radius_4);

                mBinding.completeProgressView.getLayoutParams().width = reviewedProgressWidth;
            } else {
                // With isReviewing false and a non-zero total, reviewedCount is either 0 or equal
                // to the total.
                if(reviewedCount == 0) {
                    // 未复习
                    reviewingProgressVisible.set(View.GONE);
                    reviewedCountVisible.set(View.GONE);
                } else {
                    // 全部复习
                    reviewingProgressVisible.set(View.VISIBLE);
                    reviewedCountVisible.set(View.VISIBLE);

                    // When everything is reviewed, the completed bar is as wide as the full bar.
                    mBinding.completeProgressView.getLayoutParams().width = allProgressWidth;
                    mBinding.completeProgressView.setBackgroundResource(R.drawable.shape_blue_radius_4);
                }
            }
        } else {
            // With no tasks every progress view and the reviewed mark are hidden.
            allProgressVisible.set(View.GONE);
            reviewingProgressVisible.set(View.GONE);
            reviewedCountVisible.set(View.GONE);
            reviewedAllVisible.set(View.GONE);
        }
    }
}
