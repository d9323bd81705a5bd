/*
 * Gives typed access to the container, the SmartRefreshLayout and the WebView of the
 * fragment_topic_select_subject layout, along with its TopicSelectSubjectViewModel variable. The
 * inflate overloads that take no component delegate with the default DataBindingComponent to
 * variants that call ViewDataBinding.inflateInternal with this layout id. The bind overloads
 * follow the same pattern through ViewDataBinding.bind. A subclass finds the three views, passes
 * them to the constructor and implements the abstract setter, and the getter returns the stored
 * view model.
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
import com.daldalio.ctjl.teacher.ui.topic.select.TopicSelectSubjectViewModel;

public abstract class FragmentTopicSelectSubjectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final WebView webView;

  /**
   * Filled only by the subclass implementation of the setter; reads as null before any view model
   * is assigned.
   */
  @Bindable
  protected TopicSelectSubjectViewModel mTopicSelectSubjectViewModel;

  /**
   * Keeps the three views located by the subclass; _localFieldCount is handed to ViewDataBinding
   * as the number of observable slots it tracks.
   */
  protected FragmentTopicSelectSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, SmartRefreshLayout smartRefreshLayout,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.smartRefreshLayout = smartRefreshLayout;
    this.webView = webView;
  }

  public abstract void setTopicSelectSubjectViewModel(
      @Nullable TopicSelectSubjectViewModel topicSelectSubjectViewModel);

  @Nullable
  public TopicSelectSubjectViewModel getTopicSelectSubjectViewModel() {
    return mTopicSelectSubjectViewModel;
  }

  @NonNull
  public static FragmentTopicSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default DataBindingComponent, null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTopicSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_topic_select_subject; with attachToRoot false, root only supplies layout
    // params and the views stay detached.
    return ViewDataBinding.<FragmentTopicSelectSubjectBinding>inflateInternal(inflater, R.layout.fragment_topic_select_subject, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicSelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTopicSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the views come back detached without parent layout params.
    return ViewDataBinding.<FragmentTopicSelectSubjectBinding>inflateInternal(inflater, R.layout.fragment_topic_select_subject, null, false, component);
  }

  public static FragmentTopicSelectSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTopicSelectSubjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of fragment_topic_select_subject; any other layout does
    // not yield this binding type.
    return (FragmentTopicSelectSubjectBinding)bind(component, view, R.layout.fragment_topic_select_subject);
  }
}
