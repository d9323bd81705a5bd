/*
 * Declares the view references and entry points for the student group multi-select layout, with a
 * StudentGroupMultiSelectViewModel as its bindable variable. Subclasses implement
 * setStudentGroupMultiSelectViewModel and pass the six views into the protected constructor. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind
 * attaches to a view that is already inflated. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupMultiSelectViewModel;

public abstract class ActivityStudentGroupMultiSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomControlLayout;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectAllLayout;

  @Bindable
  protected StudentGroupMultiSelectViewModel mStudentGroupMultiSelectViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass will
   * register.
   */
  protected ActivityStudentGroupMultiSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomControlLayout, ImageView emptyImageView,
      LinearLayout emptyLayout, TextView emptyTextView, RecyclerView recyclerView,
      LinearLayout selectAllLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlLayout = bottomControlLayout;
    this.emptyImageView = emptyImageView;
    this.emptyLayout = emptyLayout;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
    this.selectAllLayout = selectAllLayout;
  }

  /**
   * Implementations store the model and schedule a rebind of the views that depend on it.
   */
  public abstract void setStudentGroupMultiSelectViewModel(
      @Nullable StudentGroupMultiSelectViewModel studentGroupMultiSelectViewModel);

  /**
   * Returns the field as it stands, which is null until something assigns it.
   */
  @Nullable
  public StudentGroupMultiSelectViewModel getStudentGroupMultiSelectViewModel() {
    return mStudentGroupMultiSelectViewModel;
  }

  @NonNull
  public static ActivityStudentGroupMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed through unchanged, and the root and attachToRoot
   * arguments reach inflateInternal as given.
   */
  @NonNull
  @Deprecated
  public static ActivityStudentGroupMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentGroupMultiSelectBinding>inflateInternal(inflater, R.layout.activity_student_group_multi_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentGroupMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentGroupMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ActivityStudentGroupMultiSelectBinding>inflateInternal(inflater, R.layout.activity_student_group_multi_select, null, false, component);
  }

  @NonNull
  public static ActivityStudentGroupMultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentGroupMultiSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id, and the cast relies on
    // that id mapping to this binding type.
    return (ActivityStudentGroupMultiSelectBinding)bind(component, view, R.layout.activity_student_group_multi_select);
  }
}
