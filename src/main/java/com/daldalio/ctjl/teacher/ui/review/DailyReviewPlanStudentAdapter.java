/*
 * Binds student daily-review-plan rows, building a new DailyReviewPlanStudentItemViewModel for
 * each bound row and giving it the row index without headers. It also holds maxCount, which the
 * item view models read back to size their progress bars against the largest total on the page.
 */
package com.daldalio.ctjl.teacher.ui.review;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemDailyReviewPlanStudentBinding;
import com.daldalio.ctjl.teacher.entity.StudentDailyReviewPlan;

/**
 * 学生复习计划列表
 */
public class DailyReviewPlanStudentAdapter extends BaseDataBindingAdapter<StudentDailyReviewPlan, ListItemDailyReviewPlanStudentBinding> {

    // 当前页复习总数最大值, 用于比较, 展示复习进度的百分比
    private int maxCount;

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Bar widths depend on this maximum, so changing it rebinds every row.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        notifyDataSetChanged();
    }

    public DailyReviewPlanStudentAdapter() {
        super(R.layout.list_item_daily_review_plan_student);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemDailyReviewPlanStudentBinding> holder, StudentDailyReviewPlan item) {
        ListItemDailyReviewPlanStudentBinding mBinding = holder.getDataBinding();
        if (mBinding == null) {
            return;
        }

        // Each bind gets its own item view model, which reads maxCount back through getAdapter().
        DailyReviewPlanStudentItemViewModel itemViewModel = new DailyReviewPlanStudentItemViewModel(this.getContext(), this);

        // Header rows are subtracted so the position passed on is the index into the data list.
        itemViewModel.bindViewModelAndEntity(mBinding,
                item,
                holder.getLayoutPosition() - this.getHeaderLayoutCount());

        mBinding.setItemViewModel(itemViewModel);
        // Applies the bound values at once, so a recycled row shows the new item's values right
        // away.
        mBinding.executePendingBindings();
    }
}
