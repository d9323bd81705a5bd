/*
 * Declares the typed binding for the topic label add layout. It exposes two groups, period and
 * subject, each with a title, an icon and a RecyclerView, plus the view model that the concrete
 * binding reads. The inflate and bind overloads resolve to the data binding library with the
 * activity_topic_label_add layout id, filling in the default binding component when none is given.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.TopicLabelAddViewModel;

public abstract class ActivityTopicLabelAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView periodIcon;

  @NonNull
  public final RecyclerView periodRecyclerView;

  @NonNull
  public final TextView periodTitle;

  @NonNull
  public final ImageView subjectIcon;

  @NonNull
  public final RecyclerView subjectRecyclerView;

  @NonNull
  public final TextView subjectTitle;

  /**
   * Written through setTopicLabelAddViewModel so the concrete binding can mark itself dirty; the
   * getter just returns what was last set, possibly null.
   */
  @Bindable
  protected TopicLabelAddViewModel mTopicLabelAddViewModel;

  /**
   * The six views come from the subclass's lookup in the inflated tree and are final for the
   * binding's life.
   */
  protected ActivityTopicLabelAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView periodIcon, RecyclerView periodRecyclerView,
      TextView periodTitle, ImageView subjectIcon, RecyclerView subjectRecyclerView,
      TextView subjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.periodIcon = periodIcon;
    this.periodRecyclerView = periodRecyclerView;
    this.periodTitle = periodTitle;
    this.subjectIcon = subjectIcon;
    this.subjectRecyclerView = subjectRecyclerView;
    this.subjectTitle = subjectTitle;
  }

  public abstract void setTopicLabelAddViewModel(
      @Nullable TopicLabelAddViewModel topicLabelAddViewModel);

  @Nullable
  public TopicLabelAddViewModel getTopicLabelAddViewModel() {
    return mTopicLabelAddViewModel;
  }

  @NonNull
  public static ActivityTopicLabelAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with no parent, so the inflated root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicLabelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicLabelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicLabelAddBinding>inflateInternal(inflater, R.layout.activity_topic_label_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTopicLabelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root is detached and ignores any parent layout
    // params.
    return ViewDataBinding.<ActivityTopicLabelAddBinding>inflateInternal(inflater, R.layout.activity_topic_label_add, null, false, component);
  }

  @NonNull
  public static ActivityTopicLabelAddBinding bind(@NonNull View view) {
    // Uses the default binding component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicLabelAddBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from activity_topic_label_add; the cast holds only for that
    // layout.
    return (ActivityTopicLabelAddBinding)bind(component, view, R.layout.activity_topic_label_add);
  }
}
