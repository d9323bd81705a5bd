/*
 * Binds each notification record to its list row. On every bind it creates a fresh
 * NotificationRecordItemViewModel, fills it from the record and attaches it to the row's data
 * binding.
 */
package com.daldalio.ctjl.teacher.ui.notification;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemNotificationRecordBinding;
import com.daldalio.ctjl.teacher.entity.NotificationRecord;

/**
 * 消息中心 Adapter
 */
public class NotificationRecordAdapter extends BaseDataBindingAdapter<NotificationRecord, ListItemNotificationRecordBinding> {
    public NotificationRecordAdapter() {
        super(R.layout.list_item_notification_record);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemNotificationRecordBinding> holder, NotificationRecord item) {
        ListItemNotificationRecordBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        final NotificationRecordItemViewModel itemViewModel = new NotificationRecordItemViewModel(getContext(), this);
        // Passes the data index rather than the adapter position: layout position 3 with one
        // header row gives index 2.
        itemViewModel.bindViewModelAndEntity(binding, item, holder.getLayoutPosition() - getHeaderLayoutCount());
        binding.setItemViewModel(itemViewModel);
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous record's text.
        binding.executePendingBindings();
    }
}
