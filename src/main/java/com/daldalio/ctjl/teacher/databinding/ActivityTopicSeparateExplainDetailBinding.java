/*
 * Holds typed handles for the views of activity_topic_separate_explain_detail, including a
 * RecyclerView, a ProgressBar, a NestedScrollView and a RoundImageView thumbnail. It also holds a
 * nullable TopicSeparateExplainDetailViewModel variable. The static inflate and bind factories all
 * pass R.layout.activity_topic_separate_explain_detail to ViewDataBinding, which builds the
 * concrete subclass. That subclass assigns the nine view fields through the protected constructor
 * and implements the model setter.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.explain.separate.TopicSeparateExplainDetailViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ActivityTopicSeparateExplainDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView analyzeContent;

  @NonNull
  public final TextView analyzeTitle;

  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final ProgressBar emptyProgressBar;

  @NonNull
  public final RoundImageView explainThumbImageView;

  @NonNull
  public final TextView explainTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a NestedScrollView, so code using this field can only call NestedScrollView
   * methods on it.
   */
  @NonNull
  public final NestedScrollView smartRefreshLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected TopicSeparateExplainDetailViewModel mTopicSeparateExplainDetailViewModel;

  /**
   * Stores views that the subclass has already located; _localFieldCount sizes the base class's
   * observable slots.
   */
  protected ActivityTopicSeparateExplainDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView analyzeContent, TextView analyzeTitle,
      ImageView cancelImageView, ProgressBar emptyProgressBar,
      RoundImageView explainThumbImageView, TextView explainTitle, RecyclerView recyclerView,
      NestedScrollView smartRefreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analyzeContent = analyzeContent;
    this.analyzeTitle = analyzeTitle;
    this.cancelImageView = cancelImageView;
    this.emptyProgressBar = emptyProgressBar;
    this.explainThumbImageView = explainThumbImageView;
    this.explainTitle = explainTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleText = titleText;
  }

  /**
   * Implemented by the subclass, which decides whether storing a model also schedules a rebind.
   */
  public abstract void setTopicSeparateExplainDetailViewModel(
      @Nullable TopicSeparateExplainDetailViewModel topicSeparateExplainDetailViewModel);

  @Nullable
  public TopicSeparateExplainDetailViewModel getTopicSeparateExplainDetailViewModel() {
    return mTopicSeparateExplainDetailViewModel;
  }

  @NonNull
  public static ActivityTopicSeparateExplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicSeparateExplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and attachToRoot decides whether the inflated tree
    // is also added to it.
    return ViewDataBinding.<ActivityTopicSeparateExplainDetailBinding>inflateInternal(inflater, R.layout.activity_topic_separate_explain_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicSeparateExplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicSeparateExplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false, but with an
    // explicit component.
    return ViewDataBinding.<ActivityTopicSeparateExplainDetailBinding>inflateInternal(inflater, R.layout.activity_topic_separate_explain_detail, null, false, component);
  }

  public static ActivityTopicSeparateExplainDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicSeparateExplainDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view tree inflated from this layout, because the base bind chooses the
    // binding class by that layout id.
    return (ActivityTopicSeparateExplainDetailBinding)bind(component, view, R.layout.activity_topic_separate_explain_detail);
  }
}
