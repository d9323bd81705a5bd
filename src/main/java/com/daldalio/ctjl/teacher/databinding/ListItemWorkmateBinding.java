/*
 * Declares the five views and the bindable WorkmateItemViewModel of the list_item_workmate layout,
 * with static factories that inflate that layout or bind an existing view to it. A concrete
 * subclass supplies the view objects through the protected constructor and implements
 * setItemViewModel. The factories route through the library's inflateInternal or bind with the
 * list_item_workmate id, using DataBindingUtil's default component when none is given.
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
import com.daldalio.ctjl.teacher.ui.workmate.WorkmateItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemWorkmateBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView menuView;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Returned by getItemViewModel; stays null until a subclass's setItemViewModel stores a model.
   */
  @Bindable
  protected WorkmateItemViewModel mItemViewModel;

  /**
   * _localFieldCount is how many observables the subclass can watch at once; the views arrive
   * already resolved from the inflated layout.
   */
  protected ListItemWorkmateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImage, View dividerLine, ImageView menuView, LinearLayout nameLayout,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.dividerLine = dividerLine;
    this.menuView = menuView;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
  }

  /**
   * Declared here so callers holding this base type can set the model without knowing the concrete
   * subclass.
   */
  public abstract void setItemViewModel(@Nullable WorkmateItemViewModel itemViewModel);

  @Nullable
  public WorkmateItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * attachToRoot true adds the row to root; false only takes root's layout parameters.
   */
  @NonNull
  public static ListItemWorkmateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWorkmateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWorkmateBinding>inflateInternal(inflater, R.layout.list_item_workmate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout parameters from a container.
   */
  @NonNull
  public static ListItemWorkmateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWorkmateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemWorkmateBinding>inflateInternal(inflater, R.layout.list_item_workmate, null, false, component);
  }

  /**
   * The view must come from a list_item_workmate layout; the default component is used.
   */
  public static ListItemWorkmateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWorkmateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemWorkmateBinding)bind(component, view, R.layout.list_item_workmate);
  }
}
