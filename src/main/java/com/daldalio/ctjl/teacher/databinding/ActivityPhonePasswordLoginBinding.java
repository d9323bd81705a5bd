/*
 * Wraps the views of the phone-and-password login layout as typed final fields, including both
 * edit fields, their delete icons, the see-password icon and the divider views, and holds a
 * PhonePasswordLoginViewModel for a concrete subclass to render. Callers get an instance in one of
 * two ways: the inflate overloads create R.layout.activity_phone_password_login, and the bind
 * overloads wrap a view tree already built from that layout. Each way goes through ViewDataBinding
 * helpers, using the default binding component unless a component is passed in. The model field
 * stays null until the abstract setter is called.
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
import com.daldalio.ctjl.teacher.ui.login.PhonePasswordLoginViewModel;

public abstract class ActivityPhonePasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView findPasswordText;

  @NonNull
  public final TextView loginLabel;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView loginTipLabel;

  @NonNull
  public final ImageView passwordDeleteIcon;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final View passwordLineView;

  @NonNull
  public final ImageView phoneDeleteIcon;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final View phoneLineView;

  @NonNull
  public final AppCompatCheckBox protocolCheckBox;

  @NonNull
  public final ImageView seePasswordIcon;

  @NonNull
  public final TextView userProtocolText;

  @NonNull
  public final View verticalLineView;

  /**
   * Written by the subclass's setter and returned by getPhonePasswordLoginViewModel; it holds null
   * until a model is set.
   */
  @Bindable
  protected PhonePasswordLoginViewModel mPhonePasswordLoginViewModel;

  /**
   * Takes views the caller has already located, in parameter order; _localFieldCount tells
   * ViewDataBinding how many observable model fields the subclass watches.
   */
  protected ActivityPhonePasswordLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView findPasswordText, TextView loginLabel, TextView loginText,
      TextView loginTipLabel, ImageView passwordDeleteIcon, EditText passwordEdit,
      View passwordLineView, ImageView phoneDeleteIcon, EditText phoneEdit, View phoneLineView,
      AppCompatCheckBox protocolCheckBox, ImageView seePasswordIcon, TextView userProtocolText,
      View verticalLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findPasswordText = findPasswordText;
    this.loginLabel = loginLabel;
    this.loginText = loginText;
    this.loginTipLabel = loginTipLabel;
    this.passwordDeleteIcon = passwordDeleteIcon;
    this.passwordEdit = passwordEdit;
    this.passwordLineView = passwordLineView;
    this.phoneDeleteIcon = phoneDeleteIcon;
    this.phoneEdit = phoneEdit;
    this.phoneLineView = phoneLineView;
    this.protocolCheckBox = protocolCheckBox;
    this.seePasswordIcon = seePasswordIcon;
    this.userProtocolText = userProtocolText;
    this.verticalLineView = verticalLineView;
  }

  /**
   * Implementations must store the model and request a rebind so the views pick up its values.
   */
  public abstract void setPhonePasswordLoginViewModel(
      @Nullable PhonePasswordLoginViewModel phonePasswordLoginViewModel);

  @Nullable
  public PhonePasswordLoginViewModel getPhonePasswordLoginViewModel() {
    return mPhonePasswordLoginViewModel;
  }

  @NonNull
  public static ActivityPhonePasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated layout is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhonePasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding registered for it,
    // typed as this class.
    return ViewDataBinding.<ActivityPhonePasswordLoginBinding>inflateInternal(inflater, R.layout.activity_phone_password_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhonePasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container supplies layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhonePasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhonePasswordLoginBinding>inflateInternal(inflater, R.layout.activity_phone_password_login, null, false, component);
  }

  /**
   * The view must be the root of a tree built from activity_phone_password_login.
   */
  public static ActivityPhonePasswordLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhonePasswordLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding registered for this layout id.
    return (ActivityPhonePasswordLoginBinding)bind(component, view, R.layout.activity_phone_password_login);
  }
}
