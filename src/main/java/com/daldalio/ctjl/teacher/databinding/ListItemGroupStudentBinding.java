/*
 * Holds typed handles to the avatar image, divider and name views of the list_item_group_student
 * row and a slot for its GroupStudentItemViewModel, with static factories that inflate that layout
 * or wrap an existing view. setItemViewModel is abstract, so a concrete subclass supplies the
 * views through the constructor and stores the model.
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

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.group.GroupStudentItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemGroupStudentBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView nameText;

  /**
   * Stays null until setItemViewModel runs; getItemViewModel returns the stored reference
   * unchanged.
   */
  @Bindable
  protected GroupStudentItemViewModel mItemViewModel;

  protected ListItemGroupStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImage, View dividerLine, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.dividerLine = dividerLine;
    this.nameText = nameText;
  }

  public abstract void setItemViewModel(@Nullable GroupStudentItemViewModel itemViewModel);

  @Nullable
  public GroupStudentItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Each public overload passes DataBindingUtil's default component to a deprecated overload,
   * which inflates through inflateInternal with this row's layout id.
   */
  @NonNull
  public static ListItemGroupStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemGroupStudentBinding)inflateInternal(inflater, R.layout.list_item_group_student, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGroupStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row detached, with its root layout params
    // unresolved.
    return (ListItemGroupStudentBinding)inflateInternal(inflater, R.layout.list_item_group_student, null, false, component);
  }

  public static ListItemGroupStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGroupStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_group_student.
    return (ListItemGroupStudentBinding)bind(component, view, R.layout.list_item_group_student);
  }
}
