/*
 * Abstract binding for the media-audio list row. It holds the audio container, the outer
 * ConstraintLayout, the delete icon and the bindable MediaAudioItemViewModel, and leaves
 * setItemViewModel to a subclass. Every inflate and bind helper targets the list_item_media_audio
 * layout; the overloads without a component use DataBindingUtil's default component.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.media.MediaAudioItemViewModel;

public abstract class ListItemMediaAudioBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout audioContainer;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView deleteIcon;
  @Bindable
  protected MediaAudioItemViewModel mItemViewModel;

  /**
   * The views are supplied by the subclass from its mapped bindings and stored as final, so they
   * stay fixed for the life of the binding.
   */
  protected ListItemMediaAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audioContainer, ConstraintLayout container, ImageView deleteIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioContainer = audioContainer;
    this.container = container;
    this.deleteIcon = deleteIcon;
  }

  /**
   * The subclass stores the model in mItemViewModel, where getItemViewModel reads it.
   */
  public abstract void setItemViewModel(@Nullable MediaAudioItemViewModel ItemViewModel);

  @Nullable
  public MediaAudioItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemMediaAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMediaAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root.
    return ViewDataBinding.<ListItemMediaAudioBinding>inflateInternal(inflater, R.layout.list_item_media_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMediaAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMediaAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the row detached until the caller adds it.
    return ViewDataBinding.<ListItemMediaAudioBinding>inflateInternal(inflater, R.layout.list_item_media_audio, null, false, component);
  }

  public static ListItemMediaAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMediaAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from this layout.
    return (ListItemMediaAudioBinding)bind(component, view, R.layout.list_item_media_audio);
  }
}
