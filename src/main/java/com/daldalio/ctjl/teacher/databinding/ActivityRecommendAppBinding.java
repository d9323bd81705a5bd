/*
 * Declares the typed views and the RecommendAppViewModel variable of the activity_recommend_app
 * layout for a concrete subclass to bind. Callers get an instance from a static inflate method,
 * which inflates the layout, or from bind, which wraps a view already inflated from it. The model
 * is then supplied through the abstract setter and read back through the getter.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.recommend.RecommendAppViewModel;

/**
 * Data binding for the layout {@code R.layout.activity_recommend_app}.
 * Variable: {@code recommendAppViewModel}
 */
public abstract class ActivityRecommendAppBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null, supplied by the subclass constructor after lookup in
     * the inflated layout.
     */
    @NonNull
    public final TextView awardLabelView;

    @NonNull
    public final TextView copyTextView;

    @NonNull
    public final LinearLayout dayCountLayout;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final TextView showDetailTextView;

    /**
     * Holds the current model for the getter; only the subclass setter assigns it.
     */
    @Bindable
    protected RecommendAppViewModel mRecommendAppViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to prepare.
     */
    protected ActivityRecommendAppBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView awardLabelView, TextView copyTextView,
        LinearLayout dayCountLayout, TextView loginText, TextView showDetailTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardLabelView = awardLabelView;
        this.copyTextView = copyTextView;
        this.dayCountLayout = dayCountLayout;
        this.loginText = loginText;
        this.showDetailTextView = showDetailTextView;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setRecommendAppViewModel(@Nullable RecommendAppViewModel recommendAppViewModel);

    @Nullable
    public RecommendAppViewModel getRecommendAppViewModel() {
        return mRecommendAppViewModel;
    }

    @NonNull
    public static ActivityRecommendAppBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecommendAppBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.<ActivityRecommendAppBinding>inflateInternal(inflater, R.layout.activity_recommend_app, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecommendAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecommendAppBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the result is not attached anywhere.
        return ViewDataBinding.<ActivityRecommendAppBinding>inflateInternal(inflater, R.layout.activity_recommend_app, null, false, component);
    }
    public static ActivityRecommendAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecommendAppBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for the view by this layout's id and casts it to this type.
        return (ActivityRecommendAppBinding)bind(component, view, R.layout.activity_recommend_app);
    }
}
