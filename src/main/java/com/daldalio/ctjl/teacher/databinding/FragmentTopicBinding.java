/*
 * Gives typed access to the topic screen's layout: inflate or bind builds the layout's concrete
 * binding, which fills the six view fields through the constructor and keeps the view model
 * reference for that concrete class to read. Each inflate and bind overload without a component
 * argument falls through to its component version with DataBindingUtil's default component, so
 * every path ends in one ViewDataBinding call with R.layout.fragment_topic.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.tab.TopicViewModel;
import com.daldalio.navigationbar.view.CustomViewPager;
import com.flyco.tablayout.SlidingScaleTabLayout;

/**
 * Holds the views of R.layout.fragment_topic that carry an id (both toolbars, the tab strip and
 * the pager), plus the view model variable; the concrete subclass applies the bindings.
 */
public abstract class FragmentTopicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout editModeToolbar;

  @NonNull
  public final ImageView menuImageView;

  @NonNull
  public final SlidingScaleTabLayout slidingTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Written only through setTopicViewModel and may be null.
   */
  @Bindable
  protected TopicViewModel mTopicViewModel;

  /**
   * Called by the concrete subclass with the views it has already found in the inflated tree; the
   * base constructor receives the root and the count of observable fields the subclass tracks.
   */
  protected FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout editModeToolbar, ImageView menuImageView,
      SlidingScaleTabLayout slidingTabLayout, Toolbar toolbar, FrameLayout toolbarContainer,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editModeToolbar = editModeToolbar;
    this.menuImageView = menuImageView;
    this.slidingTabLayout = slidingTabLayout;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the concrete class decides what a new model triggers; a binding instance must
   * exist first, so the model is set after inflate or bind.
   */
  public abstract void setTopicViewModel(@Nullable TopicViewModel topicViewModel);

  @Nullable
  public TopicViewModel getTopicViewModel() {
    return mTopicViewModel;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, but the binding is returned
    // either way; use getRoot for the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the root's layout params from, so the
    // root's layout_ attributes are ignored until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_topic layout.
   */
  public static FragmentTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding mapper pick this layout's concrete class; the cast holds
    // only if the view really is that layout's root.
    return (FragmentTopicBinding)bind(component, view, R.layout.fragment_topic);
  }
}
