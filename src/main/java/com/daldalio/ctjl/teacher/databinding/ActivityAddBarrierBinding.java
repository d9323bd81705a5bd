/*
 * Abstract binding for the add-barrier screen layout that exposes eleven views as public final
 * fields, together with a bindable AddBarrierViewModel. The views are the four insert buttons, the
 * content editor and its label, the index list with its icon, title and add view, and the receiver
 * row. Static inflate overloads without a component pass DataBindingUtil's default component on,
 * ending in inflateInternal with R.layout.activity_add_barrier, while bind attaches to a view that
 * already exists. How the view model reaches the views is left to a subclass's
 * setAddBarrierViewModel.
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

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.barrierpass.AddBarrierViewModel;

public abstract class ActivityAddBarrierBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioInsertBtn;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final LinearLayout imageInsertBtn;

  @NonNull
  public final LinearLayout indexAddView;

  @NonNull
  public final ImageView indexIconImageView;

  @NonNull
  public final RecyclerView indexRecyclerView;

  @NonNull
  public final TextView indexTitleText;

  @NonNull
  public final LinearLayout paperInsertBtn;

  @NonNull
  public final LinearLayout receiverLayout;

  @NonNull
  public final LinearLayout videoInsertBtn;

  /**
   * Null until a subclass's setter stores a view model; getAddBarrierViewModel returns it
   * unchanged.
   */
  @Bindable
  protected AddBarrierViewModel mAddBarrierViewModel;

  /**
   * The argument order must match the subclass's call, because each view is stored as passed in
   * its final field.
   */
  protected ActivityAddBarrierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audioInsertBtn, EditText contentEdit, TextView contentLabel,
      LinearLayout imageInsertBtn, LinearLayout indexAddView, ImageView indexIconImageView,
      RecyclerView indexRecyclerView, TextView indexTitleText, LinearLayout paperInsertBtn,
      LinearLayout receiverLayout, LinearLayout videoInsertBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioInsertBtn = audioInsertBtn;
    this.contentEdit = contentEdit;
    this.contentLabel = contentLabel;
    this.imageInsertBtn = imageInsertBtn;
    this.indexAddView = indexAddView;
    this.indexIconImageView = indexIconImageView;
    this.indexRecyclerView = indexRecyclerView;
    this.indexTitleText = indexTitleText;
    this.paperInsertBtn = paperInsertBtn;
    this.receiverLayout = receiverLayout;
    this.videoInsertBtn = videoInsertBtn;
  }

  public abstract void setAddBarrierViewModel(@Nullable AddBarrierViewModel addBarrierViewModel);

  @Nullable
  public AddBarrierViewModel getAddBarrierViewModel() {
    return mAddBarrierViewModel;
  }

  @NonNull
  public static ActivityAddBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root's layout parameters; with attachToRoot true, the new views are also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the data binding library
    // builds for it.
    return ViewDataBinding.<ActivityAddBarrierBinding>inflateInternal(inflater, R.layout.activity_add_barrier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until the
    // caller adds it.
    return ViewDataBinding.<ActivityAddBarrierBinding>inflateInternal(inflater, R.layout.activity_add_barrier, null, false, component);
  }

  public static ActivityAddBarrierBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBarrierBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for view, and the result is cast to this
    // abstract type.
    return (ActivityAddBarrierBinding)bind(component, view, R.layout.activity_add_barrier);
  }
}
