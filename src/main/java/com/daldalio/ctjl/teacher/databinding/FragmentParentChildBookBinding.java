/*
 * Typed binding for the fragment_parent_child_book layout. It exposes four views as final fields:
 * two FrameLayouts, a SmartRefreshLayout and a WebView, plus a bindable
 * ParentChildTopicBookFragmentViewModel. The view references are fixed at construction and stay
 * the same for the binding's lifetime. The setter for the view model is abstract, so a subclass
 * decides how it is stored, while the getter returns the protected field directly. All factory
 * overloads reach ViewDataBinding with the default DataBindingComponent unless one is supplied.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.parents.ui.topic.ParentChildTopicBookFragmentViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class FragmentParentChildBookBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomControlLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ParentChildTopicBookFragmentViewModel mParentChildTopicBookFragmentViewModel;

  /**
   * The four view arguments are stored in declaration order after the base constructor has
   * registered the root and the local field count.
   */
  protected FragmentParentChildBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomControlLayout, FrameLayout container,
      SmartRefreshLayout smartRefreshLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlLayout = bottomControlLayout;
    this.container = container;
    this.smartRefreshLayout = smartRefreshLayout;
    this.webView = webView;
  }

  public abstract void setParentChildTopicBookFragmentViewModel(
      @Nullable ParentChildTopicBookFragmentViewModel parentChildTopicBookFragmentViewModel);

  @Nullable
  public ParentChildTopicBookFragmentViewModel getParentChildTopicBookFragmentViewModel() {
    return mParentChildTopicBookFragmentViewModel;
  }

  @NonNull
  public static FragmentParentChildBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentChildBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParentChildBookBinding>inflateInternal(inflater, R.layout.fragment_parent_child_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentChildBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentChildBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentParentChildBookBinding>inflateInternal(inflater, R.layout.fragment_parent_child_book, null, false, component);
  }

  public static FragmentParentChildBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentChildBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on the fragment_parent_child_book layout id, so the view must be that
    // layout's root for the cast to hold.
    return (FragmentParentChildBookBinding)bind(component, view, R.layout.fragment_parent_child_book);
  }
}
