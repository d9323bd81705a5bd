/*
 * Declares the views and the view-model slot for the knowledge-point dialog layout and provides
 * static ways to obtain a binding. The inflate overloads build the view tree from
 * R.layout.activity_knowledge_point_dialog, and bind wraps a view that already exists. A concrete
 * subclass supplies setKnowledgePointDialogViewModel, which fills the field the getter returns.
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
import com.daldalio.ctjl.teacher.ui.topic.knowledge.KnowledgePointDialogViewModel;
import com.daldalio.ctjl.teacher.widget.MaxHeightScrollView;
import com.daldalio.tagview.TagContainerLayout;

public abstract class ActivityKnowledgePointDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoTipText;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final MaxHeightScrollView knowledgePointContainer;

  @NonNull
  public final TextView knowledgePointTipText;

  @NonNull
  public final TagContainerLayout knowledgeTagLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected KnowledgePointDialogViewModel mKnowledgePointDialogViewModel;

  protected ActivityKnowledgePointDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoTipText, ImageView emptyImageView,
      MaxHeightScrollView knowledgePointContainer, TextView knowledgePointTipText,
      TagContainerLayout knowledgeTagLayout, TextView titleText) {
    // _localFieldCount sizes the superclass's table of observable registrations. The six views are
    // stored as given, without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoTipText = autoTipText;
    this.emptyImageView = emptyImageView;
    this.knowledgePointContainer = knowledgePointContainer;
    this.knowledgePointTipText = knowledgePointTipText;
    this.knowledgeTagLayout = knowledgeTagLayout;
    this.titleText = titleText;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setKnowledgePointDialogViewModel(
      @Nullable KnowledgePointDialogViewModel knowledgePointDialogViewModel);

  @Nullable
  public KnowledgePointDialogViewModel getKnowledgePointDialogViewModel() {
    return mKnowledgePointDialogViewModel;
  }

  @NonNull
  public static ActivityKnowledgePointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component. attachToParent decides whether the new root is
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKnowledgePointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityKnowledgePointDialogBinding>inflateInternal(inflater, R.layout.activity_knowledge_point_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityKnowledgePointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKnowledgePointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityKnowledgePointDialogBinding>inflateInternal(inflater, R.layout.activity_knowledge_point_dialog, null, false, component);
  }

  @NonNull
  public static ActivityKnowledgePointDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKnowledgePointDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's root came from activity_knowledge_point_dialog.
    return (ActivityKnowledgePointDialogBinding)bind(component, view, R.layout.activity_knowledge_point_dialog);
  }
}
