/*
 * Declares the view-holding base for the exercise record list layout. It exposes the tab layout
 * and view pager from that layout and holds a bindable ExerciseRecordListViewModel, while a
 * subclass decides what setting the model does. The static inflate and bind helpers all resolve to
 * activity_exercise_record_list, and the forms without a component argument fill in
 * DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.daldalio.ctjl.parents.ui.exercise.record.ExerciseRecordListViewModel;

/**
 * 练习记录列表
 */
public abstract class ActivityExerciseRecordListBinding extends ViewDataBinding {
    /**
     * A subclass supplies the tab strip after locating it in the inflated tree. Being final, it
     * never changes for the life of the binding.
     */
    @NonNull
    public final SlidingScaleTabLayout slidingTabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Only the subclass setter writes this field, so it stays null until a model is set.
     */
    @Bindable
    protected ExerciseRecordListViewModel mExerciseRecordListViewModel;

    /**
     * Views arrive already located by the subclass constructor, and each is stored once.
     */
    protected ActivityExerciseRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SlidingScaleTabLayout slidingTabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager = viewPager;
    }

    public ExerciseRecordListViewModel getExerciseRecordListViewModel() {
        return mExerciseRecordListViewModel;
    }

    /**
     * Implemented by the subclass, which alone decides whether setting the model marks anything
     * for rebinding.
     */
    public abstract void setExerciseRecordListViewModel(
        @Nullable ExerciseRecordListViewModel exerciseRecordListViewModel);

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ActivityExerciseRecordListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExerciseRecordListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the same layout resource, so all overloads yield the
        // same view tree.
        return ViewDataBinding.<ActivityExerciseRecordListBinding>inflateInternal(inflater, com.daldalio.ctjl.teacher.R.layout.activity_exercise_record_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static ActivityExerciseRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExerciseRecordListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityExerciseRecordListBinding>inflateInternal(inflater, com.daldalio.ctjl.teacher.R.layout.activity_exercise_record_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_exercise_record_list instead of inflating a new
     * one.
     */
    public static ActivityExerciseRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExerciseRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityExerciseRecordListBinding)bind(component, view, com.daldalio.ctjl.teacher.R.layout.activity_exercise_record_list);
    }
}
