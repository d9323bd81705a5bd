/*
 * Binds each upload task entity to its list row by giving the row a fresh UploadTaskItemViewModel,
 * which attaches progress listeners and loads the thumbnail.
 */
package com.daldalio.ctjl.teacher.ui.explain.upload;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemUploadTaskBinding;
import com.daldalio.ctjl.teacher.entity.db.UploadTaskEntity;

/**
 * Description :上传任务项适配器
 */
public class UploadTaskAdapter extends BaseDataBindingAdapter<UploadTaskEntity, ListItemUploadTaskBinding> {

    public UploadTaskAdapter() {
        super(R.layout.list_item_upload_task);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemUploadTaskBinding> helper, UploadTaskEntity data) {
        ListItemUploadTaskBinding binding = helper.getDataBinding();
        if (binding == null) {
            return;
        }

        // A new item view model is made on every bind, and the position passed excludes header
        // rows; executePendingBindings then applies the bound values immediately rather than on
        // the next frame.
        UploadTaskItemViewModel itemViewModel = new UploadTaskItemViewModel(getContext(), this);
        itemViewModel.bindViewModelAndEntity(binding, data, helper.getLayoutPosition() - getHeaderLayoutCount());

        binding.setItemViewModel(itemViewModel);
        binding.executePendingBindings();
    }

}
