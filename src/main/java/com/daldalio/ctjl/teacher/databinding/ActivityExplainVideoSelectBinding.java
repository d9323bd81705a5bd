/*
 * Gives typed access to the two views of the activity_explain_video_select layout, a RecyclerView
 * and a SmartRefreshLayout, plus one bindable view model slot. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which builds the concrete subclass and hands
 * the found views to the protected constructor. Callers then store a view model through the
 * abstract setter and read it back through the getter.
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
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.explain.select.ExplainVideoSelectViewModel;

public abstract class ActivityExplainVideoSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stays null until the setter is called, and the getter returns it unchanged.
   */
  @Bindable
  protected ExplainVideoSelectViewModel mExplainVideoSelectViewModel;

  /**
   * Views are assigned by position, so recyclerView must come before smartRefreshLayout.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityExplainVideoSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setExplainVideoSelectViewModel(
      @Nullable ExplainVideoSelectViewModel explainVideoSelectViewModel);

  @Nullable
  public ExplainVideoSelectViewModel getExplainVideoSelectViewModel() {
    return mExplainVideoSelectViewModel;
  }

  @NonNull
  public static ActivityExplainVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back on the default binding component, so this overload behaves like the four-argument
    // one when no component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExplainVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExplainVideoSelectBinding>inflateInternal(inflater, R.layout.activity_explain_video_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExplainVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExplainVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root comes back detached and the caller
    // must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityExplainVideoSelectBinding>inflateInternal(inflater, R.layout.activity_explain_video_select, null, false, component);
  }

  @NonNull
  public static ActivityExplainVideoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExplainVideoSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one, and
    // casts the base result to this type.
    return (ActivityExplainVideoSelectBinding)bind(component, view, R.layout.activity_explain_video_select);
  }
}
