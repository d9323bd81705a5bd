/*
 * Declares typed fields for the views with ids in the topic input success layout and holds the
 * bound view model. The setter for that model is left to a subclass. All the static inflate and
 * bind methods end in the data binding library with this one layout resource. The forms without a
 * component argument pass DataBindingUtil's default component.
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

import com.daldalio.ctjl.parents.ui.topic.ParentTopicInputSuccessViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ActivityParentTopicInputSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout inputCountLayout;

  @NonNull
  public final LinearLayout inputRateLayout;

  @NonNull
  public final LinearLayout menuView;

  @NonNull
  public final TextView rateLabel;

  @NonNull
  public final ConstraintLayout statLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ParentTopicInputSuccessViewModel mParentTopicInputSuccessViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable listener slots. The view arguments
   * are stored as given, in the order the subclass passes them.
   */
  protected ActivityParentTopicInputSuccessBinding(Object _bindingComponent, View _root,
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

  /**
   * Implemented by a subclass, which stores the model and schedules a rebind.
   */
  public abstract void setParentTopicInputSuccessViewModel(
      @Nullable ParentTopicInputSuccessViewModel parentTopicInputSuccessViewModel);

  @Nullable
  public ParentTopicInputSuccessViewModel getParentTopicInputSuccessViewModel() {
    return mParentTopicInputSuccessViewModel;
  }

  @NonNull
  public static ActivityParentTopicInputSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParentTopicInputSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityParentTopicInputSuccessBinding>inflateInternal(inflater, R.layout.activity_parent_topic_input_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParentTopicInputSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParentTopicInputSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityParentTopicInputSuccessBinding>inflateInternal(inflater, R.layout.activity_parent_topic_input_success, null, false, component);
  }

  public static ActivityParentTopicInputSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParentTopicInputSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that is the root of this layout and casts it to this type.
    return (ActivityParentTopicInputSuccessBinding)bind(component, view, R.layout.activity_parent_topic_input_success);
  }
}
