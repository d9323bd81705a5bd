/*
 * Declares typed handles for the views of activity_topic_search, plus one nullable
 * TopicSearchViewModel variable. It also offers static factories that either inflate that layout
 * or bind an existing view tree to it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_topic_search, and these return the concrete subclass
 * that fills the fields through the protected constructor. The model lives in
 * mTopicSearchViewModel: the subclass supplies the setter, and the getter only reads the field
 * back.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.TopicSearchViewModel;

public abstract class ActivityTopicSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnReload;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View markView;

  @NonNull
  public final SlidingScaleTabLayout slidingTabLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final AppCompatImageView zoomImageView;

  @Bindable
  protected TopicSearchViewModel mTopicSearchViewModel;

  /**
   * Receives views that the subclass has already located in the inflated tree. _localFieldCount
   * tells the base class how many observable slots to reserve for this layout.
   */
  protected ActivityTopicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView btnReload, ConstraintLayout containerLayout,
      ImageView ivIcon, View markView, SlidingScaleTabLayout slidingTabLayout,
      TextView titleLabel, Toolbar toolbar, TextView tvLabel, ViewPager viewPager,
      AppCompatImageView zoomImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnReload = btnReload;
    this.containerLayout = containerLayout;
    this.ivIcon = ivIcon;
    this.markView = markView;
    this.slidingTabLayout = slidingTabLayout;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
    this.tvLabel = tvLabel;
    this.viewPager = viewPager;
    this.zoomImageView = zoomImageView;
  }

  public abstract void setTopicSearchViewModel(@Nullable TopicSearchViewModel topicSearchViewModel);

  @Nullable
  public TopicSearchViewModel getTopicSearchViewModel() {
    return mTopicSearchViewModel;
  }

  @NonNull
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and attachToRoot decides whether the inflated tree
    // is also added to it.
    return ViewDataBinding.<ActivityTopicSearchBinding>inflateInternal(inflater, R.layout.activity_topic_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicSearchBinding>inflateInternal(inflater, R.layout.activity_topic_search, null, false, component);
  }

  public static ActivityTopicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view tree inflated from activity_topic_search, because the base
    // bind picks the binding class by that layout id.
    return (ActivityTopicSearchBinding)bind(component, view, R.layout.activity_topic_search);
  }
}
