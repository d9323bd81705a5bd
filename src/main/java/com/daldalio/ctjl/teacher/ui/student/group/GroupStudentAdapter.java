/*
 * Binds each student contact of a group's member list to a data-bound row. For every row the
 * adapter builds a fresh GroupStudentItemViewModel, lets it copy the contact's fields, then
 * attaches it to the row binding.
 */
package com.daldalio.ctjl.teacher.ui.student.group;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemGroupStudentBinding;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;

/**
 * @ClassName GroupStudentAdapter
 * @Description 创建或编辑班组中，班组学生列表的Adapter
 */


public class GroupStudentAdapter
        extends BaseDataBindingAdapter<StudentContact, ListItemGroupStudentBinding> {

    public GroupStudentAdapter() {
        super(R.layout.list_item_group_student);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemGroupStudentBinding> helper, StudentContact item) {
        ListItemGroupStudentBinding binding = helper.getDataBinding();
        if (binding == null) {
            return;
        }
        GroupStudentItemViewModel viewModel = new GroupStudentItemViewModel(getContext(), this);
        // The index passed on is the data index, not the row position, because header rows are
        // subtracted first; with one header, the row at layout position 3 shows item 2.
        viewModel.bindViewModelAndEntity(binding, item, helper.getLayoutPosition() - getHeaderLayoutCount());
        binding.setItemViewModel(viewModel);
        // Forces the binding to apply now rather than on a later frame, so the row shows this
        // contact's values before it is drawn.
        binding.executePendingBindings();
    }
}
