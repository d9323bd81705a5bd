/*
 * Binds TopicExplain rows for the select list, each through a new ExplainVideoSelectItemViewModel.
 * It also holds one selected id, which every row compares with its own id to draw its check mark.
 */
package com.daldalio.ctjl.teacher.ui.explain.select;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemExplainSelectBinding;
import com.daldalio.ctjl.teacher.entity.TopicExplain;

public class ExplainVideoSelectAdapter extends BaseDataBindingAdapter<TopicExplain, ListItemExplainSelectBinding> {

    /**
     * Stays 0 until setSelectedId is called.
     */
    private long selectedId;

    public ExplainVideoSelectAdapter() {
        super(R.layout.list_item_explain_select);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemExplainSelectBinding> baseViewHolder, TopicExplain topicExplain) {
        ListItemExplainSelectBinding binding = baseViewHolder.getDataBinding();
        if (binding == null) return;
        ExplainVideoSelectItemViewModel itemViewModel = new ExplainVideoSelectItemViewModel(getContext(), this);
        // The position passed on excludes header rows.
        itemViewModel.bindViewModelAndEntity(binding, topicExplain, baseViewHolder.getLayoutPosition() - getHeaderLayoutCount());
        binding.setItemViewModel(itemViewModel);
        binding.executePendingBindings();
    }

    public void setSelectedId(long id) {
        this.selectedId = id;
        // Rebinds every row so the old check mark clears and the new one appears.
        notifyDataSetChanged();
    }

    public long getSelectedId() {
        return selectedId;
    }
}
