/*
 * Declares the typed handle for a daily review plan row. It exposes the row's progress views, date
 * text and review count texts as fields, and leaves setItemViewModel to a concrete subclass that
 * writes the model into them. Rows are created through the inflate overloads for
 * list_item_child_daily_review_plan or wrapped around an existing view with bind.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.review.plan.ChildDailyReviewPlanItemViewModel;
import com.daldalio.ctjl.teacher.R;

/**
 * Binding for the list_item_child_daily_review_plan layout. It holds seven views and a
 * ChildDailyReviewPlanItemViewModel from com.daldalio.ctjl.parents.ui.review.plan.
 */
public abstract class ListItemChildDailyReviewPlanBinding extends ViewDataBinding {
  /**
   * Both progress views are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View allProgressView;

  @NonNull
  public final View completeProgressView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout reviewCountLayout;

  @NonNull
  public final TextView reviewedCountText;

  @NonNull
  public final TextView shouldReviewCountText;

  /**
   * Holds the model most recently passed to setItemViewModel; getItemViewModel returns it and is
   * null until a model is set.
   */
  @Bindable
  protected ChildDailyReviewPlanItemViewModel mItemViewModel;

  /**
   * Called by the concrete subclass with the views already located and cast; the fields are final,
   * so these view references stay fixed for the lifetime of the binding.
   */
  protected ListItemChildDailyReviewPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View allProgressView, View completeProgressView,
      ConstraintLayout container, TextView dateText, LinearLayout reviewCountLayout,
      TextView reviewedCountText, TextView shouldReviewCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allProgressView = allProgressView;
    this.completeProgressView = completeProgressView;
    this.container = container;
    this.dateText = dateText;
    this.reviewCountLayout = reviewCountLayout;
    this.reviewedCountText = reviewedCountText;
    this.shouldReviewCountText = shouldReviewCountText;
  }

  /**
   * Left to the subclass, which stores the model and arranges for its values to reach the views.
   */
  public abstract void setItemViewModel(@Nullable ChildDailyReviewPlanItemViewModel itemViewModel);

  @Nullable
  public ChildDailyReviewPlanItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * root supplies layout params, and with attachToRoot true it also receives the inflated row as a
   * child; the call delegates with the default binding component.
   */
  @NonNull
  public static ListItemChildDailyReviewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChildDailyReviewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemChildDailyReviewPlanBinding>inflateInternal(inflater, R.layout.list_item_child_daily_review_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given parent layout params.
   */
  @NonNull
  public static ListItemChildDailyReviewPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that takes a caller-chosen binding component in place of the default one and
   * inflates with no parent.
   */
  @NonNull
  @Deprecated
  public static ListItemChildDailyReviewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemChildDailyReviewPlanBinding>inflateInternal(inflater, R.layout.list_item_child_daily_review_plan, null, false, component);
  }

  /**
   * Meant only for views inflated from list_item_child_daily_review_plan, since the result is cast
   * to this type.
   */
  public static ListItemChildDailyReviewPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChildDailyReviewPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemChildDailyReviewPlanBinding)bind(component, view, R.layout.list_item_child_daily_review_plan);
  }
}
