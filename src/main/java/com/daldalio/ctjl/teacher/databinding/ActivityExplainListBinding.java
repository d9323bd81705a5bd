/*
 * Base binding type for the explain list screen layout. It exposes the add button, the bottom
 * control bar, the RecyclerView and the pull-to-refresh layout, plus a bindable
 * ExplainListViewModel reference. Static inflate and bind factories create instances for that
 * layout resource, and a subclass implements the setter.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.explain.ExplainListViewModel;

/**
 * The base class for generated data binding classes.
 */
public abstract class ActivityExplainListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addBtn;
    @NonNull
    public final android.widget.LinearLayout bottomControlLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    /**
     * Only the subclass setter writes this; the getter returns null before then.
     */
    @Bindable
    protected ExplainListViewModel mExplainListViewModel;
    /**
     * The four views are stored as final public fields, so callers reach them directly without
     * lookups.
     */
    protected ActivityExplainListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull android.widget.TextView addBtn, @NonNull android.widget.LinearLayout bottomControlLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.bottomControlLayout = bottomControlLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    public abstract void setExplainListViewModel(@Nullable ExplainListViewModel ExplainListViewModel);
    @Nullable
    public ExplainListViewModel getExplainListViewModel() {
        return mExplainListViewModel;
    }

    /**
     * Delegates to the four-argument overload with the default binding component.
     */
    @NonNull
    public static ActivityExplainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExplainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on activity_explain_list being bound through this type.
        return (ActivityExplainListBinding)inflateInternal(inflater, R.layout.activity_explain_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExplainListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExplainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, leaving the caller to attach the root.
        return (ActivityExplainListBinding)inflateInternal(inflater, R.layout.activity_explain_list, null, false, component);
    }
    /**
     * Expects a view hierarchy inflated from activity_explain_list.
     */
    public static ActivityExplainListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExplainListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityExplainListBinding)bind(component, view, R.layout.activity_explain_list);
    }
}
