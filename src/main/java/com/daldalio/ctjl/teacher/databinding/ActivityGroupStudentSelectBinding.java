/*
 * Holds direct references to the views of the group student select layout and to the
 * GroupStudentSelectViewModel bound to it. Every static inflate and bind method ends in
 * ViewDataBinding with R.layout.activity_group_student_select. Each returns the layout-specific
 * subclass, which fills these final fields and implements the setter. Callers inflate or bind
 * once, then set the view model so the subclass can push its observable values into the views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.group.select.GroupStudentSelectViewModel;
import com.daldalio.tool.indexbar.widget.IndexBar;

/**
 * Abstract so the layout-specific subclass supplies setGroupStudentSelectViewModel and the binding
 * logic; each view field is final and assigned once in the constructor.
 */
public abstract class ActivityGroupStudentSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomControlLayout;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final TextView indexBarHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final View searchInputView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final FrameLayout searchListLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final RecyclerView selectedRecyclerView;

  @NonNull
  public final View topDividerView;

  /**
   * Last view model passed to the setter; it stays null until one is set, and the subclass reads
   * it on its next binding pass.
   */
  @Bindable
  protected GroupStudentSelectViewModel mGroupStudentSelectViewModel;

  /**
   * Receives each view already resolved by the subclass from the inflated hierarchy, in this fixed
   * parameter order; _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected ActivityGroupStudentSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomControlLayout, ImageView emptyImageView,
      LinearLayout emptyLayout, TextView emptyTextView, IndexBar indexBar, TextView indexBarHint,
      RecyclerView recyclerView, ConstraintLayout rootView, EditText searchEdit,
      ImageView searchIcon, View searchInputView, ConstraintLayout searchLayout,
      FrameLayout searchListLayout, RecyclerView searchRecyclerView, LinearLayout selectAllLayout,
      RecyclerView selectedRecyclerView, View topDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlLayout = bottomControlLayout;
    this.emptyImageView = emptyImageView;
    this.emptyLayout = emptyLayout;
    this.emptyTextView = emptyTextView;
    this.indexBar = indexBar;
    this.indexBarHint = indexBarHint;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchInputView = searchInputView;
    this.searchLayout = searchLayout;
    this.searchListLayout = searchListLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.selectAllLayout = selectAllLayout;
    this.selectedRecyclerView = selectedRecyclerView;
    this.topDividerView = topDividerView;
  }

  /**
   * Implemented by the subclass, which records the model and schedules a rebind instead of
   * updating views at once.
   */
  public abstract void setGroupStudentSelectViewModel(
      @Nullable GroupStudentSelectViewModel groupStudentSelectViewModel);

  @Nullable
  public GroupStudentSelectViewModel getGroupStudentSelectViewModel() {
    return mGroupStudentSelectViewModel;
  }

  @NonNull
  public static ActivityGroupStudentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot follows LayoutInflater rules, adding the
    // inflated root to root only when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupStudentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_group_student_select and returns the binding created for
    // that layout.
    return ViewDataBinding.<ActivityGroupStudentSelectBinding>inflateInternal(inflater, R.layout.activity_group_student_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupStudentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and its layout params are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupStudentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupStudentSelectBinding>inflateInternal(inflater, R.layout.activity_group_student_select, null, false, component);
  }

  public static ActivityGroupStudentSelectBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that was already inflated from this layout rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupStudentSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the base class builds the binding for this layout before the cast
    // to this type.
    return (ActivityGroupStudentSelectBinding)bind(component, view, R.layout.activity_group_student_select);
  }
}
