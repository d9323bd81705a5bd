/*
 * Declares the view references and factory methods for the teaching screen layout. These are a
 * ConstraintLayout container, a SlidingScaleTabLayout tab strip and a ViewPager, plus a bindable
 * TeachingViewModel slot. The inflate overloads reach inflateInternal with
 * R.layout.fragment_teaching, the bind overloads wrap an existing view, and overloads without a
 * component use the default one. A subclass implements the setter.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.teaching.TeachingViewModel;

public abstract class FragmentTeachingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final SlidingScaleTabLayout slidingTabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Null until the subclass setter stores a model; the getter returns it without checks.
     */
    @Bindable
    protected TeachingViewModel mTeachingViewModel;

    /**
     * Views are assigned in parameter order, so the three arguments must be the layout's
     * container, tab layout and pager in that sequence.
     */
    protected FragmentTeachingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout containerLayout, SlidingScaleTabLayout slidingTabLayout,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setTeachingViewModel(@Nullable TeachingViewModel teachingViewModel);

    @Nullable
    public TeachingViewModel getTeachingViewModel() {
        return mTeachingViewModel;
    }

    @NonNull
    public static FragmentTeachingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component. With attachToRoot false, root only supplies layout params
        // and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static FragmentTeachingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTeachingBinding>inflateInternal(inflater, R.layout.fragment_teaching, root, attachToRoot, component);
    }

    @NonNull

    public static FragmentTeachingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static FragmentTeachingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and no attach.
        return ViewDataBinding.<FragmentTeachingBinding>inflateInternal(inflater, R.layout.fragment_teaching, null, false, component);
    }

    public static FragmentTeachingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static FragmentTeachingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-typed result, and the cast throws ClassCastException for a view from a
        // different layout.
        return (FragmentTeachingBinding)bind(component, view, R.layout.fragment_teaching);
    }
}
