/*
 * Declares the typed binding for the fragment_teacher_topic_list layout. It exposes a FrameLayout
 * container, a SmartRefreshLayout and a WebView as final fields, alongside one bindable
 * TeacherTopicListViewModel. A concrete subclass implements the setter. The static inflate and
 * bind overloads reach ViewDataBinding.inflateInternal or bind with this layout id, and the
 * non-deprecated ones first supply DataBindingUtil's default component.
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
import com.daldalio.ctjl.teacher.ui.topic.teacher.TeacherTopicListViewModel;

/**
 * Abstract, so callers get typed access to the three views and the model while a subclass handles
 * rebinding.
 */
public abstract class FragmentTeacherTopicListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final WebView webView;

  @Bindable
  protected TeacherTopicListViewModel mTeacherTopicListViewModel;

  /**
   * The views are positional after the base arguments: container, smartRefreshLayout and webView
   * must arrive in this order.
   */
  protected FragmentTeacherTopicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, SmartRefreshLayout smartRefreshLayout,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.smartRefreshLayout = smartRefreshLayout;
    this.webView = webView;
  }

  /**
   * Abstract; whether setting the model marks dirty bits and schedules a rebind is left to the
   * subclass.
   */
  public abstract void setTeacherTopicListViewModel(
      @Nullable TeacherTopicListViewModel teacherTopicListViewModel);

  @Nullable
  public TeacherTopicListViewModel getTeacherTopicListViewModel() {
    return mTeacherTopicListViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * added to it.
   */
  @NonNull
  public static FragmentTeacherTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherTopicListBinding>inflateInternal(inflater, R.layout.fragment_teacher_topic_list, root, attachToRoot, component);
  }

  /**
   * With a null parent, root layout attributes that need a parent take effect only once the view
   * is added to a container.
   */
  @NonNull
  public static FragmentTeacherTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherTopicListBinding>inflateInternal(inflater, R.layout.fragment_teacher_topic_list, null, false, component);
  }

  /**
   * view must be the root of a fragment_teacher_topic_list hierarchy, because the overload casts
   * the looked-up binding to this class.
   */
  @NonNull
  public static FragmentTeacherTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherTopicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTeacherTopicListBinding)bind(component, view, R.layout.fragment_teacher_topic_list);
  }
}
