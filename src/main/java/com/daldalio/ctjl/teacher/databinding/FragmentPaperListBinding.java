/*
 * Typed binding for the fragment_paper_list layout, exposing a RecyclerView and a
 * SmartRefreshLayout as final fields alongside a bindable PaperListViewModel. The view references
 * arrive once through the constructor and never change afterwards. The static inflate and bind
 * overloads create instances through ViewDataBinding with either the default or a supplied
 * DataBindingComponent. The setter is abstract, while the getter returns the protected field
 * written by the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.paper.PaperListViewModel;

public abstract class FragmentPaperListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected PaperListViewModel mPaperListViewModel;

  protected FragmentPaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setPaperListViewModel(@Nullable PaperListViewModel paperListViewModel);

  @Nullable
  public PaperListViewModel getPaperListViewModel() {
    return mPaperListViewModel;
  }

  @NonNull
  public static FragmentPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root contributes layout parameters and is the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaperListBinding>inflateInternal(inflater, R.layout.fragment_paper_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached view without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentPaperListBinding>inflateInternal(inflater, R.layout.fragment_paper_list, null, false, component);
  }

  public static FragmentPaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of a fragment_paper_list layout for the cast to succeed.
    return (FragmentPaperListBinding)bind(component, view, R.layout.fragment_paper_list);
  }
}
