/*
 * Gives typed access to the inflated activity_settings layout, exposing the avatar image and the
 * cancel-account text. The static inflate and bind methods get an instance through the data
 * binding library. The constructor keeps both views. The view model is held in a protected field
 * that the subclass's setter writes and the getter returns, so it is null until set.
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
import com.daldalio.ctjl.teacher.ui.settings.SettingsViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

/**
 * Holds the views of R.layout.activity_settings that carry an id, plus the view model variable;
 * the concrete subclass applies the bindings.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * Typed as the project's RoundImageView rather than a plain ImageView, so callers can use that
   * class's own members.
   */
  @NonNull
  public final RoundImageView avatarImage;

  /**
   * Exposed so a caller can attach a click listener without looking the view up again.
   */
  @NonNull
  public final TextView cancelAccountText;

  /**
   * Written only through setSettingsViewModel and may be null.
   */
  @Bindable
  protected SettingsViewModel mSettingsViewModel;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImage, TextView cancelAccountText) {
    // The superclass must be initialised first, with the root and the observable-field count,
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.cancelAccountText = cancelAccountText;
  }

  /**
   * The subclass implements this and chooses whether storing the model also schedules a rebind.
   */
  public abstract void setSettingsViewModel(@Nullable SettingsViewModel settingsViewModel);

  @Nullable
  public SettingsViewModel getSettingsViewModel() {
    // Returns the last model set, or null if none has been set.
    return mSettingsViewModel;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, possibly null, then follows the deprecated path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes root the parent; false only borrows its layout parameters.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the view detached.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_settings layout.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for this root, and the cast narrows it to this class.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
