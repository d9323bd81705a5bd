/*
 * Declares the typed holder for the list_item_upload_task layout. It exposes its control icon and
 * round thumbnail view and keeps the current UploadTaskItemViewModel for the concrete subclass to
 * bind. Every inflate and bind overload ends in a ViewDataBinding call with that layout id.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.explain.upload.UploadTaskItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemUploadTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView controlImageView;

  @NonNull
  public final RoundImageView thumbImageView;

  /**
   * The bound view model, read by getItemViewModel and written only through the subclass setter.
   * It is null until one is set.
   */
  @Bindable
  protected UploadTaskItemViewModel mItemViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete subclass will
   * register.
   */
  protected ListItemUploadTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView controlImageView, RoundImageView thumbImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlImageView = controlImageView;
    this.thumbImageView = thumbImageView;
  }

  /**
   * Left to the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setItemViewModel(@Nullable UploadTaskItemViewModel itemViewModel);

  @Nullable
  public UploadTaskItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemUploadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUploadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater rules, when attachToRoot is false the root only supplies layout params.
    return ViewDataBinding.<ListItemUploadTaskBinding>inflateInternal(inflater, R.layout.list_item_upload_task, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUploadTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUploadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<ListItemUploadTaskBinding>inflateInternal(inflater, R.layout.list_item_upload_task, null, false, component);
  }

  public static ListItemUploadTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUploadTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from list_item_upload_task. The cast relies on the base call
    // returning a binding for that layout id.
    return (ListItemUploadTaskBinding)bind(component, view, R.layout.list_item_upload_task);
  }
}
