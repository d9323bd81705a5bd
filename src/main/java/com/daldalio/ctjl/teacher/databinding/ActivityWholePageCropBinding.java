/*
 * Declares the views of the whole-page crop layout as final fields and a bindable
 * WholePageCropViewModel slot whose setter a subclass provides. The static inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one. Those inflate the layout's resource through inflateInternal, or bind an
 * already-inflated view, and cast the result to this type.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.WholePageCropViewModel;

public abstract class ActivityWholePageCropBinding extends ViewDataBinding {
  public final LinearLayout addEditLayout;

  public final ConstraintLayout bottomControlLayout;

  public final LinearLayout captureLayout;

  public final FrameLayout cropContainer;

  public final RadioButton erasureRadio;

  public final TextView newTipText;

  public final RadioButton originRadio;

  public final RadioGroup radioGroup;

  public final LinearLayout removeEditLayout;

  public final TextView tipText;

  @Bindable
  protected WholePageCropViewModel mWholePageCropViewModel;

  /**
   * Each view argument is stored once and never reassigned; _localFieldCount goes to the base
   * class as the number of observable slots the subclass tracks.
   */
  protected ActivityWholePageCropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addEditLayout, ConstraintLayout bottomControlLayout,
      LinearLayout captureLayout, FrameLayout cropContainer, RadioButton erasureRadio,
      TextView newTipText, RadioButton originRadio, RadioGroup radioGroup,
      LinearLayout removeEditLayout, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEditLayout = addEditLayout;
    this.bottomControlLayout = bottomControlLayout;
    this.captureLayout = captureLayout;
    this.cropContainer = cropContainer;
    this.erasureRadio = erasureRadio;
    this.newTipText = newTipText;
    this.originRadio = originRadio;
    this.radioGroup = radioGroup;
    this.removeEditLayout = removeEditLayout;
    this.tipText = tipText;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setWholePageCropViewModel(@Nullable WholePageCropViewModel wholePageCropViewModel);

  @Nullable
  public WholePageCropViewModel getWholePageCropViewModel() {
    return mWholePageCropViewModel;
  }

  @NonNull
  public static ActivityWholePageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWholePageCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWholePageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false uses it only for layout parameters; true adds the
    // inflated view to it.
    return ViewDataBinding.<ActivityWholePageCropBinding>inflateInternal(inflater, R.layout.activity_whole_page_crop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWholePageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWholePageCropBinding>inflateInternal(inflater, R.layout.activity_whole_page_crop, null, false, component);
  }

  @NonNull
  public static ActivityWholePageCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWholePageCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws a ClassCastException if the view was not inflated from activity_whole_page_crop and
    // the lookup returns a different binding type.
    return (ActivityWholePageCropBinding)bind(component, view, R.layout.activity_whole_page_crop);
  }
}
