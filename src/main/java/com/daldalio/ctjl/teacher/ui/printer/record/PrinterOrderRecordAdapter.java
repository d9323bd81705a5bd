/*
 * Binds each CommodityOrder to a list row by building a fresh item view model, filling it from the
 * order and handing it to the row's binding.
 */
package com.daldalio.ctjl.teacher.ui.printer.record;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemPrinterOrderRecordBinding;
import com.daldalio.ctjl.teacher.entity.CommodityOrder;

/**
 * 画像冲印订单记录Adapter
 */
public class PrinterOrderRecordAdapter extends BaseDataBindingAdapter<CommodityOrder, ListItemPrinterOrderRecordBinding> {

    public PrinterOrderRecordAdapter() {
        super(R.layout.list_item_printer_order_record);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ListItemPrinterOrderRecordBinding> holder, CommodityOrder recordBean) {
        ListItemPrinterOrderRecordBinding mBinding = holder.getDataBinding();
        if (mBinding == null) {
            return;
        }
        // A new item view model per bind keeps a recycled row from sharing a model with its
        // previous order.
        PrinterOrderRecordItemViewModel itemViewModel = new PrinterOrderRecordItemViewModel(getContext(), this);
        // The index passed on excludes header rows, so it counts from the first data item.
        itemViewModel.bindViewModelAndEntity(mBinding, recordBean, holder.getLayoutPosition() - getHeaderLayoutCount());
        mBinding.setItemViewModel(itemViewModel);
        // Applies the bindings now rather than on the next frame, so a recycled row shows the new
        // order at once.
        mBinding.executePendingBindings();
    }

}
