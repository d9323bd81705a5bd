/*
 * Abstract binding for activity_find_menu that exposes two rows, paper and question. Each row is a
 * ConstraintLayout with an icon and an arrow ImageView, and the binding also holds a
 * FindMenuViewModel slot. The static inflate and bind overloads pass the layout id and a binding
 * component to ViewDataBinding, which creates the concrete class. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The view model is written through the
 * abstract setter and read back through the getter.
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
import com.daldalio.ctjl.teacher.ui.find.FindMenuViewModel;

public abstract class ActivityFindMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView paperArrow;

  @NonNull
  public final ImageView paperIcon;

  @NonNull
  public final ConstraintLayout paperLayout;

  @NonNull
  public final ImageView questionArrow;

  @NonNull
  public final ImageView questionIcon;

  @NonNull
  public final ConstraintLayout questionLayout;

  /**
   * Stays null until setFindMenuViewModel is called, and getFindMenuViewModel returns it
   * unchanged.
   */
  @Bindable
  protected FindMenuViewModel mFindMenuViewModel;

  /**
   * Views are assigned by position, so callers must pass them in this order: paper arrow, icon and
   * layout, then question arrow, icon and layout. Swapping two ImageViews still compiles but wires
   * the wrong view.
   */
  protected ActivityFindMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView paperArrow, ImageView paperIcon, ConstraintLayout paperLayout,
      ImageView questionArrow, ImageView questionIcon, ConstraintLayout questionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paperArrow = paperArrow;
    this.paperIcon = paperIcon;
    this.paperLayout = paperLayout;
    this.questionArrow = questionArrow;
    this.questionIcon = questionIcon;
    this.questionLayout = questionLayout;
  }

  public abstract void setFindMenuViewModel(@Nullable FindMenuViewModel findMenuViewModel);

  @Nullable
  public FindMenuViewModel getFindMenuViewModel() {
    return mFindMenuViewModel;
  }

  @NonNull
  public static ActivityFindMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters, which is standard LayoutInflater behaviour.
    return ViewDataBinding.<ActivityFindMenuBinding>inflateInternal(inflater, R.layout.activity_find_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and comes
    // back detached.
    return ViewDataBinding.<ActivityFindMenuBinding>inflateInternal(inflater, R.layout.activity_find_menu, null, false, component);
  }

  @NonNull
  public static ActivityFindMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_find_menu rather than inflating a new one.
    return (ActivityFindMenuBinding)bind(component, view, R.layout.activity_find_menu);
  }
}
