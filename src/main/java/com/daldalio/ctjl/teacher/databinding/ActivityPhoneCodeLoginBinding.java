/*
 * Wraps the views of the phone-code login layout as typed final fields and holds the
 * PhoneCodeLoginViewModel that a concrete subclass renders into them. Callers get an instance in
 * one of two ways: the inflate overloads create R.layout.activity_phone_code_login, and the bind
 * overloads wrap a view tree already built from that layout. Both ways end in ViewDataBinding
 * helpers, using the default binding component unless a component is passed in. Until
 * setPhoneCodeLoginViewModel is given a model, getPhoneCodeLoginViewModel returns null.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.login.PhoneCodeLoginViewModel;

public abstract class ActivityPhoneCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginText;

  @NonNull
  public final ImageView phoneDeleteIcon;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final AppCompatCheckBox protocolCheckBox;

  @NonNull
  public final TextView userProtocolText;

  @NonNull
  public final TextView welcomeLabel;

  @NonNull
  public final TextView welcomeTipLabel;

  /**
   * Written by the subclass's setPhoneCodeLoginViewModel and read back by the getter; it holds
   * null until a model is set, and null is also a legal value to set.
   */
  @Bindable
  protected PhoneCodeLoginViewModel mPhoneCodeLoginViewModel;

  /**
   * Takes views the caller has already located; _localFieldCount tells ViewDataBinding how many
   * observable model fields the subclass watches, and the Impl passes 3 here.
   */
  protected ActivityPhoneCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginText, ImageView phoneDeleteIcon, EditText phoneEdit,
      AppCompatCheckBox protocolCheckBox, TextView userProtocolText, TextView welcomeLabel,
      TextView welcomeTipLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginText = loginText;
    this.phoneDeleteIcon = phoneDeleteIcon;
    this.phoneEdit = phoneEdit;
    this.protocolCheckBox = protocolCheckBox;
    this.userProtocolText = userProtocolText;
    this.welcomeLabel = welcomeLabel;
    this.welcomeTipLabel = welcomeTipLabel;
  }

  /**
   * Implementations must store the model, mark the binding dirty and request a rebind so the views
   * pick up the new model's values.
   */
  public abstract void setPhoneCodeLoginViewModel(@Nullable PhoneCodeLoginViewModel phoneCodeLoginViewModel);

  @Nullable
  public PhoneCodeLoginViewModel getPhoneCodeLoginViewModel() {
    return mPhoneCodeLoginViewModel;
  }

  @NonNull
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding registered for it,
    // typed as this class.
    return ViewDataBinding.<ActivityPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.activity_phone_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters come from a container and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.activity_phone_code_login, null, false, component);
  }

  /**
   * The view must be the root of a tree built from activity_phone_code_login.
   */
  public static ActivityPhoneCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding for this layout id.
    return (ActivityPhoneCodeLoginBinding)bind(component, view, R.layout.activity_phone_code_login);
  }
}
