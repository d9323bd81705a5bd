/*
 * Fills each contact row by creating a fresh StudentContactItemViewModel on every convert call,
 * binding the entity to it and attaching it to the row's data binding.
 */
package com.daldalio.ctjl.teacher.ui.student;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentContactBinding;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;

public class StudentContactAdapter extends BaseDataBindingAdapter<StudentContact, ListItemStudentContactBinding> {

    public StudentContactAdapter() {
        super(R.layout.list_item_student_contact);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemStudentContactBinding> helper, StudentContact item) {
        ListItemStudentContactBinding mBinding = helper.getDataBinding();
        // If the row has no data binding, the row is left unfilled.
        if(mBinding == null){
            return;
        }
        StudentContactItemViewModel viewModel = new StudentContactItemViewModel(getContext(), this);
        // Passes the data index rather than the layout position: with one header row, layout
        // position 3 becomes index 2.
        viewModel.bindViewModelAndEntity(mBinding, item, helper.getLayoutPosition() - getHeaderLayoutCount());
        mBinding.setItemViewModel(viewModel);
        // Applies the new values right away, so a recycled row does not briefly show the previous
        // contact.
        mBinding.executePendingBindings();
    }

}
