/*
 * Binds each print record to a list row by making a fresh TopicBookPrintRecordItemViewModel for it
 * and handing that to the row's data binding.
 */
package com.daldalio.ctjl.teacher.ui.student.print;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemTopicBookPrintRecordBinding;
import com.daldalio.ctjl.teacher.entity.TopicBookPrintRecord;

public class TopicBookPrintRecordAdapter extends BaseDataBindingAdapter<TopicBookPrintRecord, ListItemTopicBookPrintRecordBinding> {

    public TopicBookPrintRecordAdapter() {
        super(R.layout.list_item_topic_book_print_record);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemTopicBookPrintRecordBinding> helper, TopicBookPrintRecord item) {
        ListItemTopicBookPrintRecordBinding binding = helper.getDataBinding();
        if (binding == null) {
            return;
        }
        // A new item view model is made on every bind, so no item state carries over to a recycled
        // row.
        TopicBookPrintRecordItemViewModel itemViewModel = new TopicBookPrintRecordItemViewModel(getContext(), this);
        // Subtracting the header count turns the adapter position into an index into the data
        // list.
        itemViewModel.bindViewModelAndEntity(binding, item, helper.getLayoutPosition() - getHeaderLayoutCount());
        binding.setItemViewModel(itemViewModel);
        binding.executePendingBindings();
    }
}
