/*
 * Declares the typed binding for the fragment_teacher_paper_list_subject layout. It exposes the
 * layout's RecyclerView and SmartRefreshLayout as final fields and holds one bindable
 * TeacherPaperListSubjectViewModel reference. A concrete subclass implements the abstract setter.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with this
 * layout id, and the non-deprecated overloads only add DataBindingUtil's default component before
 * delegating.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.paper.TeacherPaperListSubjectViewModel;

/**
 * Abstract, so callers work with the view fields and the model accessor while a subclass owns
 * dirty tracking and executeBindings.
 */
public abstract class FragmentTeacherPaperListSubjectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass setter writes this field, and the getter below reads it back unchanged.
   */
  @Bindable
  protected TeacherPaperListSubjectViewModel mTeacherPaperListSubjectViewModel;

  /**
   * _localFieldCount goes to the base class, which sizes its observable registrations from it; the
   * subclass in this package passes 0 because it observes no fields.
   */
  protected FragmentTeacherPaperListSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setTeacherPaperListSubjectViewModel(
      @Nullable TeacherPaperListSubjectViewModel teacherPaperListSubjectViewModel);

  @Nullable
  public TeacherPaperListSubjectViewModel getTeacherPaperListSubjectViewModel() {
    return mTeacherPaperListSubjectViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the returned view.
   */
  @NonNull
  public static FragmentTeacherPaperListSubjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherPaperListSubjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherPaperListSubjectBinding>inflateInternal(inflater, R.layout.fragment_teacher_paper_list_subject, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentTeacherPaperListSubjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherPaperListSubjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherPaperListSubjectBinding>inflateInternal(inflater, R.layout.fragment_teacher_paper_list_subject, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_teacher_paper_list_subject hierarchy, because
   * the overload casts the looked-up binding to this class.
   */
  @NonNull
  public static FragmentTeacherPaperListSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherPaperListSubjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTeacherPaperListSubjectBinding)bind(component, view, R.layout.fragment_teacher_paper_list_subject);
  }
}
