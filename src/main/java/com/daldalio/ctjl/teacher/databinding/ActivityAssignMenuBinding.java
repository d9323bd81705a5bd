/*
 * Declares the typed binding for the assign-menu layout, with public references to its icons,
 * arrows, labels and three clickable rows, plus a bindable AssignMenuViewModel slot. Static
 * inflate and bind methods create or attach a binding for R.layout.activity_assign_menu, and
 * ActivityAssignMenuBindingImpl supplies the view references and the setter.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.assign.AssignMenuViewModel;

public abstract class ActivityAssignMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barrierPassArrow;

  @NonNull
  public final ImageView barrierPassIcon;

  @NonNull
  public final ConstraintLayout barrierPassLayout;

  @NonNull
  public final ImageView dakaArrow;

  @NonNull
  public final ImageView dakaIcon;

  @NonNull
  public final ConstraintLayout dakaLayout;

  @NonNull
  public final ImageView exerciseArrow;

  @NonNull
  public final ImageView exerciseIcon;

  @NonNull
  public final View exerciseIconView;

  @NonNull
  public final TextView exerciseLabel;

  @NonNull
  public final ConstraintLayout exerciseLayout;

  @NonNull
  public final View habitIconView;

  @NonNull
  public final TextView habitLabel;

  /**
   * Holds the last view model given to setAssignMenuViewModel; the implementing class writes it
   * and getAssignMenuViewModel reads it, and it is null until set.
   */
  @Bindable
  protected AssignMenuViewModel mAssignMenuViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields may be watched; the view
   * arguments come from the subclass's mapped bindings array and are stored as given.
   */
  protected ActivityAssignMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barrierPassArrow, ImageView barrierPassIcon, ConstraintLayout barrierPassLayout,
      ImageView dakaArrow, ImageView dakaIcon, ConstraintLayout dakaLayout, ImageView exerciseArrow,
      ImageView exerciseIcon, View exerciseIconView, TextView exerciseLabel,
      ConstraintLayout exerciseLayout, View habitIconView, TextView habitLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPassArrow = barrierPassArrow;
    this.barrierPassIcon = barrierPassIcon;
    this.barrierPassLayout = barrierPassLayout;
    this.dakaArrow = dakaArrow;
    this.dakaIcon = dakaIcon;
    this.dakaLayout = dakaLayout;
    this.exerciseArrow = exerciseArrow;
    this.exerciseIcon = exerciseIcon;
    this.exerciseIconView = exerciseIconView;
    this.exerciseLabel = exerciseLabel;
    this.exerciseLayout = exerciseLayout;
    this.habitIconView = habitIconView;
    this.habitLabel = habitLabel;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind so the row click
   * commands are reattached.
   */
  public abstract void setAssignMenuViewModel(@Nullable AssignMenuViewModel assignMenuViewModel);

  @Nullable
  public AssignMenuViewModel getAssignMenuViewModel() {
    return mAssignMenuViewModel;
  }

  /**
   * Uses the default binding component and no parent, so the returned root is not attached to any
   * ViewGroup.
   */
  @NonNull
  public static ActivityAssignMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root is only used to
   * produce layout parameters.
   */
  @NonNull
  public static ActivityAssignMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads end in inflateInternal with this layout resource and the caller's
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityAssignMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssignMenuBinding>inflateInternal(inflater, R.layout.activity_assign_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAssignMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssignMenuBinding>inflateInternal(inflater, R.layout.activity_assign_menu, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_assign_menu instead of inflating a
   * new one.
   */
  @NonNull
  public static ActivityAssignMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAssignMenuBinding)bind(component, view, R.layout.activity_assign_menu);
  }
}
