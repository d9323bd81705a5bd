package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.home.ToDoTaskItemViewModel;

public abstract class ListItemToDoTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dakaCountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView submitCountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  /**
   * Set only by a subclass's setItemViewModel and returned as is by getItemViewModel; null until a
   * model is given.
   */
  @Bindable
  protected ToDoTaskItemViewModel mItemViewModel;

  /**
   * The eight view arguments are assigned in parameter order to the public fields, so a subclass
   * must line up its array indices with this order; _localFieldCount sizes the base class's
   * listener slots.
   */
  protected ListItemToDoTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, ConstraintLayout container, TextView dakaCountText, TextView statusText,
      TextView submitCountText, TextView timeText, TextView titleText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.container = container;
    this.dakaCountText = dakaCountText;
    this.statusText = statusText;
    this.submitCountText = submitCountText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  /**
   * What setting the model triggers, such as marking views dirty or scheduling a rebind, is left
   * to the subclass.
   */
  public abstract void setItemViewModel(@Nullable ToDoTaskItemViewModel itemViewModel);

  @Nullable
  public ToDoTaskItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemToDoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the row its layout parameters; attachToRoot controls whether the row
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemToDoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemToDoTaskBinding>inflateInternal(inflater, R.layout.list_item_to_do_task, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemToDoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemToDoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the row with no parent and without attaching it, so the caller must place the
    // returned root view in a container.
    return ViewDataBinding.<ListItemToDoTaskBinding>inflateInternal(inflater, R.layout.list_item_to_do_task, null, false, component);
  }

  public static ListItemToDoTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemToDoTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from list_item_to_do_task, since that layout
    // id selects the binding that is created.
    return (ListItemToDoTaskBinding)bind(component, view, R.layout.list_item_to_do_task);
  }
}
