/*
 * Shows knowledge-explain entries as data-bound rows. Each bind builds a new item view model,
 * gives it the row binding, the entry and its data index, then attaches it to the binding. Like
 * toggles in a row reach whoever is set as this adapter's single result listener, which the item
 * view model reads back at toggle time.
 */
package com.daldalio.ctjl.parents.ui.knowledge.video;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemKnowledgeExplainBinding;
import com.daldalio.ctjl.teacher.entity.KnowledgeExplain;

public class KnowledgeExplainAdapter extends BaseDataBindingAdapter<KnowledgeExplain, ListItemKnowledgeExplainBinding> {


    private ThumbsUpResultListener thumbsUpResultListener;

    public ThumbsUpResultListener getThumbsUpResultListener() {
        return thumbsUpResultListener;
    }

    public void setThumbsUpResultListener(ThumbsUpResultListener thumbsUpResultListener) {
        this.thumbsUpResultListener = thumbsUpResultListener;
    }

    public KnowledgeExplainAdapter() {
        super(R.layout.list_item_knowledge_explain);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemKnowledgeExplainBinding> holder, KnowledgeExplain item) {
        ListItemKnowledgeExplainBinding binding = holder.getDataBinding();
        // Rows whose layout produced no data binding are left unbound.
        if (binding == null) {
            return;
        }
        // A new view model per bind means a recycled row never keeps the previous entry or its
        // like callback.
        KnowledgeExplainItemViewModel viewModel = new KnowledgeExplainItemViewModel(getContext(), this);
        // Subtracting the header count turns the holder's adapter position into an index into the
        // data list, e.g. layout position 3 with one header gives 2.
        viewModel.bindViewModelAndEntity(binding, item, holder.getLayoutPosition() - getHeaderLayoutCount());
        binding.setItemViewModel(viewModel);
        binding.executePendingBindings();
    }

    /**
     * Carries the bound entry with the toggle result, so the receiver can tell which entry was
     * liked or unliked.
     */
    public interface ThumbsUpResultListener {
        void result(KnowledgeExplain item,boolean isThumbsUp);
    }
}
