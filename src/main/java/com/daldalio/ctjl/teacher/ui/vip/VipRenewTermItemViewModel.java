/*
 * Fills one row of the renewal-term list. bindViewModelAndEntity turns a VipRenewTerm into
 * observable texts and visibility flags for the row's layout. The row is marked selected when its
 * id equals the id of the term that the owning VipRenewTermAdapter reports as selected. Prices are
 * stored as integers and shown divided by 100. The description shows either the struck-through
 * scribing price or the remark.
 */
package com.daldalio.ctjl.teacher.ui.vip;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.databinding.ListItemVipRenewTermBinding;
import com.daldalio.ctjl.teacher.entity.VipRenewTerm;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.text.DecimalFormat;

public class VipRenewTermItemViewModel extends BaseItemViewModel<VipRenewTermAdapter,
        ListItemVipRenewTermBinding, VipRenewTerm> {
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableField<String> monthText = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableField<String> descText = new ObservableField<>();
    public ObservableField<String> promoteText = new ObservableField<>();

    public ObservableInt firstMonthDiscountVisible = new ObservableInt(View.GONE);
    public ObservableInt promoteVisible = new ObservableInt(View.GONE);

    public VipRenewTermItemViewModel(Context context, VipRenewTermAdapter adapter) {
        super(context, adapter);
    }


    @Override
    public void bindViewModelAndEntity(ListItemVipRenewTermBinding mBinding, VipRenewTerm data, int position) {
        if (data == null) {

            return;
        }
        // The match is by id, not by reference, so a selected term still matches after the list is
        // reloaded with new objects. When nothing is selected, every row is unselected.
        selected.set(getAdapter().getSelected() != null && getAdapter().getSelected().getId() == data.getId());

        monthText.set(data.getMonth() + "个月");
        float price = ((float) data.getPrice() / 100f);
        // The "#.##" pattern keeps at most two decimals and drops trailing zeros, so a price of
        // 1990 shows as 19.9 and 2000 shows as 20.
        priceText.set(new DecimalFormat("#.##").format(price));

        String desc;
        // A positive scribing price takes precedence over the remark.
        if (data.getScribingPrice() > 0) {
            float scribingPrice = data.getScribingPrice() / 100f;
            desc = "原价" + new DecimalFormat("#.##").format(scribingPrice);
        } else {
            desc = data.getRemark();
        }
        // "@" in the remark marks a line break
        if (!StringUtil.isTrimEmpty(desc)) {
            desc = desc.replace("@", "\n");
        }
        descText.set(desc);
        // The flag is cleared as well as set because the row's TextView is reused for other terms,
        // and a leftover strike-through would otherwise appear on a remark.
        if (data.getScribingPrice() > 0) {
            mBinding.descText.setPaintFlags(mBinding.descText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mBinding.descText.setPaintFlags(mBinding.descText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        firstMonthDiscountVisible.set(data.getType() == 0 ? View.VISIBLE : View.GONE);
        promoteText.set(data.getPromote());
        // Promote text that is only whitespace counts as empty and hides the badge.
        promoteVisible.set(StringUtil.isTrimEmpty(data.getPromote()) ? View.GONE : View.VISIBLE);
    }
}
