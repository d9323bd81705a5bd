/*
 * Declares the typed view fields and the bindable QuestionSearchViewModel for the
 * fragment_question_search layout. It also declares the static factories that produce a binding,
 * either by inflating that layout or by binding an already inflated view. Subclasses fill the
 * eight final view fields through the protected constructor and implement
 * setQuestionSearchViewModel. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the actual work through ViewDataBinding.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.search.QuestionSearchViewModel;

public abstract class FragmentQuestionSearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final android.view.View searchInputView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.webkit.WebView webView;
  /**
   * Written by the subclass setter and returned unchanged by the getter; null until a view model
   * is set.
   */
  @Bindable
  protected QuestionSearchViewModel mQuestionSearchViewModel;

  /**
   * Receives views the concrete class has already looked up; the local field count goes straight
   * to ViewDataBinding.
   */
  protected FragmentQuestionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelText, FrameLayout container, EditText searchEdit, ImageView searchIcon,
        View searchInputView, ConstraintLayout searchLayout, SmartRefreshLayout smartRefreshLayout,
        WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.container = container;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchInputView = searchInputView;
    this.searchLayout = searchLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.webView = webView;
  }

  /**
   * The concrete binding stores the model, marks its dirty bit and schedules a rebind.
   */
  public abstract void setQuestionSearchViewModel(@Nullable QuestionSearchViewModel questionSearchViewModel);

  @Nullable
  public QuestionSearchViewModel getQuestionSearchViewModel() {
    return mQuestionSearchViewModel;
  }

  @NonNull
  public static FragmentQuestionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionSearchBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<FragmentQuestionSearchBinding>inflateInternal(inflater, R.layout.fragment_question_search, null, false, component);
  }

  @NonNull
  public static FragmentQuestionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, like the one-argument form above.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentQuestionSearchBinding>inflateInternal(inflater, R.layout.fragment_question_search, root, attachToRoot, component);
  }

  public static FragmentQuestionSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionSearchBinding bind(@NonNull View view, Object component) {
    // The base bind creates the binding for this layout id, and the result is cast to this type.
    return (FragmentQuestionSearchBinding)bind(component, view, R.layout.fragment_question_search);
  }
}
