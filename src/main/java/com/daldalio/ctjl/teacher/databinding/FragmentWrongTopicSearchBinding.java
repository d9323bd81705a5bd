/*
 * Declares the view handles and the view model slot for the fragment_wrong_topic_search layout.
 * The layout has a search bar with an edit box, an icon and a cancel text, plus a container that
 * holds a refresh layout and a web view. All the static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout. The concrete subclass
 * supplies the cast views through the protected constructor and implements
 * setWrongTopicSearchViewModel.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.search.WrongTopicSearchViewModel;

public abstract class FragmentWrongTopicSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View searchInputView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final WebView webView;

  /**
   * Holds whatever the subclass setter stored last, and is null until a view model is set.
   */
  @Bindable
  protected WrongTopicSearchViewModel mWrongTopicSearchViewModel;

  /**
   * The views are assigned once here and never change, so a binding stays tied to the view tree it
   * was built for.
   */
  protected FragmentWrongTopicSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelText, FrameLayout container, EditText searchEdit,
      ImageView searchIcon, View searchInputView, ConstraintLayout searchLayout,
      SmartRefreshLayout smartRefreshLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.container = container;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchInputView = searchInputView;
    this.searchLayout = searchLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.webView = webView;
  }

  public abstract void setWrongTopicSearchViewModel(
      @Nullable WrongTopicSearchViewModel wrongTopicSearchViewModel);

  @Nullable
  public WrongTopicSearchViewModel getWrongTopicSearchViewModel() {
    return mWrongTopicSearchViewModel;
  }

  @NonNull
  public static FragmentWrongTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWrongTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentWrongTopicSearchBinding>inflateInternal(inflater, R.layout.fragment_wrong_topic_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWrongTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWrongTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout gets no parent layout parameters and the
    // caller must attach it.
    return ViewDataBinding.<FragmentWrongTopicSearchBinding>inflateInternal(inflater, R.layout.fragment_wrong_topic_search, null, false, component);
  }

  public static FragmentWrongTopicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWrongTopicSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_wrong_topic_search layout.
    return (FragmentWrongTopicSearchBinding)bind(component, view, R.layout.fragment_wrong_topic_search);
  }
}
