/*
 * Declares the typed holder for one row of a single-choice student list: six view references from
 * the row layout plus the item view model that drives them. Callers either inflate a new row
 * through the static inflate methods or attach to a row that is already inflated through bind.
 * Both paths go through ViewDataBinding with the same layout resource and return the concrete
 * subclass behind this abstract type. The view model is set through the abstract setter, which the
 * subclass implements so that a rebind is scheduled, and is read back through the getter.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSingleSelectItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemStudentSingleSelectBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor from views the subclass located
   * in the inflated layout, so they refer to the same views for the whole life of the binding.
   */
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView topicCountText;

  @NonNull
  public final TextView wrongTopicBookText;

  /**
   * Holds the current item view model. Only the subclass setter writes it, and it stays null until
   * that setter runs or after null is passed to it.
   */
  @Bindable
  protected StudentSingleSelectItemViewModel mItemViewModel;

  protected ListItemStudentSingleSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView avatarImage, ImageView checkIcon, View dividerLine,
      TextView nameText, TextView topicCountText, TextView wrongTopicBookText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.checkIcon = checkIcon;
    this.dividerLine = dividerLine;
    this.nameText = nameText;
    this.topicCountText = topicCountText;
    this.wrongTopicBookText = wrongTopicBookText;
  }

  public abstract void setItemViewModel(
      @Nullable StudentSingleSelectItemViewModel itemViewModel);

  @Nullable
  public StudentSingleSelectItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Inflates a new row from list_item_student_single_select with the default binding component.
   * Passing the list's parent as root with attachToRoot false lets the parent supply layout
   * parameters without adding the row to it.
   */
  @NonNull
  public static ListItemStudentSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStudentSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStudentSingleSelectBinding>inflateInternal(inflater, R.layout.list_item_student_single_select, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes have no container to resolve against.
   */
  @NonNull
  public static ListItemStudentSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStudentSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemStudentSingleSelectBinding>inflateInternal(inflater, R.layout.list_item_student_single_select, null, false, component);
  }

  /**
   * The view must be the root of a row inflated from list_item_student_single_select, because the
   * result is cast to this binding type.
   */
  public static ListItemStudentSingleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudentSingleSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemStudentSingleSelectBinding)bind(component, view, R.layout.list_item_student_single_select);
  }
}
