/*
 * Abstract binding for activity_find_password that holds direct references to fifteen views and a
 * FindPasswordViewModel slot. The views are three EditText fields, four ImageViews, four TextViews
 * and four plain Views. The static inflate and bind overloads pass the layout id and a binding
 * component to ViewDataBinding, which creates the concrete subclass and supplies the views to the
 * protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The view model is stored through the abstract setter and
 * read back through the getter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.password.FindPasswordViewModel;

public abstract class ActivityFindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView codeDeleteIcon;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View codeLineView;

  @NonNull
  public final ImageView deletePasswordIcon;

  @NonNull
  public final TextView findPasswordLabel;

  @NonNull
  public final TextView findPasswordTipLabel;

  @NonNull
  public final TextView getCodeText;

  /**
   * One of three EditText fields. All three share a type, so the compiler cannot catch them being
   * swapped in the constructor.
   */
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
  public final ImageView seePasswordIcon;

  @NonNull
  public final TextView tvFinishBtn;

  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final View verticalLineView;

  /**
   * Stays null until setFindPasswordViewModel is called, and getFindPasswordViewModel returns it
   * unchanged.
   */
  @Bindable
  protected FindPasswordViewModel mFindPasswordViewModel;

  /**
   * All fifteen views are assigned by position in alphabetical field order. Same-typed arguments
   * such as the three EditTexts or the four plain Views can be swapped without a compile error,
   * which would wire the wrong view. Adding a view means inserting it here and in every caller at
   * the same position.
   */
  protected ActivityFindPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView codeDeleteIcon, View codeLineView,
      ImageView deletePasswordIcon, TextView findPasswordLabel, TextView findPasswordTipLabel,
      TextView getCodeText, EditText passwordEdit, View passwordLineView, ImageView phoneDeleteIcon,
      EditText phoneEdit, View phoneLineView, ImageView seePasswordIcon, TextView tvFinishBtn,
      EditText verifyCodeEdit, View verticalLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeDeleteIcon = codeDeleteIcon;
    this.codeLineView = codeLineView;
    this.deletePasswordIcon = deletePasswordIcon;
    this.findPasswordLabel = findPasswordLabel;
    this.findPasswordTipLabel = findPasswordTipLabel;
    this.getCodeText = getCodeText;
    this.passwordEdit = passwordEdit;
    this.passwordLineView = passwordLineView;
    this.phoneDeleteIcon = phoneDeleteIcon;
    this.phoneEdit = phoneEdit;
    this.phoneLineView = phoneLineView;
    this.seePasswordIcon = seePasswordIcon;
    this.tvFinishBtn = tvFinishBtn;
    this.verifyCodeEdit = verifyCodeEdit;
    this.verticalLineView = verticalLineView;
  }

  public abstract void setFindPasswordViewModel(@Nullable FindPasswordViewModel findPasswordViewModel);

  @Nullable
  public FindPasswordViewModel getFindPasswordViewModel() {
    return mFindPasswordViewModel;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result matches the four-argument overload given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned root is not
    // added to it.
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent or component, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, null, false, component);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View view) {
    // Binds an existing view tree from this layout using the default component instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type. The view passed in must come from
    // activity_find_password for the layout id to match.
    return (ActivityFindPasswordBinding)bind(component, view, R.layout.activity_find_password);
  }
}
