/*
 * Declares the binding type for the invoice-apply layout: four id-bound views, the two bindable
 * variables (an InvoiceApplyViewModel and a View), and static factories. The setters are abstract
 * and left to a subclass that does the actual binding. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass the activity_invoice_apply layout to the ViewDataBinding helpers.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.invoice.InvoiceApplyViewModel;

public abstract class ActivityInvoiceApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView invoiceTipText;

  @NonNull
  public final RadioButton personRadio;

  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final RadioButton unitRadio;

  @Bindable
  protected InvoiceApplyViewModel mInvoiceApplyViewModel;

  @Bindable
  protected View mView;

  /**
   * The subclass resolves the views from the inflated layout and passes them in. _localFieldCount
   * is handed unchanged to ViewDataBinding.
   */
  protected ActivityInvoiceApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView invoiceTipText, RadioButton personRadio, RadioGroup typeRadioGroup,
      RadioButton unitRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceTipText = invoiceTipText;
    this.personRadio = personRadio;
    this.typeRadioGroup = typeRadioGroup;
    this.unitRadio = unitRadio;
  }

  public abstract void setInvoiceApplyViewModel(@Nullable InvoiceApplyViewModel invoiceApplyViewModel);

  @Nullable
  public InvoiceApplyViewModel getInvoiceApplyViewModel() {
    return mInvoiceApplyViewModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and root are passed straight through, so a null root with attachToRoot false
    // inflates a detached tree.
    return ViewDataBinding.<ActivityInvoiceApplyBinding>inflateInternal(inflater, R.layout.activity_invoice_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityInvoiceApplyBinding>inflateInternal(inflater, R.layout.activity_invoice_apply, null, false, component);
  }

  @NonNull
  public static ActivityInvoiceApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view to activity_invoice_apply and casts the result to this type.
    return (ActivityInvoiceApplyBinding)bind(component, view, R.layout.activity_invoice_apply);
  }
}
