/*
 * Binds each recommend reward record to a list_item_recommend_record row through data binding. For
 * every row, convert creates a fresh RecommendRecordItemViewModel holding the record and its
 * layout position, and sets it on the binding. It then executes pending bindings so the row shows
 * the new data immediately. A row without a binding is left unchanged.
 */
package com.daldalio.ctjl.teacher.ui.recommend;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemRecommendRecordBinding;
import com.daldalio.ctjl.teacher.entity.RecommendRewardRecord;

public class RecommendRecordAdapter extends BaseDataBindingAdapter<RecommendRewardRecord, ListItemRecommendRecordBinding> {

    public RecommendRecordAdapter() {
        super(R.layout.list_item_recommend_record);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemRecommendRecordBinding> holder, RecommendRewardRecord itemData) {
        ListItemRecommendRecordBinding binding = holder.getDataBinding();
        if(binding == null){
            return;
        }
        RecommendRecordItemViewModel viewModel = new RecommendRecordItemViewModel(getContext(), this);
        viewModel.bindViewModelAndEntity(binding, itemData, holder.getLayoutPosition());
        binding.setItemViewModel(viewModel);
        binding.executePendingBindings();
    }
}
