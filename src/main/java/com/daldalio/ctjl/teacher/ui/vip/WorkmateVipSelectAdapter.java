/*
 * Holds the multi-select list of workmates for a VIP renewal. The selection lives in a map keyed
 * by teacher id and is toggled from each row's click command. Every change rebinds all rows and
 * then hands a copy of the selected workmates to the OnSelectedListener. The renewal month count
 * is kept here as well, because each row's WorkmateVipSelectItemViewModel reads it, together with
 * isSelected, to compute the deadline it shows.
 */
package com.daldalio.ctjl.teacher.ui.vip;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemWorkmateVipSelectBinding;
import com.daldalio.ctjl.teacher.entity.Workmate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkmateVipSelectAdapter extends BaseDataBindingAdapter<Workmate, ListItemWorkmateVipSelectBinding> {
    /**
     * Keyed by teacher id, so two Workmate objects with the same id count as one selection.
     * Entries stay until they are toggled off or unSelectAll runs, even if the list data is
     * replaced.
     */
    private final Map<Long, Workmate> selectedMap = new HashMap<>();
    private int renewMonthCount;

    private OnSelectedListener onSelectedListener;

    public OnSelectedListener getOnSelectedListener() {
        return onSelectedListener;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public WorkmateVipSelectAdapter() {
        super(R.layout.list_item_workmate_vip_select);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemWorkmateVipSelectBinding> holder, Workmate data) {
        ListItemWorkmateVipSelectBinding binding = holder.getDataBinding();
        if (binding == null) {

            return;
        }

        // A fresh item view model is made on every bind, so no view model state carries over
        // between rows.
        WorkmateVipSelectItemViewModel itemViewModel = new WorkmateVipSelectItemViewModel(getContext(), this);
        // Subtracting the header count turns the layout position into an index into the data list.
        itemViewModel.bindViewModelAndEntity(binding, data, holder.getLayoutPosition() - getHeaderLayoutCount());
        binding.setItemViewModel(itemViewModel);
        binding.executePendingBindings();
    }

    public void setSelected(Workmate workmate) {
        if (workmate == null) {

            return;
        }
        // Works as a toggle: calling it twice for the same teacher id leaves the selection as it
        // was.
        if (selectedMap.containsKey(workmate.getTeacherId())) {
            selectedMap.remove(workmate.getTeacherId());
        } else {
            selectedMap.put(workmate.getTeacherId(), workmate);
        }
        // All rows are rebound, not only the toggled one, and then the listener is told.
        notifyDataSetChanged();
        notifySelectedChanged();
    }

    public void selectAll() {
        // Adds every non-null row without removing any, so workmates picked earlier stay selected.
        for (Workmate workmate : getData()) {
            if (workmate != null) {
                selectedMap.put(workmate.getTeacherId(), workmate);
            }
        }
        notifyDataSetChanged();
        notifySelectedChanged();
    }

    public void unSelectAll() {
        selectedMap.clear();
        notifyDataSetChanged();
        notifySelectedChanged();
    }

    public boolean isSelected(Workmate workmate) {
        if (workmate != null) {

            return selectedMap.containsKey(workmate.getTeacherId());
        }

        return false;
    }

    public int getSelectedCount() {

        return selectedMap != null ? selectedMap.size() : 0;
    }

    public List<Workmate> getSelectedItems() {

        return selectedMap != null ? new ArrayList<>(selectedMap.values()) : null;
    }

    public int getRenewMonthCount() {

        return renewMonthCount;
    }

    public void setRenewMonthCount(int renewMonthCount) {
        this.renewMonthCount = renewMonthCount;
        // Rebinding is needed because the deadline text of selected rows depends on this count;
        // the selection itself is unchanged.
        notifyDataSetChanged();
    }

    private void notifySelectedChanged() {
        if (onSelectedListener != null) {
            // The listener receives a new list each time, so changing that list does not change
            // the adapter's selection.
            onSelectedListener.onSelectedChanged(new ArrayList<>(selectedMap.values()));
        }
    }

    public interface OnSelectedListener {
        void onSelectedChanged(List<Workmate> allSelected);
    }
}
