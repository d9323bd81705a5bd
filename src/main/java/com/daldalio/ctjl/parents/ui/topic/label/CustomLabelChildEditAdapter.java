/*
 * Adapter for editable child label rows. Each bind creates a new item view model, binds it with a
 * header-adjusted position, attaches it and runs the bindings at once. The adapter also holds the
 * OnEditChangedListener that those view models call after a user edit.
 */
package com.daldalio.ctjl.parents.ui.topic.label;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemCustomLabelChildEditBinding;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;

public class CustomLabelChildEditAdapter extends BaseDataBindingAdapter<CustomLabel, ListItemCustomLabelChildEditBinding> {

    /**
     * While this is null, edits still toggle the delete icon but are not written back into the
     * label name.
     */
    private OnEditChangedListener onEditChangedListener;

    public OnEditChangedListener getOnEditChangedListener() {
        return onEditChangedListener;
    }

    public void setOnEditChangedListener(OnEditChangedListener onEditChangedListener) {
        this.onEditChangedListener = onEditChangedListener;
    }

    public CustomLabelChildEditAdapter() {
        super(R.layout.list_item_custom_label_child_edit);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemCustomLabelChildEditBinding> holder, CustomLabel item) {
        ListItemCustomLabelChildEditBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        CustomLabelChildEditItemViewModel viewModel = new CustomLabelChildEditItemViewModel(getContext(), this);
        // Header rows are subtracted so the position counts data items only.
        viewModel.bindViewModelAndEntity(binding, item, holder.getLayoutPosition() - getHeaderLayoutCount());
        binding.setItemViewModel(viewModel);
        binding.executePendingBindings();
    }


    /**
     * Called after every user edit, once the edited text has been copied into the label.
     */
    public interface OnEditChangedListener {
        void onEditChanged();
    }
}
