/*
 * Binds each Workmate to a list_item_workmate_avatar row by building a fresh
 * WorkmateAvatarItemViewModel on every bind, handing it the row's data index and flushing the
 * binding at once.
 */
package com.daldalio.ctjl.teacher.ui.vip.record;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemWorkmateAvatarBinding;
import com.daldalio.ctjl.teacher.entity.Workmate;

public class WorkmateAvatarAdapter extends BaseDataBindingAdapter<Workmate,ListItemWorkmateAvatarBinding> {

    public WorkmateAvatarAdapter() {
        super(R.layout.list_item_workmate_avatar);
    }


    @Override
    protected void convert(BaseDataBindingHolder<ListItemWorkmateAvatarBinding> helper, Workmate item) {
       ListItemWorkmateAvatarBinding binding = helper.getDataBinding();
       if (binding == null)
        return;
       WorkmateAvatarItemViewModel viewModel = new WorkmateAvatarItemViewModel(getContext(),this);
       // Subtracting the header count makes the first data item index 0, which the item view model
       // relies on to leave that one avatar without an overlap.
       viewModel.bindViewModelAndEntity(binding,item,helper.getLayoutPosition()-getHeaderLayoutCount());
       binding.setItemViewModel(viewModel);
       binding.executePendingBindings();

    }
}
