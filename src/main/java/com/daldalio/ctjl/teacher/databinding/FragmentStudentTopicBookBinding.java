/*
 * Declares ten public view handles for the topic-book layout, including the filter rows, web view
 * and refresh layout, plus the bindable StudentTopicBookViewModel property. Static inflate and
 * bind factories all target R.layout.fragment_student_topic_book, using the default component
 * unless one is passed. The view-model setter is abstract, while the getter returns the protected
 * field directly.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.StudentTopicBookViewModel;

public abstract class FragmentStudentTopicBookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomControlLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView knowledgeFilterAngleView;

  @NonNull
  public final TextView knowledgeFilterText;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView subjectFilterAngleView;

  @NonNull
  public final TextView subjectFilterText;

  @NonNull
  public final WebView webView;

  /**
   * Written by the setter; the getter returns it unchanged, so it is null until a view model is
   * set.
   */
  @Bindable
  protected StudentTopicBookViewModel mStudentTopicBookViewModel;

  /**
   * Stores each view argument in its matching final field in order; the caller decides which view
   * fills which field.
   */
  protected FragmentStudentTopicBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomControlLayout, FrameLayout container,
      View dividerLine, LinearLayout filterLayout, ImageView knowledgeFilterAngleView,
      TextView knowledgeFilterText, SmartRefreshLayout smartRefreshLayout,
      ImageView subjectFilterAngleView, TextView subjectFilterText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlLayout = bottomControlLayout;
    this.container = container;
    this.dividerLine = dividerLine;
    this.filterLayout = filterLayout;
    this.knowledgeFilterAngleView = knowledgeFilterAngleView;
    this.knowledgeFilterText = knowledgeFilterText;
    this.smartRefreshLayout = smartRefreshLayout;
    this.subjectFilterAngleView = subjectFilterAngleView;
    this.subjectFilterText = subjectFilterText;
    this.webView = webView;
  }

  public abstract void setStudentTopicBookViewModel(
      @Nullable StudentTopicBookViewModel studentTopicBookViewModel);

  @Nullable
  public StudentTopicBookViewModel getStudentTopicBookViewModel() {
    return mStudentTopicBookViewModel;
  }

  @NonNull
  public static FragmentStudentTopicBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentTopicBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_student_topic_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentTopicBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentTopicBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no attachment and no layout parameters from a parent.
    return ViewDataBinding.<FragmentStudentTopicBookBinding>inflateInternal(inflater, R.layout.fragment_student_topic_book, null, false, component);
  }

  public static FragmentStudentTopicBookBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentTopicBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStudentTopicBookBinding)bind(component, view, R.layout.fragment_student_topic_book);
  }
}
