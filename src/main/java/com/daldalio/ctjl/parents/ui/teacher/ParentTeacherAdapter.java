/*
 * Binds each teacher row by building a fresh ParentTeacherItemViewModel from the row's entity and
 * its index in the data list, then attaching it to the row's binding.
 */
package com.daldalio.ctjl.parents.ui.teacher;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemParentTeacherBinding;
import com.daldalio.ctjl.teacher.entity.ParentTeacher;

public class ParentTeacherAdapter extends BaseDataBindingAdapter<ParentTeacher, ListItemParentTeacherBinding> {

    public ParentTeacherAdapter() {
        super(R.layout.list_item_parent_teacher);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemParentTeacherBinding> holder, ParentTeacher item) {
        ListItemParentTeacherBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        // A new view model per bind means a recycled holder never keeps field values from the row
        // it showed before.
        ParentTeacherItemViewModel itemViewModel = new ParentTeacherItemViewModel(getContext(), this);
        // Headers are subtracted so the index matches the data list; with one header, layout
        // position 3 becomes data index 2.
        itemViewModel.bindViewModelAndEntity(binding, item, holder.getLayoutPosition() - getHeaderLayoutCount());
        binding.setItemViewModel(itemViewModel);
        // Applies the bound values now rather than on the next frame, so a recycled row does not
        // briefly show its previous teacher.
        binding.executePendingBindings();
    }
}
