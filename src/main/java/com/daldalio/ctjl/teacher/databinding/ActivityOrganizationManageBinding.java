/*
 * Abstract binding for the organization management layout. It exposes the currentLabel TextView,
 * the editLayout LinearLayout and the RecyclerView, together with an OrganizationManageViewModel,
 * and leaves the view model setter and the binding logic to a subclass. Its static inflate and
 * bind overloads build or attach an instance through ViewDataBinding and DataBindingUtil, using
 * the default DataBindingComponent when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.organization.OrganizationManageViewModel;

public abstract class ActivityOrganizationManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OrganizationManageViewModel mOrganizationManageViewModel;

  /**
   * The view references arrive already resolved from the subclass, which reads them out of its
   * bindings array.
   */
  protected ActivityOrganizationManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentLabel, LinearLayout editLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLabel = currentLabel;
    this.editLayout = editLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganizationManageViewModel(
      @Nullable OrganizationManageViewModel organizationManageViewModel);

  @Nullable
  public OrganizationManageViewModel getOrganizationManageViewModel() {
    return mOrganizationManageViewModel;
  }

  @NonNull
  public static ActivityOrganizationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, if attachToRoot is true, becomes the parent of the
    // inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ActivityOrganizationManageBinding)inflateInternal(inflater, R.layout.activity_organization_manage, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityOrganizationManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the inflated root comes back unattached.
    return ((ActivityOrganizationManageBinding)inflateInternal(inflater, R.layout.activity_organization_manage, null, false, component));
  }

  public static ActivityOrganizationManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrganizationManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of activity_organization_manage, and the result is cast
    // to this type.
    return ((ActivityOrganizationManageBinding)bind(component, view, R.layout.activity_organization_manage));
  }
}
