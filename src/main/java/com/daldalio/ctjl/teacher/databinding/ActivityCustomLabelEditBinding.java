/*
 * Declares the typed holder for the custom label edit layout. It keeps seven final view references
 * and a bindable CustomLabelEditViewModel slot, plus static factories that inflate the layout or
 * attach to a view already inflated from it. A subclass implements the setter and chooses which
 * mapped view fills each field, while this constructor only stores them. Overloads that take an
 * explicit component are deprecated; the others use the default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.parents.ui.topic.label.CustomLabelEditViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ActivityCustomLabelEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText categoryNameEdit;

  @NonNull
  public final TextView categoryNameText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView labelNameText;

  @NonNull
  public final ImageView phoneDeleteIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sureBtn;

  /**
   * Holds the model most recently passed to the setter and returns it through the getter. It is
   * null until one is set.
   */
  @Bindable
  protected CustomLabelEditViewModel mCustomLabelEditViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may watch. It comes from the
   * subclass and has no fixed value here.
   */
  protected ActivityCustomLabelEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText categoryNameEdit, TextView categoryNameText,
      ConstraintLayout container, TextView labelNameText, ImageView phoneDeleteIcon,
      RecyclerView recyclerView, TextView sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryNameEdit = categoryNameEdit;
    this.categoryNameText = categoryNameText;
    this.container = container;
    this.labelNameText = labelNameText;
    this.phoneDeleteIcon = phoneDeleteIcon;
    this.recyclerView = recyclerView;
    this.sureBtn = sureBtn;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating the views
   * immediately.
   */
  public abstract void setCustomLabelEditViewModel(
      @Nullable CustomLabelEditViewModel customLabelEditViewModel);

  @Nullable
  public CustomLabelEditViewModel getCustomLabelEditViewModel() {
    return mCustomLabelEditViewModel;
  }

  @NonNull
  public static ActivityCustomLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomLabelEditBinding>inflateInternal(inflater, R.layout.activity_custom_label_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomLabelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view in a hierarchy.
    return ViewDataBinding.<ActivityCustomLabelEditBinding>inflateInternal(inflater, R.layout.activity_custom_label_edit, null, false, component);
  }

  public static ActivityCustomLabelEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomLabelEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout. The cast relies on the layout resource
    // mapping to this binding type.
    return (ActivityCustomLabelEditBinding)bind(component, view, R.layout.activity_custom_label_edit);
  }
}
