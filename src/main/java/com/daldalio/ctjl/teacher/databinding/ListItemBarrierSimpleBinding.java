/*
 * Declares the typed handle for the list_item_barrier_simple row: its container, delete icon and
 * text view, plus a slot for a BarrierSimpleItemViewModel. Instances come from inflate or bind,
 * and ListItemBarrierSimpleBindingImpl supplies setItemViewModel along with the code that writes
 * the model into the views.
 */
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
import com.daldalio.ctjl.teacher.ui.barrierpass.BarrierSimpleItemViewModel;

public abstract class ListItemBarrierSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView textView;

  /**
   * Kept in step with listener registration by the subclass's setItemViewModel; change it only
   * through that method.
   */
  @Bindable
  protected BarrierSimpleItemViewModel mItemViewModel;

  protected ListItemBarrierSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView deleteIcon, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.deleteIcon = deleteIcon;
    this.textView = textView;
  }

  /**
   * The concrete subclass also registers for the model's change notifications here, so later
   * changes to it trigger a rebind.
   */
  public abstract void setItemViewModel(@Nullable BarrierSimpleItemViewModel itemViewModel);

  @Nullable
  public BarrierSimpleItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * root supplies layout params, and attachToRoot true also adds the inflated row to root; the
   * call uses the default binding component.
   */
  @NonNull
  public static ListItemBarrierSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBarrierSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBarrierSimpleBinding>inflateInternal(inflater, R.layout.list_item_barrier_simple, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without any parent layout params.
   */
  @NonNull
  public static ListItemBarrierSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBarrierSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBarrierSimpleBinding>inflateInternal(inflater, R.layout.list_item_barrier_simple, null, false, component);
  }

  /**
   * Valid only for a view inflated from list_item_barrier_simple, since the result is cast to this
   * type.
   */
  public static ListItemBarrierSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBarrierSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBarrierSimpleBinding)bind(component, view, R.layout.list_item_barrier_simple);
  }
}
