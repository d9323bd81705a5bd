/*
 * Declares the typed handle for the review-record list row: the seven views it exposes and the
 * ParentTopicReviewRecordItemViewModel it shows. Subclasses supply setItemViewModel and the
 * binding logic. The static inflate and bind methods create an instance for
 * list_item_parent_topic_review_record, either by inflating that layout or by wrapping a view
 * already inflated from it.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.review.record.ParentTopicReviewRecordItemViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ListItemParentTopicReviewRecordBinding extends ViewDataBinding {
    @NonNull
    public final View bottomLine;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView currentImageView;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timesText;
    @NonNull
    public final View topLine;
    /**
     * Held here so getItemViewModel can return it; only a subclass's setItemViewModel assigns it.
     */
    @Bindable
    protected ParentTopicReviewRecordItemViewModel mItemViewModel;

    /**
     * The views arrive already looked up by the subclass; _localFieldCount is the number of
     * observables that subclass tracks.
     */
    protected ListItemParentTopicReviewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomLine,
            ConstraintLayout container, ImageView currentImageView, TextView dayText, TextView statusText,
            TextView timesText, View topLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.container = container;
        this.currentImageView = currentImageView;
        this.dayText = dayText;
        this.statusText = statusText;
        this.timesText = timesText;
        this.topLine = topLine;
    }

    /**
     * Implementations store the model, observe it and schedule a rebind.
     */
    public abstract void setItemViewModel(@Nullable ParentTopicReviewRecordItemViewModel itemViewModel);

    @Nullable
    public ParentTopicReviewRecordItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @NonNull
    public static ListItemParentTopicReviewRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemParentTopicReviewRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding mapped to it; with
        // attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<ListItemParentTopicReviewRecordBinding>inflateInternal(inflater, R.layout.list_item_parent_topic_review_record, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemParentTopicReviewRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemParentTopicReviewRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view is not attached and gets no parent layout params.
        return ViewDataBinding.<ListItemParentTopicReviewRecordBinding>inflateInternal(inflater, R.layout.list_item_parent_topic_review_record, null, false, component);
    }

    public static ListItemParentTopicReviewRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemParentTopicReviewRecordBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from list_item_parent_topic_review_record, and the result is cast to
        // this type.
        return (ListItemParentTopicReviewRecordBinding)bind(component, view, R.layout.list_item_parent_topic_review_record);
    }
}
