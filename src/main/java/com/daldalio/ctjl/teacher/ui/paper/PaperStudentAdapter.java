/*
 * Renders each student linked to a paper as one data-bound list row, handing the binding and item
 * to a fresh PaperStudentItemViewModel that fills the row's observable fields and status color.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemPaperStudentBinding;
import com.daldalio.ctjl.teacher.entity.PaperRelateStudent;

//派发试卷的学生列表
public class PaperStudentAdapter extends BaseDataBindingAdapter<PaperRelateStudent, ListItemPaperStudentBinding> {
    public PaperStudentAdapter() {
        super(R.layout.list_item_paper_student);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemPaperStudentBinding> helper,
                           PaperRelateStudent item) {
        ListItemPaperStudentBinding dataBinding = helper.getDataBinding();
        // A holder without a data binding is left untouched rather than bound.
        if (dataBinding == null) {
            return;
        }

        // A new item view model per bind keeps a recycled row from sharing state with the item it
        // showed before; executePendingBindings then applies the values at once instead of on the
        // next frame.
        PaperStudentItemViewModel itemViewModel = new PaperStudentItemViewModel(getContext(), this);
        itemViewModel.bindViewModelAndEntity(dataBinding, item, helper.getLayoutPosition());
        dataBinding.setItemViewModel(itemViewModel);
        dataBinding.executePendingBindings();
    }
}
