/*
 * Exposes the RecyclerView and SmartRefreshLayout of the activity_pay_record layout together with
 * a bindable PayRecordViewModel field. Instances are built through static inflate and bind
 * factories. Each factory reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_pay_record. The short overloads supply DataBindingUtil.getDefaultComponent()
 * and then call the deprecated overloads that take a component.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.vip.record.PayRecordViewModel;

public abstract class ActivityPayRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Null until setPayRecordViewModel stores a model. getPayRecordViewModel returns the field as it
   * is.
   */
  @Bindable
  protected PayRecordViewModel mPayRecordViewModel;

  /**
   * The two views arrive in a fixed order, recycler first, and each is assigned once.
   */
  protected ActivityPayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Left to a subclass, which controls whether storing a model also triggers a rebind.
   */
  public abstract void setPayRecordViewModel(@Nullable PayRecordViewModel payRecordViewModel);

  @Nullable
  public PayRecordViewModel getPayRecordViewModel() {
    return mPayRecordViewModel;
  }

  /**
   * With attachToRoot true, the layout is added under root. With false, root only lends its layout
   * parameters.
   */
  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayRecordBinding>inflateInternal(inflater, R.layout.activity_pay_record, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is created detached.
   */
  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayRecordBinding>inflateInternal(inflater, R.layout.activity_pay_record, null, false, component);
  }

  /**
   * Use only on a view inflated from activity_pay_record, because the next overload casts the
   * result to this type.
   */
  public static ActivityPayRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the binding for the view is of another class.
    return (ActivityPayRecordBinding)bind(component, view, R.layout.activity_pay_record);
  }
}
