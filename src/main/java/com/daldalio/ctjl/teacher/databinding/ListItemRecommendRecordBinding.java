/*
 * Declares the binding type for the recommend record list item layout: it holds the root
 * LinearLayout and the RecommendRecordItemViewModel. Its static inflate and bind factories all
 * resolve to R.layout.list_item_recommend_record. Overloads without a component argument fill in
 * DataBindingUtil's default component, and setItemViewModel is left to a subclass that tracks
 * changes.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.recommend.RecommendRecordItemViewModel;

public abstract class ListItemRecommendRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected RecommendRecordItemViewModel mItemViewModel;

  protected ListItemRecommendRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setItemViewModel(@Nullable RecommendRecordItemViewModel itemViewModel);

  @Nullable
  public RecommendRecordItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemRecommendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecommendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight to inflateInternal. attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ListItemRecommendRecordBinding>inflateInternal(inflater, R.layout.list_item_recommend_record, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecommendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecommendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ListItemRecommendRecordBinding>inflateInternal(inflater, R.layout.list_item_recommend_record, null, false, component);
  }

  public static ListItemRecommendRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecommendRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of list_item_recommend_record for the cast to this type to hold.
    return (ListItemRecommendRecordBinding)bind(component, view, R.layout.list_item_recommend_record);
  }
}
