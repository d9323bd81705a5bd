/*
 * Gives typed access to a layout with a sliding scale tab strip and a ViewPager: the concrete
 * binding, made by inflate or bind, receives both views in its constructor and keeps the view
 * model reference. Overloads without a component add DataBindingUtil's default component, and
 * every path reaches one ViewDataBinding call with R.layout.fragment_topic_easy_wrong_full; the
 * concrete class stores the model without binding anything to it.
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

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.easy.TopicEasyWrongFullViewModel;
import com.flyco.tablayout.SlidingScaleTabLayout;

/**
 * Holds the subject tab strip and pager of R.layout.fragment_topic_easy_wrong_full, plus the view
 * model variable; the concrete subclass applies the bindings.
 */
public abstract class FragmentTopicEasyWrongFullBinding extends ViewDataBinding {
  @NonNull
  public final SlidingScaleTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only through setTopicEasyWrongFullViewModel and may be null.
   */
  @Bindable
  protected TopicEasyWrongFullViewModel mTopicEasyWrongFullViewModel;

  /**
   * _localFieldCount is the number of observable objects the concrete class watches; the subclass
   * passes 0.
   */
  protected FragmentTopicEasyWrongFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingScaleTabLayout slidingTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  /**
   * setVariable with the model's id routes here as well, so both paths write the same field.
   */
  public abstract void setTopicEasyWrongFullViewModel(@Nullable TopicEasyWrongFullViewModel topicEasyWrongFullViewModel);

  @Nullable
  public TopicEasyWrongFullViewModel getTopicEasyWrongFullViewModel() {
    // Null until a model is set, and null again after null is set.
    return mTopicEasyWrongFullViewModel;
  }

  @NonNull
  public static FragmentTopicEasyWrongFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicEasyWrongFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the variant without a parent, so a change of layout id
    // has to be made in both calls.
    return ViewDataBinding.<FragmentTopicEasyWrongFullBinding>inflateInternal(inflater, R.layout.fragment_topic_easy_wrong_full, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicEasyWrongFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicEasyWrongFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicEasyWrongFullBinding>inflateInternal(inflater, R.layout.fragment_topic_easy_wrong_full, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_topic_easy_wrong_full layout.
   */
  public static FragmentTopicEasyWrongFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicEasyWrongFullBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the layout id as a plain ViewDataBinding, cast
    // here to this layout's type.
    return (FragmentTopicEasyWrongFullBinding)bind(component, view, R.layout.fragment_topic_easy_wrong_full);
  }
}
