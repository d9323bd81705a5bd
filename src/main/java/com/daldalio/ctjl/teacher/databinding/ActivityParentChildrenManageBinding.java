/*
 * Declares the typed handle for the parent children manage layout: a RecyclerView, the
 * SmartRefreshLayout that wraps it, and a bindable slot for the view model. The static inflate and
 * bind factories pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and the library returns the concrete subclass that locates the views and handles rebinds.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.parents.ui.child.ParentChildrenManageViewModel;
import com.daldalio.ctjl.teacher.R;

/**
 * Callers hold this abstract type; the subclass implements the view model setter and the binding
 * updates.
 */
public abstract class ActivityParentChildrenManageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Holds the view model last passed to the setter, returned by the getter.
     */
    @Bindable
    protected ParentChildrenManageViewModel mParentChildrenManageViewModel;

    /**
     * Both views arrive already located by the subclass; _localFieldCount is the number of
     * observable slots the subclass registers.
     */
    protected ActivityParentChildrenManageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setParentChildrenManageViewModel(
        @Nullable ParentChildrenManageViewModel parentChildrenManageViewModel);

    @Nullable
    public ParentChildrenManageViewModel getParentChildrenManageViewModel() {
        return mParentChildrenManageViewModel;
    }

    @NonNull
    public static ActivityParentChildrenManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityParentChildrenManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when true the inflated layout is added to
        // root.
        return ViewDataBinding.<ActivityParentChildrenManageBinding>inflateInternal(inflater, R.layout.activity_parent_children_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityParentChildrenManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container's layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityParentChildrenManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityParentChildrenManageBinding>inflateInternal(inflater, R.layout.activity_parent_children_manage, null, false, component);
    }

    @NonNull
    public static ActivityParentChildrenManageBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as an activity's content view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityParentChildrenManageBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the library returning the binding class registered for this layout
        // id.
        return (ActivityParentChildrenManageBinding)bind(component, view, R.layout.activity_parent_children_manage);
    }
}
