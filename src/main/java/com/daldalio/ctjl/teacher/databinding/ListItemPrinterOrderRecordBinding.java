/*
 * Binding base for the printer order record list item. It holds typed references to six views of
 * list_item_printer_order_record, among them a RoundImageView icon and a copy LinearLayout, plus
 * the current PrinterOrderRecordItemViewModel. Its static factories either inflate that layout or
 * attach to a view already inflated from it. setItemViewModel is abstract, so a subclass decides
 * how the model reaches the views.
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
import com.daldalio.ctjl.teacher.ui.printer.record.PrinterOrderRecordItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemPrinterOrderRecordBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final RoundImageView iconImageView;

  @NonNull
  public final TextView orderLabel;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final View topDivider;

  /**
   * Null until setItemViewModel stores a model; getItemViewModel returns it as stored.
   */
  @Bindable
  protected PrinterOrderRecordItemViewModel mItemViewModel;

  /**
   * The views arrive already located in the inflated layout and are final, so they stay fixed for
   * the life of the binding. _localFieldCount sizes the base class's observable slots.
   */
  protected ListItemPrinterOrderRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, LinearLayout copyLayout,
      RoundImageView iconImageView, TextView orderLabel, TextView orderNoText, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.copyLayout = copyLayout;
    this.iconImageView = iconImageView;
    this.orderLabel = orderLabel;
    this.orderNoText = orderNoText;
    this.topDivider = topDivider;
  }

  public abstract void setItemViewModel(@Nullable PrinterOrderRecordItemViewModel itemViewModel);

  @Nullable
  public PrinterOrderRecordItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params and the caller adds the returned root view itself.
   */
  @NonNull
  public static ListItemPrinterOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPrinterOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPrinterOrderRecordBinding>inflateInternal(inflater, R.layout.list_item_printer_order_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the layout's root element are not resolved
   * against a container until the view is added to one.
   */
  @NonNull
  public static ListItemPrinterOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPrinterOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPrinterOrderRecordBinding>inflateInternal(inflater, R.layout.list_item_printer_order_record, null, false, component);
  }

  /**
   * The view must have been inflated from list_item_printer_order_record, since the binding found
   * for it is cast to this type.
   */
  public static ListItemPrinterOrderRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPrinterOrderRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemPrinterOrderRecordBinding)bind(component, view, R.layout.list_item_printer_order_record);
  }
}
