/*
 * Declares the abstract binding for the media thumbnail row, with its container, delete icon and
 * rounded thumbnail view, plus the item view model it shows. The static inflate overloads inflate
 * the list_item_media_thumb layout. The bind overloads attach to an existing view of that layout.
 * Subclasses supply setItemViewModel and push model values into the views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.media.MediaThumbItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemMediaThumbBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RoundImageView thumbImageView;

  /**
   * The model currently bound; setItemViewModel in the subclass stores it here, and
   * getItemViewModel returns it, or null before one is set.
   */
  @Bindable
  protected MediaThumbItemViewModel mItemViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass uses.
   */
  protected ListItemMediaThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView deleteIcon, RoundImageView thumbImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.deleteIcon = deleteIcon;
    this.thumbImageView = thumbImageView;
  }

  public abstract void setItemViewModel(@Nullable MediaThumbItemViewModel itemViewModel);

  @Nullable
  public MediaThumbItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemMediaThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that was set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMediaThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMediaThumbBinding>inflateInternal(inflater, R.layout.list_item_media_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMediaThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMediaThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ListItemMediaThumbBinding>inflateInternal(inflater, R.layout.list_item_media_thumb, null, false, component);
  }

  public static ListItemMediaThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMediaThumbBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view of the list_item_media_thumb layout; the cast assumes it is
    // this type.
    return (ListItemMediaThumbBinding)bind(component, view, R.layout.list_item_media_thumb);
  }
}
