/*
 * Declares the binding type for the activity_topic_relate layout. It exposes the sliding tab
 * layout and view pager as final fields and holds a TopicRelateViewModel that a concrete subclass
 * sets through the abstract setter. All static inflate and bind methods resolve through
 * ViewDataBinding with this layout id, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTopicRelateBinding extends ViewDataBinding {
    @NonNull
    public final com.flyco.tablayout.SlidingScaleTabLayout slidingTabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @Bindable
    protected com.daldalio.ctjl.teacher.ui.topic.select.TopicRelateViewModel mTopicRelateViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The views arrive
     * already cast from the subclass's bindings array.
     */
    protected ActivityTopicRelateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.flyco.tablayout.SlidingScaleTabLayout slidingTabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setTopicRelateViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.select.TopicRelateViewModel TopicRelateViewModel);
    @Nullable
    public com.daldalio.ctjl.teacher.ui.topic.select.TopicRelateViewModel getTopicRelateViewModel() {
        return mTopicRelateViewModel;
    }
    @NonNull
    public static ActivityTopicRelateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTopicRelateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding created for it, cast to this type.
        return (ActivityTopicRelateBinding)ViewDataBinding.inflateInternal(inflater, com.daldalio.ctjl.teacher.R.layout.activity_topic_relate, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTopicRelateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTopicRelateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityTopicRelateBinding)ViewDataBinding.inflateInternal(inflater, com.daldalio.ctjl.teacher.R.layout.activity_topic_relate, null, false, component);
    }
    public static ActivityTopicRelateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTopicRelateBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (ActivityTopicRelateBinding)bind(component, view, com.daldalio.ctjl.teacher.R.layout.activity_topic_relate);
    }
}
