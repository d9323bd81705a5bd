/*
 * Binds the activity_student_profile layout to a StudentProfileViewModel and exposes the avatar
 * image and two linear layouts as public fields. All static inflate and bind entry points go
 * through ViewDataBinding with this layout id, and the overloads without a component fill in
 * DataBindingUtil's default. The view model sits in a protected field: the getter reads it, and
 * only the abstract setter writes it. In the concrete subclass, that setter also flags a rebind.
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

import com.daldalio.ctjl.parents.ui.profile.StudentProfileViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

/**
 * Abstract because the concrete subclass supplies the view-model setter and the code that pushes
 * values into the views.
 */
public abstract class ActivityStudentProfileBinding extends ViewDataBinding {
  /**
   * All three view fields are final and set once by the subclass constructor from the mapped
   * bindings array.
   */
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Written through setStudentProfileViewModel, whose implementation also marks the binding dirty
   * and notifies observers of the change.
   */
  @Bindable
  protected StudentProfileViewModel mStudentProfileViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and fixes the number of observable slots
   * available to updateRegistration.
   */
  protected ActivityStudentProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView avatarImage, LinearLayout profileLayout,
      LinearLayout secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.profileLayout = profileLayout;
    this.secondLayout = secondLayout;
  }

  public abstract void setStudentProfileViewModel(@Nullable StudentProfileViewModel studentProfileViewModel);

  @Nullable
  public StudentProfileViewModel getStudentProfileViewModel() {
    return mStudentProfileViewModel;
  }

  /**
   * Inflates under root; with attachToRoot false, the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentProfileBinding>inflateInternal(inflater, R.layout.activity_student_profile, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, because the component overload below passes null and false.
   */
  @NonNull
  public static ActivityStudentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentProfileBinding>inflateInternal(inflater, R.layout.activity_student_profile, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating a new one; the cast expects the
   * view to come from activity_student_profile.
   */
  public static ActivityStudentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudentProfileBinding)bind(component, view, R.layout.activity_student_profile);
  }
}
