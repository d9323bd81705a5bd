/*
 * Adapter for the payment record list. For each row it builds a new PayRecordItemViewModel, binds
 * the PayOrderRecord to it along with its data index, and runs the pending bindings at once so the
 * row is filled before it is laid out.
 */
package com.daldalio.ctjl.teacher.ui.vip.record;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemPayRecordBinding;
import com.daldalio.ctjl.teacher.entity.PayOrderRecord;

public class PayRecordAdapter extends BaseDataBindingAdapter<PayOrderRecord, ListItemPayRecordBinding> {
    public PayRecordAdapter() {
        super(R.layout.list_item_pay_record);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemPayRecordBinding> holder, PayOrderRecord data) {
        ListItemPayRecordBinding binding = holder.getDataBinding();
        if (binding == null) {

            return;
        }
        PayRecordItemViewModel itemViewModel = new PayRecordItemViewModel(getContext(), this);
        // Subtracting the header count gives the index into the data list rather than the layout
        // position.
        itemViewModel.bindViewModelAndEntity(binding, data, holder.getLayoutPosition() - getHeaderLayoutCount());
        binding.setItemViewModel(itemViewModel);
        binding.executePendingBindings();
    }
}
