/*
 * Declares the typed holder for one row of a ranked student list. It holds references to the
 * avatar, the index icon and its container, the input count text and the name text, together with
 * the item view model. Rows are created through the inflate methods or attached to an existing
 * view with bind, and all of these go through ViewDataBinding with the
 * list_item_student_topic_input_rank layout. The concrete subclass implements setItemViewModel and
 * supplies the view references to the constructor.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.statistic.StudentTopicInputRankItemViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemStudentTopicInputRankBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView indexIcon;

  @NonNull
  public final FrameLayout indexLayout;

  @NonNull
  public final TextView inputCountText;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the current view model, which is null until setItemViewModel runs and can be read
   * through getItemViewModel.
   */
  @Bindable
  protected StudentTopicInputRankItemViewModel mItemViewModel;

  protected ListItemStudentTopicInputRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView avatarImage, ImageView indexIcon,
      FrameLayout indexLayout, TextView inputCountText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.indexIcon = indexIcon;
    this.indexLayout = indexLayout;
    this.inputCountText = inputCountText;
    this.nameText = nameText;
  }

  public abstract void setItemViewModel(
      @Nullable StudentTopicInputRankItemViewModel itemViewModel);

  @Nullable
  public StudentTopicInputRankItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Inflates a row with the default component. With attachToRoot false, the parent only supplies
   * layout parameters and the row is not added to it.
   */
  @NonNull
  public static ListItemStudentTopicInputRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStudentTopicInputRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStudentTopicInputRankBinding>inflateInternal(inflater, R.layout.list_item_student_topic_input_rank, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes have no container to resolve against.
   */
  @NonNull
  public static ListItemStudentTopicInputRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStudentTopicInputRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemStudentTopicInputRankBinding>inflateInternal(inflater, R.layout.list_item_student_topic_input_rank, null, false, component);
  }

  /**
   * The view must be the root of a row inflated from list_item_student_topic_input_rank, because
   * the result is cast to this binding type.
   */
  public static ListItemStudentTopicInputRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudentTopicInputRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemStudentTopicInputRankBinding)bind(component, view, R.layout.list_item_student_topic_input_rank);
  }
}
