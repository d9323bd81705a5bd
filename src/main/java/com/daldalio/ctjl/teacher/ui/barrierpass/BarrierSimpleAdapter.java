/*
 * Lists barrier passes in a plain numbered form with no selection. Each bound row gets a new item
 * view model whose label comes from the item's sort. reSortAndNotifyChanged renumbers sort to
 * 0..n-1 in list order and redraws every row, keeping labels consecutive after edits.
 */
package com.daldalio.ctjl.teacher.ui.barrierpass;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemBarrierSimpleBinding;
import com.daldalio.ctjl.teacher.entity.BarrierPass;

public class BarrierSimpleAdapter extends BaseDataBindingAdapter<BarrierPass, ListItemBarrierSimpleBinding> {

    public BarrierSimpleAdapter() {
        super(R.layout.list_item_barrier_simple);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemBarrierSimpleBinding> holder, BarrierPass item) {
        ListItemBarrierSimpleBinding binding = holder.getDataBinding();
        if (binding == null) return;

        // A new view model is created on every bind, so no state carries over between rows.
        BarrierSimpleItemViewModel viewModel = new BarrierSimpleItemViewModel(getContext(), this);
        viewModel.bindViewModelAndEntity(binding, item, holder.getLayoutPosition());
        binding.setItemViewModel(viewModel);
        binding.executePendingBindings();
    }

    /**
     * 重新编号，刷新数据
     */
    public void reSortAndNotifyChanged() {
        // After this loop, sort equals each item's position.
        for (int i = 0; i < getItemCount(); i++) {
            getItem(i).setSort(i);
        }
        notifyDataSetChanged();
    }
}
