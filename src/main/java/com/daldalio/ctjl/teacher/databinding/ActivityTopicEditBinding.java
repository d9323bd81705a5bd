/*
 * Declares the binding for the topic edit layout: typed references to five of its views, the bound
 * TopicEditViewModel, and static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_topic_edit, and bind ends in the
 * inherited bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ActivityTopicEditBindingImpl supplies
 * setTopicEditViewModel and the code that pushes view-model values into these views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicEditViewModel;

public abstract class ActivityTopicEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPicView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final WebView webView;

  /**
   * Read by the subclass each time it binds. Null is allowed; the subclass then leaves the
   * visibility value at 0 and the click commands at null.
   */
  @Bindable
  protected TopicEditViewModel mTopicEditViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches.
   * ActivityTopicEditBindingImpl passes 1, for picEditVisible.
   */
  protected ActivityTopicEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addPicView, RecyclerView recyclerView, TextView submitText,
      FrameLayout webContainer, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPicView = addPicView;
    this.recyclerView = recyclerView;
    this.submitText = submitText;
    this.webContainer = webContainer;
    this.webView = webView;
  }

  /**
   * Implementations must also mark the binding dirty and request a rebind, not just store the
   * field, or the views keep their old values.
   */
  public abstract void setTopicEditViewModel(@Nullable TopicEditViewModel topicEditViewModel);

  @Nullable
  public TopicEditViewModel getTopicEditViewModel() {
    return mTopicEditViewModel;
  }

  @NonNull
  public static ActivityTopicEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout params reach the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicEditBinding>inflateInternal(inflater, R.layout.activity_topic_edit, null, false, component);
  }

  @NonNull
  public static ActivityTopicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicEditBinding>inflateInternal(inflater, R.layout.activity_topic_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicEditBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_topic_edit layout, since that layout id is
    // what bind maps against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTopicEditBinding)bind(component, view, R.layout.activity_topic_edit);
  }
}
