/*
 * Gives typed access to the inflated activity_review_statistics_tab layout, a sliding tab strip
 * above a pager. The static inflate and bind methods get an instance through the data binding
 * library. The constructor keeps both views so a caller can connect the tab strip to the pager.
 * The view model, a type from a different package, is stored in a protected field that only the
 * subclass's setter writes, and the getter reads it back.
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

import com.daldalio.ctjl.parents.ui.statistic.review.ReviewStatisticsTabViewModel;
import com.daldalio.ctjl.teacher.R;
import com.flyco.tablayout.SlidingScaleTabLayout;

/**
 * Holds the tab strip and pager of R.layout.activity_review_statistics_tab, plus the view model
 * variable; the concrete subclass applies the bindings.
 */
public abstract class ActivityReviewStatisticsTabBinding extends ViewDataBinding {
  /**
   * Final and set once, so a caller can link it to viewPager after inflating.
   */
  @NonNull
  public final SlidingScaleTabLayout slidingTabLayout;

  /**
   * Final; whatever adapter the caller sets on it lives only on the view, not in this binding.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only through setReviewStatisticsTabViewModel and may be null.
   */
  @Bindable
  protected ReviewStatisticsTabViewModel mReviewStatisticsTabViewModel;

  protected ActivityReviewStatisticsTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingScaleTabLayout slidingTabLayout, ViewPager viewPager) {
    // The superclass call precedes the view assignments; it records the root and the
    // observable-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implements this and decides whether storing the model triggers a rebind.
   */
  public abstract void setReviewStatisticsTabViewModel(@Nullable ReviewStatisticsTabViewModel reviewStatisticsTabViewModel);

  @Nullable
  public ReviewStatisticsTabViewModel getReviewStatisticsTabViewModel() {
    // Null until a model is set, so callers must allow for that before the first set.
    return mReviewStatisticsTabViewModel;
  }

  @NonNull
  public static ActivityReviewStatisticsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null, on to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewStatisticsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root becomes the parent; with false, root supplies only layout
    // parameters.
    return ViewDataBinding.<ActivityReviewStatisticsTabBinding>inflateInternal(inflater, R.layout.activity_review_statistics_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewStatisticsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewStatisticsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached, ready to be handed to an activity as its
    // content.
    return ViewDataBinding.<ActivityReviewStatisticsTabBinding>inflateInternal(inflater, R.layout.activity_review_statistics_tab, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_review_statistics_tab layout.
   */
  public static ActivityReviewStatisticsTabBinding bind(@NonNull View view) {
    // Binds with the default component; the layout check is the same as in the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewStatisticsTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The activity_review_statistics_tab id selects the binding for this root, and the cast
    // narrows it to this class.
    return (ActivityReviewStatisticsTabBinding)bind(component, view, R.layout.activity_review_statistics_tab);
  }
}
