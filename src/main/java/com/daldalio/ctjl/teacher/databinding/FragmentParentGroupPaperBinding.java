/*
 * Declares the binding type for the fragment_parent_group_paper layout. It holds a
 * ParentGroupPaperViewModel slot and exposes the container FrameLayout and the WebView so the
 * fragment can use them directly. The static factories inflate or bind
 * R.layout.fragment_parent_group_paper, and the overloads without a component fall back to
 * DataBindingUtil's default one. A subclass provides the model setter.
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

import com.daldalio.ctjl.parents.ui.paper.ParentGroupPaperViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class FragmentParentGroupPaperBinding extends ViewDataBinding {
  @Bindable
  protected ParentGroupPaperViewModel mParentGroupPaperViewModel;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final WebView webView;

  /**
   * The subclass resolves both views before this constructor runs; the fields are final and never
   * reassigned.
   */
  protected FragmentParentGroupPaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.webView = webView;
  }

  public abstract void setParentGroupPaperViewModel(
      @Nullable ParentGroupPaperViewModel parentGroupPaperViewModel);

  @Nullable
  public ParentGroupPaperViewModel getParentGroupPaperViewModel() {
    return mParentGroupPaperViewModel;
  }

  @NonNull
  public static FragmentParentGroupPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments are handed on unchanged; only the component is filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentGroupPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParentGroupPaperBinding>inflateInternal(inflater, R.layout.fragment_parent_group_paper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentGroupPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentGroupPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentParentGroupPaperBinding>inflateInternal(inflater, R.layout.fragment_parent_group_paper, null, false, component);
  }

  public static FragmentParentGroupPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentGroupPaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from this layout; the cast fails if the binding found for the
    // view is of another type.
    return (FragmentParentGroupPaperBinding)bind(component, view, R.layout.fragment_parent_group_paper);
  }
}
