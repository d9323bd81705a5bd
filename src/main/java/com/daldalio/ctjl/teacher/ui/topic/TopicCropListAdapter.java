/*
 * Binds each CropTopicContent row through a new TopicCropItemViewModel that gets this adapter and
 * the item's index among the data rows. It also keeps one selected row index, and changing it
 * rebinds every row.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemTopicCropBinding;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;

public class TopicCropListAdapter extends BaseDataBindingAdapter<CropTopicContent, ListItemTopicCropBinding> {

    /**
     * -1 means no row is selected; the activity sets it after an edit returns.
     */
    private int selectedPosition = -1;

    public TopicCropListAdapter() {
        super(R.layout.list_item_topic_crop);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemTopicCropBinding> holder, CropTopicContent itemEntity) {
        ListItemTopicCropBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        TopicCropItemViewModel itemViewModel = new TopicCropItemViewModel(getContext(), this);
        // Subtracting the header count turns the layout position into the item's index in the data
        // list.
        itemViewModel.bindViewModelAndEntity(binding, itemEntity, holder.getLayoutPosition() - getHeaderLayoutCount());
        binding.setItemViewModel(itemViewModel);
        binding.executePendingBindings();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
