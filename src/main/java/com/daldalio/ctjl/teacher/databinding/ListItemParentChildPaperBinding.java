/*
 * Declares the binding for one row of a parent's child paper list. It holds the arrow,
 * teacher-input and title views of list_item_parent_child_paper plus the bound
 * ParentChildPaperItemViewModel. Every inflate and bind factory resolves through ViewDataBinding
 * with that layout id, and the concrete subclass supplies setItemViewModel.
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

import com.daldalio.ctjl.parents.ui.paper.ParentChildPaperItemViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ListItemParentChildPaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView teacherInputText;

  @NonNull
  public final TextView titleText;

  /**
   * Set by the subclass's setItemViewModel and read back by getItemViewModel. It is null until
   * then.
   */
  @Bindable
  protected ParentChildPaperItemViewModel mItemViewModel;

  protected ListItemParentChildPaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImageView, TextView teacherInputText,
      TextView titleText) {
    // The base class uses _localFieldCount to size its table of observed objects, one entry per
    // registration slot of the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.teacherInputText = teacherInputText;
    this.titleText = titleText;
  }

  public abstract void setItemViewModel(@Nullable ParentChildPaperItemViewModel itemViewModel);

  @Nullable
  public ParentChildPaperItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemParentChildPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParentChildPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemParentChildPaperBinding>inflateInternal(inflater, R.layout.list_item_parent_child_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemParentChildPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached, with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParentChildPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemParentChildPaperBinding>inflateInternal(inflater, R.layout.list_item_parent_child_paper, null, false, component);
  }

  public static ListItemParentChildPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemParentChildPaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must carry the layout tag of list_item_parent_child_paper. Otherwise the library
    // throws rather than returning a binding.
    return (ListItemParentChildPaperBinding)bind(component, view, R.layout.list_item_parent_child_paper);
  }
}
