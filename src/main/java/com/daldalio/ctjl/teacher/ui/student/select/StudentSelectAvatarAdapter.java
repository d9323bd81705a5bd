/*
 * Binds a list of student avatars, giving each row a new StudentSelectAvatarItemViewModel with a
 * position counted past any headers. It holds no selection state and shows whatever contacts it is
 * given.
 */
package com.daldalio.ctjl.teacher.ui.student.select;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentSelectAvatarBinding;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;

public class StudentSelectAvatarAdapter extends BaseDataBindingAdapter<StudentContact, ListItemStudentSelectAvatarBinding> {
    public StudentSelectAvatarAdapter() {
        super(R.layout.list_item_student_select_avatar);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemStudentSelectAvatarBinding> baseDataBindingHolder, StudentContact studentContact) {
        ListItemStudentSelectAvatarBinding dataBinding = baseDataBindingHolder.getDataBinding();
        // With no data binding on the holder, the row is not bound.
        if (dataBinding == null) {
            return;
        }
        StudentSelectAvatarItemViewModel itemViewModel = new StudentSelectAvatarItemViewModel(getContext(), this);
        itemViewModel.bindViewModelAndEntity(dataBinding, studentContact, baseDataBindingHolder.getLayoutPosition() - getHeaderLayoutCount());
        dataBinding.setItemViewModel(itemViewModel);
        // Applies the avatar URL at once, so a recycled row does not show the previous avatar.
        dataBinding.executePendingBindings();
    }
}
