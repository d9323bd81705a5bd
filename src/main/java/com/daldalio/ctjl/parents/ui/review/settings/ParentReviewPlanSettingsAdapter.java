/*
 * Binds each ReviewPlanConfig row by building a fresh ParentReviewPlanSettingsItemViewModel on
 * every bind and attaching it to the row's generated binding.
 */
package com.daldalio.ctjl.parents.ui.review.settings;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemParentReviewPlanSettingsBinding;
import com.daldalio.ctjl.teacher.entity.ReviewPlanConfig;

import org.jetbrains.annotations.NotNull;

public class ParentReviewPlanSettingsAdapter extends BaseDataBindingAdapter<ReviewPlanConfig, ListItemParentReviewPlanSettingsBinding> {
    public ParentReviewPlanSettingsAdapter() {
        super(R.layout.list_item_parent_review_plan_settings);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ListItemParentReviewPlanSettingsBinding> baseDataBindingHolder, ReviewPlanConfig reviewPlanConfig) {
        ListItemParentReviewPlanSettingsBinding binding = baseDataBindingHolder.getDataBinding();
        // A row without a data binding is left as it is.
        if (binding == null) {
            return;
        }
        ParentReviewPlanSettingsItemViewModel itemViewModel = new ParentReviewPlanSettingsItemViewModel(getContext(), this);
        // Layout position minus the header count gives the index into the data list.
        itemViewModel.bindViewModelAndEntity(binding, reviewPlanConfig,
                baseDataBindingHolder.getLayoutPosition() - getHeaderLayoutCount());
        binding.setItemViewModel(itemViewModel);
        // Applies the bindings immediately, so a recycled row does not keep its old values until
        // the next frame.
        binding.executePendingBindings();
    }
}
