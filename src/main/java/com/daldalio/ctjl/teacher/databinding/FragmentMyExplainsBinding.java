/*
 * Typed binding for the fragment_my_explains layout. It holds a MyExplainsViewModel reference and
 * offers static factories that inflate the layout or wrap an existing view. Every inflate overload
 * ends in inflateInternal with the same layout resource, and bind casts what the base-class lookup
 * returns. How setMyExplainsViewModel reacts is up to the subclass.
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
import com.daldalio.ctjl.teacher.ui.teaching.explain.MyExplainsViewModel;

public abstract class FragmentMyExplainsBinding extends ViewDataBinding {
  /**
   * Written by the subclass in setMyExplainsViewModel and returned by getMyExplainsViewModel; null
   * until set.
   */
  @Bindable
  protected MyExplainsViewModel mMyExplainsViewModel;

  protected FragmentMyExplainsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMyExplainsViewModel(@Nullable MyExplainsViewModel myExplainsViewModel);

  @Nullable
  public MyExplainsViewModel getMyExplainsViewModel() {
    return mMyExplainsViewModel;
  }

  @NonNull
  public static FragmentMyExplainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // parameters, and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyExplainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyExplainsBinding>inflateInternal(inflater, R.layout.fragment_my_explains, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyExplainsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyExplainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyExplainsBinding>inflateInternal(inflater, R.layout.fragment_my_explains, null, false, component);
  }

  public static FragmentMyExplainsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyExplainsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view through the base class, then casts it to this type.
    return (FragmentMyExplainsBinding)bind(component, view, R.layout.fragment_my_explains);
  }
}
