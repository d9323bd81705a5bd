/*
 * Declares the binding for the activity_topic_statistics layout: it exposes the tab layout and
 * view pager as final fields, holds a TopicStatisticsViewModel variable for a subclass to set, and
 * offers static inflate and bind factories that resolve that layout through ViewDataBinding.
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
import com.daldalio.ctjl.teacher.ui.topic.statistics.TopicStatisticsViewModel;

public abstract class ActivityTopicStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final SlidingScaleTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setter and returned by getTopicStatisticsViewModel; null until a
   * view model is set.
   */
  @Bindable
  protected TopicStatisticsViewModel mTopicStatisticsViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the two views arrive
   * already found in the inflated layout.
   */
  protected ActivityTopicStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingScaleTabLayout slidingTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setTopicStatisticsViewModel(@Nullable TopicStatisticsViewModel topicStatisticsViewModel);

  @Nullable
  public TopicStatisticsViewModel getTopicStatisticsViewModel() {
    return mTopicStatisticsViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityTopicStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicStatisticsBinding>inflateInternal(inflater, R.layout.activity_topic_statistics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the resulting view is never attached anywhere.
   */
  @NonNull
  public static ActivityTopicStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicStatisticsBinding>inflateInternal(inflater, R.layout.activity_topic_statistics, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityTopicStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTopicStatisticsBinding)bind(component, view, R.layout.activity_topic_statistics);
  }
}
