/*
 * Gives the main screen typed access to the activity_main layout: its bottom EasyNavigationBar,
 * its topic control LinearLayout and its MainViewModel variable. inflate creates the views and the
 * binding together. bind wraps views that are already inflated. Overloads without a component use
 * DataBindingUtil's default component, then forward to the deprecated forms that pass
 * R.layout.activity_main on.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.main.MainViewModel;
import com.daldalio.navigationbar.view.EasyNavigationBar;

/**
 * Holds the views of R.layout.activity_main that carry an id (the bottom navigation bar and the
 * topic control bar), plus the view model variable; the concrete subclass applies the bindings.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final EasyNavigationBar navigationBar;

  @NonNull
  public final LinearLayout topicControlLayout;

  /**
   * Written only through setMainViewModel and may be null.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyNavigationBar navigationBar, LinearLayout topicControlLayout) {
    // The views arrive already found by the concrete binding. This constructor only stores them
    // after ViewDataBinding takes the component, the root and the observed field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.topicControlLayout = topicControlLayout;
  }

  /**
   * Effects beyond storing the model depend on the concrete binding; getMainViewModel only returns
   * the field.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent and attach flag pass through unchanged. Attaching adds the new tree to root
    // during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the root itself, typically through
    // setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_main layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root of activity_main, because ViewDataBinding resolves the
    // binding class from that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
