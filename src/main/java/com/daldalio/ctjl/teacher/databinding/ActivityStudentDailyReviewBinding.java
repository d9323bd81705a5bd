/*
 * Holds the view fields and factory methods of the student daily review screen's binding: a
 * container layout, a RecyclerView and a SmartRefreshLayout, all passed in by a subclass
 * constructor. The StudentDailyReviewViewModel field is left for a subclass setter to fill.
 * inflate and bind build an instance from R.layout.activity_student_daily_review, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.review.StudentDailyReviewViewModel;

public abstract class ActivityStudentDailyReviewBinding extends ViewDataBinding {
  public final ConstraintLayout containerLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected StudentDailyReviewViewModel mStudentDailyReviewViewModel;

  protected ActivityStudentDailyReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerLayout, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    // The local field count goes to ViewDataBinding before the three views are stored in the final
    // public fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setStudentDailyReviewViewModel(
      @Nullable StudentDailyReviewViewModel studentDailyReviewViewModel);

  @Nullable
  public StudentDailyReviewViewModel getStudentDailyReviewViewModel() {
    // Returns the view model last stored by the subclass setter, or null before one is set.
    return mStudentDailyReviewViewModel;
  }

  public static ActivityStudentDailyReviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the four-argument overload; attachToRoot decides whether the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentDailyReviewBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentDailyReviewBinding>inflateInternal(inflater, R.layout.activity_student_daily_review, root, attachToRoot, component);
  }

  public static ActivityStudentDailyReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentDailyReviewBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() in its view
    // tree.
    return ViewDataBinding.<ActivityStudentDailyReviewBinding>inflateInternal(inflater, R.layout.activity_student_daily_review, null, false, component);
  }

  public static ActivityStudentDailyReviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentDailyReviewBinding bind(View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast depends on that layout id resolving
    // to this binding class.
    return (ActivityStudentDailyReviewBinding)bind(component, view, R.layout.activity_student_daily_review);
  }
}
