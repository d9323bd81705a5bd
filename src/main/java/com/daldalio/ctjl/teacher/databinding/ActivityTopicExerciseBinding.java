/*
 * Declares the binding for the topic exercise layout: typed references to the back icon, bottom
 * control row, progress view, toolbar and pager, plus the bound TopicExerciseViewModel. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_topic_exercise,
 * and bind ends in the inherited bind with the same layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). ActivityTopicExerciseBindingImpl supplies
 * setTopicExerciseViewModel and the code that copies view-model values into the views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daldalio.ctjl.parents.ui.exercise.TopicExerciseViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ActivityTopicExerciseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout bottomControlLayout;

  @NonNull
  public final View progressView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by the subclass on each bind. When null, the subclass binds defaults: empty texts,
   * disabled previous and next buttons, and the unchecked topic-book resources.
   */
  @Bindable
  protected TopicExerciseViewModel mTopicExerciseViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches.
   * ActivityTopicExerciseBindingImpl passes 5.
   */
  protected ActivityTopicExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, LinearLayout bottomControlLayout, View progressView,
      Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.bottomControlLayout = bottomControlLayout;
    this.progressView = progressView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind as well as store the field.
   */
  public abstract void setTopicExerciseViewModel(
      @Nullable TopicExerciseViewModel topicExerciseViewModel);

  @Nullable
  public TopicExerciseViewModel getTopicExerciseViewModel() {
    return mTopicExerciseViewModel;
  }

  @NonNull
  public static ActivityTopicExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout params reach the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicExerciseBinding>inflateInternal(inflater, R.layout.activity_topic_exercise, null, false, component);
  }

  @NonNull
  public static ActivityTopicExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still uses the root's layout params but does not add
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicExerciseBinding>inflateInternal(inflater, R.layout.activity_topic_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicExerciseBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_topic_exercise layout, since that layout
    // id is what bind maps against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTopicExerciseBinding)bind(component, view, R.layout.activity_topic_exercise);
  }
}
