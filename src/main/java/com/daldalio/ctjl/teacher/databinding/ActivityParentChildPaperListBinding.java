/*
 * Declares the typed binding for the parent-child paper list layout: the sliding tab layout and
 * the view pager as public final fields, plus a protected bindable ParentChildPaperListViewModel
 * field that a concrete subclass sets. Static factories inflate the
 * activity_parent_child_paper_list layout or attach to an existing view through ViewDataBinding.
 * Each factory without a component argument delegates to its twin, passing DataBindingUtil's
 * default component.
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
import com.daldalio.ctjl.parents.ui.paper.ParentChildPaperListViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ActivityParentChildPaperListBinding extends ViewDataBinding {
  @NonNull
  public final SlidingScaleTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setter and returned by the getter.
   */
  @Bindable
  protected ParentChildPaperListViewModel mParentChildPaperListViewModel;

  /**
   * The subclass passes in the views it found when mapping the inflated tree, along with the
   * number of observable slots it uses.
   */
  protected ActivityParentChildPaperListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingScaleTabLayout slidingTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The generated subclass implements this setter, storing the value and scheduling a rebind.
   */
  public abstract void setParentChildPaperListViewModel(
      @Nullable ParentChildPaperListViewModel parentChildPaperListViewModel);

  @Nullable
  public ParentChildPaperListViewModel getParentChildPaperListViewModel() {
    return mParentChildPaperListViewModel;
  }

  @NonNull
  public static ActivityParentChildPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParentChildPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_parent_child_paper_list into root. When attachToRoot is false, root is
    // used only for layout parameters.
    return ViewDataBinding.<ActivityParentChildPaperListBinding>inflateInternal(inflater, R.layout.activity_parent_child_paper_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParentChildPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParentChildPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityParentChildPaperListBinding>inflateInternal(inflater, R.layout.activity_parent_child_paper_list, null, false, component);
  }

  public static ActivityParentChildPaperListBinding bind(@NonNull View view) {
    // Binds to an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParentChildPaperListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_parent_child_paper_list, because the base bind
    // call is keyed by that layout ID.
    return (ActivityParentChildPaperListBinding)bind(component, view, R.layout.activity_parent_child_paper_list);
  }
}
