/*
 * Declares the typed binding for the printer detail layout: final fields hold the nine views it
 * exposes, a bindable field holds the PrinterDetailViewModel, and static inflate and bind methods
 * produce an instance for R.layout.activity_printer_detail. The view model setter is left abstract
 * for the concrete binding to implement.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.printer.PrinterDetailViewModel;
import com.daldalio.ctjl.teacher.ui.video.LandLayoutVideo;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ActivityPrinterDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout bottomControlLayout;

  @NonNull
  public final RoundImageView coverImageView;

  @NonNull
  public final LinearLayout customerServiceView;

  @NonNull
  public final ImageView detailImageView;

  @NonNull
  public final LinearLayout orderView;

  @NonNull
  public final TextView originPriceTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LandLayoutVideo videoPlayer;

  /**
   * Returned as is by getPrinterDetailViewModel; the abstract setter below is the declared way to
   * change it.
   */
  @Bindable
  protected PrinterDetailViewModel mPrinterDetailViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks; the views are
   * stored exactly as passed and, being final, cannot be replaced later.
   */
  protected ActivityPrinterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, FrameLayout bottomControlLayout, RoundImageView coverImageView,
      LinearLayout customerServiceView, ImageView detailImageView, LinearLayout orderView,
      TextView originPriceTextView, Toolbar toolbar, LandLayoutVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.bottomControlLayout = bottomControlLayout;
    this.coverImageView = coverImageView;
    this.customerServiceView = customerServiceView;
    this.detailImageView = detailImageView;
    this.orderView = orderView;
    this.originPriceTextView = originPriceTextView;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Implemented by the concrete binding, which decides how a new view model is stored and applied
   * to the views.
   */
  public abstract void setPrinterDetailViewModel(@Nullable PrinterDetailViewModel printerDetailViewModel);

  @Nullable
  public PrinterDetailViewModel getPrinterDetailViewModel() {
    return mPrinterDetailViewModel;
  }

  @NonNull
  public static ActivityPrinterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; every inflate overload ends in inflateInternal with
    // R.layout.activity_printer_detail, differing only in parent, attach flag and component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrinterDetailBinding>inflateInternal(inflater, R.layout.activity_printer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrinterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityPrinterDetailBinding>inflateInternal(inflater, R.layout.activity_printer_detail, null, false, component);
  }

  public static ActivityPrinterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view was inflated from
    // activity_printer_detail.
    return (ActivityPrinterDetailBinding)bind(component, view, R.layout.activity_printer_detail);
  }
}
