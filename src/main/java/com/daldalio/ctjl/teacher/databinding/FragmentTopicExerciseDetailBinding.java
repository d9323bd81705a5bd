/*
 * Holds typed references to the FrameLayout container and the WebView of the
 * fragment_topic_exercise_detail layout, plus a bindable TopicExerciseDetailViewModel. The static
 * inflate and bind methods give the layout id to ViewDataBinding, which returns a concrete
 * subclass. That subclass fills the final view fields through the protected constructor and
 * implements the abstract setter, so callers obtain a binding first and set the view model
 * afterwards.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.exercise.TopicExerciseDetailViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class FragmentTopicExerciseDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final WebView webView;

  /**
   * Stays null until setTopicExerciseDetailViewModel stores a value;
   * getTopicExerciseDetailViewModel returns it unchanged.
   */
  @Bindable
  protected TopicExerciseDetailViewModel mTopicExerciseDetailViewModel;

  /**
   * The two views are passed in already found, so both fields are final and set only here;
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected FragmentTopicExerciseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.webView = webView;
  }

  public abstract void setTopicExerciseDetailViewModel(
      @Nullable TopicExerciseDetailViewModel topicExerciseDetailViewModel);

  @Nullable
  public TopicExerciseDetailViewModel getTopicExerciseDetailViewModel() {
    return mTopicExerciseDetailViewModel;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the new view is added to
   * root or just measured against it.
   */
  @NonNull
  public static FragmentTopicExerciseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicExerciseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicExerciseDetailBinding>inflateInternal(inflater, R.layout.fragment_topic_exercise_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * to a view tree itself.
   */
  @NonNull
  public static FragmentTopicExerciseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicExerciseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicExerciseDetailBinding>inflateInternal(inflater, R.layout.fragment_topic_exercise_detail, null, false, component);
  }

  /**
   * For a view inflated earlier from fragment_topic_exercise_detail; nothing new is inflated.
   */
  public static FragmentTopicExerciseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicExerciseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding type inside ViewDataBinding.
    return (FragmentTopicExerciseDetailBinding)bind(component, view, R.layout.fragment_topic_exercise_detail);
  }
}
