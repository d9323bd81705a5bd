/*
 * Declares the binding for one row of a parent's child list. It holds the five views of
 * list_item_parent_child and the bound ParentChildItemViewModel. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with that layout id, and the library
 * returns the concrete binding for it. Subclasses implement setItemViewModel to store the model
 * and schedule view updates.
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

import com.daldalio.ctjl.parents.ui.child.ParentChildItemViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemParentChildBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImageView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ParentChildItemViewModel mItemViewModel;

  protected ListItemParentChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImageView, ImageView checkView, TextView deleteView, TextView editView,
      TextView titleText) {
    // _localFieldCount sizes the base class's table of observed objects. Subclasses pass the
    // number of updateRegistration slots they use.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.checkView = checkView;
    this.deleteView = deleteView;
    this.editView = editView;
    this.titleText = titleText;
  }

  public abstract void setItemViewModel(@Nullable ParentChildItemViewModel itemViewModel);

  @Nullable
  public ParentChildItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemParentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemParentChildBinding>inflateInternal(inflater, R.layout.list_item_parent_child, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemParentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached, with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemParentChildBinding>inflateInternal(inflater, R.layout.list_item_parent_child, null, false, component);
  }

  public static ListItemParentChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemParentChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the layout tag of list_item_parent_child. Otherwise the library throws
    // instead of returning a binding.
    return (ListItemParentChildBinding)bind(component, view, R.layout.list_item_parent_child);
  }
}
