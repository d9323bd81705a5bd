/*
 * Gives typed access to the views of the activity_assign_exercise layout and holds an
 * AssignExerciseViewModel that a subclass binds to them. Its static inflate and bind overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.activity_assign_exercise; the short
 * forms first fill in DataBindingUtil.getDefaultComponent(). A subclass implements
 * setAssignExerciseViewModel, which stores the model in mAssignExerciseViewModel for the getter to
 * return.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.exercise.AssignExerciseViewModel;

public abstract class ActivityAssignExerciseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioInsertBtn;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final View deadlineDividerLine;

  @NonNull
  public final LinearLayout deadlineLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout explainInsertBtn;

  @NonNull
  public final LinearLayout imageInsertBtn;

  @NonNull
  public final LinearLayout paperInsertBtn;

  @NonNull
  public final TextView publishBtn;

  @NonNull
  public final View receiverDividerLine;

  @NonNull
  public final LinearLayout receiverLayout;

  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LinearLayout videoInsertBtn;

  @Bindable
  protected AssignExerciseViewModel mAssignExerciseViewModel;

  /**
   * Stores each of the fifteen views in its same-named final field. The arguments are positional,
   * so two swapped views of the same type would still compile but land in the wrong fields.
   */
  protected ActivityAssignExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout audioInsertBtn, EditText contentEdit, TextView contentLabel,
      View deadlineDividerLine, LinearLayout deadlineLayout, View dividerLine,
      LinearLayout explainInsertBtn, LinearLayout imageInsertBtn, LinearLayout paperInsertBtn,
      TextView publishBtn, View receiverDividerLine, LinearLayout receiverLayout,
      LinearLayout remindLayout, TextView titleLabel, LinearLayout videoInsertBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioInsertBtn = audioInsertBtn;
    this.contentEdit = contentEdit;
    this.contentLabel = contentLabel;
    this.deadlineDividerLine = deadlineDividerLine;
    this.deadlineLayout = deadlineLayout;
    this.dividerLine = dividerLine;
    this.explainInsertBtn = explainInsertBtn;
    this.imageInsertBtn = imageInsertBtn;
    this.paperInsertBtn = paperInsertBtn;
    this.publishBtn = publishBtn;
    this.receiverDividerLine = receiverDividerLine;
    this.receiverLayout = receiverLayout;
    this.remindLayout = remindLayout;
    this.titleLabel = titleLabel;
    this.videoInsertBtn = videoInsertBtn;
  }

  /**
   * Null is accepted, as the annotation shows.
   */
  public abstract void setAssignExerciseViewModel(
      @Nullable AssignExerciseViewModel assignExerciseViewModel);

  @Nullable
  public AssignExerciseViewModel getAssignExerciseViewModel() {
    return mAssignExerciseViewModel;
  }

  @NonNull
  public static ActivityAssignExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that passes the default binding component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // tree.
    return ViewDataBinding.<ActivityAssignExerciseBinding>inflateInternal(inflater, R.layout.activity_assign_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssignExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no parent until a caller adds it to one.
    return ViewDataBinding.<ActivityAssignExerciseBinding>inflateInternal(inflater, R.layout.activity_assign_exercise, null, false, component);
  }

  @NonNull
  public static ActivityAssignExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_assign_exercise layout for the cast to
    // hold.
    return (ActivityAssignExerciseBinding)bind(component, view, R.layout.activity_assign_exercise);
  }
}
