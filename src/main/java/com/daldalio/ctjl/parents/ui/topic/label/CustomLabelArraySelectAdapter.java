/*
 * Lists parent labels, each row holding a three-column grid of its children driven by a new
 * CustomLabelSelectAdapter. Selection is kept in selectedArrayMap keyed by parent id:
 * setSelectedList fills it from a flat list, convert seeds every grid from it and writes each
 * change back, and getSelectedList and getSelectedWithParent read it against the current data. The
 * constructor flags choose the layout and behaviour: folding trims each grid to folderSize
 * children with an expand toggle, selectable allows picking, withAdd adds an add footer. Selection
 * and add wiring run only when a listener is set at bind time.
 */
package com.daldalio.ctjl.parents.ui.topic.label;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomLabelArraySelectAdapter extends BaseQuickAdapter<CustomLabel, BaseViewHolder> {
    private boolean selectable;
    private boolean folding;
    private boolean withAdd;
    private int folderSize;
    /**
     * Parent label id to that parent's selected child labels; stored labels that no longer match a
     * child id are dropped when read.
     */
    private HashMap<Long, List<CustomLabel>> selectedArrayMap = new HashMap<>();

    private OnLabelArrayListener onLabelArrayListener;

    public OnLabelArrayListener getOnLabelArrayListener() {
        return onLabelArrayListener;
    }

    public void setOnLabelArrayListener(OnLabelArrayListener onLabelArrayListener) {
        this.onLabelArrayListener = onLabelArrayListener;
    }

    public CustomLabelArraySelectAdapter() {
        this(false, false, false);
    }

    public CustomLabelArraySelectAdapter(boolean selectable, boolean folding, boolean withAdd) {
        // The folding layout wins over the editable one, which wins over the plain one.
        super(folding ? R.layout.list_item_custom_label_parent_folder : selectable ? R.layout.list_item_custom_label_parent_edit : R.layout.list_item_custom_label_parent);
        this.selectable = selectable;
        this.folding = folding;
        this.withAdd = withAdd;
        // With the add footer in the grid flow, 5 children plus the footer still fill six cells,
        // two rows of three.
        folderSize = withAdd ? 5 : 6;
    }

    /**
     * Returns the child objects from the adapter's data, not the stored ones, ordered by parent
     * then by stored selection. Example: map {10: [label 3]}, parent 10 with children 3 and 4,
     * gives parent 10's own child 3. Stored labels with id 0 or below are skipped, and if two
     * children share an id both are added.
     */
    public List<CustomLabel> getSelectedList() {
        List<CustomLabel> selectedList = new ArrayList<>();
        if (!selectedArrayMap.isEmpty() && getItemCount() > 0) {
            for (CustomLabel parentLabel : getData()) {
                if (parentLabel == null || parentLabel.getChildren() == null || parentLabel.getChildren().isEmpty() || !selectedArrayMap.containsKey(parentLabel.getId())) {
                    continue;
                }
                List<CustomLabel> selectList = selectedArrayMap.get(parentLabel.getId());
                if (selectList == null || selectList.isEmpty()) {
                    continue;
                }
                for (CustomLabel label : selectList) {
                    if (label != null && label.getId() > 0) {
                        for (CustomLabel child : parentLabel.getChildren()) {
                            if (child != null && child.getId() == label.getId()) {
                                selectedList.add(child);
                            }
                        }
                    }
                }
            }
        }
        return selectedList;
    }

    /**
     * Returns, per parent with at least one surviving match, the result of the parent's deepCopy
     * with its children replaced by the stored selected labels. Each stored label is added once,
     * on its first matching child id; parents whose stored labels all miss are omitted.
     */
    public List<CustomLabel> getSelectedWithParent() {
        List<CustomLabel> selectedList = new ArrayList<>();
        if (!selectedArrayMap.isEmpty() && getItemCount() > 0) {
            for (CustomLabel parentLabel : getData()) {
                if (parentLabel == null || parentLabel.getChildren() == null || parentLabel.getChildren().isEmpty() || !selectedArrayMap.containsKey(parentLabel.getId())) {
                    continue;
                }
                List<CustomLabel> selectList = selectedArrayMap.get(parentLabel.getId());
                if (selectList == null || selectList.isEmpty()) {
                    continue;
                }
                List<CustomLabel> children = new ArrayList<>();
                for (CustomLabel selected : selectList) {
                    for (CustomLabel child : parentLabel.getChildren()) {
                        if (selected != null && child != null && child.getId() == selected.getId()) {
                            children.add(selected);
                            break;
                        }
                    }
                }
                if (children.isEmpty()) {
                    continue;
                }
                CustomLabel label = parentLabel.deepCopy();
                label.setChildren(children);
                selectedList.add(label);
            }
        }
        return selectedList;
    }

    /**
     * Groups the labels by parentId, skipping null labels and ids of 0 or below. Example: (id 3,
     * parent 10), (id 5, parent 10), (id 7, parent 12) gives {10: [3, 5], 12: [7]}. A null or
     * empty list clears every selection, and every row is then rebound so the grids reload from
     * the map.
     */
    public void setSelectedList(List<CustomLabel> selectedList) {
        selectedArrayMap.clear();
        if (selectedList == null || selectedList.isEmpty()) {
        } else {
            for (CustomLabel label : selectedList) {
                if (label == null || label.getId() <= 0) {
                    continue;
                }
                // A key that maps to null gets a new list instead of an add.
                if (selectedArrayMap.containsKey(label.getParentId()) && selectedArrayMap.get(label.getParentId()) != null) {
                    selectedArrayMap.get(label.getParentId()).add(label);
                } else {
                    List<CustomLabel> list = new ArrayList<>();
                    list.add(label);
                    selectedArrayMap.put(label.getParentId(), list);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the children of the first row whose id matches, creating the list if it is null,
     * and refreshes only that row. Nothing happens for a parent id of 0 or below, a null item or
     * no match; the selection map is not touched.
     */
    public void addSingleChild(long parentLabelId, CustomLabel addItem) {
        if (getItemCount() > 0 && parentLabelId > 0 && addItem != null) {
            for (int index = 0; index < getItemCount(); index++) {
                CustomLabel item = getItemOrNull(index);
                if (item != null && item.getId() == parentLabelId) {
                    List<CustomLabel> list = item.getChildren();
                    if (list != null) {
                        list.add(addItem);
                    } else {
                        list = new ArrayList<>();
                        list.add(addItem);
                        item.setChildren(list);
                    }
                    notifyItemChanged(index);
                    break;
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomLabel item) {
        if (item == null) {
            return;
        }
        holder.setText(R.id.labelNameText, item.getLabelName());
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A new layout manager and inner adapter are made on every bind, so a grid's fold state
        // and inner selection start over from the map each time.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        CustomLabelSelectAdapter selectAdapter = new CustomLabelSelectAdapter(selectable);
        recyclerView.setAdapter(selectAdapter);
        int total = item.getChildren() == null ? 0 : item.getChildren().size();
        // Example: withAdd false and 8 children shows the first 6; the subList is a view over the
        // item's own children list.
        selectAdapter.setList(folding && total > folderSize ? item.getChildren().subList(0, folderSize) : item.getChildren());

        if (selectable && onLabelArrayListener != null) {
            // Seeds the grid from the stored selection, then stores the grid's own selection list
            // back under this parent, which also creates the entry if it was missing.
            selectAdapter.setSelectedList(selectedArrayMap.get(item.getId()));
            selectedArrayMap.put(item.getId(), selectAdapter.getSelectedList());
            selectAdapter.setOnLabelSelectedListener(new CustomLabelSelectAdapter.OnLabelSelectedListener() {
                @Override
                public void onLabelSelected(List<CustomLabel> labelList) {
                    // The listener gets the flat list from getSelectedList after each change,
                    // covering all parents, not only this row.
                    selectedArrayMap.put(item.getId(), labelList);
                    onLabelArrayListener.onLabelArraySelected(getSelectedList());
                }
            });
        }

        // The footer is shown only with withAdd and a listener set.
        if (withAdd && onLabelArrayListener != null) {
            selectAdapter.setFooterViewAsFlow(true);
            if (!selectAdapter.hasFooterLayout()) {
                View addFooterView = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_label_add_footer, null, false);
                TextView addTextView = addFooterView.findViewById(R.id.textView);
                addTextView.setText(getContext().getString(R.string.add_));
                addTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports this row's parent id, not a child id.
                        onLabelArrayListener.onLabelAdd(item.getId());
                    }
                });
                selectAdapter.setFooterView(addFooterView);
            }
        }

        if (folding) {
            View expandView = holder.getView(R.id.expandView);
            // When all children fit, the expand control is hidden and no click handler is
            // attached.
            if (total <= folderSize) {
                expandView.setVisibility(View.GONE);
            } else {
                expandView.setVisibility(View.VISIBLE);
                ImageView expandArrowImage = holder.getView(R.id.expandArrowImage);
                TextView expandLabel = holder.getView(R.id.expandLabel);
                // A grid showing more than folderSize children counts as expanded and is folded
                // back, otherwise it shows all children; the arrow turns 180 degrees each way, and
                // the label switches between the expand and folder strings.
                expandView.setOnClickListener(v -> {
                    // Each row's state comes from how many children its own grid currently shows.
                    if (selectAdapter.getData().size() > folderSize) {
                        selectAdapter.setList(item.getChildren().subList(0, folderSize));
                        expandLabel.setText(getContext().getString(R.string.expand));
                        expandArrowImage.animate().rotationBy(180).start();
                    } else {
                        selectAdapter.setList(item.getChildren());
                        expandLabel.setText(getContext().getString(R.string.folder));
                        expandArrowImage.animate().rotationBy(-180).start();
                    }
                });
            }
        }
    }

    /**
     * onLabelArraySelected receives the flat child list from getSelectedList; onLabelAdd receives
     * the parent id of the row whose add footer was tapped.
     */
    public interface OnLabelArrayListener {
        void onLabelArraySelected(List<CustomLabel> labelList);

        void onLabelAdd(long parentId);
    }

}
