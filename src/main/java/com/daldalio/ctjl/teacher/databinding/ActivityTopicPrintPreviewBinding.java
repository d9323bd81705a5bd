/*
 * Abstract binding for the activity_topic_print_preview layout, with the same structure as the
 * topic picture edit binding. It holds final references to thirteen views, including check boxes,
 * a toolbar, a segment tab layout and a WebView in its container. It also has a bindable
 * TopicPrintPreviewViewModel slot. A subclass fills the views through the protected constructor
 * and implements the setter. The static factories inflate or bind by the layout id.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.daldalio.ctjl.print.TopicPrintPreviewViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ActivityTopicPrintPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox analyzeCheckBox;

  @NonNull
  public final AppCompatCheckBox answerCheckBox;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout bottomControlLayout;

  @NonNull
  public final AppCompatCheckBox customLabelCheckBox;

  @NonNull
  public final LinearLayout menuView;

  @NonNull
  public final TextView printText;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topicContentConfigLayout;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final WebView webView;

  /**
   * Null until the subclass setter stores a model, and returned as-is by the getter.
   */
  @Bindable
  protected TopicPrintPreviewViewModel mTopicPrintPreviewViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views are assigned in parameter order,
   * so callers must pass them in exactly this order.
   */
  protected ActivityTopicPrintPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox analyzeCheckBox, AppCompatCheckBox answerCheckBox,
      ImageView backIcon, LinearLayout bottomControlLayout, AppCompatCheckBox customLabelCheckBox,
      LinearLayout menuView, TextView printText, SegmentTabLayout segmentTabLayout,
      TextView shareText, Toolbar toolbar, LinearLayout topicContentConfigLayout,
      FrameLayout webContainer, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analyzeCheckBox = analyzeCheckBox;
    this.answerCheckBox = answerCheckBox;
    this.backIcon = backIcon;
    this.bottomControlLayout = bottomControlLayout;
    this.customLabelCheckBox = customLabelCheckBox;
    this.menuView = menuView;
    this.printText = printText;
    this.segmentTabLayout = segmentTabLayout;
    this.shareText = shareText;
    this.toolbar = toolbar;
    this.topicContentConfigLayout = topicContentConfigLayout;
    this.webContainer = webContainer;
    this.webView = webView;
  }

  /**
   * Implementations must store the model in mTopicPrintPreviewViewModel and schedule a rebind.
   */
  public abstract void setTopicPrintPreviewViewModel(
      @Nullable TopicPrintPreviewViewModel topicPrintPreviewViewModel);

  @Nullable
  public TopicPrintPreviewViewModel getTopicPrintPreviewViewModel() {
    return mTopicPrintPreviewViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the view
   * itself.
   */
  @NonNull
  public static ActivityTopicPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, and the result is the binding created for that layout's root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic_print_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicPrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument fixes the generic return type of inflateInternal to this binding.
    return ViewDataBinding.<ActivityTopicPrintPreviewBinding>inflateInternal(inflater, R.layout.activity_topic_print_preview, null, false, component);
  }

  /**
   * Binds a view that already exists. The view must be the root of an activity_topic_print_preview
   * hierarchy.
   */
  public static ActivityTopicPrintPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicPrintPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (ActivityTopicPrintPreviewBinding)bind(component, view, R.layout.activity_topic_print_preview);
  }
}
