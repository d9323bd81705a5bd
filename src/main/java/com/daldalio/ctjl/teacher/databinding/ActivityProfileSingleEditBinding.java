/*
 * Gives typed access to the inflated activity_profile_single_edit layout. The static inflate and
 * bind methods get an instance through the data binding library. The constructor keeps the text
 * field and the delete icon. The view model is held in a protected field that only the subclass's
 * setter writes, so set the model after inflating or binding; the getter returns the last value
 * set.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.profile.ProfileNameEditViewModel;

/**
 * Holds the views of R.layout.activity_profile_single_edit that carry an id (the name field and
 * its delete icon), plus the view model variable; the concrete subclass applies the bindings.
 */
public abstract class ActivityProfileSingleEditBinding extends ViewDataBinding {
  /**
   * Final, so the same field instance is used for the binding's lifetime; read or change its text
   * directly through this reference.
   */
  @NonNull
  public final EditText editText;

  /**
   * Exposed so a click listener can be attached or visibility changed without looking the view up
   * again.
   */
  @NonNull
  public final ImageView phoneDeleteIcon;

  /**
   * Written only through setProfileNameEditViewModel and may be null.
   */
  @Bindable
  protected ProfileNameEditViewModel mProfileNameEditViewModel;

  protected ActivityProfileSingleEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, ImageView phoneDeleteIcon) {
    // The superclass must be set up before the view fields are assigned; it keeps the root and the
    // count of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.phoneDeleteIcon = phoneDeleteIcon;
  }

  /**
   * The subclass implements this and chooses whether storing the model also marks the views for
   * rebinding.
   */
  public abstract void setProfileNameEditViewModel(@Nullable ProfileNameEditViewModel profileNameEditViewModel);

  @Nullable
  public ProfileNameEditViewModel getProfileNameEditViewModel() {
    // Null until a model has been set.
    return mProfileNameEditViewModel;
  }

  @NonNull
  public static ActivityProfileSingleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which may be null, and defers to the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileSingleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still shapes the layout parameters of the new view but does
    // not become its parent.
    return ViewDataBinding.<ActivityProfileSingleEditBinding>inflateInternal(inflater, R.layout.activity_profile_single_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileSingleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileSingleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with false gives a detached view, for example for use as an activity's
    // content.
    return ViewDataBinding.<ActivityProfileSingleEditBinding>inflateInternal(inflater, R.layout.activity_profile_single_edit, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_profile_single_edit layout.
   */
  public static ActivityProfileSingleEditBinding bind(@NonNull View view) {
    // Binds with the default component; the layout check is the same as in the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileSingleEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding for this root, and the cast narrows it to this class.
    return (ActivityProfileSingleEditBinding)bind(component, view, R.layout.activity_profile_single_edit);
  }
}
