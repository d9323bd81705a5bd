/*
 * Declares the eight view references and the ExplainItemViewModel slot of the list_item_explain
 * row, plus static inflate and bind entry points that build the binding from that layout id. The
 * views are fixed once the constructor runs. Only the item changes, through the abstract
 * setItemViewModel that a subclass must supply.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.explain.ExplainItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemExplainBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView changeUnionView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView menuView;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView selectView;

  @NonNull
  public final RoundImageView thumbImageView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the current item. The subclass's setItemViewModel writes it and getItemViewModel returns
   * it as is, so it is null until an item is set.
   */
  @Bindable
  protected ExplainItemViewModel mItemViewModel;

  /**
   * Each view argument is stored in the matching public final field. _localFieldCount is the
   * number of observables the subclass watches.
   */
  protected ListItemExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, TextView changeUnionView, View dividerLine, ImageView menuView,
      LinearLayout questionLayout, TextView selectView, RoundImageView thumbImageView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.changeUnionView = changeUnionView;
    this.dividerLine = dividerLine;
    this.menuView = menuView;
    this.questionLayout = questionLayout;
    this.selectView = selectView;
    this.thumbImageView = thumbImageView;
    this.titleText = titleText;
  }

  public abstract void setItemViewModel(@Nullable ExplainItemViewModel itemViewModel);

  @Nullable
  public ExplainItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static ListItemExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemExplainBinding>inflateInternal(inflater, R.layout.list_item_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the row comes back detached.
    return ViewDataBinding.<ListItemExplainBinding>inflateInternal(inflater, R.layout.list_item_explain, null, false, component);
  }

  /**
   * Wraps an already inflated list_item_explain view using the default component.
   */
  public static ListItemExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemExplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemExplainBinding)bind(component, view, R.layout.list_item_explain);
  }
}
