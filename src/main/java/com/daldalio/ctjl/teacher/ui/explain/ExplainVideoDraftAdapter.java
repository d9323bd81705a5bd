/*
 * Binds each draft row by creating a new ExplainVideoDraftItemViewModel, letting it fill its
 * fields from the ExplainVideo, and attaching it to the row's data binding.
 */
package com.daldalio.ctjl.teacher.ui.explain;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemExplainVideoDraftBinding;
import com.daldalio.ctjl.teacher.entity.db.ExplainVideo;

public class ExplainVideoDraftAdapter extends BaseDataBindingAdapter<ExplainVideo, ListItemExplainVideoDraftBinding> {

    public ExplainVideoDraftAdapter() {
        super(R.layout.list_item_explain_video_draft);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemExplainVideoDraftBinding> baseDataBindingHolder, ExplainVideo data) {
        ListItemExplainVideoDraftBinding binding = baseDataBindingHolder.getDataBinding();
        if (binding == null) {
            return;
        }
        ExplainVideoDraftItemViewModel itemViewModel = new ExplainVideoDraftItemViewModel(getContext(), this);
        // The index excludes header rows. For example, layout position 3 with 1 header gives item
        // index 2.
        itemViewModel.bindViewModelAndEntity(binding, data, baseDataBindingHolder.getLayoutPosition() - getHeaderLayoutCount());
        binding.setItemViewModel(itemViewModel);
        // Applies the bound values right away, so a recycled row shows the new draft in this pass.
        binding.executePendingBindings();
    }

}
