/*
 * Backs a list of selectable students. Each row is bound through a new StudentSelectItemViewModel,
 * which reads the row's state back from this adapter and calls setSelected when the row is tapped.
 * The selection is a map keyed by business student id, and it is not cleared when the adapter's
 * data is swapped. While weChatBindLimit is on, contacts not bound to WeChat are skipped when
 * selecting, counting and restoring. setSelected, selectAll and unSelectAll redraw all rows and
 * then give the listener a copy of the selection; setSelectedSet redraws without calling the
 * listener.
 */
package com.daldalio.ctjl.teacher.ui.student.select;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentSelectBinding;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudentSelectAdapter extends BaseDataBindingAdapter<StudentContact, ListItemStudentSelectBinding> {

    /**
     * Two contact objects with the same business student id count as one selection. Entries for
     * contacts missing from the current data stay here until setSelectedSet clears the map.
     */
    private Map<Long, StudentContact> selectedMap = new HashMap<>();
    /**
     * Methods that add to the map check this flag only when adding. Entries added while it was
     * false stay in the map after it turns true, though isSelected then reports them as
     * unselected.
     */
    private boolean weChatBindLimit;
    /**
     * Only stored and exposed here; no method of this adapter branches on it.
     */
    private boolean searchMode;
    private OnSelectedListener onSelectedListener;

    public OnSelectedListener getOnSelectedListener() {
        return onSelectedListener;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public StudentSelectAdapter() {
        this(false);
    }

    public StudentSelectAdapter(boolean searchMode) {
        super(R.layout.list_item_student_select);
        this.searchMode = searchMode;
    }

    public boolean isSearchMode() {
        return searchMode;
    }

    public boolean isWeChatBindLimit() {
        return weChatBindLimit;
    }

    public void setWeChatBindLimit(boolean weChatBindLimit) {
        this.weChatBindLimit = weChatBindLimit;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemStudentSelectBinding> baseDataBindingHolder, StudentContact studentContact) {
        // With no data binding on the holder, the row is left as it was.
        ListItemStudentSelectBinding dataBinding = baseDataBindingHolder.getDataBinding();
        if (dataBinding == null) {
            return;
        }
        // A fresh view model for each bind keeps a recycled row from carrying another contact's
        // state.
        StudentSelectItemViewModel itemViewModel = new StudentSelectItemViewModel(getContext(), this);
        // The position counts from the first data item, for example layout position 3 with one
        // header gives index 2.
        itemViewModel.bindViewModelAndEntity(dataBinding, studentContact, baseDataBindingHolder.getLayoutPosition() - getHeaderLayoutCount());
        dataBinding.setItemViewModel(itemViewModel);
        // Runs the bindings now, so a recycled row does not briefly show the previous contact's
        // values.
        dataBinding.executePendingBindings();
    }

    public void setSelected(StudentContact studentContact) {
        // Null contacts, and unbound contacts while the limit is on, are ignored without any
        // redraw or callback.
        if (studentContact == null || (weChatBindLimit && !studentContact.isWeChatBound())) {
            return;
        }
        // Toggles the selection: a second call for the same id removes it.
        if (selectedMap.containsKey(studentContact.getBusinessStudentId())) {
            selectedMap.remove(studentContact.getBusinessStudentId());
        } else {
            selectedMap.put(studentContact.getBusinessStudentId(), studentContact);
        }
        notifyDataSetChanged();
        notifySelectedChanged();
    }

    /**
     * Adds every eligible contact in the current data and keeps any ids already in the map.
     */
    public void selectAll() {
        for (StudentContact studentContact : getData()) {
            if (studentContact == null || (weChatBindLimit && !studentContact.isWeChatBound())) {
                continue;
            }
            selectedMap.put(studentContact.getBusinessStudentId(), studentContact);
        }
        notifyDataSetChanged();
        notifySelectedChanged();
    }

    /**
     * Removes only ids present in the current data, so selections made while other data was shown
     * remain. No WeChat check is needed here, because removing an absent key does nothing.
     */
    public void unSelectAll() {
        for (StudentContact studentContact : getData()) {
            if (studentContact == null) {
                continue;
            }
            selectedMap.remove(studentContact.getBusinessStudentId());
        }
        notifyDataSetChanged();
        notifySelectedChanged();
    }

    /**
     * Empty data reports false. Ineligible contacts never block a true result: with the limit on,
     * data [A bound, B unbound] and map {A} gives true, and data holding only unbound contacts
     * also gives true.
     */
    public boolean isSelectedAll() {
        if (getData().isEmpty()) {
            return false;
        }
        for (StudentContact studentContact : getData()) {
            if (studentContact == null || (weChatBindLimit && !studentContact.isWeChatBound())) {
                continue;
            }
            if (!selectedMap.containsKey(studentContact.getBusinessStudentId())) {
                return false;
            }
        }
        return true;
    }

    public boolean isSelected(StudentContact studentContact) {
        if (studentContact == null || (weChatBindLimit && !studentContact.isWeChatBound())) {
            return false;
        }
        return selectedMap.containsKey(studentContact.getBusinessStudentId());
    }

    /**
     * Replaces the whole selection, and a null or empty list clears it. The listener is not told.
     */
    public void setSelectedSet(List<StudentContact> selectedList) {
        selectedMap.clear();
        if (selectedList != null && !selectedList.isEmpty()) {
            for (StudentContact studentContact : selectedList) {
                if (studentContact == null || (weChatBindLimit && !studentContact.isWeChatBound())) {
                    continue;
                }
                selectedMap.put(studentContact.getBusinessStudentId(), studentContact);
            }
        }
        notifyDataSetChanged();
    }

    private void notifySelectedChanged() {
        if (onSelectedListener != null) {
            // Hands over a copy so the listener can keep or change it without touching the map.
            // Its order follows HashMap iteration, not list order.
            onSelectedListener.onSelectedChanged(new ArrayList<>(selectedMap.values()));
        }
    }

    public interface OnSelectedListener {
        void onSelectedChanged(List<StudentContact> selectList);
    }
}
