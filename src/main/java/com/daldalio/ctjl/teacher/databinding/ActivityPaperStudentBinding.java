/*
 * Declares the binding type for the paper student layout. It holds the recycler view, the
 * SmartRefreshLayout and tipText, found by id, plus the bound PaperStudentViewModel, which
 * subclasses store through the abstract setter. The inflate overloads fill in DataBindingUtil's
 * default component when none is given and end in ViewDataBinding.inflateInternal with
 * R.layout.activity_paper_student. bind wraps a view already inflated from that layout.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.paper.PaperStudentViewModel;

public abstract class ActivityPaperStudentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tipText;

  /**
   * Returned by getPaperStudentViewModel. Only the subclass's setter writes it, and that setter is
   * also where a rebind is requested.
   */
  @Bindable
  protected PaperStudentViewModel mPaperStudentViewModel;

  /**
   * The view fields are final and are assigned only here, in the order of these parameters.
   */
  protected ActivityPaperStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tipText = tipText;
  }

  public abstract void setPaperStudentViewModel(@Nullable PaperStudentViewModel paperStudentViewModel);

  @Nullable
  public PaperStudentViewModel getPaperStudentViewModel() {
    return mPaperStudentViewModel;
  }

  @NonNull
  public static ActivityPaperStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaperStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which binding is built, and the result is returned as this
    // type.
    return ViewDataBinding.<ActivityPaperStudentBinding>inflateInternal(inflater, R.layout.activity_paper_student, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaperStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaperStudentBinding>inflateInternal(inflater, R.layout.activity_paper_student, null, false, component);
  }

  /**
   * The view must come from activity_paper_student, because the result is cast to this type.
   */
  public static ActivityPaperStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaperStudentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaperStudentBinding)bind(component, view, R.layout.activity_paper_student);
  }
}
