/*
 * Declares the binding type for the student contact list item layout: it exposes the avatar,
 * divider, invite layout and four text views as public final fields, and holds a
 * StudentContactItemViewModel. Static inflate and bind factories resolve to
 * R.layout.list_item_student_contact. They use DataBindingUtil's default component unless one is
 * given. setItemViewModel is left to a subclass.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.StudentContactItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemStudentContactBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout inviteParentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView topicCountText;

  @NonNull
  public final TextView topicIOText;

  @NonNull
  public final TextView wrongTopicBookText;

  @Bindable
  protected StudentContactItemViewModel mItemViewModel;

  /**
   * Stores each view exactly as passed. The subclass supplies them from its bindings array in this
   * parameter order, so swapping two arguments of the same type would bind the wrong view.
   */
  protected ListItemStudentContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView avatarImage, View dividerLine,
      LinearLayout inviteParentLayout, TextView nameText, TextView topicCountText,
      TextView topicIOText, TextView wrongTopicBookText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.dividerLine = dividerLine;
    this.inviteParentLayout = inviteParentLayout;
    this.nameText = nameText;
    this.topicCountText = topicCountText;
    this.topicIOText = topicIOText;
    this.wrongTopicBookText = wrongTopicBookText;
  }

  public abstract void setItemViewModel(@Nullable StudentContactItemViewModel itemViewModel);

  @Nullable
  public StudentContactItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemStudentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStudentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight to inflateInternal. attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<ListItemStudentContactBinding>inflateInternal(inflater, R.layout.list_item_student_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStudentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStudentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the new view gets no layout params from a parent.
    return ViewDataBinding.<ListItemStudentContactBinding>inflateInternal(inflater, R.layout.list_item_student_contact, null, false, component);
  }

  public static ListItemStudentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudentContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of list_item_student_contact.
    return (ListItemStudentContactBinding)bind(component, view, R.layout.list_item_student_contact);
  }
}
