/*
 * Declares the typed binding for the workmate VIP selection row. It exposes the avatar, check
 * icon, deadline text, divider and name layout, and holds the bindable item view model. It also
 * provides static factories that either inflate R.layout.list_item_workmate_vip_select or wrap a
 * view that is already inflated. A concrete subclass supplies setItemViewModel and the view
 * wiring.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.vip.WorkmateVipSelectItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemWorkmateVipSelectBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView deadlineText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * Stored by the subclass's setItemViewModel; the getter returns whatever was last set, which may
   * be null.
   */
  @Bindable
  protected WorkmateVipSelectItemViewModel mItemViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ListItemWorkmateVipSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView avatarImage, ImageView checkIcon, TextView deadlineText,
      View dividerLine, LinearLayout nameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.checkIcon = checkIcon;
    this.deadlineText = deadlineText;
    this.dividerLine = dividerLine;
    this.nameLayout = nameLayout;
  }

  public abstract void setItemViewModel(@Nullable WorkmateVipSelectItemViewModel itemViewModel);

  @Nullable
  public WorkmateVipSelectItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemWorkmateVipSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWorkmateVipSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into the optional parent and returns the binding, attaching it to the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<ListItemWorkmateVipSelectBinding>inflateInternal(inflater, R.layout.list_item_workmate_vip_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWorkmateVipSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWorkmateVipSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ListItemWorkmateVipSelectBinding>inflateInternal(inflater, R.layout.list_item_workmate_vip_select, null, false, component);
  }

  public static ListItemWorkmateVipSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWorkmateVipSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout, instead of inflating a new one.
    return (ListItemWorkmateVipSelectBinding)bind(component, view, R.layout.list_item_workmate_vip_select);
  }
}
