/*
 * Exposes the two views of the knowledge-explain list layout, a SmartRefreshLayout and a
 * RecyclerView, as typed final fields, plus a slot for its list view model. Callers get an
 * instance from the static inflate or bind factories, all of which route to ViewDataBinding with
 * R.layout.activity_knowledge_explain_list. The concrete subclass locates the views, passes them
 * to the constructor and implements the view model setter.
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
import com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainListViewModel;
import com.daldalio.ctjl.teacher.R;

@SuppressWarnings("unchecked")
public abstract class ActivityKnowledgeExplainListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the view model most recently passed to the setter; it stays null until then, so
   * getKnowledgeExplainListViewModel returns null on a fresh binding.
   */
  @Bindable
  protected KnowledgeExplainListViewModel mKnowledgeExplainListViewModel;

  /**
   * Takes the views already located by the subclass and stores them as-is in the final fields;
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  protected ActivityKnowledgeExplainListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setKnowledgeExplainListViewModel(
      @Nullable KnowledgeExplainListViewModel knowledgeExplainListViewModel);

  @Nullable
  public KnowledgeExplainListViewModel getKnowledgeExplainListViewModel() {
    return mKnowledgeExplainListViewModel;
  }

  @NonNull
  public static ActivityKnowledgeExplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app has
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKnowledgeExplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned without being added to it.
    return ViewDataBinding.<ActivityKnowledgeExplainListBinding>inflateInternal(inflater, R.layout.activity_knowledge_explain_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKnowledgeExplainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKnowledgeExplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is inflated without parent layout
    // params and is not attached anywhere.
    return ViewDataBinding.<ActivityKnowledgeExplainListBinding>inflateInternal(inflater, R.layout.activity_knowledge_explain_list, null, false, component);
  }

  @NonNull
  public static ActivityKnowledgeExplainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKnowledgeExplainListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view, and the cast
    // narrows the result to this type.
    return (ActivityKnowledgeExplainListBinding)bind(component, view, R.layout.activity_knowledge_explain_list);
  }
}
