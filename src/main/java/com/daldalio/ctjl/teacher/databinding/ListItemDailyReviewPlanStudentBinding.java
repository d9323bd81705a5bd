/*
 * Declares the typed binding for one student's row in a daily review plan, and holds the row's
 * DailyReviewPlanStudentItemViewModel. The row contains an avatar, a name, a layout with two count
 * texts, and two plain views inside a container. Rows are created through inflate or bind for
 * R.layout.list_item_daily_review_plan_student. setItemViewModel is abstract, so the subclass
 * returned by the library supplies the model-to-view wiring.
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

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.review.DailyReviewPlanStudentItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemDailyReviewPlanStudentBinding extends ViewDataBinding {
  @NonNull
  public final View allProgressView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final View completeProgressView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout reviewCountLayout;

  @NonNull
  public final TextView reviewedCountText;

  @NonNull
  public final TextView shouldReviewCountText;

  /**
   * Last model handed to setItemViewModel; it is null before the first call.
   */
  @Bindable
  protected DailyReviewPlanStudentItemViewModel mItemViewModel;

  /**
   * Takes the eight views in the same order as the fields are declared, so a subclass must pass
   * them in exactly this sequence after the local field count.
   */
  protected ListItemDailyReviewPlanStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View allProgressView, RoundImageView avatarImage,
      View completeProgressView, ConstraintLayout container, TextView nameText,
      LinearLayout reviewCountLayout, TextView reviewedCountText, TextView shouldReviewCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allProgressView = allProgressView;
    this.avatarImage = avatarImage;
    this.completeProgressView = completeProgressView;
    this.container = container;
    this.nameText = nameText;
    this.reviewCountLayout = reviewCountLayout;
    this.reviewedCountText = reviewedCountText;
    this.shouldReviewCountText = shouldReviewCountText;
  }

  /**
   * Abstract, so each subclass decides how the model's values reach the eight views.
   */
  public abstract void setItemViewModel(
      @Nullable DailyReviewPlanStudentItemViewModel itemViewModel);

  @Nullable
  public DailyReviewPlanStudentItemViewModel getItemViewModel() {
    // Returns the stored model without any rebinding.
    return mItemViewModel;
  }

  @NonNull
  public static ListItemDailyReviewPlanStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. RecyclerView adapters need false for
    // attachToRoot, because the RecyclerView adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDailyReviewPlanStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding-class lookup both go through ViewDataBinding with this row's layout
    // id.
    return ViewDataBinding.<ListItemDailyReviewPlanStudentBinding>inflateInternal(inflater, R.layout.list_item_daily_review_plan_student, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDailyReviewPlanStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDailyReviewPlanStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so layout parameters that depend on a parent are not applied to the root.
    return ViewDataBinding.<ListItemDailyReviewPlanStudentBinding>inflateInternal(inflater, R.layout.list_item_daily_review_plan_student, null, false, component);
  }

  @NonNull
  public static ListItemDailyReviewPlanStudentBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDailyReviewPlanStudentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated row; the cast succeeds only when the view came from this layout.
    return (ListItemDailyReviewPlanStudentBinding)bind(component, view, R.layout.list_item_daily_review_plan_student);
  }
}
