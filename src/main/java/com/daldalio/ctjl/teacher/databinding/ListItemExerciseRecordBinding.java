/*
 * Declares the view fields and the item slot for the exercise-record row, plus the static entry
 * points that create or attach it. inflate and bind reach the concrete binding through the layout
 * id, and setItemViewModel is left to that subclass.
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

import com.daldalio.ctjl.parents.ui.exercise.record.ExerciseRecordItemViewModel;
import com.daldalio.ctjl.teacher.R;

/**
 * Holds the view references and the bound item for list_item_exercise_record. The item type comes
 * from the com.daldalio.ctjl.parents package.
 */
public abstract class ListItemExerciseRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView previewView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the current item. The subclass assigns it in setItemViewModel, and getItemViewModel only
   * reads it back, so it returns null until an item is set.
   */
  @Bindable
  protected ExerciseRecordItemViewModel mItemViewModel;

  /**
   * Only a subclass calls this, passing views it already found in the inflated layout and the
   * number of slots it watches.
   */
  protected ListItemExerciseRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView previewView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.titleText = titleText;
  }

  public abstract void setItemViewModel(@Nullable ExerciseRecordItemViewModel itemViewModel);

  @Nullable
  public ExerciseRecordItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * The shorter overloads fill in DataBindingUtil's default component and delegate to the
   * deprecated overloads that take the component explicitly.
   */
  @NonNull
  public static ListItemExerciseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExerciseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemExerciseRecordBinding>inflateInternal(inflater, R.layout.list_item_exercise_record, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemExerciseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExerciseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned row is detached.
    return ViewDataBinding.<ListItemExerciseRecordBinding>inflateInternal(inflater, R.layout.list_item_exercise_record, null, false, component);
  }

  public static ListItemExerciseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemExerciseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for an already inflated view.
    return (ListItemExerciseRecordBinding)bind(component, view, R.layout.list_item_exercise_record);
  }
}
