/*
 * Declares the binding type for the correct-paper fragment layout. It keeps final references to a
 * frame container, a tip text view and a web view, plus a bindable CorrectPaperViewModel slot
 * whose setter a subclass supplies. The inflate and bind factories all target
 * fragment_correct_paper, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.paper.CorrectPaperViewModel;

public abstract class FragmentCorrectPaperBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final WebView webView;

  /**
   * Stays null until the subclass setter stores a view model, so getCorrectPaperViewModel can
   * return null.
   */
  @Bindable
  protected CorrectPaperViewModel mCorrectPaperViewModel;

  /**
   * The base class is set up first, then the three views are stored in the order the subclass
   * passes them.
   */
  protected FragmentCorrectPaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView tipText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tipText = tipText;
    this.webView = webView;
  }

  /**
   * The subclass implements this to store the view model and request a rebind.
   */
  public abstract void setCorrectPaperViewModel(
      @Nullable CorrectPaperViewModel correctPaperViewModel);

  @Nullable
  public CorrectPaperViewModel getCorrectPaperViewModel() {
    return mCorrectPaperViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCorrectPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorrectPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component to inflateInternal, which inflates fragment_correct_paper.
    return ViewDataBinding.<FragmentCorrectPaperBinding>inflateInternal(inflater, R.layout.fragment_correct_paper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCorrectPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorrectPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentCorrectPaperBinding>inflateInternal(inflater, R.layout.fragment_correct_paper, null, false, component);
  }

  public static FragmentCorrectPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorrectPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_correct_paper for the cast to this type to hold.
    return (FragmentCorrectPaperBinding)bind(component, view, R.layout.fragment_correct_paper);
  }
}
