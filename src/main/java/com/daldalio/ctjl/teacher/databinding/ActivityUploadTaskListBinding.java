/*
 * Gives typed access to the upload task list layout: a count TextView and a RecyclerView, plus a
 * bindable UploadTaskViewModel reference. Instances come from the static inflate overloads or from
 * bind on an existing view, and each route reaches ViewDataBinding with this layout's resource id.
 * The subclass implements the view model setter and decides how the count text follows the view
 * model.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.explain.upload.UploadTaskViewModel;

public abstract class ActivityUploadTaskListBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until the subclass setter stores a view model; the getter exposes the same reference.
   */
  @Bindable
  protected UploadTaskViewModel mUploadTaskViewModel;

  /**
   * Both views are passed in already resolved, so callers can use the fields right after
   * construction without looking them up.
   */
  protected ActivityUploadTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass implementation also flags the binding dirty, so a new view model reaches the
   * count text on the next pass.
   */
  public abstract void setUploadTaskViewModel(@Nullable UploadTaskViewModel uploadTaskViewModel);

  @Nullable
  public UploadTaskViewModel getUploadTaskViewModel() {
    return mUploadTaskViewModel;
  }

  @NonNull
  public static ActivityUploadTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result matches the four-argument call with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadTaskListBinding>inflateInternal(inflater, R.layout.activity_upload_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root is not added anywhere; the caller places it,
    // for example with setContentView.
    return ViewDataBinding.<ActivityUploadTaskListBinding>inflateInternal(inflater, R.layout.activity_upload_task_list, null, false, component);
  }

  public static ActivityUploadTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadTaskListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating a new hierarchy.
    return (ActivityUploadTaskListBinding)bind(component, view, R.layout.activity_upload_task_list);
  }
}
