/*
 * Binds each TopicPaper row of the child's paper list to the list_item_parent_child_paper layout.
 * For every row, a new item view model is created, filled from the paper and its position, and set
 * on the binding. executePendingBindings then applies the values at once rather than on the next
 * frame, so a recycled row never briefly shows the previous paper.
 */
package com.daldalio.ctjl.parents.ui.paper;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemParentChildPaperBinding;
import com.daldalio.ctjl.teacher.entity.TopicPaper;

public class ParentChildPaperAdapter extends BaseDataBindingAdapter<TopicPaper, ListItemParentChildPaperBinding> {

    public ParentChildPaperAdapter() {
        super(R.layout.list_item_parent_child_paper);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemParentChildPaperBinding> baseViewHolder, TopicPaper topicPaper) {
        ListItemParentChildPaperBinding binding = baseViewHolder.getDataBinding();
        // Rows without a data binding are left untouched.
        if (binding == null) {
            return;
        }
        ParentChildPaperItemViewModel itemViewModel = new ParentChildPaperItemViewModel(getContext(), this);
        itemViewModel.bindViewModelAndEntity(binding, topicPaper, baseViewHolder.getLayoutPosition());
        binding.setItemViewModel(itemViewModel);
        binding.executePendingBindings();
    }

}
