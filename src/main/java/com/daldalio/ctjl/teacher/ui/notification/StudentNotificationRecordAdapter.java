/*
 * Binds each student notification record to its list row. On every bind it creates a new
 * StudentNotificationRecordItemViewModel, fills it from the record and attaches it to the row's
 * data binding.
 */
package com.daldalio.ctjl.teacher.ui.notification;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentNotificationRecordBinding;
import com.daldalio.ctjl.teacher.entity.StudentNotificationRecord;

public class StudentNotificationRecordAdapter extends BaseDataBindingAdapter<StudentNotificationRecord, ListItemStudentNotificationRecordBinding>{

    public StudentNotificationRecordAdapter() {
        super(R.layout.list_item_student_notification_record);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemStudentNotificationRecordBinding> holder, StudentNotificationRecord item) {
        ListItemStudentNotificationRecordBinding binding = holder.getDataBinding();
        if(binding == null){
            return;
        }
        final StudentNotificationRecordItemViewModel itemViewModel = new StudentNotificationRecordItemViewModel(getContext(),this);
        // Passes the data index, which is the layout position minus the header rows: with one
        // header, the row at layout position 1 gets index 0.
        itemViewModel.bindViewModelAndEntity(binding,item,holder.getLayoutPosition()-getHeaderLayoutCount());
        binding.setItemViewModel(itemViewModel);
        // Bindings run at once so a recycled row does not briefly show the values of its previous
        // record.
        binding.executePendingBindings();
    }
}
