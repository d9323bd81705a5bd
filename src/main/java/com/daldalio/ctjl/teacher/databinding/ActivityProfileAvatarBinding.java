/*
 * Gives typed access to the inflated activity_profile_avatar layout. The static inflate and bind
 * methods get an instance through the data binding library. The constructor stores the image and
 * toolbar views it is handed, and the view model sits in a protected field that only the
 * subclass's setter writes. Callers inflate or bind first and then set the model; the getter
 * returns whatever was last set.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.profile.ProfileAvatarViewModel;

/**
 * Holds the views of R.layout.activity_profile_avatar that carry an id (its own toolbar and the
 * avatar image), plus the view model variable; the concrete subclass applies the bindings.
 */
public abstract class ActivityProfileAvatarBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same view for the whole life
   * of the binding.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through setProfileAvatarViewModel and may be null.
   */
  @Bindable
  protected ProfileAvatarViewModel mProfileAvatarViewModel;

  protected ActivityProfileAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Toolbar toolbar) {
    // The superclass call must come first; it records the root view and how many observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind of the views.
   */
  public abstract void setProfileAvatarViewModel(@Nullable ProfileAvatarViewModel profileAvatarViewModel);

  @Nullable
  public ProfileAvatarViewModel getProfileAvatarViewModel() {
    // Null until a model has been set, and null again if null is set.
    return mProfileAvatarViewModel;
  }

  @NonNull
  public static ActivityProfileAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which can be null when none has been installed, then
    // behaves exactly like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityProfileAvatarBinding>inflateInternal(inflater, R.layout.activity_profile_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view that has no layout parameters from any
    // parent.
    return ViewDataBinding.<ActivityProfileAvatarBinding>inflateInternal(inflater, R.layout.activity_profile_avatar, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_profile_avatar layout.
   */
  public static ActivityProfileAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this root, and the cast narrows
    // the result to this type.
    return (ActivityProfileAvatarBinding)bind(component, view, R.layout.activity_profile_avatar);
  }
}
