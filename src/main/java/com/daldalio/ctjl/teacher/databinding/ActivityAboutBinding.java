/*
 * Abstract binding for the about screen layout: it exposes seven views as public final fields and
 * holds the AboutViewModel as a bindable variable. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those call
 * inflateInternal with R.layout.activity_about. bind wraps a view that is already inflated.
 * Setting the view model is left to a subclass, which decides how its data reaches the views. The
 * getter returns whatever was last stored in mAboutViewModel, and returns null until a view model
 * is set.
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

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.about.AboutViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final RoundImageView logoImageView;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView rightsChineseText;

  @NonNull
  public final TextView rightsEnglishText;

  @NonNull
  public final TextView userProtocolText;

  @NonNull
  public final TextView versionText;

  /**
   * Stored by the subclass's setter and read back both by getAboutViewModel and by each binding
   * pass in ActivityAboutBindingImpl.
   */
  @Bindable
  protected AboutViewModel mAboutViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the view arguments are
   * stored as passed, so their order must match the subclass's call.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutLayout, RoundImageView logoImageView, TextView privacyPolicyText,
      TextView rightsChineseText, TextView rightsEnglishText, TextView userProtocolText,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLayout = aboutLayout;
    this.logoImageView = logoImageView;
    this.privacyPolicyText = privacyPolicyText;
    this.rightsChineseText = rightsChineseText;
    this.rightsEnglishText = rightsEnglishText;
    this.userProtocolText = userProtocolText;
    this.versionText = versionText;
  }

  public abstract void setAboutViewModel(@Nullable AboutViewModel aboutViewModel);

  @Nullable
  public AboutViewModel getAboutViewModel() {
    return mAboutViewModel;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a
    // container until the caller adds it.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for view; the result is
    // cast to this abstract type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
