/*
 * Keeps the set of chosen knowledge points for a list in which each row can be toggled on or off.
 * Selection lives in a map keyed by point id, separate from the displayed rows, so choices survive
 * when the list is replaced by a new search result. A single toggle redraws every row and reports
 * the new selection to one listener. Loading a selection in bulk redraws the rows but does not
 * call the listener.
 */
package com.daldalio.ctjl.parents.ui.topic.knowledge;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemCustomKnowledgePointSelectBinding;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomKnowledgePointSelectAdapter extends BaseDataBindingAdapter<KnowledgePoint, ListItemCustomKnowledgePointSelectBinding> {

    /**
     * Keyed by id, so two objects with the same id count as one selection, and a later put
     * replaces the stored object for that id.
     */
    private Map<Long, KnowledgePoint> selectedMap = new HashMap<>();

    private OnSelectedListener onSelectedListener;

    public CustomKnowledgePointSelectAdapter() {
        super(R.layout.list_item_custom_knowledge_point_select);
    }

    public OnSelectedListener getOnSelectedListener() {
        return onSelectedListener;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * Each bind builds a new item view model and hands it this adapter, so the row reads and
     * changes selection through the adapter rather than keeping its own flag.
     */
    @Override
    protected void convert(BaseDataBindingHolder<ListItemCustomKnowledgePointSelectBinding> holder, KnowledgePoint item) {
        ListItemCustomKnowledgePointSelectBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        CustomKnowledgePointSelectItemViewModel itemViewModel = new CustomKnowledgePointSelectItemViewModel(getContext(), this);
        // The position passed on skips header rows, so the first data row gets 0 even when a
        // header is present.
        itemViewModel.bindViewModelAndEntity(binding, item, (holder.getLayoutPosition() - getHeaderLayoutCount()));
        binding.setItemViewModel(itemViewModel);
        binding.executePendingBindings();
    }

    /**
     * Toggles by id: a point already in the map is removed, any other point is added, and null is
     * ignored.
     */
    public void setSelected(KnowledgePoint knowledgePoint) {
        if (knowledgePoint == null) {
            return;
        }
        if (selectedMap.containsKey(knowledgePoint.getId())) {
            selectedMap.remove(knowledgePoint.getId());
        } else {
            selectedMap.put(knowledgePoint.getId(), knowledgePoint);
        }
        // The whole list is redrawn because the rows that change are not tracked; the listener is
        // notified only after the rows have been updated.
        notifyDataSetChanged();
        notifySelectedChanged();
    }

    public boolean isSelected(KnowledgePoint item) {
        return item != null && selectedMap.containsKey(item.getId());
    }

    /**
     * Replaces the whole selection and skips null entries; a null or empty list clears everything.
     */
    public void setSelectedSet(List<KnowledgePoint> selectedList) {
        selectedMap.clear();
        if (selectedList != null && !selectedList.isEmpty()) {
            for (KnowledgePoint knowledgePoint : selectedList) {
                if (knowledgePoint != null) {
                    selectedMap.put(knowledgePoint.getId(), knowledgePoint);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A fresh copy in HashMap iteration order, not in the order the points were picked, so callers
     * can change it without affecting the map.
     */
    public List<KnowledgePoint> getSelectedList() {
        return new ArrayList<>(selectedMap.values());
    }

    private void notifySelectedChanged() {
        OnSelectedListener l = onSelectedListener;
        if (l != null) {
            l.onSelectedChanged(getSelectedList());
        }
    }

    public interface OnSelectedListener {

        void onSelectedChanged(List<KnowledgePoint> selectedList);
    }
}
