/*
 * Declares the typed binding for the beginners-guidebook layout, whose only view reference is a
 * RecyclerView, together with a bindable BeginnersGuidebookViewModel slot. Static inflate and bind
 * methods create or attach a binding for R.layout.activity_beginners_guidebook, and
 * ActivityBeginnersGuidebookBindingImpl provides the constructor arguments and the setter.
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
import com.daldalio.ctjl.teacher.ui.guide.BeginnersGuidebookViewModel;

public abstract class ActivityBeginnersGuidebookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by setBeginnersGuidebookViewModel in the implementing class and returned by the
   * getter; it is null until set.
   */
  @Bindable
  protected BeginnersGuidebookViewModel mBeginnersGuidebookViewModel;

  /**
   * recyclerView is the view the subclass maps at slot 0, which is the layout's root.
   */
  protected ActivityBeginnersGuidebookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setBeginnersGuidebookViewModel(
      @Nullable BeginnersGuidebookViewModel beginnersGuidebookViewModel);

  @Nullable
  public BeginnersGuidebookViewModel getBeginnersGuidebookViewModel() {
    return mBeginnersGuidebookViewModel;
  }

  /**
   * Inflates with no parent using the default component, so the root is not attached to any
   * ViewGroup.
   */
  @NonNull
  public static ActivityBeginnersGuidebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBeginnersGuidebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeginnersGuidebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass this layout resource and the caller's component to
    // inflateInternal.
    return ViewDataBinding.<ActivityBeginnersGuidebookBinding>inflateInternal(inflater, R.layout.activity_beginners_guidebook, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBeginnersGuidebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBeginnersGuidebookBinding>inflateInternal(inflater, R.layout.activity_beginners_guidebook, null, false, component);
  }

  /**
   * Binds to a view that already holds activity_beginners_guidebook rather than inflating a new
   * one.
   */
  @NonNull
  public static ActivityBeginnersGuidebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeginnersGuidebookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBeginnersGuidebookBinding)bind(component, view, R.layout.activity_beginners_guidebook);
  }
}
