/*
 * Binds each StudentGroup row by building a fresh StudentGroupSelectItemViewModel, filling it from
 * the group and setting it on the row's binding.
 */
package com.daldalio.ctjl.teacher.ui.student.group.select;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentGroupSelectBinding;
import com.daldalio.ctjl.teacher.entity.StudentGroup;

public class StudentGroupSelectAdapter extends BaseDataBindingAdapter<StudentGroup, ListItemStudentGroupSelectBinding> {

    public StudentGroupSelectAdapter() {
        super(R.layout.list_item_student_group_select);
    }


    @Override
    protected void convert(BaseDataBindingHolder<ListItemStudentGroupSelectBinding> holder, StudentGroup studentGroup) {
        final ListItemStudentGroupSelectBinding binding = holder.getDataBinding();
        if(binding == null){
            return;
        }

        StudentGroupSelectItemViewModel viewModel = new StudentGroupSelectItemViewModel(getContext(), this);
        // The data index is passed, not the layout position: with one header, layout position 3
        // becomes 2.
        viewModel.bindViewModelAndEntity(binding, studentGroup, holder.getLayoutPosition() - getHeaderLayoutCount());
        binding.setItemViewModel(viewModel);

        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous group.
        binding.executePendingBindings();
    }
}
