/*
 * A list adapter for a parent's children that inflates list_item_parent_child and, on every bind,
 * builds a fresh ParentChildItemViewModel, fills it from the ChildUser and attaches it to the row
 * binding.
 */
package com.daldalio.ctjl.parents.ui.child;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemParentChildBinding;
import com.daldalio.ctjl.teacher.entity.ChildUser;

/**
 * 学生列表Adapter
 */
public class ParentChildAdapter extends BaseDataBindingAdapter<ChildUser, ListItemParentChildBinding> {

    public ParentChildAdapter() {
        super(R.layout.list_item_parent_child);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemParentChildBinding> holder, ChildUser item) {
        final ListItemParentChildBinding mBinding = holder.getDataBinding();
        if (mBinding == null) {
            return;
        }
        // A new item view model per bind, so no state carries over between recycled rows.
        final ParentChildItemViewModel viewModel = new ParentChildItemViewModel(getContext(), this);
        // Subtracting the header count turns the adapter position into the item's index in the
        // data list.
        viewModel.bindViewModelAndEntity(mBinding, item, holder.getLayoutPosition() - getHeaderLayoutCount());
        mBinding.setItemViewModel(viewModel);
        // Applies bindings at once so a recycled row never shows the previous child's values.
        mBinding.executePendingBindings();
    }
}
