/*
 * Abstract binding for the activity_topic_pic_edit layout. It holds final references to fifteen
 * views of that layout and a bindable TopicPicEditViewModel slot. A concrete subclass fills the
 * views through the protected constructor and implements the view-model setter. The static inflate
 * and bind factories all end in ViewDataBinding calls keyed by R.layout.activity_topic_pic_edit.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicPicEditViewModel;

public abstract class ActivityTopicPicEditBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomControlLayout;

  @NonNull
  public final ImageView callbackErasureImageView;

  @NonNull
  public final LinearLayout captureLayout;

  @NonNull
  public final RadioGroup eraserWidthRadioGroup;

  @NonNull
  public final LinearLayout erasureLayout;

  @NonNull
  public final RadioButton erasureRadio;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RadioGroup handwritingRadioGroup;

  @NonNull
  public final AppCompatRadioButton largeRadio;

  @NonNull
  public final AppCompatRadioButton mediumRadio;

  @NonNull
  public final RadioButton originRadio;

  @NonNull
  public final LinearLayout rotateLayout;

  @NonNull
  public final AppCompatRadioButton smallRadio;

  @NonNull
  public final ImageView submitErasureImageView;

  @NonNull
  public final WebView webView;

  @Bindable
  protected TopicPicEditViewModel mTopicPicEditViewModel;

  /**
   * The caller supplies _localFieldCount, the number of observable slots the subclass tracks. Each
   * view argument is stored as given, so the subclass must pass them in this parameter order.
   */
  protected ActivityTopicPicEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomControlLayout, ImageView callbackErasureImageView,
      LinearLayout captureLayout, RadioGroup eraserWidthRadioGroup, LinearLayout erasureLayout,
      RadioButton erasureRadio, FrameLayout fragmentContainer, RadioGroup handwritingRadioGroup,
      AppCompatRadioButton largeRadio, AppCompatRadioButton mediumRadio,
      RadioButton originRadio, LinearLayout rotateLayout, AppCompatRadioButton smallRadio,
      ImageView submitErasureImageView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlLayout = bottomControlLayout;
    this.callbackErasureImageView = callbackErasureImageView;
    this.captureLayout = captureLayout;
    this.eraserWidthRadioGroup = eraserWidthRadioGroup;
    this.erasureLayout = erasureLayout;
    this.erasureRadio = erasureRadio;
    this.fragmentContainer = fragmentContainer;
    this.handwritingRadioGroup = handwritingRadioGroup;
    this.largeRadio = largeRadio;
    this.mediumRadio = mediumRadio;
    this.originRadio = originRadio;
    this.rotateLayout = rotateLayout;
    this.smallRadio = smallRadio;
    this.submitErasureImageView = submitErasureImageView;
    this.webView = webView;
  }

  /**
   * Implementations must store the model in mTopicPicEditViewModel and schedule a rebind.
   * Otherwise the getter and the bound views fall out of step.
   */
  public abstract void setTopicPicEditViewModel(@Nullable TopicPicEditViewModel topicPicEditViewModel);

  @Nullable
  public TopicPicEditViewModel getTopicPicEditViewModel() {
    return mTopicPicEditViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater semantics: root supplies layout params, and
   * attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static ActivityTopicPicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicPicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for its root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic_pic_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicPicEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicPicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument fixes the generic return type of inflateInternal to this binding.
    return ViewDataBinding.<ActivityTopicPicEditBinding>inflateInternal(inflater, R.layout.activity_topic_pic_edit, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating one. The view must be the root of this
   * layout.
   */
  public static ActivityTopicPicEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicPicEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_topic_pic_edit.
    return (ActivityTopicPicEditBinding)bind(component, view, R.layout.activity_topic_pic_edit);
  }
}
