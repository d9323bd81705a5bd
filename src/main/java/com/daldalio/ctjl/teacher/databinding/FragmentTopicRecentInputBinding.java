/*
 * Holds typed references to the FrameLayout container and the WebView of the
 * fragment_topic_recent_input layout, plus a bindable TopicInputRecentViewModel. The static
 * inflate and bind methods hand the layout id to ViewDataBinding and get back a concrete subclass.
 * That subclass fills these fields, keeps further views of its own, and implements the abstract
 * setter; that setter is what drives the layout's data-bound views.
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
import com.daldalio.ctjl.teacher.ui.topic.recent.TopicInputRecentViewModel;

public abstract class FragmentTopicRecentInputBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final WebView webView;

  /**
   * Null until setTopicInputRecentViewModel stores a model; the getter returns it as stored.
   */
  @Bindable
  protected TopicInputRecentViewModel mTopicInputRecentViewModel;

  /**
   * Both views come in already found, so the fields are final; _localFieldCount tells the base
   * class how many observables the subclass watches.
   */
  protected FragmentTopicRecentInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.webView = webView;
  }

  public abstract void setTopicInputRecentViewModel(
      @Nullable TopicInputRecentViewModel topicInputRecentViewModel);

  @Nullable
  public TopicInputRecentViewModel getTopicInputRecentViewModel() {
    return mTopicInputRecentViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the root is added to root
   * or only sized against it.
   */
  @NonNull
  public static FragmentTopicRecentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicRecentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicRecentInputBinding>inflateInternal(inflater, R.layout.fragment_topic_recent_input, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentTopicRecentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicRecentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicRecentInputBinding>inflateInternal(inflater, R.layout.fragment_topic_recent_input, null, false, component);
  }

  /**
   * Binds an already inflated fragment_topic_recent_input view tree instead of creating one.
   */
  public static FragmentTopicRecentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicRecentInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id picks this binding type.
    return (FragmentTopicRecentInputBinding)bind(component, view, R.layout.fragment_topic_recent_input);
  }
}
