/*
 * Binds student groups to list rows and keeps the selected groups in a map keyed by group id,
 * reporting each change to one OnSelectedListener. Three flags shape each row through
 * StudentGroupListItemViewModel. editMode also switches dragging and rebinds at once, while
 * simpleMode and selectMode take effect only at the next rebind. Every selection change rebuilds
 * all rows with notifyDataSetChanged.
 */
package com.daldalio.ctjl.teacher.ui.student.group;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentGroupBinding;
import com.daldalio.ctjl.teacher.entity.StudentGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudentGroupListAdapter extends BaseDataBindingAdapter<StudentGroup, ListItemStudentGroupBinding>
        implements DraggableModule {

    private OnSelectedListener onSelectedListener;
    private boolean editMode = false;
    private boolean simpleMode = false;
    private boolean selectMode = false;
    /**
     * Keyed by getGroupId, so two objects with the same id count as one selection, and a copy of a
     * group from another screen matches its row.
     */
    private Map<Long, StudentGroup> selectedMap = new HashMap<>();

    public StudentGroupListAdapter() {
        super(R.layout.list_item_student_group);
    }

    public OnSelectedListener getOnSelectedListener() {
        return onSelectedListener;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Keeps dragging in step with the mode so rows can be reordered only while editing; the
        // rebind shows or hides the checkboxes and drag handles.
        getDraggableModule().setDragEnabled(editMode);
        notifyDataSetChanged();
    }

    public boolean isSimpleMode() {
        return simpleMode;
    }

    public void setSimpleMode(boolean simpleMode) {
        this.simpleMode = simpleMode;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemStudentGroupBinding> holder, StudentGroup item) {
        ListItemStudentGroupBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        // A new item view model is made on each bind and reads this adapter's flags and selection
        // as they are at that moment.
        StudentGroupListItemViewModel viewModel = new StudentGroupListItemViewModel(getContext(), this);
        // Layout position counts header rows, so with the one search header the first group gets 1
        // - 1 = 0.
        viewModel.bindViewModelAndEntity(binding, item, holder.getLayoutPosition() - getHeaderLayoutCount());
        binding.setItemViewModel(viewModel);
        binding.executePendingBindings();
    }

    public void setSelected(StudentGroup item) {
        if (item == null) {
            return;
        }
        // Toggles, e.g. selecting id 5 twice leaves it unselected and reports an empty list the
        // second time.
        if (selectedMap.containsKey(item.getGroupId())) {
            selectedMap.remove(item.getGroupId());
        } else {
            selectedMap.put(item.getGroupId(), item);
        }
        notifyDataSetChanged();
        notifySelectedChanged();
    }

    public void selectAll() {
        // Null rows are skipped, and this adds to the current map rather than replacing it.
        for (StudentGroup item : this.getData()) {
            if (item == null) {
                continue;
            }
            selectedMap.put(item.getGroupId(), item);
        }
        notifyDataSetChanged();
        notifySelectedChanged();
    }

    public void unSelectAll() {
        selectedMap.clear();
        notifyDataSetChanged();
        notifySelectedChanged();
    }

    public boolean isSelected(StudentGroup item) {
        if (item != null) {
            return selectedMap.containsKey(item.getGroupId());
        }
        return false;
    }

    /**
     * Replaces the selection without calling the listener, unlike setSelected, selectAll and
     * unSelectAll.
     */
    public void setSelectedSet(List<StudentGroup> list) {
        selectedMap.clear();
        if (list != null && !list.isEmpty()) {
            for (StudentGroup item : list) {
                if (item != null) {
                    selectedMap.put(item.getGroupId(), item);
                }
            }
        }
        notifyDataSetChanged();
    }

    private void notifySelectedChanged() {
        if (onSelectedListener != null) {
            // Passes a new list built from the map values, so later map changes do not alter it;
            // HashMap order means it does not follow row order.
            onSelectedListener.onSelectedChanged(new ArrayList<>(selectedMap.values()));
        }
    }

    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseDraggableModule(baseQuickAdapter);
    }

    public interface OnSelectedListener {
        void onSelectedChanged(List<StudentGroup> items);
    }
}
