/*
 * Declares the typed binding for the list_item_parent_review_plan_settings layout. It holds that
 * layout's arrowImageView, planTextView and subjectText views, plus the bindable item view model
 * that a subclass fills in through setItemViewModel. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads in
 * ViewDataBinding.bind. When no component is passed, DataBindingUtil's default component is used.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.review.settings.ParentReviewPlanSettingsItemViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ListItemParentReviewPlanSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView planTextView;

  @NonNull
  public final TextView subjectText;

  /**
   * This field is written by the subclass's setItemViewModel and read back by getItemViewModel; it
   * stays null until a model is set.
   */
  @Bindable
  protected ParentReviewPlanSettingsItemViewModel mItemViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass reserves for the
   * model and its fields.
   */
  protected ListItemParentReviewPlanSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImageView, TextView planTextView, TextView subjectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.planTextView = planTextView;
    this.subjectText = subjectText;
  }

  public abstract void setItemViewModel(@Nullable ParentReviewPlanSettingsItemViewModel itemViewModel);

  @Nullable
  public ParentReviewPlanSettingsItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemParentReviewPlanSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here so callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParentReviewPlanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemParentReviewPlanSettingsBinding>inflateInternal(inflater, R.layout.list_item_parent_review_plan_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemParentReviewPlanSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParentReviewPlanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the inflated view is not attached to anything, and no parent
    // layout params apply to it.
    return ViewDataBinding.<ListItemParentReviewPlanSettingsBinding>inflateInternal(inflater, R.layout.list_item_parent_review_plan_settings, null, false, component);
  }

  public static ListItemParentReviewPlanSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemParentReviewPlanSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to this binding type to succeed.
    return (ListItemParentReviewPlanSettingsBinding)bind(component, view, R.layout.list_item_parent_review_plan_settings);
  }
}
