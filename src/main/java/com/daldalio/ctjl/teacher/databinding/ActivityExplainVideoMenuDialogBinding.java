/*
 * Binding for the activity_explain_video_menu_dialog layout. No view in it is exposed as a field,
 * so the binding carries only the root and the menu dialog's view model. Each overload without a
 * component substitutes DataBindingUtil's default component and forwards to its deprecated twin,
 * which hands the layout id to ViewDataBinding.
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

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.explain.select.ExplainVideoMenuDialogViewModel;

/**
 * Holds the views of R.layout.activity_explain_video_menu_dialog, plus the view model variable;
 * the concrete subclass applies the bindings.
 */
public abstract class ActivityExplainVideoMenuDialogBinding extends ViewDataBinding {
  /**
   * Written only through setExplainVideoMenuDialogViewModel and may be null.
   */
  @Bindable
  protected ExplainVideoMenuDialogViewModel mExplainVideoMenuDialogViewModel;

  /**
   * Takes no view arguments: it only forwards the component, the root and the observed field
   * count.
   */
  protected ActivityExplainVideoMenuDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * What setting the model does is left to the concrete binding; the getter below only returns the
   * last value stored in the field.
   */
  public abstract void setExplainVideoMenuDialogViewModel(@Nullable ExplainVideoMenuDialogViewModel explainVideoMenuDialogViewModel);

  @Nullable
  public ExplainVideoMenuDialogViewModel getExplainVideoMenuDialogViewModel() {
    return mExplainVideoMenuDialogViewModel;
  }

  @NonNull
  public static ActivityExplainVideoMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; when attachToRoot is true the inflated tree
    // becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExplainVideoMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExplainVideoMenuDialogBinding>inflateInternal(inflater, R.layout.activity_explain_video_menu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExplainVideoMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExplainVideoMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and the caller must add
    // it, for example as a dialog's content.
    return ViewDataBinding.<ActivityExplainVideoMenuDialogBinding>inflateInternal(inflater, R.layout.activity_explain_video_menu_dialog, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_explain_video_menu_dialog layout.
   */
  public static ActivityExplainVideoMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExplainVideoMenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root of this layout, since ViewDataBinding chooses the binding class
    // by the layout id given here.
    return (ActivityExplainVideoMenuDialogBinding)bind(component, view, R.layout.activity_explain_video_menu_dialog);
  }
}
