/*
 * Declares the typed binding for an editable list row made of a label EditText and a delete
 * ImageView, tied to a CustomLabelChildEditItemViewModel. Static inflate and bind methods create
 * the binding through ViewDataBinding for R.layout.list_item_custom_label_child_edit. The concrete
 * subclass decides how setItemViewModel wires the model's text, delete action and visibility to
 * the views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.topic.label.CustomLabelChildEditItemViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ListItemCustomLabelChildEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final EditText labelEdit;

  /**
   * Holds the last model passed to setItemViewModel; it stays null until then, and
   * getItemViewModel returns it as is.
   */
  @Bindable
  protected CustomLabelChildEditItemViewModel mItemViewModel;

  /**
   * Both views arrive already located in the inflated row and are stored as final fields, so they
   * cannot be swapped after construction.
   */
  protected ListItemCustomLabelChildEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteView, EditText labelEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteView = deleteView;
    this.labelEdit = labelEdit;
  }

  public abstract void setItemViewModel(@Nullable CustomLabelChildEditItemViewModel itemViewModel);

  @Nullable
  public CustomLabelChildEditItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemCustomLabelChildEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Pass attachToRoot as true only when root is non-null
    // and should receive the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomLabelChildEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCustomLabelChildEditBinding>inflateInternal(inflater, R.layout.list_item_custom_label_child_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomLabelChildEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomLabelChildEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with a null parent, so layout parameters that depend on a parent
    // are not applied to the root.
    return ViewDataBinding.<ListItemCustomLabelChildEditBinding>inflateInternal(inflater, R.layout.list_item_custom_label_child_edit, null, false, component);
  }

  @NonNull
  public static ListItemCustomLabelChildEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomLabelChildEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing row view rather than inflating one; the cast assumes the view was inflated
    // from this layout.
    return (ListItemCustomLabelChildEditBinding)bind(component, view, R.layout.list_item_custom_label_child_edit);
  }
}
