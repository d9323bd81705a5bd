/*
 * Declares the typed holder for the topic-crop list item layout. It exposes the eight views that
 * carry ids as final fields and keeps the current item view model, while the concrete subclass
 * does the actual binding. Every static inflate and bind overload ends in a ViewDataBinding call
 * with the list_item_topic_crop layout id, so each binding it returns belongs to that layout.
 * Callers inflate fresh views or wrap an inflated view, then call setItemViewModel to drive the
 * UI.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.TopicCropItemViewModel;

public abstract class ListItemTopicCropBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView knowledgePointText;

  @NonNull
  public final ImageView originImageView;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final FrameLayout stemContainer;

  @NonNull
  public final WebView stemWebView;

  /**
   * The bound view model, returned by getItemViewModel and written only by the subclass setter. It
   * is null until a model is set, and it may be set back to null.
   */
  @Bindable
  protected TopicCropItemViewModel mItemViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The concrete
   * subclass passes 5.
   */
  protected ListItemTopicCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView deleteIcon, TextView editText,
      TextView knowledgePointText, ImageView originImageView, TextView sortText,
      FrameLayout stemContainer, WebView stemWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.deleteIcon = deleteIcon;
    this.editText = editText;
    this.knowledgePointText = knowledgePointText;
    this.originImageView = originImageView;
    this.sortText = sortText;
    this.stemContainer = stemContainer;
    this.stemWebView = stemWebView;
  }

  /**
   * Implemented by the subclass. It registers for changes on the model, stores it in
   * mItemViewModel and schedules a rebind.
   */
  public abstract void setItemViewModel(@Nullable TopicCropItemViewModel itemViewModel);

  @Nullable
  public TopicCropItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemTopicCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTopicCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater rules, when attachToRoot is false the root only supplies layout params
    // and the returned views are not added to it.
    return ViewDataBinding.<ListItemTopicCropBinding>inflateInternal(inflater, R.layout.list_item_topic_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTopicCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTopicCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params from a container are applied.
    return ViewDataBinding.<ListItemTopicCropBinding>inflateInternal(inflater, R.layout.list_item_topic_crop, null, false, component);
  }

  public static ListItemTopicCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTopicCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from list_item_topic_crop. The cast relies on the base call
    // returning a binding for that layout id.
    return (ListItemTopicCropBinding)bind(component, view, R.layout.list_item_topic_crop);
  }
}
