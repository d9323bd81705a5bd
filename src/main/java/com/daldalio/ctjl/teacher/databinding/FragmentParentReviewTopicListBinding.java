/*
 * Declares the binding type for the topic list layout: seven of its views become public final
 * fields, including a SmartRefreshLayout, a WebView, a container, two layouts and two text views.
 * The ParentReviewTopicListViewModel variable is held in a protected field. Every static inflate
 * and bind method resolves R.layout.fragment_parent_review_topic_list through ViewDataBinding and
 * casts the result to this type, so callers get this type even though a subclass supplies the
 * views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.parents.ui.review.ParentReviewTopicListViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class FragmentParentReviewTopicListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomControlLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView printText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final LinearLayout statLayout;
    @NonNull
    public final WebView webView;
    /**
     * Returned by the getter below; whether and how it is assigned is up to the subclass's setter.
     */
    @Bindable
    protected ParentReviewTopicListViewModel mParentReviewTopicListViewModel;
    /**
     * Subclasses pass every view already located, in this order; the constructor stores them
     * without checking for null.
     */
    protected FragmentParentReviewTopicListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout bottomControlLayout, FrameLayout container,
        TextView printText, TextView shareText, SmartRefreshLayout smartRefreshLayout,
        LinearLayout statLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomControlLayout = bottomControlLayout;
        this.container = container;
        this.printText = printText;
        this.shareText = shareText;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statLayout = statLayout;
        this.webView = webView;
    }
    /**
     * Left to the subclass, which decides whether setting the model marks dirty flags or schedules
     * a rebind.
     */
    public abstract void setParentReviewTopicListViewModel(
        @Nullable ParentReviewTopicListViewModel parentReviewTopicListViewModel);
    @Nullable
    public ParentReviewTopicListViewModel getParentReviewTopicListViewModel() {
        return mParentReviewTopicListViewModel;
    }
    /**
     * Inflates with the default binding component, no parent and attachToRoot false.
     */
    @NonNull
    public static FragmentParentReviewTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant taking an explicit binding component; the default-component overload above delegates
     * here.
     */
    @NonNull
    @Deprecated
    public static FragmentParentReviewTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentParentReviewTopicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_review_topic_list, null, false, component);
    }
    /**
     * Inflates against a parent; with attachToRoot true the new hierarchy is added to root and
     * still returned as this binding.
     */
    @NonNull
    public static FragmentParentReviewTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Full variant with parent, attach flag and component; the three-argument overload delegates
     * here with the default component.
     */
    @NonNull
    @Deprecated
    public static FragmentParentReviewTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentParentReviewTopicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_review_topic_list, root, attachToRoot, component);
    }
    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    @NonNull
    public static FragmentParentReviewTopicListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant with an explicit component; the lookup is keyed by
     * R.layout.fragment_parent_review_topic_list, and its result is cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentParentReviewTopicListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentParentReviewTopicListBinding)bind(component, view, R.layout.fragment_parent_review_topic_list);
    }
}
