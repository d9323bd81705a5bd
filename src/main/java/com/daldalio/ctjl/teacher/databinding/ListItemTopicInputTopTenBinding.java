/*
 * Declares the typed holder for the list_item_topic_input_top_ten layout. It exposes the arrow,
 * avatar and three text views as final fields and keeps the current TopicInputTopTenItemViewModel,
 * while the concrete subclass does the binding. All inflate and bind overloads end in
 * ViewDataBinding calls with that one layout id, so each binding returned belongs to this layout.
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

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.statistics.TopicInputTopTenItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemTopicInputTopTenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView inputCountText;

  @NonNull
  public final TextView nameText;

  /**
   * The bound view model, read by getItemViewModel and written only by the subclass setter. It is
   * null until set.
   */
  @Bindable
  protected TopicInputTopTenItemViewModel mItemViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks. The concrete subclass
   * passes 5.
   */
  protected ListItemTopicInputTopTenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImageView, RoundImageView avatarImage,
      TextView indexText, TextView inputCountText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.avatarImage = avatarImage;
    this.indexText = indexText;
    this.inputCountText = inputCountText;
    this.nameText = nameText;
  }

  /**
   * Implemented by the subclass, which registers on the model, stores it and schedules a rebind.
   */
  public abstract void setItemViewModel(@Nullable TopicInputTopTenItemViewModel itemViewModel);

  @Nullable
  public TopicInputTopTenItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemTopicInputTopTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTopicInputTopTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater rules, when attachToRoot is false the root only provides layout params.
    return ViewDataBinding.<ListItemTopicInputTopTenBinding>inflateInternal(inflater, R.layout.list_item_topic_input_top_ten, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTopicInputTopTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTopicInputTopTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params apply.
    return ViewDataBinding.<ListItemTopicInputTopTenBinding>inflateInternal(inflater, R.layout.list_item_topic_input_top_ten, null, false, component);
  }

  public static ListItemTopicInputTopTenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTopicInputTopTenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast relies on the base call returning a
    // binding for that layout id.
    return (ListItemTopicInputTopTenBinding)bind(component, view, R.layout.list_item_topic_input_top_ten);
  }
}
