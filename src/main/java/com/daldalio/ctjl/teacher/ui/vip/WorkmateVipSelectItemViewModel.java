/*
 * Binds one workmate row in the VIP renewal picker. It shows the name and avatar and asks the
 * adapter whether the workmate is selected. It derives the deadline text and its colour from the
 * VIP due date, the VIP status and the adapter's renewal month count. Clicking the row toggles the
 * workmate in the adapter, which then rebinds every row.
 */
package com.daldalio.ctjl.teacher.ui.vip;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemWorkmateVipSelectBinding;
import com.daldalio.ctjl.teacher.entity.Workmate;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;

import java.util.Calendar;

public class WorkmateVipSelectItemViewModel extends BaseItemViewModel<WorkmateVipSelectAdapter,
        ListItemWorkmateVipSelectBinding, Workmate> {
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> deadlineText = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean(false);

    /**
     * Kept from the last bind so the click command knows which workmate to toggle. Before any bind
     * it is null, and a click does nothing.
     */
    private Workmate workmate;

    public BindingCommand onItemClicked = new BindingCommand<>(() -> {
        if (workmate != null) {
            getAdapter().setSelected(workmate);
        }
    });

    public WorkmateVipSelectItemViewModel(Context context, WorkmateVipSelectAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemWorkmateVipSelectBinding mBinding, Workmate data, int position) {
        if (data == null) {

            return;
        }
        workmate = data;

        String name = data.getName();
        nameText.set(name);
        // A missing photo gives an empty URL rather than null.
        avatarUrl.set(data.getPhoto() == null ? "" : data.getPhoto().getUrl());

        boolean selected = getAdapter().isSelected(data);
        this.selected.set(selected);

        boolean expired;
        long expiredDeadline = DateTimeUtil.getLongDateFromFormatString(data.getVipDueDate());
        // the due date itself is still valid for one more day
        expired = System.currentTimeMillis() >= expiredDeadline + 86400000L
                || data.getVipStatus() != 1;
        // Only a selected row with a positive month count shows the projected renewal date; every
        // other row shows its current due state.
        int renewMonth = getAdapter().getRenewMonthCount();
        String deadline;
        if (selected && renewMonth > 0) {
            // An expired membership renews from now, and a live one renews from its due date, so a
            // live due date plus 3 months gives the new date. Calendar.add clamps to the end of
            // the month, so one month after 31 January lands on the last day of February.
            long baseTime = expired ? System.currentTimeMillis() : expiredDeadline;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(baseTime);
            calendar.add(Calendar.MONTH, renewMonth);
            deadline = "续费有效期：" + DateTimeUtil.getDateString(calendar.getTimeInMillis());
        } else {
            if (expired) {
                // A null due date is reported as not yet opened only when the row counts as
                // expired.
                deadline = data.getVipDueDate() == null ? "暂未开通" : DateTimeUtil.getDateString(expiredDeadline) + "已到期";
            } else {
                deadline = DateTimeUtil.getDateString(expiredDeadline) + "到期";
            }
        }
        // Colour priority is selected first, then expired, then the default hint colour.
        mBinding.deadlineText.setTextColor(context.getResources()
                .getColor(selected ? R.color.textColorVip : expired ? R.color.colorDanger : R.color.textColorHint));
        deadlineText.set(deadline);
    }
}
