/*
 * Shows labels as a list of text chips and keeps the selection as a set of label ids, so it
 * follows id rather than position or object identity. Clicking an item toggles its id and passes
 * getSelectedList to the listener. When built as not selectable, items render unselected and get
 * no click handler.
 */
package com.daldalio.ctjl.parents.ui.topic.label;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 标签选择
 */
public class CustomLabelSelectAdapter extends BaseQuickAdapter<CustomLabel, BaseViewHolder> {
    //已选标签id
    private Set<Long> selectedIds;

    /**
     * When false, convert ignores selectedIds and attaches no click handler.
     */
    private boolean selectable;

    //设置标签选择回调
    private OnLabelSelectedListener onLabelSelectedListener;

    public OnLabelSelectedListener getOnLabelSelectedListener() {
        return onLabelSelectedListener;
    }

    public void setOnLabelSelectedListener(OnLabelSelectedListener onLabelSelectedListener) {
        this.onLabelSelectedListener = onLabelSelectedListener;
    }

    public CustomLabelSelectAdapter() {
        this(true);
    }

    public CustomLabelSelectAdapter(boolean selectable) {
        super(R.layout.list_item_custom_label_select);
        this.selectedIds = new HashSet<>();
        this.selectable = selectable;
    }

    public List<CustomLabel> getSelectedList() {
        List<CustomLabel> selected = new ArrayList<>();
        // Items come back in adapter order, not in the order they were chosen; ids absent from the
        // current data are left out.
        if (getItemCount() > 0 && !selectedIds.isEmpty()) {
            List<CustomLabel> data = getData();
            for (CustomLabel item : data) {
                if (item != null && selectedIds.contains(item.getId())) {
                    selected.add(item);
                }
            }
        }
        return selected;
    }

    public void setSelectedList(List<CustomLabel> selectedList) {
        // Replaces any earlier selection, and labels with id 0 or below are skipped, so they are
        // never preselected.
        selectedIds.clear();
        if (selectedList != null && !selectedList.isEmpty()) {
            for (CustomLabel label : selectedList) {
                if (label != null && label.getId() > 0) {
                    selectedIds.add(label.getId());
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setSelected(CustomLabel s) {
        if (s != null) {
            // Toggles, so a second click on the same id removes it.
            if (selectedIds.contains(s.getId())) {
                selectedIds.remove(s.getId());
            } else {
                selectedIds.add(s.getId());
            }
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final CustomLabel item) {
        if (item == null) {
            return;
        }
        boolean selected = selectable && selectedIds != null && selectedIds.contains(item.getId());

        helper.setText(R.id.textView, item.getLabelName());
        helper.setBackgroundResource(R.id.textView, selected ? R.drawable.shape_theme_radius_12 : R.drawable.shape_gray_radius_12);

        if (selectable) {
            // setSelected refreshes all rows before the listener reads the new selection.
            helper.itemView.setOnClickListener(v -> {
                setSelected(item);
                if (getOnLabelSelectedListener() != null) {
                    getOnLabelSelectedListener().onLabelSelected(getSelectedList());
                }
            });
        }


    }

    //设置标签选择回调
    public interface OnLabelSelectedListener {
        void onLabelSelected(List<CustomLabel> selectedList);
    }
}
