/*
 * Declares the typed binding for the edit layout. It holds nine views as public final fields, the
 * bindable edit view model reference, and static factories that build the binding by inflating or
 * binding the activity_topic_separate_explain_edit layout. Each non-deprecated factory adds
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind with that layout id. Setting the view model is left to
 * the concrete subclass.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.explain.separate.TopicSeparateExplainEditViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ActivityTopicSeparateExplainEditBinding extends ViewDataBinding {
  public final LinearLayout addPicView;

  public final LinearLayout bottomControlLayout;

  public final EditText contentEdit;

  public final RoundImageView explainThumbImageView;

  public final LinearLayout explainVideoView;

  public final RecyclerView recyclerView;

  public final TextView submitText;

  public final RoundImageView uploadImageView;

  public final ProgressBar uploadProgressBar;

  @Bindable
  protected TopicSeparateExplainEditViewModel mTopicSeparateExplainEditViewModel;

  /**
   * The views arrive already resolved from the layout, in this fixed order. _localFieldCount is
   * the number of observable slots the subclass will track.
   */
  protected ActivityTopicSeparateExplainEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addPicView, LinearLayout bottomControlLayout,
      EditText contentEdit, RoundImageView explainThumbImageView, LinearLayout explainVideoView,
      RecyclerView recyclerView, TextView submitText, RoundImageView uploadImageView,
      ProgressBar uploadProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPicView = addPicView;
    this.bottomControlLayout = bottomControlLayout;
    this.contentEdit = contentEdit;
    this.explainThumbImageView = explainThumbImageView;
    this.explainVideoView = explainVideoView;
    this.recyclerView = recyclerView;
    this.submitText = submitText;
    this.uploadImageView = uploadImageView;
    this.uploadProgressBar = uploadProgressBar;
  }

  /**
   * Implemented by the concrete binding, which defines how the model is stored and applied to the
   * views.
   */
  public abstract void setTopicSeparateExplainEditViewModel(
      @Nullable TopicSeparateExplainEditViewModel topicSeparateExplainEditViewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public TopicSeparateExplainEditViewModel getTopicSeparateExplainEditViewModel() {
    return mTopicSeparateExplainEditViewModel;
  }

  /**
   * Uses the default component so callers need not supply one. The actual layout lookup is done by
   * the four-argument overload.
   */
  @NonNull
  public static ActivityTopicSeparateExplainEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicSeparateExplainEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root. It returns the binding cast to this type,
    // or attaches the view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTopicSeparateExplainEditBinding>inflateInternal(inflater, R.layout.activity_topic_separate_explain_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicSeparateExplainEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicSeparateExplainEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so layout params from a parent are not
    // applied and the view stays detached.
    return ViewDataBinding.<ActivityTopicSeparateExplainEditBinding>inflateInternal(inflater, R.layout.activity_topic_separate_explain_edit, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout using the default component.
   */
  @NonNull
  public static ActivityTopicSeparateExplainEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicSeparateExplainEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view against this layout id and casts the result to this binding type.
    return (ActivityTopicSeparateExplainEditBinding)bind(component, view, R.layout.activity_topic_separate_explain_edit);
  }
}
