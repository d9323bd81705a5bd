/*
 * Gives typed access to the VIP center layout: an avatar, name and several title and tip text
 * views, a progress ShadowLayout, a RecyclerView, a bottom FrameLayout, a profile ConstraintLayout
 * and a plain View, plus a bindable VipCenterViewModel. Callers reach it through the static
 * inflate overloads or by calling bind on an already inflated view, both going through
 * ViewDataBinding with this layout's resource id. The subclass supplies the view model setter and
 * any binding of model values to these views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.vip.VipCenterViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ActivityVipCenterBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImageView;

  @NonNull
  public final FrameLayout bottomControlLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final ShadowLayout progressPointView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView vipRenewTitle;

  /**
   * Typed only as View, so callers needing a specific widget or container must cast it themselves.
   */
  @NonNull
  public final View vipRightsGridLayout;

  @NonNull
  public final TextView vipRightsTitle;

  @NonNull
  public final TextView vipTipText;

  /**
   * Null until the subclass setter stores a view model; the getter returns whatever was stored
   * last.
   */
  @Bindable
  protected VipCenterViewModel mVipCenterViewModel;

  /**
   * The eleven views arrive already resolved and in a fixed order, so each field is final and set
   * exactly once here.
   */
  protected ActivityVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImageView, FrameLayout bottomControlLayout, TextView nameTextView,
      ConstraintLayout profileLayout, ShadowLayout progressPointView, RecyclerView recyclerView,
      TextView tipText, TextView vipRenewTitle, View vipRightsGridLayout, TextView vipRightsTitle,
      TextView vipTipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.bottomControlLayout = bottomControlLayout;
    this.nameTextView = nameTextView;
    this.profileLayout = profileLayout;
    this.progressPointView = progressPointView;
    this.recyclerView = recyclerView;
    this.tipText = tipText;
    this.vipRenewTitle = vipRenewTitle;
    this.vipRightsGridLayout = vipRightsGridLayout;
    this.vipRightsTitle = vipRightsTitle;
    this.vipTipText = vipTipText;
  }

  /**
   * Abstract so that the subclass controls what setting the view model triggers.
   */
  public abstract void setVipCenterViewModel(@Nullable VipCenterViewModel vipCenterViewModel);

  @Nullable
  public VipCenterViewModel getVipCenterViewModel() {
    return mVipCenterViewModel;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or in the two-argument form below, always with this
    // layout's resource id.
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, leaving the caller to place the detached root view.
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, null, false, component);
  }

  public static ActivityVipCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that was already inflated from this layout, without inflating it again.
    return (ActivityVipCenterBinding)bind(component, view, R.layout.activity_vip_center);
  }
}
