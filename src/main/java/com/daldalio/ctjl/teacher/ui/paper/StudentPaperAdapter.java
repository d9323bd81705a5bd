/*
 * Renders each of a student's papers as a data-bound list row, delegating the field values and
 * status color to a new StudentPaperItemViewModel on each bind.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentPaperBinding;
import com.daldalio.ctjl.teacher.entity.TopicPaper;

//学生试卷列表
public class StudentPaperAdapter extends BaseDataBindingAdapter<TopicPaper, ListItemStudentPaperBinding> {
    public StudentPaperAdapter() {
        super(R.layout.list_item_student_paper);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemStudentPaperBinding> helper,
                           TopicPaper item) {
        ListItemStudentPaperBinding dataBinding = helper.getDataBinding();
        // Rows whose holder has no data binding are skipped.
        if (dataBinding == null) {
            return;
        }

        StudentPaperItemViewModel itemViewModel = new StudentPaperItemViewModel(getContext(), this);
        itemViewModel.bindViewModelAndEntity(dataBinding, item, helper.getLayoutPosition());
        dataBinding.setItemViewModel(itemViewModel);
        // Flushes the bindings now so the row shows the new item before it is drawn, not a frame
        // later.
        dataBinding.executePendingBindings();
    }
}
