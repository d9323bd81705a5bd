/*
 * Binds each daily review plan to a list row by giving the row a new item view model built from
 * the row's entity and its data index. The adapter also holds two settings that every item view
 * model reads back while binding: maxCount scales bar widths across all rows, and isTeacher hides
 * the prize for teachers. setMaxCount redraws every row, but setTeacher does not, so the teacher
 * flag must be set before rows are bound.
 */
package com.daldalio.ctjl.parents.ui.review.plan;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemChildDailyReviewPlanBinding;
import com.daldalio.ctjl.teacher.entity.ChildDailyReviewPlan;

public class ChildDailyReviewPlanAdapter extends BaseDataBindingAdapter<ChildDailyReviewPlan, ListItemChildDailyReviewPlanBinding> {

    /**
     * Largest review count across rows; the bars of all rows are sized as a share of it.
     */
    private int maxCount;

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Bar widths depend on this value, so every visible row has to be rebound when it changes.
        notifyDataSetChanged();
    }

    private boolean isTeacher;

    public boolean isTeacher() {
        return isTeacher;
    }

    public void setTeacher(boolean teacher) {
        // Nothing is redrawn here; rows already bound keep their old prize visibility until they
        // are bound again.
        isTeacher = teacher;
    }

    public ChildDailyReviewPlanAdapter() {
        super(R.layout.list_item_child_daily_review_plan);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemChildDailyReviewPlanBinding> helper, ChildDailyReviewPlan item) {
        ListItemChildDailyReviewPlanBinding mBinding = helper.getDataBinding();

        if (mBinding == null) {
            return;
        }

        ChildDailyReviewPlanItemViewModel mItemViewModel = new ChildDailyReviewPlanItemViewModel(getContext(), this);
        // Subtracting the header count turns the layout position into an index into the data list.
        mItemViewModel.bindViewModelAndEntity(mBinding, item, helper.getLayoutPosition() - getHeaderLayoutCount());
        mBinding.setItemViewModel(mItemViewModel);
        // Pending bindings run at once, so a recycled row shows the new values before it is drawn.
        mBinding.executePendingBindings();
    }
}
