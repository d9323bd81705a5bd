package com.daldalio.common.mvvm.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * A BRVAH adapter for one data-binding item layout: BRVAH builds a {@link BaseDataBindingHolder}
 * (found from this class's type arguments) holding each item view's binding; header, footer and
 * empty views, which are not binding layouts, get plain holders. Subclasses bind each item in
 * convert(), usually through a {@link BaseItemViewModel}.
 *
 * @param <T> item type
 * @param <B> binding of the item layout
 */
public abstract class BaseDataBindingAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<B>> {

    public BaseDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }
}
