/*
 * Declares the typed binding for the list_item_parent_teacher layout. It exposes authorizeText,
 * the RoundImageView avatarImage and dividerLine, plus the bindable ParentTeacherItemViewModel
 * that a subclass assigns in setItemViewModel. The static inflate and bind overloads pass this
 * layout id to ViewDataBinding, using DataBindingUtil's default component when none is given.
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

import com.daldalio.ctjl.parents.ui.teacher.ParentTeacherItemViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemParentTeacherBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorizeText;

  @NonNull
  public final RoundImageView avatarImage;

  /**
   * dividerLine is held as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View dividerLine;

  /**
   * The subclass setter writes this field and getItemViewModel returns it; it stays null until a
   * model is assigned.
   */
  @Bindable
  protected ParentTeacherItemViewModel mItemViewModel;

  protected ListItemParentTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorizeText, RoundImageView avatarImage, View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorizeText = authorizeText;
    this.avatarImage = avatarImage;
    this.dividerLine = dividerLine;
  }

  public abstract void setItemViewModel(@Nullable ParentTeacherItemViewModel itemViewModel);

  @Nullable
  public ParentTeacherItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemParentTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParentTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this binding type, so the layout id must be the one this binding is
    // tied to.
    return ViewDataBinding.<ListItemParentTeacherBinding>inflateInternal(inflater, R.layout.list_item_parent_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemParentTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParentTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached; the caller adds it to a container.
    return ViewDataBinding.<ListItemParentTeacherBinding>inflateInternal(inflater, R.layout.list_item_parent_teacher, null, false, component);
  }

  public static ListItemParentTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemParentTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from list_item_parent_teacher for the cast to this type to
    // hold.
    return (ListItemParentTeacherBinding)bind(component, view, R.layout.list_item_parent_teacher);
  }
}
