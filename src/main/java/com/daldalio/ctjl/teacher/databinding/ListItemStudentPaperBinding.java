/*
 * Android data-binding holder for the list_item_student_paper layout. It exposes the arrow image,
 * divider, icon, preview text and status text views as final fields and keeps a
 * StudentPaperItemViewModel. The static inflate and bind methods either inflate the layout or wrap
 * an existing view. A concrete subclass supplies setItemViewModel and the view updates.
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
import com.daldalio.ctjl.teacher.ui.paper.StudentPaperItemViewModel;

public abstract class ListItemStudentPaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final View dividerLine;

  /**
   * Typed as a plain View rather than ImageView, so callers get only View methods unless they
   * cast.
   */
  @NonNull
  public final View iconImageView;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final TextView statusText;

  /**
   * Null until a subclass's setItemViewModel stores a model; getItemViewModel hands back exactly
   * this reference.
   */
  @Bindable
  protected StudentPaperItemViewModel mItemViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's observer slots. The five views arrive already
   * located, and the constructor only stores them.
   */
  protected ListItemStudentPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImageView, View dividerLine, View iconImageView, TextView previewText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.dividerLine = dividerLine;
    this.iconImageView = iconImageView;
    this.previewText = previewText;
    this.statusText = statusText;
  }

  public abstract void setItemViewModel(@Nullable StudentPaperItemViewModel itemViewModel);

  @Nullable
  public StudentPaperItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemStudentPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root supplies layout params even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStudentPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding for the inflated
    // views.
    return ViewDataBinding.<ListItemStudentPaperBinding>inflateInternal(inflater, R.layout.list_item_student_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStudentPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStudentPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is neither attached nor given container layout params.
    return ViewDataBinding.<ListItemStudentPaperBinding>inflateInternal(inflater, R.layout.list_item_student_paper, null, false, component);
  }

  public static ListItemStudentPaperBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudentPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_student_paper.
    return (ListItemStudentPaperBinding)bind(component, view, R.layout.list_item_student_paper);
  }
}
