/*
 * List adapter for a topic's review records. Each row gets a new item view model, which reads the
 * marked position back from this adapter while binding.
 */
package com.daldalio.ctjl.parents.ui.review.record;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemParentTopicReviewRecordBinding;
import com.daldalio.ctjl.teacher.entity.TopicReviewRecord;

/**
 * 家长端--复习记录列表适配器
 */
public class ParentTopicReviewRecordAdapter
        extends BaseDataBindingAdapter<TopicReviewRecord, ListItemParentTopicReviewRecordBinding> {

    /**
     * 当前标记的位置
     */
    private int currentMarkPosition = -1;

    public int getCurrentMarkPosition() {
        return currentMarkPosition;
    }

    public void setCurrentMarkPosition(int currentMarkPosition) {
        // No notify happens here; the value reaches only rows bound afterwards, so it must be set
        // together with or before the list that uses it.
        this.currentMarkPosition = currentMarkPosition;
    }


    public ParentTopicReviewRecordAdapter() {
        super(R.layout.list_item_parent_topic_review_record);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemParentTopicReviewRecordBinding> helper,
                           TopicReviewRecord item) {
        ListItemParentTopicReviewRecordBinding dataBinding = helper.getDataBinding();
        if (dataBinding == null) {
            return;
        }
        ParentTopicReviewRecordItemViewModel itemViewModel =
                new ParentTopicReviewRecordItemViewModel(getContext(), this);
        //绑定ViewModel和实体对象
        itemViewModel.bindViewModelAndEntity(dataBinding, item, helper.getLayoutPosition() - getHeaderLayoutCount());
        //数据绑定
        dataBinding.setItemViewModel(itemViewModel);
        dataBinding.executePendingBindings();
    }
}
