/*
 * Declares the binding for the activity_vip_multi_renew layout: public fields for six of its
 * views, a slot for the VipMultiRenewViewModel, and static inflate and bind helpers that create an
 * instance. A subclass supplies the view-model setter. The helpers without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads, which do the inflating or
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.vip.VipMultiRenewViewModel;

public abstract class ActivityVipMultiRenewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomControlLayout;

  @NonNull
  public final TextView discountsTextView;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView selectWorkmateTitle;

  @NonNull
  public final RecyclerView userRecyclerView;

  @NonNull
  public final TextView vipRenewTitle;

  @Bindable
  protected VipMultiRenewViewModel mVipMultiRenewViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The view arguments are
   * stored as given, without null checks.
   */
  protected ActivityVipMultiRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomControlLayout, TextView discountsTextView,
      RecyclerView priceRecyclerView, TextView selectWorkmateTitle, RecyclerView userRecyclerView,
      TextView vipRenewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlLayout = bottomControlLayout;
    this.discountsTextView = discountsTextView;
    this.priceRecyclerView = priceRecyclerView;
    this.selectWorkmateTitle = selectWorkmateTitle;
    this.userRecyclerView = userRecyclerView;
    this.vipRenewTitle = vipRenewTitle;
  }

  public abstract void setVipMultiRenewViewModel(@Nullable VipMultiRenewViewModel vipMultiRenewViewModel);

  @Nullable
  public VipMultiRenewViewModel getVipMultiRenewViewModel() {
    return mVipMultiRenewViewModel;
  }

  /**
   * Inflates activity_vip_multi_renew. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityVipMultiRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipMultiRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipMultiRenewBinding>inflateInternal(inflater, R.layout.activity_vip_multi_renew, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new view is detached and gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityVipMultiRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipMultiRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipMultiRenewBinding>inflateInternal(inflater, R.layout.activity_vip_multi_renew, null, false, component);
  }

  /**
   * The overload casts its result to this type, so the view passed in should come from this
   * layout.
   */
  public static ActivityVipMultiRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipMultiRenewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipMultiRenewBinding)bind(component, view, R.layout.activity_vip_multi_renew);
  }
}
