/*
 * Declares the typed view handles and the view model slot for the
 * fragment_topic_subject_tab_common layout, along with static factories that either inflate that
 * layout or attach to a view that is already inflated. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. When no
 * component is given, DataBindingUtil's default component is used. The concrete subclass fills the
 * final view fields through the protected constructor and implements the view model setter.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.tab.TopicSubjectTabCommonViewModel;

public abstract class FragmentTopicSubjectTabCommonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox allocationCheckBox;

  @NonNull
  public final FrameLayout filterLayout;

  @NonNull
  public final SlidingScaleTabLayout slidingTabLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Returned by getTopicSubjectTabCommonViewModel and written by the subclass setter, which also
   * schedules the rebind.
   */
  @Bindable
  protected TopicSubjectTabCommonViewModel mTopicSubjectTabCommonViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches. The view arguments arrive
   * already cast from its bindings array.
   */
  protected FragmentTopicSubjectTabCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox allocationCheckBox, FrameLayout filterLayout,
      SlidingScaleTabLayout slidingTabLayout, TextView tipText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allocationCheckBox = allocationCheckBox;
    this.filterLayout = filterLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.tipText = tipText;
    this.viewPager = viewPager;
  }

  public abstract void setTopicSubjectTabCommonViewModel(
      @Nullable TopicSubjectTabCommonViewModel topicSubjectTabCommonViewModel);

  @Nullable
  public TopicSubjectTabCommonViewModel getTopicSubjectTabCommonViewModel() {
    return mTopicSubjectTabCommonViewModel;
  }

  @NonNull
  public static FragmentTopicSubjectTabCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the non-deprecated overloads behave exactly like
    // the deprecated ones given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicSubjectTabCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicSubjectTabCommonBinding>inflateInternal(inflater, R.layout.fragment_topic_subject_tab_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicSubjectTabCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches, so the caller must add the binding's root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicSubjectTabCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicSubjectTabCommonBinding>inflateInternal(inflater, R.layout.fragment_topic_subject_tab_common, null, false, component);
  }

  public static FragmentTopicSubjectTabCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicSubjectTabCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_topic_subject_tab_common
    // layout.
    return (FragmentTopicSubjectTabCommonBinding)bind(component, view, R.layout.fragment_topic_subject_tab_common);
  }
}
