/*
 * Declares the view fields and the StudentGroupListViewModel variable for the student group list
 * layout, and lets a concrete subclass fill them in. Each inflate overload without a component
 * uses the default component, and all of them end in inflateInternal with
 * R.layout.activity_student_group_list. bind casts whatever binding ViewDataBinding.bind returns
 * for that layout.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.group.StudentGroupListViewModel;

public abstract class ActivityStudentGroupListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomControlLayout;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected StudentGroupListViewModel mStudentGroupListViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
   * The views arrive already found from the inflated layout.
   */
  protected ActivityStudentGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomControlLayout, ImageView emptyImageView, LinearLayout emptyLayout,
      TextView emptyTextView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlLayout = bottomControlLayout;
    this.emptyImageView = emptyImageView;
    this.emptyLayout = emptyLayout;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setStudentGroupListViewModel(@Nullable StudentGroupListViewModel studentGroupListViewModel);

  @Nullable
  public StudentGroupListViewModel getStudentGroupListViewModel() {
    return mStudentGroupListViewModel;
  }

  @NonNull
  public static ActivityStudentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root serves as the parent for layout params; the view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentGroupListBinding>inflateInternal(inflater, R.layout.activity_student_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ActivityStudentGroupListBinding>inflateInternal(inflater, R.layout.activity_student_group_list, null, false, component);
  }

  public static ActivityStudentGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_student_group_list.
    return (ActivityStudentGroupListBinding)bind(component, view, R.layout.activity_student_group_list);
  }
}
