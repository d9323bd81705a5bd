/*
 * Binds the activity_student_paper_list layout to a StudentPaperListViewModel and exposes its tab
 * strip and pager as public fields. Every static inflate and bind entry point ends in
 * ViewDataBinding, which builds the concrete binding for that layout id. The overloads without a
 * component pass DataBindingUtil's default component. The view model lives in a protected field:
 * the getter reads it, and it is written only through the abstract setter that the subclass
 * implements.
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
import com.daldalio.ctjl.teacher.ui.paper.StudentPaperListViewModel;

/**
 * Abstract because setStudentPaperListViewModel and the binding pass are supplied by the concrete
 * subclass.
 */
public abstract class ActivityStudentPaperListBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor and final, so the reference stays fixed for the life of
   * the binding.
   */
  @NonNull
  public final SlidingScaleTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected StudentPaperListViewModel mStudentPaperListViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots this
   * binding can register.
   */
  protected ActivityStudentPaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingScaleTabLayout slidingTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setStudentPaperListViewModel(@Nullable StudentPaperListViewModel studentPaperListViewModel);

  @Nullable
  public StudentPaperListViewModel getStudentPaperListViewModel() {
    return mStudentPaperListViewModel;
  }

  /**
   * Inflates the layout under root; when attachToRoot is false, the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static ActivityStudentPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentPaperListBinding>inflateInternal(inflater, R.layout.activity_student_paper_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, because the component overload below passes
   * null and false.
   */
  @NonNull
  public static ActivityStudentPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentPaperListBinding>inflateInternal(inflater, R.layout.activity_student_paper_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast
   * expects the view to come from activity_student_paper_list.
   */
  public static ActivityStudentPaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentPaperListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudentPaperListBinding)bind(component, view, R.layout.activity_student_paper_list);
  }
}
