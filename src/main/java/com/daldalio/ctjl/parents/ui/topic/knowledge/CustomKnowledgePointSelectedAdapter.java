/*
 * Adapter for the list of already chosen knowledge points. Each bind builds a fresh item view
 * model, fills it from the point, attaches it to the row binding and runs the bindings at once.
 */
package com.daldalio.ctjl.parents.ui.topic.knowledge;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemCustomKnowledgePointSelectedBinding;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;

public class CustomKnowledgePointSelectedAdapter extends BaseDataBindingAdapter<KnowledgePoint, ListItemCustomKnowledgePointSelectedBinding> {

    public CustomKnowledgePointSelectedAdapter() {
        super(R.layout.list_item_custom_knowledge_point_selected);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemCustomKnowledgePointSelectedBinding> holder, KnowledgePoint data) {
        ListItemCustomKnowledgePointSelectedBinding binding = holder.getDataBinding();
        // The holder can return no binding; the row is then left as it is.
        if (binding == null) {
            return;
        }
        CustomKnowledgePointSelectedItemViewModel viewModel = new CustomKnowledgePointSelectedItemViewModel(getContext(), this);
        // Header rows are subtracted so the position counts data items only.
        viewModel.bindViewModelAndEntity(binding, data, holder.getLayoutPosition() - getHeaderLayoutCount());
        binding.setItemViewModel(viewModel);
        // Applies the new values now instead of on the next frame, before the row is measured.
        binding.executePendingBindings();
    }
}
