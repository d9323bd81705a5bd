/*
 * Declares the bindable view-model field and the public view fields for the review-record layout,
 * and offers factories that inflate or bind that layout. The concrete subclass supplies the setter
 * and the view updates. A caller gets an instance from inflate or bind, then passes in a view
 * model through setParentTopicReviewRecordViewModel.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.parents.ui.review.record.ParentTopicReviewRecordViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ActivityParentTopicReviewRecordBinding extends ViewDataBinding {
  // variables
  @Bindable protected ParentTopicReviewRecordViewModel mParentTopicReviewRecordViewModel;

  // views
  public final LinearLayout bottomControlLayout;
  public final ImageView cancelImageView;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout smartRefreshLayout;
  public final TextView tipText;
  public final TextView titleText;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The views
   * arrive already found in the inflated layout.
   */
  protected ActivityParentTopicReviewRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomControlLayout, ImageView cancelImageView,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tipText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlLayout = bottomControlLayout;
    this.cancelImageView = cancelImageView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  /**
   * Implementations store the view model, which may be null, and schedule a rebind.
   */
  public abstract void setParentTopicReviewRecordViewModel(
      @Nullable ParentTopicReviewRecordViewModel ParentTopicReviewRecordViewModel);

  /**
   * Returns whatever the setter last stored, or null before any call.
   */
  @Nullable
  public ParentTopicReviewRecordViewModel getParentTopicReviewRecordViewModel() {
    return mParentTopicReviewRecordViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot has the same meaning as in
   * LayoutInflater.inflate.
   */
  public static ActivityParentTopicReviewRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityParentTopicReviewRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityParentTopicReviewRecordBinding>inflateInternal(inflater, R.layout.activity_parent_topic_review_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  public static ActivityParentTopicReviewRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParentTopicReviewRecordBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityParentTopicReviewRecordBinding>inflateInternal(inflater, R.layout.activity_parent_topic_review_record, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_parent_topic_review_record layout,
   * because the result is cast to this type.
   */
  public static ActivityParentTopicReviewRecordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParentTopicReviewRecordBinding bind(View view, Object component) {
    return (ActivityParentTopicReviewRecordBinding)bind(component, view, R.layout.activity_parent_topic_review_record);
  }
}
