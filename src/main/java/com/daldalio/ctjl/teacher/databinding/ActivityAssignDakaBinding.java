/*
 * Gives typed access to the views of the activity_assign_daka layout and holds the
 * AssignDakaViewModel that drives them. Callers get an instance through the static inflate or bind
 * methods. The short overloads pass DataBindingUtil.getDefaultComponent() to the component-taking
 * overloads, which hand R.layout.activity_assign_daka to ViewDataBinding. A concrete subclass
 * supplies setAssignDakaViewModel, which writes mAssignDakaViewModel; getAssignDakaViewModel only
 * reads that field back.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.daka.AssignDakaViewModel;

public abstract class ActivityAssignDakaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final LinearLayout audioInsertBtn;

  @NonNull
  public final RecyclerView audioRecyclerView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View endTimeDividerLine;

  @NonNull
  public final LinearLayout endTimeLayout;

  @NonNull
  public final LinearLayout imageInsertBtn;

  @NonNull
  public final RecyclerView mediaThumbRecyclerView;

  @NonNull
  public final TextView publishBtn;

  @NonNull
  public final View receiverDividerLine;

  @NonNull
  public final LinearLayout receiverLayout;

  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final View startTimeDividerLine;

  @NonNull
  public final LinearLayout startTimeLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LinearLayout videoInsertBtn;

  /**
   * Holds the model last passed to setAssignDakaViewModel, or null until then;
   * getAssignDakaViewModel returns it as is.
   */
  @Bindable
  protected AssignDakaViewModel mAssignDakaViewModel;

  /**
   * Each view argument is stored in the same-named final field. _localFieldCount goes to
   * ViewDataBinding as the number of observable slots the subclass registers, so it must be one
   * more than the highest slot index used; the implementation passes 6 for slots 0 to 5.
   */
  protected ActivityAssignDakaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout attachmentLayout, LinearLayout audioInsertBtn, RecyclerView audioRecyclerView,
      EditText contentEdit, TextView contentLabel, View dividerLine, View endTimeDividerLine,
      LinearLayout endTimeLayout, LinearLayout imageInsertBtn, RecyclerView mediaThumbRecyclerView,
      TextView publishBtn, View receiverDividerLine, LinearLayout receiverLayout,
      LinearLayout remindLayout, View startTimeDividerLine, LinearLayout startTimeLayout,
      TextView titleLabel, LinearLayout videoInsertBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentLayout = attachmentLayout;
    this.audioInsertBtn = audioInsertBtn;
    this.audioRecyclerView = audioRecyclerView;
    this.contentEdit = contentEdit;
    this.contentLabel = contentLabel;
    this.dividerLine = dividerLine;
    this.endTimeDividerLine = endTimeDividerLine;
    this.endTimeLayout = endTimeLayout;
    this.imageInsertBtn = imageInsertBtn;
    this.mediaThumbRecyclerView = mediaThumbRecyclerView;
    this.publishBtn = publishBtn;
    this.receiverDividerLine = receiverDividerLine;
    this.receiverLayout = receiverLayout;
    this.remindLayout = remindLayout;
    this.startTimeDividerLine = startTimeDividerLine;
    this.startTimeLayout = startTimeLayout;
    this.titleLabel = titleLabel;
    this.videoInsertBtn = videoInsertBtn;
  }

  /**
   * In the shown implementation null is accepted and returns every bound view to its default value
   * on the next binding pass.
   */
  public abstract void setAssignDakaViewModel(@Nullable AssignDakaViewModel assignDakaViewModel);

  @Nullable
  public AssignDakaViewModel getAssignDakaViewModel() {
    return mAssignDakaViewModel;
  }

  @NonNull
  public static ActivityAssignDakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that fills in the default binding component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignDakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case it also
    // receives the inflated tree.
    return ViewDataBinding.<ActivityAssignDakaBinding>inflateInternal(inflater, R.layout.activity_assign_daka, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssignDakaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignDakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root has no parent layout parameters until a caller
    // adds it to a container.
    return ViewDataBinding.<ActivityAssignDakaBinding>inflateInternal(inflater, R.layout.activity_assign_daka, null, false, component);
  }

  @NonNull
  public static ActivityAssignDakaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignDakaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_assign_daka layout for this cast to hold.
    return (ActivityAssignDakaBinding)bind(component, view, R.layout.activity_assign_daka);
  }
}
