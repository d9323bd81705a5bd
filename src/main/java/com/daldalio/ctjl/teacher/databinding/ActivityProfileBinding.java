/*
 * Gives typed access to the inflated activity_profile layout, which exposes no views of its own
 * here, only the root and a view model variable. The inflate and bind methods get an instance
 * through the data binding library. The model lives in a protected field that the subclass's
 * setter writes and the getter reads back.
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
import com.daldalio.ctjl.teacher.ui.profile.ProfileViewModel;

/**
 * Holds the views of R.layout.activity_profile, plus the view model variable; the concrete
 * subclass applies the bindings.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * Written only through setProfileViewModel and may be null.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, root and observable-field count reach the superclass, because this
    // layout passes no child views to keep.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this and decides whether storing the model triggers a rebind.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    // Returns null until a model is set.
    return mProfileViewModel;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, possibly null, on to the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then follows the same null-parent path as the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the result stays detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_profile layout.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    // Uses the default component with the same layout check as the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The activity_profile id selects the binding for this root, and the cast narrows it to this
    // class.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
