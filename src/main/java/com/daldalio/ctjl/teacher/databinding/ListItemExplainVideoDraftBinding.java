/*
 * Declares the typed view handles and the view-model slot for the list_item_explain_video_draft
 * row, with static factories that either inflate that layout or wrap an existing view. The
 * constructor sets every public view field once from the views its subclass looks up.
 * setItemViewModel is abstract, so a concrete subclass stores the model and schedules the rebind.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.explain.ExplainVideoDraftItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemExplainVideoDraftBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView changeUnionView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView editView;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final RoundImageView thumbImageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView uploadView;

  /**
   * Stays null until setItemViewModel runs; getItemViewModel returns it unchanged.
   */
  @Bindable
  protected ExplainVideoDraftItemViewModel mItemViewModel;

  protected ListItemExplainVideoDraftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomView, TextView changeUnionView, TextView deleteView,
      View dividerLine, TextView editView, LinearLayout questionLayout,
      RoundImageView thumbImageView, TextView titleText, TextView uploadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.changeUnionView = changeUnionView;
    this.deleteView = deleteView;
    this.dividerLine = dividerLine;
    this.editView = editView;
    this.questionLayout = questionLayout;
    this.thumbImageView = thumbImageView;
    this.titleText = titleText;
    this.uploadView = uploadView;
  }

  public abstract void setItemViewModel(@Nullable ExplainVideoDraftItemViewModel itemViewModel);

  @Nullable
  public ExplainVideoDraftItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Each public overload passes DataBindingUtil's default component to a deprecated overload,
   * which inflates through inflateInternal with this row's layout id and casts the result.
   */
  @NonNull
  public static ListItemExplainVideoDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExplainVideoDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemExplainVideoDraftBinding)inflateInternal(inflater, R.layout.list_item_explain_video_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemExplainVideoDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExplainVideoDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row detached, and its root layout params
    // are not resolved against any parent.
    return (ListItemExplainVideoDraftBinding)inflateInternal(inflater, R.layout.list_item_explain_video_draft, null, false, component);
  }

  public static ListItemExplainVideoDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemExplainVideoDraftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // list_item_explain_video_draft.
    return (ListItemExplainVideoDraftBinding)bind(component, view, R.layout.list_item_explain_video_draft);
  }
}
