/*
 * Declares the typed binding for the list_item_workmate_applicant layout. Six view references
 * (avatar, divider, name, pass, refuse and status) come in through the constructor and are kept as
 * final fields, and mItemViewModel holds the WorkmateApplicantItemViewModel. The static inflate
 * and bind factories all end in ViewDataBinding.inflateInternal or the base bind with this layout
 * id. The setter is abstract and left to a subclass.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.workmate.WorkmateApplicantItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemWorkmateApplicantBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView passText;

  @NonNull
  public final TextView refuseText;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected WorkmateApplicantItemViewModel mItemViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will track. The view
   * arguments come from the subclass's cast bindings array.
   */
  protected ListItemWorkmateApplicantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView avatarImage, View dividerLine, TextView nameText,
      TextView passText, TextView refuseText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.dividerLine = dividerLine;
    this.nameText = nameText;
    this.passText = passText;
    this.refuseText = refuseText;
    this.statusText = statusText;
  }

  public abstract void setItemViewModel(
      @Nullable WorkmateApplicantItemViewModel itemViewModel);

  @Nullable
  public WorkmateApplicantItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Attaches to root only when attachToRoot is true. If root is null the view is inflated without
   * parent layout params.
   */
  @NonNull
  public static ListItemWorkmateApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWorkmateApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWorkmateApplicantBinding>inflateInternal(inflater, R.layout.list_item_workmate_applicant, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWorkmateApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, while the others pass DataBindingUtil's
   * default.
   */
  @NonNull
  @Deprecated
  public static ListItemWorkmateApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemWorkmateApplicantBinding>inflateInternal(inflater, R.layout.list_item_workmate_applicant, null, false, component);
  }

  /**
   * For a view already inflated from list_item_workmate_applicant. The cast throws if the base
   * bind returns a binding of another type.
   */
  public static ListItemWorkmateApplicantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWorkmateApplicantBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemWorkmateApplicantBinding)bind(component, view, R.layout.list_item_workmate_applicant);
  }
}
