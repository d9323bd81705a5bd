/*
 * Holds typed references to the views of the fragment_topic_easy_wrong_subject layout (a
 * FrameLayout container, a SmartRefreshLayout and a WebView) and a bindable slot for a
 * TopicEasyWrongSubjectViewModel. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns a concrete subclass. That subclass fills the final view fields
 * through the protected constructor and implements the abstract view-model setter. Callers inflate
 * or bind first, then set the view model.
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
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.easy.TopicEasyWrongSubjectViewModel;

public abstract class FragmentTopicEasyWrongSubjectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final WebView webView;

  /**
   * Null until setTopicEasyWrongSubjectViewModel stores a value; the getter below returns whatever
   * is stored, without checking it.
   */
  @Bindable
  protected TopicEasyWrongSubjectViewModel mTopicEasyWrongSubjectViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive
   * already looked up, so the final fields are set once here and never change.
   */
  protected FragmentTopicEasyWrongSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, SmartRefreshLayout smartRefreshLayout,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.smartRefreshLayout = smartRefreshLayout;
    this.webView = webView;
  }

  public abstract void setTopicEasyWrongSubjectViewModel(
      @Nullable TopicEasyWrongSubjectViewModel topicEasyWrongSubjectViewModel);

  @Nullable
  public TopicEasyWrongSubjectViewModel getTopicEasyWrongSubjectViewModel() {
    return mTopicEasyWrongSubjectViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * with false it stays detached, and root, if given, only supplies layout parameters.
   */
  @NonNull
  public static FragmentTopicEasyWrongSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicEasyWrongSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicEasyWrongSubjectBinding>inflateInternal(inflater, R.layout.fragment_topic_easy_wrong_subject, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that attach the returned root view
   * themselves.
   */
  @NonNull
  public static FragmentTopicEasyWrongSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicEasyWrongSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicEasyWrongSubjectBinding>inflateInternal(inflater, R.layout.fragment_topic_easy_wrong_subject, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_topic_easy_wrong_subject instead of
   * inflating a new one.
   */
  public static FragmentTopicEasyWrongSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicEasyWrongSubjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id making ViewDataBinding build a binding of this type.
    return (FragmentTopicEasyWrongSubjectBinding)bind(component, view, R.layout.fragment_topic_easy_wrong_subject);
  }
}
