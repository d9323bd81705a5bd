/*
 * Declares the typed holder for the knowledge point select dialog layout. It keeps nine final
 * references to views in that layout and one bindable view-model slot. Its static factories either
 * inflate the layout or attach to a view that is already inflated. A concrete subclass supplies
 * the view-model setter and decides which slot of the mapped view array fills each field. The
 * overloads that take an explicit binding component are deprecated, and each of them ends in
 * inflateInternal or bind with the same layout resource.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectDialogViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ActivityCustomKnowledgePointSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomControlLayout;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final View searchInputView;

  @NonNull
  public final RecyclerView selectedRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the view model most recently passed to the setter. The getter returns it and the
   * subclass reads it when it rebinds. It stays null until a model is set, and the views then show
   * default values.
   */
  @Bindable
  protected CustomKnowledgePointSelectDialogViewModel mCustomKnowledgePointSelectDialogViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register
   * listeners on. The subclass passes 5, one per observed view-model field.
   */
  protected ActivityCustomKnowledgePointSelectDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomControlLayout, ImageView deleteView,
      RecyclerView recyclerView, EditText searchEdit, ImageView searchIcon, View searchInputView,
      RecyclerView selectedRecyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlLayout = bottomControlLayout;
    this.deleteView = deleteView;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchInputView = searchInputView;
    this.selectedRecyclerView = selectedRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleText = titleText;
  }

  /**
   * Implementations store the model and schedule a rebind. They do not write the views at once, so
   * the views change on the next executeBindings pass.
   */
  public abstract void setCustomKnowledgePointSelectDialogViewModel(
      @Nullable CustomKnowledgePointSelectDialogViewModel customKnowledgePointSelectDialogViewModel);

  @Nullable
  public CustomKnowledgePointSelectDialogViewModel getCustomKnowledgePointSelectDialogViewModel(
      ) {
    return mCustomKnowledgePointSelectDialogViewModel;
  }

  @NonNull
  public static ActivityCustomKnowledgePointSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomKnowledgePointSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomKnowledgePointSelectDialogBinding>inflateInternal(inflater, R.layout.activity_custom_knowledge_point_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomKnowledgePointSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomKnowledgePointSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCustomKnowledgePointSelectDialogBinding>inflateInternal(inflater, R.layout.activity_custom_knowledge_point_select_dialog, null, false, component);
  }

  public static ActivityCustomKnowledgePointSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomKnowledgePointSelectDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one. The
    // cast relies on the layout resource mapping to this binding type.
    return (ActivityCustomKnowledgePointSelectDialogBinding)bind(component, view, R.layout.activity_custom_knowledge_point_select_dialog);
  }
}
