/*
 * Each TopicExplain is bound to a list_item_explain row through a new ExplainItemViewModel, which
 * receives the adapter itself. The adapter also holds two mode flags set from outside. The setters
 * only store the flag and do not refresh rows, so a change shows only on rows bound after it.
 */
package com.daldalio.ctjl.teacher.ui.explain;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemExplainBinding;
import com.daldalio.ctjl.teacher.entity.TopicExplain;

public class ExplainListAdapter extends BaseDataBindingAdapter<TopicExplain, ListItemExplainBinding> {
    private boolean selectMode;

    private boolean unionTopic;

    public ExplainListAdapter() {
        super(R.layout.list_item_explain);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemExplainBinding> helper, TopicExplain item) {
        ListItemExplainBinding binding = helper.getDataBinding();
        // Returns early and leaves the row unbound when the holder has no data binding.
        if (binding == null) {
            return;
        }
        ExplainItemViewModel viewModel = new ExplainItemViewModel(getContext(),
                ExplainListAdapter.this);
        // Subtracting the header count turns the adapter position into a data index: with one
        // header, layout position 3 becomes item 2.
        viewModel.bindViewModelAndEntity(binding, item, helper.getLayoutPosition() - getHeaderLayoutCount());
        binding.setItemViewModel(viewModel);
        // Applies the bound values at once, so a recycled row does not show its previous item
        // until the next frame.
        binding.executePendingBindings();
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public boolean isUnionTopic() {
        return unionTopic;
    }

    public void setUnionTopic(boolean unionTopic) {
        this.unionTopic = unionTopic;
    }
}
