/*
 * Renders the teacher's papers as data-bound list rows, creating a TeacherPaperItemViewModel on
 * each bind to supply the row's values.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemTeacherPaperBinding;
import com.daldalio.ctjl.teacher.entity.TopicPaper;

//所有试卷
public class TeacherPaperAdapter extends BaseDataBindingAdapter<TopicPaper, ListItemTeacherPaperBinding> {
    public TeacherPaperAdapter() {
        super(R.layout.list_item_teacher_paper);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemTeacherPaperBinding> helper,
                           TopicPaper item) {
        ListItemTeacherPaperBinding dataBinding = helper.getDataBinding();
        // A holder lacking a data binding is returned unchanged.
        if (dataBinding == null) {
            return;
        }

        TeacherPaperItemViewModel itemViewModel = new TeacherPaperItemViewModel(getContext(), this);
        // The layout position is passed along with the item, and the bindings are executed
        // immediately so the recycled row shows this paper right away.
        itemViewModel.bindViewModelAndEntity(dataBinding, item, helper.getLayoutPosition());
        dataBinding.setItemViewModel(itemViewModel);
        dataBinding.executePendingBindings();
    }
}
