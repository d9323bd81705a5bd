/*
 * Declares the views and view-model slot shared by bindings of the activity_parent_topic_review
 * layout, plus the static entry points that create them. The inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The
 * overloads without a component fill in DataBindingUtil's default component. A subclass supplies
 * setParentTopicReviewViewModel.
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

import com.daldalio.ctjl.teacher.R;

public abstract class ActivityParentTopicReviewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomControlLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Protected so a subclass setter can assign it. The getter returns it as is, so it is null
     * until set.
     */
    @Bindable
    protected com.daldalio.ctjl.parents.ui.review.ParentTopicReviewViewModel mParentTopicReviewViewModel;

    /**
     * _localFieldCount is passed to the base class unchanged. The two views arrive already
     * resolved, so the fields are final and never null.
     */
    protected ActivityParentTopicReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomControlLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomControlLayout = bottomControlLayout;
        this.viewPager = viewPager;
    }
    public abstract void setParentTopicReviewViewModel(@Nullable com.daldalio.ctjl.parents.ui.review.ParentTopicReviewViewModel ParentTopicReviewViewModel);

    @Nullable
    public com.daldalio.ctjl.parents.ui.review.ParentTopicReviewViewModel getParentTopicReviewViewModel() {
        return mParentTopicReviewViewModel;
    }

    @NonNull
    public static ActivityParentTopicReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParentTopicReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is null, LayoutInflater ignores attachToRoot and the view is returned
        // unattached.
        return ViewDataBinding.<ActivityParentTopicReviewBinding>inflateInternal(inflater, R.layout.activity_parent_topic_review, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityParentTopicReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParentTopicReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false means the inflated view is neither attached nor given
        // layout params from a parent.
        return ViewDataBinding.<ActivityParentTopicReviewBinding>inflateInternal(inflater, R.layout.activity_parent_topic_review, null, false, component);
    }
    public static ActivityParentTopicReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityParentTopicReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is bound against R.layout.activity_parent_topic_review, and the result is cast
        // to this type.
        return (ActivityParentTopicReviewBinding)bind(component, view, R.layout.activity_parent_topic_review);
    }
}
