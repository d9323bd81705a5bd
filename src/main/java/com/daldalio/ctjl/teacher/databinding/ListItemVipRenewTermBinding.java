/*
 * Declares the typed binding for the list_item_vip_renew_term layout. It exposes the descText and
 * priceLayout views, holds the current VipRenewTermItemViewModel, and offers static inflate and
 * bind factories. Each factory ends in ViewDataBinding.inflateInternal or the base bind with this
 * layout id. ListItemVipRenewTermBindingImpl supplies the setter that fills mItemViewModel and
 * schedules the rebind.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.vip.VipRenewTermItemViewModel;

public abstract class ListItemVipRenewTermBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout priceLayout;

  @Bindable
  protected VipRenewTermItemViewModel mItemViewModel;

  protected ListItemVipRenewTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descText, LinearLayout priceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.priceLayout = priceLayout;
  }

  public abstract void setItemViewModel(
      @Nullable VipRenewTermItemViewModel itemViewModel);

  @Nullable
  public VipRenewTermItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemVipRenewTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVipRenewTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemVipRenewTermBinding>inflateInternal(inflater, R.layout.list_item_vip_renew_term, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ListItemVipRenewTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVipRenewTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemVipRenewTermBinding>inflateInternal(inflater, R.layout.list_item_vip_renew_term, null, false, component);
  }

  /**
   * For a view already inflated from list_item_vip_renew_term. The cast throws if the base bind
   * returns a binding of another type.
   */
  public static ListItemVipRenewTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVipRenewTermBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemVipRenewTermBinding)bind(component, view, R.layout.list_item_vip_renew_term);
  }
}
