/*
 * Declares the public view handles and the bindable view-model property for the removed-topic
 * layout, with static factories. Each inflate overload ends in inflateInternal for
 * R.layout.fragment_student_removed_topic_subject, using the default component unless one is
 * given. bind wraps a view that is already inflated. The view-model setter is abstract.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.removed.StudentRemovedTopicSubjectViewModel;

public abstract class FragmentStudentRemovedTopicSubjectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomControlLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final WebView webView;

  /**
   * Returned by the getter; the setter writes it and requests a rebind.
   */
  @Bindable
  protected StudentRemovedTopicSubjectViewModel mStudentRemovedTopicSubjectViewModel;

  protected FragmentStudentRemovedTopicSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomControlLayout, FrameLayout container,
      SmartRefreshLayout smartRefreshLayout, WebView webView) {
    // _localFieldCount sets how many observable slots the base class tracks for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlLayout = bottomControlLayout;
    this.container = container;
    this.smartRefreshLayout = smartRefreshLayout;
    this.webView = webView;
  }

  public abstract void setStudentRemovedTopicSubjectViewModel(
      @Nullable StudentRemovedTopicSubjectViewModel studentRemovedTopicSubjectViewModel);

  @Nullable
  public StudentRemovedTopicSubjectViewModel getStudentRemovedTopicSubjectViewModel() {
    return mStudentRemovedTopicSubjectViewModel;
  }

  @NonNull
  public static FragmentStudentRemovedTopicSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentRemovedTopicSubjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_student_removed_topic_subject, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentRemovedTopicSubjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentRemovedTopicSubjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the result is unattached and takes no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentStudentRemovedTopicSubjectBinding>inflateInternal(inflater, R.layout.fragment_student_removed_topic_subject, null, false, component);
  }

  public static FragmentStudentRemovedTopicSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentRemovedTopicSubjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (FragmentStudentRemovedTopicSubjectBinding)bind(component, view, R.layout.fragment_student_removed_topic_subject);
  }
}
