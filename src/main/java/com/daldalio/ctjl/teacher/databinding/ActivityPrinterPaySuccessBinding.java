/*
 * Binding for the activity_printer_pay_success layout. It exposes no views as fields and holds
 * only the root and the pay success view model. The inflate overloads create the views and the
 * binding in one step, and bind wraps a tree already inflated. The overloads without a component
 * add DataBindingUtil's default one before forwarding.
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

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.printer.purchase.PrinterPaySuccessViewModel;

/**
 * Holds the views of R.layout.activity_printer_pay_success, plus the view model variable; the
 * concrete subclass applies the bindings.
 */
public abstract class ActivityPrinterPaySuccessBinding extends ViewDataBinding {
  /**
   * Written only through setPrinterPaySuccessViewModel and may be null.
   */
  @Bindable
  protected PrinterPaySuccessViewModel mPrinterPaySuccessViewModel;

  /**
   * There are no view parameters. The component, root and observed field count go straight to
   * ViewDataBinding.
   */
  protected ActivityPrinterPaySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Only the concrete binding decides what setting the model triggers; the getter returns whatever
   * was last stored.
   */
  public abstract void setPrinterPaySuccessViewModel(@Nullable PrinterPaySuccessViewModel printerPaySuccessViewModel);

  @Nullable
  public PrinterPaySuccessViewModel getPrinterPaySuccessViewModel() {
    return mPrinterPaySuccessViewModel;
  }

  @NonNull
  public static ActivityPrinterPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice. With attachToRoot true, the tree joins root as
    // it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrinterPaySuccessBinding>inflateInternal(inflater, R.layout.activity_printer_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrinterPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root belongs to no parent until the caller adds it.
    return ViewDataBinding.<ActivityPrinterPaySuccessBinding>inflateInternal(inflater, R.layout.activity_printer_pay_success, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_printer_pay_success layout.
   */
  public static ActivityPrinterPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being this layout's root, since ViewDataBinding picks the binding
    // class by R.layout.activity_printer_pay_success.
    return (ActivityPrinterPaySuccessBinding)bind(component, view, R.layout.activity_printer_pay_success);
  }
}
