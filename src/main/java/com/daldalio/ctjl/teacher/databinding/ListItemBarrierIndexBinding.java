/*
 * Declares the typed handle for the list_item_barrier_index row: four view references resolved
 * once at inflation, plus a slot for the row's BarrierIndexItemViewModel. Callers get an instance
 * through one of the inflate overloads or through bind. They then hand it a model through
 * setItemViewModel, which ListItemBarrierIndexBindingImpl implements so that the model's values
 * are pushed into the views.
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
import com.daldalio.ctjl.teacher.ui.barrierpass.BarrierIndexItemViewModel;

public abstract class ListItemBarrierIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView angleImageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView textView;

  /**
   * Read by the subclass's executeBindings on every rebind; change it only through
   * setItemViewModel so that the dirty bits and the change listeners stay in step with it.
   */
  @Bindable
  protected BarrierIndexItemViewModel mItemViewModel;

  protected ListItemBarrierIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView angleImageView, ConstraintLayout container, ImageView deleteIcon,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleImageView = angleImageView;
    this.container = container;
    this.deleteIcon = deleteIcon;
    this.textView = textView;
  }

  /**
   * The concrete subclass registers a listener on the new model here, so later changes inside the
   * model reach this row without another call.
   */
  public abstract void setItemViewModel(@Nullable BarrierIndexItemViewModel itemViewModel);

  @Nullable
  public BarrierIndexItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * root supplies layout params, and with attachToRoot true the inflated row is also added to root
   * as a child; the call delegates with the process-wide default binding component.
   */
  @NonNull
  public static ListItemBarrierIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBarrierIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBarrierIndexBinding>inflateInternal(inflater, R.layout.list_item_barrier_index, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the row is not attached
   * anywhere.
   */
  @NonNull
  public static ListItemBarrierIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBarrierIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBarrierIndexBinding>inflateInternal(inflater, R.layout.list_item_barrier_index, null, false, component);
  }

  /**
   * Meant only for a view already inflated from list_item_barrier_index, since the result is cast
   * to this type.
   */
  public static ListItemBarrierIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBarrierIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBarrierIndexBinding)bind(component, view, R.layout.list_item_barrier_index);
  }
}
