/*
 * Holds the views of the review-completed layout and the bindable
 * ParentTopicReviewCompletedViewModel, and offers static factories that inflate or bind that
 * layout. The constructor stores the view references that a subclass passes in, and the subclass
 * supplies the model setter. Every factory goes through ViewDataBinding with
 * R.layout.activity_parent_topic_review_completed, and the short forms add DataBindingUtil's
 * default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.review.ParentTopicReviewCompletedViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ActivityParentTopicReviewCompletedBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the mapped views.
   */
  public final ImageView backIcon;

  public final TextView countLabel;

  public final View dividerLine;

  public final LinearLayout inputCountLayout;

  public final LinearLayout inputRateLayout;

  public final LinearLayout menuView;

  public final TextView rateLabel;

  public final ConstraintLayout statLayout;

  public final Toolbar toolbar;

  /**
   * Read back by getParentTopicReviewCompletedViewModel; only a subclass assigns it, through the
   * abstract setter.
   */
  @Bindable
  protected ParentTopicReviewCompletedViewModel mParentTopicReviewCompletedViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots a subclass may
   * register.
   */
  protected ActivityParentTopicReviewCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, TextView countLabel, View dividerLine,
      LinearLayout inputCountLayout, LinearLayout inputRateLayout, LinearLayout menuView,
      TextView rateLabel, ConstraintLayout statLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.countLabel = countLabel;
    this.dividerLine = dividerLine;
    this.inputCountLayout = inputCountLayout;
    this.inputRateLayout = inputRateLayout;
    this.menuView = menuView;
    this.rateLabel = rateLabel;
    this.statLayout = statLayout;
    this.toolbar = toolbar;
  }

  public abstract void setParentTopicReviewCompletedViewModel(
      @Nullable ParentTopicReviewCompletedViewModel parentTopicReviewCompletedViewModel);

  @Nullable
  public ParentTopicReviewCompletedViewModel getParentTopicReviewCompletedViewModel() {
    return mParentTopicReviewCompletedViewModel;
  }

  @NonNull
  public static ActivityParentTopicReviewCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParentTopicReviewCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns it as
    // this binding type.
    return ViewDataBinding.<ActivityParentTopicReviewCompletedBinding>inflateInternal(inflater, R.layout.activity_parent_topic_review_completed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParentTopicReviewCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParentTopicReviewCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityParentTopicReviewCompletedBinding>inflateInternal(inflater, R.layout.activity_parent_topic_review_completed, null, false, component);
  }

  public static ActivityParentTopicReviewCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParentTopicReviewCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout id and casts the result to this type.
    return (ActivityParentTopicReviewCompletedBinding)bind(component, view, R.layout.activity_parent_topic_review_completed);
  }
}
