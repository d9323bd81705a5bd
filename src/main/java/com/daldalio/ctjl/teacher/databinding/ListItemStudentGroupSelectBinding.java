/*
 * Android data-binding holder for the list_item_student_group_select layout. It exposes the
 * layout's arrow icon and two text views as final fields, and it keeps the item view model that
 * those views read from. The static inflate and bind methods build an instance, either by
 * inflating the layout or by wrapping a view that already exists. A concrete subclass supplies
 * setItemViewModel and performs the view updates.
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
import com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupSelectItemViewModel;

public abstract class ListItemStudentGroupSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  /**
   * Only a subclass's setItemViewModel assigns this field, and getItemViewModel returns it
   * unchanged, so it is null until a view model has been set.
   */
  @Bindable
  protected StudentGroupSelectItemViewModel mItemViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observer slots; the Impl subclass passes 3.
   * The view arguments arrive already located, so this constructor only stores them.
   */
  protected ListItemStudentGroupSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIcon, TextView countText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.countText = countText;
    this.nameText = nameText;
  }

  public abstract void setItemViewModel(@Nullable StudentGroupSelectItemViewModel itemViewModel);

  @Nullable
  public StudentGroupSelectItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params and the returned row stays detached.
   */
  @NonNull
  public static ListItemStudentGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStudentGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under its resource id and returns the binding attached
    // to the inflated views.
    return ViewDataBinding.<ListItemStudentGroupSelectBinding>inflateInternal(inflater, R.layout.list_item_student_group_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStudentGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStudentGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ListItemStudentGroupSelectBinding>inflateInternal(inflater, R.layout.list_item_student_group_select, null, false, component);
  }

  public static ListItemStudentGroupSelectBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudentGroupSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemStudentGroupSelectBinding)bind(component, view, R.layout.list_item_student_group_select);
  }
}
