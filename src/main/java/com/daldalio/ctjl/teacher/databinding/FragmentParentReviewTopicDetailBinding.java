/*
 * Declares the binding type for the topic detail layout, exposing its FrameLayout container and
 * WebView as public fields and holding the ParentReviewTopicDetailViewModel variable. Every static
 * inflate and bind method resolves R.layout.fragment_parent_review_topic_detail through
 * ViewDataBinding, and returns the resulting binding cast to this type.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.review.ParentReviewTopicDetailViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class FragmentParentReviewTopicDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final WebView webView;
    /**
     * Returned by the getter; only a subclass's setter assigns it.
     */
    @Bindable
    protected ParentReviewTopicDetailViewModel mParentReviewTopicDetailViewModel;
    /**
     * Subclasses pass in the views they located; _localFieldCount is how many observables the
     * subclass tracks.
     */
    protected FragmentParentReviewTopicDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout container, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.webView = webView;
    }
    public abstract void setParentReviewTopicDetailViewModel(@Nullable ParentReviewTopicDetailViewModel parentReviewTopicDetailViewModel);
    @Nullable
    public ParentReviewTopicDetailViewModel getParentReviewTopicDetailViewModel() {
        return mParentReviewTopicDetailViewModel;
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root view's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static FragmentParentReviewTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant that takes an explicit binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentParentReviewTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentParentReviewTopicDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_review_topic_detail, null, false, component);
    }
    /**
     * Inflates against a parent; when attachToRoot is true the inflated hierarchy is added to
     * root.
     */
    @NonNull
    public static FragmentParentReviewTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentParentReviewTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentParentReviewTopicDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_review_topic_detail, root, attachToRoot, component);
    }
    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    @NonNull
    public static FragmentParentReviewTopicDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentParentReviewTopicDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentParentReviewTopicDetailBinding)bind(component, view, R.layout.fragment_parent_review_topic_detail);
    }
}
