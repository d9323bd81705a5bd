/*
 * Declares the typed handle for the parent child topic book layout: public final fields for the
 * views the screen works with, a bindable slot for its view model, and static factories that
 * either inflate the layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the data
 * binding library returns the concrete subclass that finds the views and applies updates.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.parents.ui.topic.ParentChildTopicBookViewModel;
import com.daldalio.ctjl.teacher.R;

/**
 * Callers hold this abstract type; a subclass supplies the view model setter and the rebinding
 * logic.
 */
public abstract class ActivityParentChildTopicBookBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout bottomControlLayout;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final RecyclerView filterRecyclerView;
    @NonNull
    public final LinearLayout menuView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout webContainer;
    /**
     * Holds the view model last passed to the setter; the getter returns it and the subclass reads
     * it when it rebinds.
     */
    @Bindable
    protected ParentChildTopicBookViewModel mParentChildTopicBookViewModel;

    /**
     * The views arrive already located by the subclass; _localFieldCount is the number of
     * observable slots the subclass registers.
     */
    protected ActivityParentChildTopicBookBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backIcon, LinearLayout bottomControlLayout,
        LinearLayout filterLayout, RecyclerView filterRecyclerView, LinearLayout menuView,
        Toolbar toolbar, FrameLayout webContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.bottomControlLayout = bottomControlLayout;
        this.filterLayout = filterLayout;
        this.filterRecyclerView = filterRecyclerView;
        this.menuView = menuView;
        this.toolbar = toolbar;
        this.webContainer = webContainer;
    }

    /**
     * Each implementation decides whether a new view model marks views dirty and schedules a
     * rebind.
     */
    public abstract void setParentChildTopicBookViewModel(
        @Nullable ParentChildTopicBookViewModel parentChildTopicBookViewModel);

    @Nullable
    public ParentChildTopicBookViewModel getParentChildTopicBookViewModel() {
        return mParentChildTopicBookViewModel;
    }

    @NonNull
    public static ActivityParentChildTopicBookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityParentChildTopicBookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when true the inflated layout is added to
        // root.
        return ViewDataBinding.<ActivityParentChildTopicBookBinding>inflateInternal(inflater, R.layout.activity_parent_child_topic_book, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityParentChildTopicBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container's layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityParentChildTopicBookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityParentChildTopicBookBinding>inflateInternal(inflater, R.layout.activity_parent_child_topic_book, null, false, component);
    }

    @NonNull
    public static ActivityParentChildTopicBookBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as an activity's content view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityParentChildTopicBookBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the library returning the binding class registered for this layout
        // id.
        return (ActivityParentChildTopicBookBinding)bind(component, view, R.layout.activity_parent_child_topic_book);
    }
}
