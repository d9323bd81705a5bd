/*
 * Declares the view references and the view-model slot for the fragment_parent_review layout, and
 * provides static factories that inflate or bind that layout into this type. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * delegates to the overload that takes one. Those overloads pass R.layout.fragment_parent_review
 * to the base class and cast the result. The view model is stored in mParentReviewViewModel by a
 * concrete subclass through the abstract setter.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.parents.ui.review.ParentReviewViewModel;
import com.daldalio.ctjl.teacher.R;

/**
 * Abstract: the binding logic and the setter body belong to a subclass produced from the layout.
 */
public abstract class FragmentParentReviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout listHeaderLayout;

  @NonNull
  public final SmartRefreshLayout listRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reviewPlanTitle;

  @NonNull
  public final LinearLayout reviewStatLayout;

  @NonNull
  public final View reviewedColorView;

  @NonNull
  public final TextView reviewedText;

  @NonNull
  public final View reviewingColorView;

  @NonNull
  public final TextView reviewingText;

  @NonNull
  public final LinearLayout settingsView;

  @NonNull
  public final View toReviewColorView;

  @NonNull
  public final TextView toReviewText;

  @NonNull
  public final ConstraintLayout todayReviewLayout;

  @NonNull
  public final TextView todayReviewTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SmartRefreshLayout topRefreshLayout;

  @Bindable
  protected ParentReviewViewModel mParentReviewViewModel;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable fields a subclass
   * will register. Every view argument is stored unchanged in its public final field.
   */
  protected FragmentParentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ConstraintLayout listHeaderLayout,
      SmartRefreshLayout listRefreshLayout, RecyclerView recyclerView, TextView reviewPlanTitle,
      LinearLayout reviewStatLayout, View reviewedColorView, TextView reviewedText,
      View reviewingColorView, TextView reviewingText, LinearLayout settingsView,
      View toReviewColorView, TextView toReviewText, ConstraintLayout todayReviewLayout,
      TextView todayReviewTitle, Toolbar toolbar, SmartRefreshLayout topRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.listHeaderLayout = listHeaderLayout;
    this.listRefreshLayout = listRefreshLayout;
    this.recyclerView = recyclerView;
    this.reviewPlanTitle = reviewPlanTitle;
    this.reviewStatLayout = reviewStatLayout;
    this.reviewedColorView = reviewedColorView;
    this.reviewedText = reviewedText;
    this.reviewingColorView = reviewingColorView;
    this.reviewingText = reviewingText;
    this.settingsView = settingsView;
    this.toReviewColorView = toReviewColorView;
    this.toReviewText = toReviewText;
    this.todayReviewLayout = todayReviewLayout;
    this.todayReviewTitle = todayReviewTitle;
    this.toolbar = toolbar;
    this.topRefreshLayout = topRefreshLayout;
  }

  /**
   * A subclass must store the value in mParentReviewViewModel and schedule a rebind; null is
   * accepted.
   */
  public abstract void setParentReviewViewModel(
      @Nullable ParentReviewViewModel parentReviewViewModel);

  @Nullable
  public ParentReviewViewModel getParentReviewViewModel() {
    // Returns whatever was last stored, or null if no view model has been set.
    return mParentReviewViewModel;
  }

  @NonNull
  public static FragmentParentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts whatever the base class inflates from fragment_parent_review; the cast would fail if a
    // different binding type came back.
    return (FragmentParentReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return (FragmentParentReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_review, null, false, component);
  }

  public static FragmentParentReviewBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class can match the view against fragment_parent_review
    // before the result is cast.
    return (FragmentParentReviewBinding)bind(component, view, R.layout.fragment_parent_review);
  }
}
