/*
 * Gives typed access to the topic statistics full layout: its RecyclerView and SmartRefreshLayout
 * are exposed as final fields, and one bindable view model reference is kept alongside them. An
 * instance comes either from inflating the layout through the static inflate overloads or from
 * wrapping an already inflated view with bind. Both routes go through ViewDataBinding, using the
 * default binding component unless one is passed. A concrete subclass supplies the view model
 * setter and the actual binding work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.statistics.TopicStatisticsFullViewModel;

public abstract class ActivityTopicStatisticsFullBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stays null until the subclass setter stores a view model; the getter below only returns it.
   */
  @Bindable
  protected TopicStatisticsFullViewModel mTopicStatisticsFullViewModel;

  /**
   * The views arrive already looked up, so these fields are fixed for the binding's lifetime; the
   * local field count tells the base class how many observable slots to reserve.
   */
  protected ActivityTopicStatisticsFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Declared abstract so that the subclass decides whether setting a view model also schedules a
   * rebind.
   */
  public abstract void setTopicStatisticsFullViewModel(@Nullable TopicStatisticsFullViewModel topicStatisticsFullViewModel);

  @Nullable
  public TopicStatisticsFullViewModel getTopicStatisticsFullViewModel() {
    return mTopicStatisticsFullViewModel;
  }

  @NonNull
  public static ActivityTopicStatisticsFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicStatisticsFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicStatisticsFullBinding>inflateInternal(inflater, R.layout.activity_topic_statistics_full, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicStatisticsFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicStatisticsFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityTopicStatisticsFullBinding>inflateInternal(inflater, R.layout.activity_topic_statistics_full, null, false, component);
  }

  public static ActivityTopicStatisticsFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicStatisticsFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout, instead of
    // inflating a new one.
    return (ActivityTopicStatisticsFullBinding)bind(component, view, R.layout.activity_topic_statistics_full);
  }
}
