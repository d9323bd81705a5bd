/*
 * Binds the activity_student_removed_topic layout to a StudentRemovedTopicViewModel and exposes
 * its tab strip and pager as public fields. Each static inflate and bind method ends in
 * ViewDataBinding with this layout id, and the overloads without a component use DataBindingUtil's
 * default component. The view model is kept in a protected field: the getter reads it, and it is
 * written only via the abstract setter that the subclass supplies.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.removed.StudentRemovedTopicViewModel;

/**
 * Abstract because the concrete subclass provides setStudentRemovedTopicViewModel and the binding
 * pass.
 */
public abstract class ActivityStudentRemovedTopicBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor and final, so callers can hold these references for the
   * binding's lifetime.
   */
  @NonNull
  public final SlidingScaleTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected StudentRemovedTopicViewModel mStudentRemovedTopicViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding and fixes how many observable slots can be
   * registered.
   */
  protected ActivityStudentRemovedTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingScaleTabLayout slidingTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setStudentRemovedTopicViewModel(
      @Nullable StudentRemovedTopicViewModel studentRemovedTopicViewModel);

  @Nullable
  public StudentRemovedTopicViewModel getStudentRemovedTopicViewModel() {
    return mStudentRemovedTopicViewModel;
  }

  /**
   * Inflates under root; when attachToRoot is false, attaching the returned root view is left to
   * the caller.
   */
  @NonNull
  public static ActivityStudentRemovedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentRemovedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentRemovedTopicBinding>inflateInternal(inflater, R.layout.activity_student_removed_topic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, since the component overload below passes null and
   * false.
   */
  @NonNull
  public static ActivityStudentRemovedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentRemovedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentRemovedTopicBinding>inflateInternal(inflater, R.layout.activity_student_removed_topic, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating one; the cast expects
   * activity_student_removed_topic.
   */
  public static ActivityStudentRemovedTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentRemovedTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStudentRemovedTopicBinding)bind(component, view, R.layout.activity_student_removed_topic);
  }
}
