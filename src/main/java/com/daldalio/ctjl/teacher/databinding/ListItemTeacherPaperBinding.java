/*
 * Gives typed access to the views of the list_item_teacher_paper layout and holds a bindable slot
 * for a TeacherPaperItemViewModel. The static factories either inflate that layout or attach to a
 * view already built from it. Each overload without a component parameter passes DataBindingUtil's
 * default component to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding.inflateInternal, or to the base class bind, and returns the typed result. A
 * concrete subclass fills the view fields through the protected constructor and implements
 * setItemViewModel to store and react to the model.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.paper.TeacherPaperItemViewModel;

public abstract class ListItemTeacherPaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView menuView;

  @NonNull
  public final TextView previewView;

  @NonNull
  public final TextView pushView;

  @NonNull
  public final TextView showAnswerView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Written only by a subclass's setItemViewModel and returned by getItemViewModel; it stays null
   * until a model is set, so readers must allow for null.
   */
  @Bindable
  protected TeacherPaperItemViewModel mItemViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register
   * listeners in. The view arguments are copied in order into the public final fields with no null
   * check here, so the subclass must pass views in this exact parameter order.
   */
  protected ListItemTeacherPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImageView, View dividerLine, ImageView menuView, TextView previewView,
      TextView pushView, TextView showAnswerView, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.dividerLine = dividerLine;
    this.menuView = menuView;
    this.previewView = previewView;
    this.pushView = pushView;
    this.showAnswerView = showAnswerView;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Subclasses decide what setting the model does, for example whether it marks views dirty and
   * schedules a rebind.
   */
  public abstract void setItemViewModel(@Nullable TeacherPaperItemViewModel itemViewModel);

  @Nullable
  public TeacherPaperItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemTeacherPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters for the new row, and attachToRoot
    // decides whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeacherPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTeacherPaperBinding>inflateInternal(inflater, R.layout.list_item_teacher_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTeacherPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeacherPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ListItemTeacherPaperBinding>inflateInternal(inflater, R.layout.list_item_teacher_paper, null, false, component);
  }

  public static ListItemTeacherPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTeacherPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_teacher_paper, because the layout id
    // passed here selects which binding type is built.
    return (ListItemTeacherPaperBinding)bind(component, view, R.layout.list_item_teacher_paper);
  }
}
