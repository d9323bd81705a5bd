/*
 * Declares the typed view holder for the activity_complete_information layout. It keeps the six
 * views given to its constructor and a bindable CompleteInformationViewModel slot. All its static
 * inflate and bind overloads resolve to that single layout resource. A subclass implements
 * setCompleteInformationViewModel and the two-way flow between the views and the model.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.login.CompleteInformationViewModel;

public abstract class ActivityCompleteInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText companyEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView subTitleLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by the subclass's setter and read by the getter and by the subclass's text listeners, so
   * it is null until a view model is assigned.
   */
  @Bindable
  protected CompleteInformationViewModel mCompleteInformationViewModel;

  /**
   * The subclass passes views in this exact parameter order, cast from its bindings array.
   * Changing the order here without changing the casts there would put the wrong views in the
   * public fields.
   */
  protected ActivityCompleteInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, EditText companyEdit, EditText nameEdit,
      TextView subTitleLabel, TextView titleLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.companyEdit = companyEdit;
    this.nameEdit = nameEdit;
    this.subTitleLabel = subTitleLabel;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  public abstract void setCompleteInformationViewModel(@Nullable
      CompleteInformationViewModel completeInformationViewModel);

  @Nullable
  public CompleteInformationViewModel getCompleteInformationViewModel() {
    return mCompleteInformationViewModel;
  }

  @NonNull
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this and the other overloads all end in
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteInformationBinding>inflateInternal(inflater, R.layout.activity_complete_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCompleteInformationBinding>inflateInternal(inflater, R.layout.activity_complete_information, null, false, component);
  }

  public static ActivityCompleteInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Ties an already inflated view to this layout id and casts the library's result to this
    // binding type.
    return (ActivityCompleteInformationBinding)bind(component, view, R.layout.activity_complete_information);
  }
}
