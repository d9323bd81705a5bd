/*
 * Holds the views and the bindable TbsFilePreviewViewModel for the activity_tbs_file_preview
 * layout. A concrete subclass created by ViewDataBinding supplies the setter. The static inflate
 * and bind factories build that subclass either from a LayoutInflater or from a view that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component, and each factory passes R.layout.activity_tbs_file_preview.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.file.TbsFilePreviewViewModel;

public abstract class ActivityTbsFilePreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomControlLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout eraseHandwritingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView pushText;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final WebView webView;

  /**
   * Read by the getter; assigned by the subclass setter.
   */
  @Bindable
  protected TbsFilePreviewViewModel mTbsFilePreviewViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view reference is
   * stored once here and cannot be reassigned.
   */
  protected ActivityTbsFilePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomControlLayout, FrameLayout container, LinearLayout eraseHandwritingLayout,
      ProgressBar progressBar, TextView pushText, SegmentTabLayout segmentTabLayout,
      TextView shareText, LinearLayout shareView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlLayout = bottomControlLayout;
    this.container = container;
    this.eraseHandwritingLayout = eraseHandwritingLayout;
    this.progressBar = progressBar;
    this.pushText = pushText;
    this.segmentTabLayout = segmentTabLayout;
    this.shareText = shareText;
    this.shareView = shareView;
    this.webView = webView;
  }

  public abstract void setTbsFilePreviewViewModel(@Nullable TbsFilePreviewViewModel tbsFilePreviewViewModel);

  @Nullable
  public TbsFilePreviewViewModel getTbsFilePreviewViewModel() {
    return mTbsFilePreviewViewModel;
  }

  @NonNull
  public static ActivityTbsFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTbsFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout unattached; the caller adds the root
    // view itself.
    return ViewDataBinding.<ActivityTbsFilePreviewBinding>inflateInternal(inflater, R.layout.activity_tbs_file_preview, null, false, component);
  }

  @NonNull
  public static ActivityTbsFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below with the default component; when attachToRoot is true the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTbsFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTbsFilePreviewBinding>inflateInternal(inflater, R.layout.activity_tbs_file_preview, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already came from this layout instead of inflating a new one.
   */
  public static ActivityTbsFilePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTbsFilePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_tbs_file_preview.
    return (ActivityTbsFilePreviewBinding)bind(component, view, R.layout.activity_tbs_file_preview);
  }
}
