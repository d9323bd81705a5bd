/*
 * Binding base for the pay record list item layout. It holds typed references to seven views of
 * list_item_pay_record and the current PayRecordItemViewModel. Its static factories either inflate
 * that layout or attach to a view already inflated from it. setItemViewModel is abstract, so a
 * subclass decides how the stored model reaches the views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.vip.record.PayRecordItemViewModel;

public abstract class ListItemPayRecordBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView invoiceText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView workmateCountText;

  /**
   * Written only through setItemViewModel and returned as stored by getItemViewModel; it stays
   * null until a model is set.
   */
  @Bindable
  protected PayRecordItemViewModel mItemViewModel;

  /**
   * _localFieldCount sizes the base class's observable slots. The view arguments arrive already
   * located in the inflated layout and are final, so they stay fixed for the life of the binding.
   */
  protected ListItemPayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, TextView feeText, TextView invoiceText, RecyclerView recyclerView,
      TextView timeText, TextView titleText, TextView workmateCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.feeText = feeText;
    this.invoiceText = invoiceText;
    this.recyclerView = recyclerView;
    this.timeText = timeText;
    this.titleText = titleText;
    this.workmateCountText = workmateCountText;
  }

  public abstract void setItemViewModel(@Nullable PayRecordItemViewModel itemViewModel);

  @Nullable
  public PayRecordItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * params and the caller must add the returned root view itself.
   */
  @NonNull
  public static ListItemPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPayRecordBinding>inflateInternal(inflater, R.layout.list_item_pay_record, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the layout's root element are not resolved
    // against a container until the view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPayRecordBinding>inflateInternal(inflater, R.layout.list_item_pay_record, null, false, component);
  }

  /**
   * The view must have been inflated from list_item_pay_record, since the binding found for it is
   * cast to this type.
   */
  public static ListItemPayRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPayRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemPayRecordBinding)bind(component, view, R.layout.list_item_pay_record);
  }
}
