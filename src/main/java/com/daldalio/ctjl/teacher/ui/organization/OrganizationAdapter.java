/*
 * Fills each organization row of the list. For every bound row it builds a fresh item view model,
 * lets that model fill the row from the entity, sets it as the binding's item model and flushes
 * the bindings.
 */
package com.daldalio.ctjl.teacher.ui.organization;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemOrganizationBinding;
import com.daldalio.ctjl.teacher.entity.Organization;

public class OrganizationAdapter extends BaseDataBindingAdapter<Organization, ListItemOrganizationBinding> {


    public OrganizationAdapter() {
        super(R.layout.list_item_organization);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ListItemOrganizationBinding> bindingHolder, Organization data) {
        ListItemOrganizationBinding dataBinding = bindingHolder.getDataBinding();
        // A holder without a data binding is skipped, so the row is left as it was.
        if (dataBinding == null) {
            return;
        }
        // A new item view model is made on every bind, so no display state carries over from the
        // row this holder showed before.
        OrganizationItemViewModel itemViewModel = new OrganizationItemViewModel(getContext(), this);
        itemViewModel.bindViewModelAndEntity(dataBinding, data, bindingHolder.getLayoutPosition());
        dataBinding.setItemViewModel(itemViewModel);
        // Flushing here makes the row show the new values before it is drawn, not on a later
        // frame, which matters when recycled rows are rebound.
        dataBinding.executePendingBindings();
    }
}
