/*
 * Declares the binding for the topic crop list layout. It exposes four id-mapped views as public
 * final fields and keeps the bound TopicCropListViewModel for a subclass to set. Every inflate and
 * bind variant passes R.layout.activity_topic_crop_list to the library, and the shorter overloads
 * fill in DataBindingUtil's default component.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.TopicCropListViewModel;

/**
 * 题目-批量截图列表。
 */
public abstract class ActivityTopicCropListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bottomControlLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatCheckBox reviewCheckBox;
    @NonNull
    public final LinearLayout reviewCheckLayout;
    /**
     * Written by the subclass setter and returned by the getter. It stays null until a model is
     * set.
     */
    @Bindable
    protected TopicCropListViewModel mTopicCropListViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers listeners in.
     */
    protected ActivityTopicCropListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bottomControlLayout, RecyclerView recyclerView, AppCompatCheckBox reviewCheckBox, LinearLayout reviewCheckLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomControlLayout = bottomControlLayout;
        this.recyclerView = recyclerView;
        this.reviewCheckBox = reviewCheckBox;
        this.reviewCheckLayout = reviewCheckLayout;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setTopicCropListViewModel(TopicCropListViewModel topicCropListViewModel);

    public TopicCropListViewModel getTopicCropListViewModel() {
        return mTopicCropListViewModel;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters.
     */
    public static ActivityTopicCropListBinding inflate(@NonNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTopicCropListBinding inflate(@NonNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachToRoot, @org.jetbrains.annotations.Nullable Object component) {
        // The component argument is passed through to inflateInternal unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic_crop_list, root, attachToRoot, component);
    }

    public static ActivityTopicCropListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTopicCropListBinding inflate(@NonNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable Object component) {
        // Passes a null parent and false, so the view is neither attached nor given any parent's
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic_crop_list, null, false, component);
    }

    /**
     * The view should be the root of an activity_topic_crop_list layout, since binding looks that
     * layout up to build the binding.
     */
    public static ActivityTopicCropListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTopicCropListBinding bind(@NonNull View view, @org.jetbrains.annotations.Nullable Object component) {
        return (ActivityTopicCropListBinding) bind(component, view, R.layout.activity_topic_crop_list);
    }
}
