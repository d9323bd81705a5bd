/*
 * Binds the teacher "mine" screen layout to a MineViewModel, holding typed references to its views
 * such as the avatar, name, role and VIP icons, the menu rows and the pull-to-refresh container.
 * The static inflate and bind factories all resolve R.layout.fragment_teacher_mine through
 * ViewDataBinding and return an instance of this abstract type. A caller either inflates a new
 * view tree or wraps an existing one, then passes a model to setMineViewModel and reads it back
 * with getMineViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.mine.MineViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class FragmentTeacherMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final RoundImageView avatarImageView;

  @NonNull
  public final LinearLayout contactServiceLayout;

  @NonNull
  public final LinearLayout guidebookLayout;

  @NonNull
  public final LinearLayout inviteParentLayout;

  @NonNull
  public final ConstraintLayout menuTopPart;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout printerLayout;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final ImageView qrCodeIconImageView;

  @NonNull
  public final LinearLayout recommendAppLayout;

  @NonNull
  public final LinearLayout recommendCodeLayout;

  @NonNull
  public final ImageView roleImageView;

  @NonNull
  public final LinearLayout schoolLayout;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final ImageView vipStatusImageView;

  @NonNull
  public final LinearLayout workmateLayout;

  @Bindable
  protected MineViewModel mMineViewModel;

  protected FragmentTeacherMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImageView, RoundImageView avatarImageView, LinearLayout contactServiceLayout,
      LinearLayout guidebookLayout, LinearLayout inviteParentLayout,
      ConstraintLayout menuTopPart, TextView nameTextView, LinearLayout printerLayout,
      ConstraintLayout profileLayout, ImageView qrCodeIconImageView,
      LinearLayout recommendAppLayout, LinearLayout recommendCodeLayout,
      ImageView roleImageView, LinearLayout schoolLayout, LinearLayout settingsLayout,
      SmartRefreshLayout smartRefreshLayout, LinearLayout vipLayout,
      ImageView vipStatusImageView, LinearLayout workmateLayout) {
    // The super call receives the binding component, the root view and the local field count
    // before any field is set; the view fields below are final, so each reference is fixed once
    // here for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.avatarImageView = avatarImageView;
    this.contactServiceLayout = contactServiceLayout;
    this.guidebookLayout = guidebookLayout;
    this.inviteParentLayout = inviteParentLayout;
    this.menuTopPart = menuTopPart;
    this.nameTextView = nameTextView;
    this.printerLayout = printerLayout;
    this.profileLayout = profileLayout;
    this.qrCodeIconImageView = qrCodeIconImageView;
    this.recommendAppLayout = recommendAppLayout;
    this.recommendCodeLayout = recommendCodeLayout;
    this.roleImageView = roleImageView;
    this.schoolLayout = schoolLayout;
    this.settingsLayout = settingsLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.vipLayout = vipLayout;
    this.vipStatusImageView = vipStatusImageView;
    this.workmateLayout = workmateLayout;
  }

  /**
   * Abstract, so storing the model in mMineViewModel and any refresh of the views it causes are
   * left to a concrete subclass; null is allowed by the annotation.
   */
  public abstract void setMineViewModel(@Nullable MineViewModel mineViewModel);

  @Nullable
  public MineViewModel getMineViewModel() {
    // Returns null when no model has been set yet.
    return mMineViewModel;
  }

  @NonNull
  public static FragmentTeacherMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so this overload and the four-argument one
    // end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; root may be null, in which
    // case there is no parent to attach to.
    return ViewDataBinding.<FragmentTeacherMineBinding>inflateInternal(inflater, R.layout.fragment_teacher_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new tree is never attached, and LayoutInflater applies
    // no parent layout params to its root.
    return ViewDataBinding.<FragmentTeacherMineBinding>inflateInternal(inflater, R.layout.fragment_teacher_mine, null, false, component);
  }

  @NonNull
  public static FragmentTeacherMineBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching R.layout.fragment_teacher_mine, so the view passed
    // in should come from that layout.
    return (FragmentTeacherMineBinding)bind(component, view, R.layout.fragment_teacher_mine);
  }
}
