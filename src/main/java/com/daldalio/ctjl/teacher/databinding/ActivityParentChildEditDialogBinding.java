/*
 * Declares the typed binding for the parent-child edit dialog layout: public final references to
 * its named views, a protected bindable view model field, and static factories that inflate or
 * attach the layout through ViewDataBinding. The concrete subclass fills the view fields through
 * the constructor and implements the view model setter. Each factory without a component argument
 * delegates to its twin, passing DataBindingUtil's default component, and the twins all name the
 * same layout resource.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.child.ParentChildEditViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ActivityParentChildEditDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearTextIcon;

  @NonNull
  public final View gradeDividerLine;

  @NonNull
  public final TextView gradeTextView;

  @NonNull
  public final View nameDividerLine;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass setter and read back by the getter and by the generated binding code.
   */
  @Bindable
  protected ParentChildEditViewModel mParentChildEditViewModel;

  /**
   * The subclass supplies these views after mapping the inflated tree. _localFieldCount tells the
   * base class how many observable slots it will register.
   */
  protected ActivityParentChildEditDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearTextIcon, View gradeDividerLine, TextView gradeTextView,
      View nameDividerLine, EditText nameEdit, TextView tipText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearTextIcon = clearTextIcon;
    this.gradeDividerLine = gradeDividerLine;
    this.gradeTextView = gradeTextView;
    this.nameDividerLine = nameDividerLine;
    this.nameEdit = nameEdit;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  /**
   * Implemented by the generated subclass, which also flags the binding dirty and requests a
   * rebind.
   */
  public abstract void setParentChildEditViewModel(
      @Nullable ParentChildEditViewModel parentChildEditViewModel);

  @Nullable
  public ParentChildEditViewModel getParentChildEditViewModel() {
    return mParentChildEditViewModel;
  }

  @NonNull
  public static ActivityParentChildEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParentChildEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_parent_child_edit_dialog into root. When attachToRoot is false, root is
    // used only for layout parameters.
    return ViewDataBinding.<ActivityParentChildEditDialogBinding>inflateInternal(inflater, R.layout.activity_parent_child_edit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParentChildEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParentChildEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned view tree is not attached
    // anywhere.
    return ViewDataBinding.<ActivityParentChildEditDialogBinding>inflateInternal(inflater, R.layout.activity_parent_child_edit_dialog, null, false, component);
  }

  public static ActivityParentChildEditDialogBinding bind(@NonNull View view) {
    // Binds to an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParentChildEditDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_parent_child_edit_dialog, because the
    // base bind call is keyed by that layout ID.
    return (ActivityParentChildEditDialogBinding)bind(component, view, R.layout.activity_parent_child_edit_dialog);
  }
}
