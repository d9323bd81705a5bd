/*
 * Gives typed access to the layout that hosts a WebView inside a frame: inflate or bind produces
 * the concrete binding, whose constructor stores the container and the web view and which keeps
 * the view model reference. The overloads without a component use DataBindingUtil's default
 * component and end in a single ViewDataBinding call with R.layout.fragment_topic_easy_wrong.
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

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.easy.TopicEasyWrongViewModel;

/**
 * Holds the web container of R.layout.fragment_topic_easy_wrong, plus the view model variable;
 * the concrete subclass applies the bindings.
 */
public abstract class FragmentTopicEasyWrongBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final WebView webView;

  /**
   * Written only through setTopicEasyWrongViewModel and may be null.
   */
  @Bindable
  protected TopicEasyWrongViewModel mTopicEasyWrongViewModel;

  /**
   * The views arrive already looked up by the subclass, so for a layout that declares both ids
   * neither field is null.
   */
  protected FragmentTopicEasyWrongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.webView = webView;
  }

  /**
   * Implemented by the concrete class, which also receives the model when
   * ViewDataBinding.setVariable is called with the model's id.
   */
  public abstract void setTopicEasyWrongViewModel(@Nullable TopicEasyWrongViewModel topicEasyWrongViewModel);

  @Nullable
  public TopicEasyWrongViewModel getTopicEasyWrongViewModel() {
    return mTopicEasyWrongViewModel;
  }

  @NonNull
  public static FragmentTopicEasyWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding, not the inflated view; getRoot gives the view whether or not it was
    // attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicEasyWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicEasyWrongBinding>inflateInternal(inflater, R.layout.fragment_topic_easy_wrong, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicEasyWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicEasyWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root is in no hierarchy and the caller
    // must add it, for example by returning it from onCreateView.
    return ViewDataBinding.<FragmentTopicEasyWrongBinding>inflateInternal(inflater, R.layout.fragment_topic_easy_wrong, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_topic_easy_wrong layout.
   */
  public static FragmentTopicEasyWrongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicEasyWrongBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicEasyWrongBinding)bind(component, view, R.layout.fragment_topic_easy_wrong);
  }
}
