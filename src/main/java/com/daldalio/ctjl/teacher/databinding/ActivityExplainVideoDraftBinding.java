/*
 * Gives the draft screen typed access to the activity_explain_video_draft layout. The inflate
 * overloads build the view tree and its binding together, while bind wraps a tree that already
 * exists. The overloads that take no component fill in DataBindingUtil's default component and
 * then fall through to the deprecated forms, which hand the layout id to ViewDataBinding.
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

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.explain.ExplainVideoDraftViewModel;

/**
 * Holds the draft list of R.layout.activity_explain_video_draft, plus the view model variable;
 * the concrete subclass applies the bindings.
 */
public abstract class ActivityExplainVideoDraftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through setExplainVideoDraftViewModel and may be null.
   */
  @Bindable
  protected ExplainVideoDraftViewModel mExplainVideoDraftViewModel;

  /**
   * The local field count goes to ViewDataBinding unchanged; the subclass in this package passes 0
   * because it observes no fields.
   */
  protected ActivityExplainVideoDraftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list is taken as found by the subclass's view mapping, so it is the same RecyclerView
    // that sits in the inflated tree.
    this.recyclerView = recyclerView;
  }

  public abstract void setExplainVideoDraftViewModel(@Nullable ExplainVideoDraftViewModel explainVideoDraftViewModel);

  @Nullable
  public ExplainVideoDraftViewModel getExplainVideoDraftViewModel() {
    return mExplainVideoDraftViewModel;
  }

  @NonNull
  public static ActivityExplainVideoDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot pass straight through; with attachToRoot true the new tree is added to
    // root as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExplainVideoDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExplainVideoDraftBinding>inflateInternal(inflater, R.layout.activity_explain_video_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExplainVideoDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExplainVideoDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityExplainVideoDraftBinding>inflateInternal(inflater, R.layout.activity_explain_video_draft, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_explain_video_draft layout.
   */
  public static ActivityExplainVideoDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExplainVideoDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because ViewDataBinding picks the
    // binding class by the layout id.
    return (ActivityExplainVideoDraftBinding)bind(component, view, R.layout.activity_explain_video_draft);
  }
}
