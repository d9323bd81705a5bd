/*
 * Declares the views and the bindable WorkmateAvatarItemViewModel of the list_item_workmate_avatar
 * layout, plus static factories that inflate that layout or bind an existing view to it. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with that layout id. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.vip.record.WorkmateAvatarItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemWorkmateAvatarBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImageView;

  @NonNull
  public final FrameLayout container;

  /**
   * Returned by getItemViewModel; the subclass's setItemViewModel assigns it, and it is null until
   * then.
   */
  @Bindable
  protected WorkmateAvatarItemViewModel mItemViewModel;

  protected ListItemWorkmateAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImageView, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.container = container;
  }

  /**
   * Implemented in ListItemWorkmateAvatarBindingImpl, which also listens to the model and
   * schedules a rebind.
   */
  public abstract void setItemViewModel(@Nullable WorkmateAvatarItemViewModel itemViewModel);

  @Nullable
  public WorkmateAvatarItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ListItemWorkmateAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWorkmateAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWorkmateAvatarBinding>inflateInternal(inflater, R.layout.list_item_workmate_avatar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ListItemWorkmateAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWorkmateAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemWorkmateAvatarBinding>inflateInternal(inflater, R.layout.list_item_workmate_avatar, null, false, component);
  }

  /**
   * The view must be the root of a list_item_workmate_avatar layout.
   */
  public static ListItemWorkmateAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWorkmateAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemWorkmateAvatarBinding)bind(component, view, R.layout.list_item_workmate_avatar);
  }
}
