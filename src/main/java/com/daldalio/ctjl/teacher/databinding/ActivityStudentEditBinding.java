/*
 * Declares the typed view fields and the StudentEditViewModel variable for the
 * activity_student_edit layout, along with static entry points that inflate or bind that layout.
 * Each inflate overload ends in inflateInternal with R.layout.activity_student_edit. The overloads
 * without a component pass DataBindingUtil's default component. The model setter is abstract, so
 * the subclass decides how a new model marks itself dirty and schedules a rebind.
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
import com.daldalio.ctjl.teacher.ui.student.StudentEditViewModel;

public abstract class ActivityStudentEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gradeLayout;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneTipText;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView tipText;

  @Bindable
  protected StudentEditViewModel mStudentEditViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable listeners; the views are handed in
   * by the subclass from its bindings array, so none is looked up here.
   */
  protected ActivityStudentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gradeLayout, LinearLayout groupLayout, LinearLayout nameLayout,
      LinearLayout phoneLayout, TextView phoneTipText, TextView saveBtn, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeLayout = gradeLayout;
    this.groupLayout = groupLayout;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.phoneTipText = phoneTipText;
    this.saveBtn = saveBtn;
    this.tipText = tipText;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies the property change and
   * requests a rebind; null is accepted.
   */
  public abstract void setStudentEditViewModel(@Nullable StudentEditViewModel studentEditViewModel);

  @Nullable
  public StudentEditViewModel getStudentEditViewModel() {
    return mStudentEditViewModel;
  }

  @NonNull
  public static ActivityStudentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * Java compatibility. The Object parameter should be typecast into
   * DataBindingComponent type.
   */
  @Deprecated
  @NonNull
  public static ActivityStudentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentEditBinding>inflateInternal(inflater, R.layout.activity_student_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * Java compatibility. The Object parameter should be typecast into
   * DataBindingComponent type.
   */
  @Deprecated
  @NonNull
  public static ActivityStudentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and gets
    // no layout params from a parent.
    return ViewDataBinding.<ActivityStudentEditBinding>inflateInternal(inflater, R.layout.activity_student_edit, null, false, component);
  }

  @NonNull
  public static ActivityStudentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * Java compatibility. The Object parameter should be typecast into
   * DataBindingComponent type.
   */
  @Deprecated
  @NonNull
  public static ActivityStudentEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against R.layout.activity_student_edit and returns a plain
    // ViewDataBinding, hence the cast.
    return (ActivityStudentEditBinding)bind(component, view, R.layout.activity_student_edit);
  }
}
