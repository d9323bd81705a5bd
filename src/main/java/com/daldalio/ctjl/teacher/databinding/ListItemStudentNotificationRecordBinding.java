/*
 * Android data-binding holder for the list_item_student_notification_record layout. It exposes
 * paperLayout and videoThumbImageView as final fields and keeps the
 * StudentNotificationRecordItemViewModel that the row displays. The static inflate and bind
 * methods create an instance, either from the inflated layout or from an existing view. A concrete
 * subclass implements setItemViewModel and writes the values into the views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.notification.StudentNotificationRecordItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemStudentNotificationRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout paperLayout;

  @NonNull
  public final RoundImageView videoThumbImageView;

  /**
   * Null until a subclass's setItemViewModel stores a model; getItemViewModel returns it as-is.
   */
  @Bindable
  protected StudentNotificationRecordItemViewModel mItemViewModel;

  /**
   * The subclass passes 7 as _localFieldCount, one observer slot for the view model and one for
   * each of its six observables.
   */
  protected ListItemStudentNotificationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout paperLayout, RoundImageView videoThumbImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paperLayout = paperLayout;
    this.videoThumbImageView = videoThumbImageView;
  }

  public abstract void setItemViewModel(@Nullable StudentNotificationRecordItemViewModel itemViewModel);

  @Nullable
  public StudentNotificationRecordItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemStudentNotificationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. If attachToRoot is true, the inflated row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStudentNotificationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the layout by resource id and inflates it through ViewDataBinding.inflateInternal,
    // which also builds the binding.
    return ViewDataBinding.<ListItemStudentNotificationRecordBinding>inflateInternal(inflater, R.layout.list_item_student_notification_record, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStudentNotificationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStudentNotificationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without container layout params and is
    // never attached.
    return ViewDataBinding.<ListItemStudentNotificationRecordBinding>inflateInternal(inflater, R.layout.list_item_student_notification_record, null, false, component);
  }

  public static ListItemStudentNotificationRecordBinding bind(@NonNull View view) {
    // Binds an already inflated row view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudentNotificationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from list_item_student_notification_record.
    return (ListItemStudentNotificationRecordBinding)bind(component, view, R.layout.list_item_student_notification_record);
  }
}
