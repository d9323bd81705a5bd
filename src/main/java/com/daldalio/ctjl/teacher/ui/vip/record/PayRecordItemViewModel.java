/*
 * Turns one PayOrderRecord into the texts of a payment record row. The title differs between
 * renewing for oneself and renewing for workmates. The fee is divided by 100 and shown with a
 * minus sign, alongside the formatted pay time and whether an invoice can still be requested. For
 * workmate payments it also fills a horizontal avatar strip capped at MAX_AVATAR entries.
 */
package com.daldalio.ctjl.teacher.ui.vip.record;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.databinding.ListItemPayRecordBinding;
import com.daldalio.ctjl.teacher.entity.PayOrderRecord;
import com.daldalio.ctjl.teacher.entity.Workmate;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;

import java.text.DecimalFormat;
import java.util.List;

public class PayRecordItemViewModel extends BaseItemViewModel<PayRecordAdapter,
        ListItemPayRecordBinding, PayOrderRecord> {
    /**
     * Caps the number of avatars drawn; the count text still reports the full number.
     */
    private static final int MAX_AVATAR = 5;
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> feeText = new ObservableField<>();
    public ObservableField<String> workmateText = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableBoolean invoiceEnable = new ObservableBoolean(true);
    public ObservableInt workmateVisible = new ObservableInt(View.GONE);


    public PayRecordItemViewModel(Context context, PayRecordAdapter adapter) {
        super(context, adapter);
    }


    @Override
    public void bindViewModelAndEntity(ListItemPayRecordBinding mBinding, PayOrderRecord data, int position) {
        if (data == null) {
            return;
        }
        // Payment type 1 gets the own-renewal title and no workmate section; any other value gets
        // the workmate title and section.
        boolean self = data.getPaymentType() == 1;
        workmateVisible.set(self ? View.GONE : View.VISIBLE);

        titleText.set((self ? "续费" : "帮以下同事续费") + data.getMonth() + "个月VIP会员");

        float feeYuan = (float) data.getPayFee() / 100f;
        // The "#.##" pattern drops trailing zeros, so a fee of 3000 shows as -30 and 1250 shows as
        // -12.5.
        feeText.set("-" + new DecimalFormat("#.##").format(feeYuan));

        timeText.set(DateTimeUtil.getTimeShowString(DateTimeUtil.getTimeFromFormatString(
                data.getPayTime()), false));

        // Only status 0 allows an invoice; PayRecordActivity sets the status to 1 after a
        // successful application.
        invoiceEnable.set(data.getInvoiceStatus() == 0);


        if (!self) {
            List<Workmate> workmates = data.getWorkmateList();
            if (workmates != null && !workmates.isEmpty()) {
                int count = workmates.size();
                // With 7 workmates the text gets the "等" prefix and the count 7, while only the
                // first 5 avatars go to the adapter. With 5 or fewer workmates there is no prefix.
                workmateText.set((count > MAX_AVATAR ? "等" : "") + count + "位同事");

                mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context,
                        RecyclerView.HORIZONTAL, false));
                // A new layout manager and adapter are set on every bind, so a recycled row never
                // shows the avatars of the record it held before.
                WorkmateAvatarAdapter avatarAdapter = new WorkmateAvatarAdapter();
                mBinding.recyclerView.setAdapter(avatarAdapter);
                avatarAdapter.setNewInstance(count > MAX_AVATAR ? workmates.subList(0, MAX_AVATAR) : workmates);
            } else {
                // A workmate payment with no workmate list hides the section instead of showing an
                // empty strip.
                workmateVisible.set(View.GONE);
            }
        }
    }
}
