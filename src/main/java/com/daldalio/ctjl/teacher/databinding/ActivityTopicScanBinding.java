/*
 * Declares the binding type for the activity_topic_scan layout. It exposes the back layout, the
 * original image view and the scanner bar view as final fields, and holds the TopicScanViewModel
 * that the subclass setter assigns and the getter returns. Every inflate and bind overload ends in
 * ViewDataBinding with this layout id, and the ones without a component use DataBindingUtil's
 * default.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTopicScanBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout backLayout;
    @NonNull
    public final android.widget.ImageView originImageView;
    @NonNull
    public final com.daldalio.ctjl.teacher.widget.ScannerBarView scannerBarView;
    /**
     * Written only by the subclass setter; read by the getter and by the subclass's
     * executeBindings.
     */
    @Bindable
    protected com.daldalio.ctjl.teacher.ui.topic.TopicScanViewModel mTopicScanViewModel;

    /**
     * _localFieldCount is the subclass's observable slot count; each view arrives already cast
     * from its bindings array.
     */
    protected ActivityTopicScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout backLayout
        , android.widget.ImageView originImageView
        , com.daldalio.ctjl.teacher.widget.ScannerBarView scannerBarView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.originImageView = originImageView;
        this.scannerBarView = scannerBarView;
    }
    public abstract void setTopicScanViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.TopicScanViewModel TopicScanViewModel);
    @Nullable
    public com.daldalio.ctjl.teacher.ui.topic.TopicScanViewModel getTopicScanViewModel() {
        return mTopicScanViewModel;
    }
    @NonNull
    public static ActivityTopicScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTopicScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true, and casts the created
        // binding to this type.
        return (ActivityTopicScanBinding)ViewDataBinding.inflateInternal(inflater, com.daldalio.ctjl.teacher.R.layout.activity_topic_scan, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTopicScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTopicScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned root view
        // itself.
        return (ActivityTopicScanBinding)ViewDataBinding.inflateInternal(inflater, com.daldalio.ctjl.teacher.R.layout.activity_topic_scan, null, false, component);
    }
    public static ActivityTopicScanBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTopicScanBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (ActivityTopicScanBinding)bind(component, view, com.daldalio.ctjl.teacher.R.layout.activity_topic_scan);
    }
}
