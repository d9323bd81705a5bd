/*
 * Binds student contacts to single-select rows and holds the one selected contact. While binding,
 * each row's item view model reads isSelected, and on a click it calls setSelected. setSelected
 * redraws every row and, when asked, reports the new pick to a single listener.
 */
package com.daldalio.ctjl.teacher.ui.student.select;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentSingleSelectBinding;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;

public class StudentSingleSelectAdapter
        extends BaseDataBindingAdapter<StudentContact, ListItemStudentSingleSelectBinding>
{
    /**
     * The current pick, or null; this adapter holds at most one selected contact.
     */
    private StudentContact selected = null;
    private OnSelectedListener onSelectedListener;

    public StudentSingleSelectAdapter()
    {
        super(R.layout.list_item_student_single_select);
    }

    public OnSelectedListener getOnSelectedListener() {
        return onSelectedListener;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemStudentSingleSelectBinding> holder, StudentContact data) {
        ListItemStudentSingleSelectBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        // A fresh item view model is made for each bind. The position is reduced by the header
        // count so that it is a data index.
        StudentSingleSelectItemViewModel itemViewModel = new StudentSingleSelectItemViewModel(getContext(), this);
        itemViewModel.bindViewModelAndEntity(binding, data, holder.getLayoutPosition() - getHeaderLayoutCount());
        binding.setItemViewModel(itemViewModel);
        binding.executePendingBindings();
    }

    public StudentContact getSelected()
    {
        return selected;
    }

    /**
     * notifySelectedChange is true for row clicks and false when syncing from the other list, so
     * the listener runs only for the original pick.
     */
    public void setSelected(StudentContact selected, boolean notifySelectedChange)
    {
        this.selected = selected;
        // Rebinds every row, so the previously picked row loses its check icon and the new row
        // gains it.
        notifyDataSetChanged();

        if (notifySelectedChange)
        {
            notifySelectedChanged();
        }
    }

    public boolean isSelected(StudentContact student)
    {
        // Compares by getId() rather than by reference, and is false whenever either side is null.
        return student != null && selected != null && student.getId() == selected.getId();
    }

    private void notifySelectedChanged()
    {
        if (onSelectedListener != null)
        {
            onSelectedListener.onSelectedChanged(selected);
        }
    }

    public interface OnSelectedListener
    {
        void onSelectedChanged(StudentContact student);
    }
}
