/*
 * Renewal-term grid adapter that keeps one selected term. setSelected redraws every row, and
 * convert binds each row through a fresh item view model that is given both the term and the
 * adapter itself.
 */
package com.daldalio.ctjl.teacher.ui.vip;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemVipRenewTermBinding;
import com.daldalio.ctjl.teacher.entity.VipRenewTerm;

public class VipRenewTermAdapter
        extends BaseDataBindingAdapter<VipRenewTerm, ListItemVipRenewTermBinding> {

    private VipRenewTerm selected;

    public VipRenewTermAdapter() {
        super(R.layout.list_item_vip_renew_term);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemVipRenewTermBinding> holder,
                           VipRenewTerm item) {
        ListItemVipRenewTermBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        // A new item view model is built on every bind, holding this adapter, the term and the
        // row's layout position.
        VipRenewTermItemViewModel viewModel = new VipRenewTermItemViewModel(getContext(), this);
        viewModel.bindViewModelAndEntity(binding, item, holder.getLayoutPosition());
        binding.setItemViewModel(viewModel);
        binding.executePendingBindings();
    }

    public VipRenewTerm getSelected() {
        return selected;
    }

    public void setSelected(VipRenewTerm selected) {
        this.selected = selected;
        // A full refresh rebinds every row, so the old highlight and the new one both update.
        notifyDataSetChanged();
    }
}
