/*
 * Declares the typed handle for the parent main layout: one EasyNavigationBar view and a bindable
 * slot for the view model. The static inflate and bind factories all pass this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the library returns the concrete
 * subclass that locates the view and implements the setter.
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

import com.daldalio.ctjl.parents.ui.main.ParentMainViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.navigationbar.view.EasyNavigationBar;

/**
 * Callers hold this abstract type; only the subclass knows how a new view model affects the views.
 */
public abstract class ActivityParentMainBinding extends ViewDataBinding {
    @NonNull
    public final EasyNavigationBar navigationBar;
    /**
     * Holds the view model last passed to the setter, returned by the getter.
     */
    @Bindable
    protected ParentMainViewModel mParentMainViewModel;

    /**
     * The navigation bar arrives already located by the subclass; _localFieldCount is the number
     * of observable slots it registers.
     */
    protected ActivityParentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EasyNavigationBar navigationBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationBar = navigationBar;
    }

    public abstract void setParentMainViewModel(
        @Nullable ParentMainViewModel parentMainViewModel);

    @Nullable
    public ParentMainViewModel getParentMainViewModel() {
        return mParentMainViewModel;
    }

    @NonNull
    public static ActivityParentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityParentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when true the inflated layout is added to
        // root.
        return ViewDataBinding.<ActivityParentMainBinding>inflateInternal(inflater, R.layout.activity_parent_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityParentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container's layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityParentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityParentMainBinding>inflateInternal(inflater, R.layout.activity_parent_main, null, false, component);
    }

    @NonNull
    public static ActivityParentMainBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as an activity's content view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityParentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding class registered for this layout
        // id.
        return (ActivityParentMainBinding)bind(component, view, R.layout.activity_parent_main);
    }
}
