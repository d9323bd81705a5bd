/*
 * Gives typed access to the back icon, the code label, the send-tip label, the split code input
 * and the toolbar of the activity_phone_code_check layout, plus a bindable PhoneCodeCheckViewModel
 * field. Static inflate and bind factories all call ViewDataBinding with
 * R.layout.activity_phone_code_check. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The setter is abstract, so a subclass decides how a new
 * model is flagged and rebound. The getter only reads the field.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.login.PhoneCodeCheckViewModel;
import com.daldalio.ctjl.teacher.widget.splitedittext.SplitEditTextView;

public abstract class ActivityPhoneCodeCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView codeSendTipLabel;

  @NonNull
  public final SplitEditTextView splitEdit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Starts as null. The subclass setter writes it, and getPhoneCodeCheckViewModel returns it
   * unchanged.
   */
  @Bindable
  protected PhoneCodeCheckViewModel mPhoneCodeCheckViewModel;

  /**
   * Five views arrive in a fixed order. codeLabel and codeSendTipLabel are both TextView, so
   * swapping them in a caller would still compile.
   */
  protected ActivityPhoneCodeCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, TextView codeLabel, TextView codeSendTipLabel,
      SplitEditTextView splitEdit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.codeLabel = codeLabel;
    this.codeSendTipLabel = codeSendTipLabel;
    this.splitEdit = splitEdit;
    this.toolbar = toolbar;
  }

  /**
   * A null argument clears the model. The subclass chooses what to rebind.
   */
  public abstract void setPhoneCodeCheckViewModel(
      @Nullable PhoneCodeCheckViewModel phoneCodeCheckViewModel);

  @Nullable
  public PhoneCodeCheckViewModel getPhoneCodeCheckViewModel() {
    return mPhoneCodeCheckViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated view is
   * added to it.
   */
  @NonNull
  public static ActivityPhoneCodeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneCodeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneCodeCheckBinding>inflateInternal(inflater, R.layout.activity_phone_code_check, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root view detached.
   */
  @NonNull
  public static ActivityPhoneCodeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneCodeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneCodeCheckBinding>inflateInternal(inflater, R.layout.activity_phone_code_check, null, false, component);
  }

  /**
   * Use only on a view inflated from activity_phone_code_check. The overload below casts the
   * result to this class.
   */
  public static ActivityPhoneCodeCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneCodeCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is of another type.
    return (ActivityPhoneCodeCheckBinding)bind(component, view, R.layout.activity_phone_code_check);
  }
}
