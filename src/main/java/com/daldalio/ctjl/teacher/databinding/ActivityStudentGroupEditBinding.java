/*
 * Declares the typed view fields and the StudentGroupEditViewModel variable for the
 * activity_student_group_edit layout, together with static inflate and bind entry points for that
 * layout. Each inflate path ends in inflateInternal with R.layout.activity_student_group_edit. The
 * overloads without a component use DataBindingUtil's default component. The model setter is
 * abstract, so a subclass supplies the dirty marking and the rebind.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.group.StudentGroupEditViewModel;

public abstract class ActivityStudentGroupEditBinding extends ViewDataBinding {
  /**
   * The exposed views are final and are set once by the constructor from views that the subclass
   * has already located.
   */
  @NonNull
  public final LinearLayout addMemberLayout;

  @NonNull
  public final TextView memberLabelText;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameLabelText;

  @NonNull
  public final ImageView phoneDeleteIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected StudentGroupEditViewModel mStudentGroupEditViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register listeners
   * for; the views are stored in the same order as these parameters.
   */
  protected ActivityStudentGroupEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addMemberLayout, TextView memberLabelText, EditText nameEdit,
      TextView nameLabelText, ImageView phoneDeleteIcon, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMemberLayout = addMemberLayout;
    this.memberLabelText = memberLabelText;
    this.nameEdit = nameEdit;
    this.nameLabelText = nameLabelText;
    this.phoneDeleteIcon = phoneDeleteIcon;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation is expected to store the model and request a rebind; null is allowed by the
   * annotation.
   */
  public abstract void setStudentGroupEditViewModel(
      @Nullable StudentGroupEditViewModel studentGroupEditViewModel);

  @Nullable
  public StudentGroupEditViewModel getStudentGroupEditViewModel() {
    return mStudentGroupEditViewModel;
  }

  @NonNull
  public static ActivityStudentGroupEditBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityStudentGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentGroupEditBinding>inflateInternal(inflater, R.layout.activity_student_group_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * Java compatibility. The Object parameter should be typecast into
   * DataBindingComponent type.
   */
  @Deprecated
  @NonNull
  public static ActivityStudentGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached, with no layout params
    // taken from a parent.
    return ViewDataBinding.<ActivityStudentGroupEditBinding>inflateInternal(inflater, R.layout.activity_student_group_edit, null, false, component);
  }

  @NonNull
  public static ActivityStudentGroupEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * Java compatibility. The Object parameter should be typecast into
   * DataBindingComponent type.
   */
  @Deprecated
  @NonNull
  public static ActivityStudentGroupEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against R.layout.activity_student_group_edit and returns a
    // plain ViewDataBinding, so the result is cast to this type.
    return (ActivityStudentGroupEditBinding)bind(component, view, R.layout.activity_student_group_edit);
  }
}
