/*
 * Base for the student selection row binding: it holds the avatar image, check icon, divider line
 * and name text views plus the StudentSelectItemViewModel variable. All static inflate and bind
 * overloads resolve to the list_item_student_select layout, and the shorter ones fill in
 * DataBindingUtil's default component.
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

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemStudentSelectBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected StudentSelectItemViewModel mItemViewModel;

  protected ListItemStudentSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView avatarImage, ImageView checkIcon, View dividerLine,
      TextView nameText) {
    // The local field count tells the base class how many observables the subclass will register
    // in slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.checkIcon = checkIcon;
    this.dividerLine = dividerLine;
    this.nameText = nameText;
  }

  public abstract void setItemViewModel(@Nullable StudentSelectItemViewModel itemViewModel);

  @Nullable
  public StudentSelectItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemStudentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to the inflation of this layout.
    return ViewDataBinding.<ListItemStudentSelectBinding>inflateInternal(inflater, R.layout.list_item_student_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStudentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<ListItemStudentSelectBinding>inflateInternal(inflater, R.layout.list_item_student_select, null, false, component);
  }

  public static ListItemStudentSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudentSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view comes from list_item_student_select.
    return (ListItemStudentSelectBinding)bind(component, view, R.layout.list_item_student_select);
  }
}
