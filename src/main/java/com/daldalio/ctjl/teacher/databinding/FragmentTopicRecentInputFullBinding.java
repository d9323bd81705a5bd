/*
 * Holds typed references to the tab strip and the ViewPager of the
 * fragment_topic_recent_input_full layout, along with the TopicInputRecentFullViewModel variable
 * for that layout. Each static inflate and bind overload ends in a ViewDataBinding call that
 * carries this layout id. The concrete subclass finds the two views and passes them to the
 * constructor, and it implements the setter that fills mTopicInputRecentFullViewModel. Callers
 * inflate or bind first and then assign the view model through that setter.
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
import com.daldalio.ctjl.teacher.ui.topic.recent.TopicInputRecentFullViewModel;

public abstract class FragmentTopicRecentInputFullBinding extends ViewDataBinding {
  @NonNull
  public final SlidingScaleTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only the subclass setter assigns this field, and the getter below reads it back; it stays null
   * until a view model is assigned.
   */
  @Bindable
  protected TopicInputRecentFullViewModel mTopicInputRecentFullViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding may register;
   * the two views arrive already located in the inflated hierarchy.
   */
  protected FragmentTopicRecentInputFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingScaleTabLayout slidingTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setTopicInputRecentFullViewModel(
      @Nullable TopicInputRecentFullViewModel topicInputRecentFullViewModel);

  @Nullable
  public TopicInputRecentFullViewModel getTopicInputRecentFullViewModel() {
    return mTopicInputRecentFullViewModel;
  }

  @NonNull
  public static FragmentTopicRecentInputFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which stays null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTopicRecentInputFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
    // decides whether the new views are added to root or only use it for layout params.
    return ViewDataBinding.<FragmentTopicRecentInputFullBinding>inflateInternal(inflater, R.layout.fragment_topic_recent_input_full, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicRecentInputFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTopicRecentInputFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the views are inflated detached and get no parent layout params.
    return ViewDataBinding.<FragmentTopicRecentInputFullBinding>inflateInternal(inflater, R.layout.fragment_topic_recent_input_full, null, false, component);
  }

  public static FragmentTopicRecentInputFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTopicRecentInputFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view; the cast holds only when view
    // is the root of fragment_topic_recent_input_full.
    return (FragmentTopicRecentInputFullBinding)bind(component, view, R.layout.fragment_topic_recent_input_full);
  }
}
