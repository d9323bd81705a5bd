/*
 * Abstract binding for the notification center layout. It holds the layout's RecyclerView and
 * SmartRefreshLayout along with a NotificationCenterViewModel, and leaves the view model setter
 * and the binding logic to a subclass. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding and DataBindingUtil, using the default DataBindingComponent
 * unless one is passed.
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
import com.daldalio.ctjl.teacher.ui.notification.NotificationCenterViewModel;

public abstract class ActivityNotificationCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected NotificationCenterViewModel mNotificationCenterViewModel;

  protected ActivityNotificationCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    // _localFieldCount tells the base class how many observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setNotificationCenterViewModel(
      @Nullable NotificationCenterViewModel notificationCenterViewModel);

  @Nullable
  public NotificationCenterViewModel getNotificationCenterViewModel() {
    return mNotificationCenterViewModel;
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ActivityNotificationCenterBinding)inflateInternal(inflater, R.layout.activity_notification_center, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is given, the returned root view is detached and gets no parent layout
    // parameters.
    return ((ActivityNotificationCenterBinding)inflateInternal(inflater, R.layout.activity_notification_center, null, false, component));
  }

  public static ActivityNotificationCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_notification_center, and the result is cast
    // to this type.
    return ((ActivityNotificationCenterBinding)bind(component, view, R.layout.activity_notification_center));
  }
}
