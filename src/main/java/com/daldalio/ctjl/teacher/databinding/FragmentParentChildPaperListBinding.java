/*
 * Declares the binding type for the fragment_parent_child_paper_list layout. It holds the model
 * slot and the two views the fragment reaches directly, and offers static inflate and bind
 * factories. The factories without a component pass DataBindingUtil's default component on to the
 * deprecated overloads, which do the inflating or binding against
 * R.layout.fragment_parent_child_paper_list. The model setter is abstract and is supplied by the
 * concrete binding subclass.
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
import com.daldalio.ctjl.parents.ui.paper.ParentChildPaperListFragmentViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class FragmentParentChildPaperListBinding extends ViewDataBinding {
  @Bindable
  protected ParentChildPaperListFragmentViewModel mParentChildPaperListFragmentViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the two views arrive
   * already resolved by the subclass.
   */
  protected FragmentParentChildPaperListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setParentChildPaperListFragmentViewModel(
      @Nullable ParentChildPaperListFragmentViewModel parentChildPaperListFragmentViewModel);

  @Nullable
  public ParentChildPaperListFragmentViewModel getParentChildPaperListFragmentViewModel() {
    return mParentChildPaperListFragmentViewModel;
  }

  @NonNull
  public static FragmentParentChildPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentChildPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParentChildPaperListBinding>inflateInternal(inflater, R.layout.fragment_parent_child_paper_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentChildPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentChildPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentParentChildPaperListBinding>inflateInternal(inflater, R.layout.fragment_parent_child_paper_list, null, false, component);
  }

  public static FragmentParentChildPaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentChildPaperListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view that was inflated from this layout; the cast fails if the binding
    // found for the view is not of this type.
    return (FragmentParentChildPaperListBinding)bind(component, view, R.layout.fragment_parent_child_paper_list);
  }
}
