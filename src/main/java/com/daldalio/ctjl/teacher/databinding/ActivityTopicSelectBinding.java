/*
 * Exposes the slidingTabLayout and viewPager of activity_topic_select and a nullable
 * TopicSelectViewModel variable, plus static factories that inflate or bind that layout. Each
 * factory passes R.layout.activity_topic_select to ViewDataBinding, which creates the concrete
 * subclass. That subclass fills the two view fields through the protected constructor and
 * implements the setter.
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
import com.daldalio.ctjl.teacher.ui.topic.select.TopicSelectViewModel;

public abstract class ActivityTopicSelectBinding extends ViewDataBinding {
  @NonNull
  public final SlidingScaleTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Returned unchanged by getTopicSelectViewModel, and null until the subclass setter stores a
   * model.
   */
  @Bindable
  protected TopicSelectViewModel mTopicSelectViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for this layout.
   */
  protected ActivityTopicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingScaleTabLayout slidingTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setTopicSelectViewModel(@Nullable TopicSelectViewModel topicSelectViewModel);

  @Nullable
  public TopicSelectViewModel getTopicSelectViewModel() {
    return mTopicSelectViewModel;
  }

  @NonNull
  public static ActivityTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicSelectBinding>inflateInternal(inflater, R.layout.activity_topic_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicSelectBinding>inflateInternal(inflater, R.layout.activity_topic_select, null, false, component);
  }

  public static ActivityTopicSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view tree inflated from activity_topic_select.
    return (ActivityTopicSelectBinding)bind(component, view, R.layout.activity_topic_select);
  }
}
