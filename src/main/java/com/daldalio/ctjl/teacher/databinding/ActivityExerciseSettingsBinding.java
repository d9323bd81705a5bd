/*
 * Declares the binding type for the activity_exercise_settings layout. It holds the save button
 * and the ExerciseSettingsViewModel variable, leaves the setter to a subclass, and offers inflate
 * and bind factories that all pass that layout id to the ViewDataBinding helpers.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.exercise.ExerciseSettingsViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ActivityExerciseSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView saveBtn;

  /**
   * Written by the subclass setter, so the getter returns null until a view model is set.
   */
  @Bindable
  protected ExerciseSettingsViewModel mExerciseSettingsViewModel;

  protected ActivityExerciseSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveBtn = saveBtn;
  }

  public abstract void setExerciseSettingsViewModel(
      @Nullable ExerciseSettingsViewModel exerciseSettingsViewModel);

  @Nullable
  public ExerciseSettingsViewModel getExerciseSettingsViewModel() {
    return mExerciseSettingsViewModel;
  }

  @NonNull
  public static ActivityExerciseSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil.getDefaultComponent and pass
    // through to the deprecated overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExerciseSettingsBinding>inflateInternal(inflater, R.layout.activity_exercise_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExerciseSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached for the
    // caller to place.
    return ViewDataBinding.<ActivityExerciseSettingsBinding>inflateInternal(inflater, R.layout.activity_exercise_settings, null, false, component);
  }

  public static ActivityExerciseSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExerciseSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to build for this view before the cast.
    return (ActivityExerciseSettingsBinding)bind(component, view, R.layout.activity_exercise_settings);
  }
}
