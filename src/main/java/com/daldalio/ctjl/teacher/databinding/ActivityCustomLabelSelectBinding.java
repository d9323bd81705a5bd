/*
 * Declares the view references and the view model variable for the activity_custom_label_select
 * layout, with static factories that inflate that layout or bind an existing view to it.
 * Subclasses supply the setter that stores the view model and schedules a rebind, while the getter
 * just returns the stored value.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.parents.ui.topic.label.CustomLabelSelectViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ActivityCustomLabelSelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout menuView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sureBtn;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until a view model is set. The subclass setter writes it, so
     * getCustomLabelSelectViewModel may return null.
     */
    @Bindable
    protected CustomLabelSelectViewModel mCustomLabelSelectViewModel;
    protected ActivityCustomLabelSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon, LinearLayout menuView, RecyclerView recyclerView, TextView sureBtn,
        TextView tipText, Toolbar toolbar) {
        // _localFieldCount tells the base class how many observables the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.menuView = menuView;
        this.recyclerView = recyclerView;
        this.sureBtn = sureBtn;
        this.tipText = tipText;
        this.toolbar = toolbar;
    }
    public abstract void setCustomLabelSelectViewModel(@Nullable CustomLabelSelectViewModel customLabelSelectViewModel);
    @Nullable
    public CustomLabelSelectViewModel getCustomLabelSelectViewModel() {
        return mCustomLabelSelectViewModel;
    }
    @NonNull
    public static ActivityCustomLabelSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component and end in
        // inflateInternal with this layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomLabelSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_label_select, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCustomLabelSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomLabelSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_label_select, null, false, component);
    }
    public static ActivityCustomLabelSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomLabelSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_custom_label_select.
        return (ActivityCustomLabelSelectBinding)bind(component, view, R.layout.activity_custom_label_select);
    }
}
