/*
 * Shows barrier passes as numbered tabs and tracks which position is selected. convert builds a
 * new item view model for each bound row, and that model reads the selected index back from this
 * adapter to style the row. After adding, removing or moving items, callers should run
 * reSortAndNotifyChanged so each item's sort equals its position, because selection is matched
 * against sort.
 */
package com.daldalio.ctjl.teacher.ui.barrierpass;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemBarrierIndexBinding;
import com.daldalio.ctjl.teacher.entity.BarrierPass;

public class BarrierIndexAdapter extends BaseDataBindingAdapter<BarrierPass, ListItemBarrierIndexBinding> {

    /**
     * Selected position; starts at 0 and becomes -1 after reSortAndNotifyChanged on an empty list.
     */
    private int selected = 0;

    public BarrierIndexAdapter() {
        super(R.layout.list_item_barrier_index);
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    public BarrierPass getSelectedItem() {
        // Yields null when selected is out of range, such as -1 on an empty list.
        return getItemOrNull(selected);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemBarrierIndexBinding> holder, BarrierPass item) {
        ListItemBarrierIndexBinding binding = holder.getDataBinding();
        if (binding == null) return;

        BarrierIndexItemViewModel viewModel = new BarrierIndexItemViewModel(getContext(), this);
        viewModel.bindViewModelAndEntity(binding, item, holder.getLayoutPosition());
        binding.setItemViewModel(viewModel);
        binding.executePendingBindings();
    }

    /**
     * 重新编号，刷新数据
     *
     * @param resetPosition true-选中最后一项
     */
    public void reSortAndNotifyChanged(boolean resetPosition) {
        // Renumbers sort to 0..n-1 in list order.
        for (int i = 0; i < getItemCount(); i++) {
            getItem(i).setSort(i);
        }
        // Clamps a stale selection: with 3 items and selected 3 after the last item was removed,
        // selected becomes 2; resetPosition forces the last item.
        if (selected > getItemCount() - 1 || resetPosition) {
            selected = getItemCount() - 1;
        }
        notifyDataSetChanged();
    }
}
