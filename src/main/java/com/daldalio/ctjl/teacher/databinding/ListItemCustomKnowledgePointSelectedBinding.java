/*
 * Declares the typed binding for a list row that shows one selected custom knowledge point's name
 * in a single TextView, and holds the row's view model alongside that view. Callers get an
 * instance through inflate or bind, which resolve
 * R.layout.list_item_custom_knowledge_point_selected through ViewDataBinding. They then call
 * setItemViewModel, which the concrete subclass implements to push the model's name into nameText.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectedItemViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ListItemCustomKnowledgePointSelectedBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  /**
   * Read by getItemViewModel and written by the subclass's setItemViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected CustomKnowledgePointSelectedItemViewModel mItemViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass watches, and it is handed to
   * ViewDataBinding unchanged.
   */
  protected ListItemCustomKnowledgePointSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setItemViewModel(@Nullable CustomKnowledgePointSelectedItemViewModel itemViewModel);

  @Nullable
  public CustomKnowledgePointSelectedItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemCustomKnowledgePointSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null when
    // none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomKnowledgePointSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCustomKnowledgePointSelectedBinding>inflateInternal(inflater, R.layout.list_item_custom_knowledge_point_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomKnowledgePointSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomKnowledgePointSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCustomKnowledgePointSelectedBinding>inflateInternal(inflater, R.layout.list_item_custom_knowledge_point_selected, null, false, component);
  }

  @NonNull
  public static ListItemCustomKnowledgePointSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomKnowledgePointSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to be this layout's root, and the cast relies on the library
    // returning a binding of this class for that layout id.
    return (ListItemCustomKnowledgePointSelectedBinding)bind(component, view, R.layout.list_item_custom_knowledge_point_selected);
  }
}
