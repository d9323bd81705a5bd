/*
 * Binds each TopicInputStat row to a freshly built item ViewModel through data binding, passing
 * the row's index within the data so the item can show its rank.
 */
package com.daldalio.ctjl.teacher.ui.topic.statistics;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemTopicInputTopTenBinding;
import com.daldalio.ctjl.teacher.entity.TopicInputStat;

/**=========================================================
 * 统计表-近期上传错题TOP 10
 *=========================================================
 */
public class TopicInputTopTenAdapter extends BaseDataBindingAdapter<TopicInputStat, ListItemTopicInputTopTenBinding> {

    public TopicInputTopTenAdapter(){
        super(R.layout.list_item_topic_input_top_ten);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemTopicInputTopTenBinding> helper, TopicInputStat item) {
        ListItemTopicInputTopTenBinding binding = helper.getDataBinding();
        // A holder without a data binding gets no content.
        if (binding == null) {
            return;
        }
        // A new item ViewModel is made on every bind, so no values carry over when a row view is
        // recycled.
        TopicInputTopTenItemViewModel itemViewModel = new TopicInputTopTenItemViewModel(getContext(), this);
        // Subtracting the headers gives a data index. Example: with one header, layout position 1
        // becomes 0, which shows rank 1.
        itemViewModel.bindViewModelAndEntity(binding, item, helper.getLayoutPosition() - getHeaderLayoutCount());

        binding.setItemViewModel(itemViewModel);
        // This applies the new values right away rather than on the next frame, so a recycled row
        // does not briefly show the previous item.
        binding.executePendingBindings();
    }
}
