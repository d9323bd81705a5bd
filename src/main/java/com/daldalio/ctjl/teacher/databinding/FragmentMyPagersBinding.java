/*
 * Typed binding for the fragment_my_pagers layout. Its static factories turn a LayoutInflater or
 * an already inflated view into a FragmentMyPagersBinding through ViewDataBinding. The protected
 * field holds a MyPapersViewModel; a concrete subclass writes it through the abstract setter, and
 * the getter here reads it back.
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
import com.daldalio.ctjl.teacher.ui.teaching.paper.MyPapersViewModel;

public abstract class FragmentMyPagersBinding extends ViewDataBinding {
  /**
   * Stays null until the setter runs; the getter returns whatever was last stored, including null.
   */
  @Bindable
  protected MyPapersViewModel mMyPapersViewModel;

  protected FragmentMyPagersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMyPapersViewModel(@Nullable MyPapersViewModel myPapersViewModel);

  @Nullable
  public MyPapersViewModel getMyPapersViewModel() {
    return mMyPapersViewModel;
  }

  @NonNull
  public static FragmentMyPagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPagersBinding>inflateInternal(inflater, R.layout.fragment_my_pagers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPagersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<FragmentMyPagersBinding>inflateInternal(inflater, R.layout.fragment_my_pagers, null, false, component);
  }

  public static FragmentMyPagersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPagersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_my_pagers layout, because the lookup is keyed on
    // that layout id.
    return (FragmentMyPagersBinding)bind(component, view, R.layout.fragment_my_pagers);
  }
}
