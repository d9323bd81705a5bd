/*
 * Exposes the invite parent layout's description text view and QR code image view, plus the
 * InviteParentViewModel bound to that layout. Each static inflate and bind method resolves
 * R.layout.activity_invite_parent through ViewDataBinding. Each returns the layout-specific
 * subclass that fills the fields and implements the setter.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.share.InviteParentViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ActivityInviteParentBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final RoundImageView qrCodeImageView;

  /**
   * Holds the last model passed to the setter; it is null until one is set.
   */
  @Bindable
  protected InviteParentViewModel mInviteParentViewModel;

  /**
   * Both views arrive already resolved by the subclass; _localFieldCount sizes the base class's
   * observer slots.
   */
  protected ActivityInviteParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descText, RoundImageView qrCodeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.qrCodeImageView = qrCodeImageView;
  }

  /**
   * The subclass stores the model and schedules a rebind rather than updating views at once.
   */
  public abstract void setInviteParentViewModel(
      @Nullable InviteParentViewModel inviteParentViewModel);

  @Nullable
  public InviteParentViewModel getInviteParentViewModel() {
    return mInviteParentViewModel;
  }

  @NonNull
  public static ActivityInviteParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot adds the inflated root to root only when
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteParentBinding>inflateInternal(inflater, R.layout.activity_invite_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityInviteParentBinding>inflateInternal(inflater, R.layout.activity_invite_parent, null, false, component);
  }

  public static ActivityInviteParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from activity_invite_parent; the layout id
    // selects which binding is created.
    return (ActivityInviteParentBinding)bind(component, view, R.layout.activity_invite_parent);
  }
}
