package com.daldalio.common.mvvm.adapter;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

/**
 * The view model of one list item, set as the item layout's variable by its adapter (so it is an
 * observable the binding registers with). It knows the adapter (for list-wide state such as the
 * selection) and a context (for strings and resources).
 *
 * @param <A> the adapter
 * @param <B> binding of the item layout
 * @param <T> item type
 */
public abstract class BaseItemViewModel<A extends BaseDataBindingAdapter<?, ?>, B extends ViewDataBinding, T> extends BaseObservable {

    protected Context context;
    private final A adapter;

    public BaseItemViewModel(Context context, A adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    public A getAdapter() {
        return adapter;
    }

    /**
     * Fills this view model (and, where needed, the binding's views) from {@code data}, the item at
     * {@code position} in the adapter's data.
     */
    public abstract void bindViewModelAndEntity(B binding, T data, int position);
}
