/*
 * Binds each MediaData in a thumbnail grid to a new MediaThumbItemViewModel that reads this
 * adapter's edit-mode flag to decide whether to show a delete button.
 */
package com.daldalio.ctjl.teacher.ui.media;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemMediaThumbBinding;
import com.daldalio.ctjl.teacher.entity.MediaData;

/**
 * 资料缩列表
 */
public class MediaThumbAdapter extends BaseDataBindingAdapter<MediaData, ListItemMediaThumbBinding> {

    private boolean editMode;

    public MediaThumbAdapter() {
        super(R.layout.list_item_media_thumb);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemMediaThumbBinding> holder, MediaData item) {
        ListItemMediaThumbBinding binding = holder.getDataBinding();
        // With no data binding on the holder, the row is left as it was.
        if (binding == null) return;
        // A fresh view model is made on every bind, so no state from a recycled row carries over.
        MediaThumbItemViewModel itemViewModel = new MediaThumbItemViewModel(getContext(), this);
        itemViewModel.bindViewModelAndEntity(binding, item, holder.getLayoutPosition());
        binding.setItemViewModel(itemViewModel);
        binding.executePendingBindings();
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        // Changing the flag does not refresh rows that are already bound.
        this.editMode = editMode;
    }
}
