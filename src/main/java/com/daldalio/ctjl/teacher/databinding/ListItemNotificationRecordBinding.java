/*
 * Declares the abstract binding for a notification record row: title, content and detail text
 * views, a divider, and the NotificationRecordItemViewModel they show. The inflate overloads build
 * the list_item_notification_record layout, with or without a parent. The bind overloads attach to
 * a view of that layout. A subclass provides setItemViewModel and the actual pushing of values
 * into the views.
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

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.notification.NotificationRecordItemViewModel;

public abstract class ListItemNotificationRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the bound model; it is written by the subclass's setItemViewModel and read back by
   * getItemViewModel, and it is null until set.
   */
  @Bindable
  protected NotificationRecordItemViewModel mItemViewModel;

  /**
   * The views are passed in by the subclass after it maps the inflated layout, so these fields are
   * fixed for the binding's lifetime.
   */
  protected ListItemNotificationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText, TextView detailLabel, View dividerLine,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.detailLabel = detailLabel;
    this.dividerLine = dividerLine;
    this.titleText = titleText;
  }

  public abstract void setItemViewModel(@Nullable NotificationRecordItemViewModel itemViewModel);

  @Nullable
  public NotificationRecordItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemNotificationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotificationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNotificationRecordBinding>inflateInternal(inflater, R.layout.list_item_notification_record, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNotificationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotificationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so layout params from a parent are not applied.
    return ViewDataBinding.<ListItemNotificationRecordBinding>inflateInternal(inflater, R.layout.list_item_notification_record, null, false, component);
  }

  public static ListItemNotificationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNotificationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the list_item_notification_record layout id and casts it to this
    // type.
    return (ListItemNotificationRecordBinding)bind(component, view, R.layout.list_item_notification_record);
  }
}
