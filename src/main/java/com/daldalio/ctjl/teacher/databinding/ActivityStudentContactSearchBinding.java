/*
 * Holds the view fields and factory methods of the contact search screen's binding. A subclass
 * constructor passes in the six views, and the view model sits in mStudentContactSearchViewModel
 * for the subclass setter to fill. inflate and bind build an instance from
 * R.layout.activity_student_contact_search. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.StudentContactSearchViewModel;

public abstract class ActivityStudentContactSearchBinding extends ViewDataBinding {
  public final TextView cancelText;

  public final RecyclerView recyclerView;

  public final EditText searchEdit;

  public final ImageView searchIcon;

  public final View searchInputView;

  public final ConstraintLayout searchLayout;

  @Bindable
  protected StudentContactSearchViewModel mStudentContactSearchViewModel;

  protected ActivityStudentContactSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelText, RecyclerView recyclerView, EditText searchEdit,
      ImageView searchIcon, View searchInputView, ConstraintLayout searchLayout) {
    // The local field count goes to ViewDataBinding; the views are then stored in the final public
    // fields for callers to reach directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchInputView = searchInputView;
    this.searchLayout = searchLayout;
  }

  public abstract void setStudentContactSearchViewModel(
      @Nullable StudentContactSearchViewModel studentContactSearchViewModel);

  @Nullable
  public StudentContactSearchViewModel getStudentContactSearchViewModel() {
    // Returns whatever the subclass setter last stored, or null before any view model is set.
    return mStudentContactSearchViewModel;
  }

  public static ActivityStudentContactSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which inflates the layout and
    // returns its binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentContactSearchBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentContactSearchBinding>inflateInternal(inflater, R.layout.activity_student_contact_search, root, attachToRoot, component);
  }

  public static ActivityStudentContactSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentContactSearchBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityStudentContactSearchBinding>inflateInternal(inflater, R.layout.activity_student_contact_search, null, false, component);
  }

  public static ActivityStudentContactSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentContactSearchBinding bind(View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast relies on that layout id resolving
    // to this binding class.
    return (ActivityStudentContactSearchBinding)bind(component, view, R.layout.activity_student_contact_search);
  }
}
