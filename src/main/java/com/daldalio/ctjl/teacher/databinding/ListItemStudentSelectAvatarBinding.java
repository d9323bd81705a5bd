/*
 * Base for the avatar row binding: it exposes the RoundImageView and the
 * StudentSelectAvatarItemViewModel variable, and offers static factories that inflate the
 * list_item_student_select_avatar layout or bind an existing view to it. Every inflate and bind
 * overload ends in a component-taking form, and the short forms pass DataBindingUtil's default
 * component.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectAvatarItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemStudentSelectAvatarBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @Bindable
  protected StudentSelectAvatarItemViewModel mItemViewModel;

  protected ListItemStudentSelectAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  public abstract void setItemViewModel(@Nullable StudentSelectAvatarItemViewModel itemViewModel);

  @Nullable
  public StudentSelectAvatarItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemStudentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged to the inflation of this layout.
    return ViewDataBinding.<ListItemStudentSelectAvatarBinding>inflateInternal(inflater, R.layout.list_item_student_select_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStudentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ListItemStudentSelectAvatarBinding>inflateInternal(inflater, R.layout.list_item_student_select_avatar, null, false, component);
  }

  public static ListItemStudentSelectAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudentSelectAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from list_item_student_select_avatar.
    return (ListItemStudentSelectAvatarBinding)bind(component, view, R.layout.list_item_student_select_avatar);
  }
}
