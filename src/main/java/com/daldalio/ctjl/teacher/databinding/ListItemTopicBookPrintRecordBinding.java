/*
 * Gives typed access to the two named image views of the list_item_topic_book_print_record layout
 * and holds a bindable slot for a TopicBookPrintRecordItemViewModel. Its text views have no public
 * fields here, so a subclass must keep them itself. The inflate and bind overloads without a
 * component use DataBindingUtil's default component. They then pass this layout id to the base
 * class, which builds the concrete binding that fills the fields through the protected
 * constructor.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.print.TopicBookPrintRecordItemViewModel;

public abstract class ListItemTopicBookPrintRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Assigned only by a subclass's setItemViewModel and returned unchanged by getItemViewModel;
   * null until a model is set.
   */
  @Bindable
  protected TopicBookPrintRecordItemViewModel mItemViewModel;

  /**
   * arrowImageView and iconImageView are stored in parameter order without null checks;
   * _localFieldCount sizes the base class's listener slots.
   */
  protected ListItemTopicBookPrintRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImageView, ImageView iconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.iconImageView = iconImageView;
  }

  public abstract void setItemViewModel(@Nullable TopicBookPrintRecordItemViewModel itemViewModel);

  @Nullable
  public TopicBookPrintRecordItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemTopicBookPrintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTopicBookPrintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root gives the row its layout parameters; attachToRoot chooses whether
    // the row is also added to root.
    return ViewDataBinding.<ListItemTopicBookPrintRecordBinding>inflateInternal(inflater, R.layout.list_item_topic_book_print_record, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTopicBookPrintRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTopicBookPrintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is created with no parent and left unattached, so the caller must add the returned
    // root view to a container.
    return ViewDataBinding.<ListItemTopicBookPrintRecordBinding>inflateInternal(inflater, R.layout.list_item_topic_book_print_record, null, false, component);
  }

  public static ListItemTopicBookPrintRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTopicBookPrintRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from list_item_topic_book_print_record, because that layout
    // id decides which binding is produced.
    return (ListItemTopicBookPrintRecordBinding)bind(component, view, R.layout.list_item_topic_book_print_record);
  }
}
