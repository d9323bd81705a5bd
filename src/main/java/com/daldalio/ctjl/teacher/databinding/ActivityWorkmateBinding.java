/*
 * Declares the binding type for the workmate layout. It exposes seven located views and a
 * protected view-model field: the three empty* views, an IndexBar with its indexBarHint text, a
 * RecyclerView and a SmartRefreshLayout. Static inflate and bind methods resolve activity_workmate
 * through ViewDataBinding and cast the result to this type, and the shorter overloads supply the
 * default component. The setter is left to a subclass, which decides how setting the view model
 * leads to rebinding.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.workmate.WorkmateViewModel;
import com.daldalio.tool.indexbar.widget.IndexBar;

public abstract class ActivityWorkmateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyImageView;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyTextView;
    @NonNull
    public final IndexBar indexBar;
    @NonNull
    public final TextView indexBarHint;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Protected so a subclass setter can write it; getWorkmateViewModel returns it as is, or null
     * before any set.
     */
    @Bindable
    protected WorkmateViewModel mWorkmateViewModel;

    /**
     * Each view is stored as given; localFieldCount goes to the superclass as the number of
     * observable slots the subclass will register.
     */
    protected ActivityWorkmateBinding(Object bindingComponent, View root_, int localFieldCount
        , ImageView emptyImageView, LinearLayout emptyLayout, TextView emptyTextView, IndexBar indexBar, TextView indexBarHint, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.emptyImageView = emptyImageView;
        this.emptyLayout = emptyLayout;
        this.emptyTextView = emptyTextView;
        this.indexBar = indexBar;
        this.indexBarHint = indexBarHint;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    /**
     * Implemented by a subclass, which stores the model and chooses whether to mark bindings
     * dirty.
     */
    public abstract void setWorkmateViewModel(@Nullable WorkmateViewModel WorkmateViewModel);

    @Nullable
    public WorkmateViewModel getWorkmateViewModel() {
        return mWorkmateViewModel;
    }

    @NonNull
    public static ActivityWorkmateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkmateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_workmate under root, attaching only if attachToRoot is true; the cast
        // assumes the layout resolves to this binding type.
        return (ActivityWorkmateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_workmate, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWorkmateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkmateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement of the root view to the
        // caller.
        return (ActivityWorkmateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_workmate, null, false, component);
    }
    @NonNull
    public static ActivityWorkmateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkmateBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating; the cast holds only if that view came from
        // activity_workmate.
        return (ActivityWorkmateBinding)bind(component, view, R.layout.activity_workmate);
    }
}
