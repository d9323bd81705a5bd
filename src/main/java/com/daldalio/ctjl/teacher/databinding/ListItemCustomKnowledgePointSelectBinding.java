/*
 * Declares the row binding for a custom knowledge point selection item. It exposes the check icon,
 * the divider and the name views, holds the bound item view model, and offers inflate and bind
 * factories that all resolve to the list_item_custom_knowledge_point_select layout. Subclasses
 * supply setItemViewModel and the view updates.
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

import com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectItemViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ListItemCustomKnowledgePointSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected CustomKnowledgePointSelectItemViewModel mItemViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ListItemCustomKnowledgePointSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkIcon, View dividerLine, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.dividerLine = dividerLine;
    this.nameText = nameText;
  }

  public abstract void setItemViewModel(
      @Nullable CustomKnowledgePointSelectItemViewModel itemViewModel);

  @Nullable
  public CustomKnowledgePointSelectItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent and delegates to the four-argument overload,
   * which does the inflation.
   */
  @NonNull
  public static ListItemCustomKnowledgePointSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomKnowledgePointSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCustomKnowledgePointSelectBinding>inflateInternal(inflater, R.layout.list_item_custom_knowledge_point_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomKnowledgePointSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is never attached to a parent here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomKnowledgePointSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemCustomKnowledgePointSelectBinding>inflateInternal(inflater, R.layout.list_item_custom_knowledge_point_select, null, false, component);
  }

  /**
   * Binds to a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ListItemCustomKnowledgePointSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCustomKnowledgePointSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemCustomKnowledgePointSelectBinding)bind(component, view, R.layout.list_item_custom_knowledge_point_select);
  }
}
