/*
 * Lists Workmate rows with data binding, binding each through a new WorkmateItemViewModel and
 * keeping an admin flag that WorkmateActivity sets before the first data load.
 */
package com.daldalio.ctjl.teacher.ui.workmate;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemWorkmateBinding;
import com.daldalio.ctjl.teacher.entity.Workmate;

public class WorkmateAdapter extends BaseDataBindingAdapter<Workmate, ListItemWorkmateBinding> {

    /**
     * Defaults to false; WorkmateActivity sets it to true only when the current user is an admin.
     */
    private boolean isAdmin;

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public WorkmateAdapter() {
        super(R.layout.list_item_workmate);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemWorkmateBinding> helper, Workmate item) {
        ListItemWorkmateBinding binding = helper.getDataBinding();
        if (binding == null) return;

        WorkmateItemViewModel viewModel = new WorkmateItemViewModel(getContext(), this);
        // The header count is subtracted so the item view model receives the data index, 0 for the
        // first workmate.
        viewModel.bindViewModelAndEntity(binding, item, helper.getLayoutPosition() - getHeaderLayoutCount());
        binding.setItemViewModel(viewModel);
        binding.executePendingBindings();
    }

}
