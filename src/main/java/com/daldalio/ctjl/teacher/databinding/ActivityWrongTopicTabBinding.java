/*
 * Declares the binding type for the wrong-topic tab layout. It holds final references to its back
 * icon, sliding tab layout, toolbar and view pager, plus a bindable WrongTopicTabViewModel slot
 * whose setter a subclass supplies. Every inflate and bind factory resolves to
 * activity_wrong_topic_tab, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicTabViewModel;

public abstract class ActivityWrongTopicTabBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final SlidingScaleTabLayout slidingTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until the subclass setter stores a view model; the getter returns it as is.
   */
  @Bindable
  protected WrongTopicTabViewModel mWrongTopicTabViewModel;

  /**
   * View arguments must be given in this order; they are stored without checks after the base
   * class is initialised.
   */
  protected ActivityWrongTopicTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, SlidingScaleTabLayout slidingTabLayout,
      Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.slidingTabLayout = slidingTabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the view model and schedules a rebind.
   */
  public abstract void setWrongTopicTabViewModel(
      @Nullable WrongTopicTabViewModel wrongTopicTabViewModel);

  @Nullable
  public WrongTopicTabViewModel getWrongTopicTabViewModel() {
    return mWrongTopicTabViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityWrongTopicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWrongTopicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWrongTopicTabBinding>inflateInternal(inflater, R.layout.activity_wrong_topic_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWrongTopicTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWrongTopicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ActivityWrongTopicTabBinding>inflateInternal(inflater, R.layout.activity_wrong_topic_tab, null, false, component);
  }

  public static ActivityWrongTopicTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWrongTopicTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id; the view must come from
    // activity_wrong_topic_tab for the cast to hold.
    return (ActivityWrongTopicTabBinding)bind(component, view, R.layout.activity_wrong_topic_tab);
  }
}
