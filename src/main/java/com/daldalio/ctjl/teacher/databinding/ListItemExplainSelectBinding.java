/*
 * Declares the binding for the list_item_explain_select layout: it holds the three views that
 * layout exposes and the ExplainVideoSelectItemViewModel they show. A concrete subclass supplies
 * setItemViewModel and the actual binding logic. Every static inflate and bind method funnels into
 * ViewDataBinding with this layout id, and those without a component argument use
 * DataBindingUtil's default component.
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
import com.daldalio.ctjl.teacher.ui.explain.select.ExplainVideoSelectItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemExplainSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final RoundImageView thumbImageView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ExplainVideoSelectItemViewModel mItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track; the views arrive
   * already resolved from the inflated layout.
   */
  protected ListItemExplainSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkImageView, RoundImageView thumbImageView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImageView = checkImageView;
    this.thumbImageView = thumbImageView;
    this.titleText = titleText;
  }

  /**
   * Implementations store the model in mItemViewModel and schedule a rebind of the views.
   */
  public abstract void setItemViewModel(@Nullable ExplainVideoSelectItemViewModel itemViewModel);

  @Nullable
  public ExplainVideoSelectItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemExplainSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExplainSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_explain_select and returns its binding; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<ListItemExplainSelectBinding>inflateInternal(inflater, R.layout.list_item_explain_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemExplainSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExplainSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is created detached and the caller must add
    // it to a container.
    return ViewDataBinding.<ListItemExplainSelectBinding>inflateInternal(inflater, R.layout.list_item_explain_select, null, false, component);
  }

  public static ListItemExplainSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemExplainSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view was inflated from
    // list_item_explain_select.
    return (ListItemExplainSelectBinding)bind(component, view, R.layout.list_item_explain_select);
  }
}
