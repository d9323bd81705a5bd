/*
 * Declares the base binding for the print-record screen. It holds final references to the layout's
 * button, filter, icon, list and refresh views, together with a bindable
 * TopicBookPrintRecordViewModel. Subclasses must implement the model setter. The static inflate
 * and bind methods create the binding from the activity_topic_book_print_record layout, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.print.TopicBookPrintRecordViewModel;

public abstract class ActivityTopicBookPrintRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvLabel;

  /**
   * Read by getTopicBookPrintRecordViewModel and expected to be assigned by a subclass's setter;
   * it stays null until one is set.
   */
  @Bindable
  protected TopicBookPrintRecordViewModel mTopicBookPrintRecordViewModel;

  /**
   * Each view reference is assigned once here and stays final; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityTopicBookPrintRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addBtn, TextView btnAdd, View dividerLine,
      LinearLayout filterLayout, ImageView ivIcon, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.btnAdd = btnAdd;
    this.dividerLine = dividerLine;
    this.filterLayout = filterLayout;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLabel = tvLabel;
  }

  /**
   * Subclasses decide how storing the model triggers a rebind.
   */
  public abstract void setTopicBookPrintRecordViewModel(
      @Nullable TopicBookPrintRecordViewModel topicBookPrintRecordViewModel);

  @Nullable
  public TopicBookPrintRecordViewModel getTopicBookPrintRecordViewModel() {
    return mTopicBookPrintRecordViewModel;
  }

  @NonNull
  public static ActivityTopicBookPrintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicBookPrintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses root for
    // layout parameters.
    return ViewDataBinding.<ActivityTopicBookPrintRecordBinding>inflateInternal(inflater, R.layout.activity_topic_book_print_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicBookPrintRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicBookPrintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityTopicBookPrintRecordBinding>inflateInternal(inflater, R.layout.activity_topic_book_print_record, null, false, component);
  }

  @NonNull
  public static ActivityTopicBookPrintRecordBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicBookPrintRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_topic_book_print_record.
    return (ActivityTopicBookPrintRecordBinding)bind(component, view, R.layout.activity_topic_book_print_record);
  }
}
