/*
 * Holds the views of the parent home screen layout, one public final field per view, together with
 * a bindable ParentHomeViewModel. A concrete subclass supplies the views through the protected
 * constructor and implements the view-model setter. The static inflate and bind factories all
 * resolve to the fragment_parent_home layout. The overloads without a component use the default
 * component, and those taking one are deprecated.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.home.ParentHomeViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class FragmentParentHomeBinding extends ViewDataBinding {

    /**
     * Every view field is final and non-null by annotation, and is set exactly once in the
     * constructor. The fields run in alphabetical order, the same order as the constructor
     * parameters.
     */
    @NonNull
    public final com.youth.banner.indicator.RectangleIndicator bannerIndicator;

    @NonNull
    public final android.widget.ImageView captureImageView;

    @NonNull
    public final com.daldalio.ctjl.teacher.widget.RoundImageView captureLayout;

    @NonNull
    public final android.widget.ImageView captureMenuImageView;

    @NonNull
    public final android.widget.ImageView captureTextImageView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout collapsingContentLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    @NonNull
    public final com.daldalio.ctjl.teacher.widget.RoundImageView exerciseBannerImageView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView knowledgeExplainRecyclerView;

    @NonNull
    public final android.widget.TextView knowledgeExplainTitle;

    @NonNull
    public final android.widget.TextView messageCountText;

    @NonNull
    public final android.widget.ImageView messageImageView;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    @NonNull
    public final com.daldalio.ctjl.teacher.widget.RoundImageView printerBannerView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout randomExerciseLayout;

    @NonNull
    public final android.widget.TextView randomExerciseTitle;

    @NonNull
    public final com.daldalio.ctjl.teacher.widget.RoundImageView reviewBannerImageView;

    @NonNull
    public final android.widget.LinearLayout reviewIntroLayout;

    @NonNull
    public final android.widget.LinearLayout reviewStatLayout;

    @NonNull
    public final android.widget.ImageView scanImageView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout todayReviewLayout;

    @NonNull
    public final android.widget.TextView todayReviewTitle;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final com.youth.banner.Banner topicStatBanner;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topicStatLayout;

    @NonNull
    public final android.widget.TextView wrongTopicBookTitle;

    /**
     * Null until a view model is set, and read back through getParentHomeViewModel.
     */
    @Bindable
    protected ParentHomeViewModel mParentHomeViewModel;

    /**
     * Subclasses pass the views by position, so the argument order must match this parameter list
     * exactly. Swapping two views of the same type would compile and silently bind the wrong view.
     */
    protected FragmentParentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.youth.banner.indicator.RectangleIndicator bannerIndicator, android.widget.ImageView captureImageView,
        com.daldalio.ctjl.teacher.widget.RoundImageView captureLayout,
        android.widget.ImageView captureMenuImageView, android.widget.ImageView captureTextImageView,
        androidx.constraintlayout.widget.ConstraintLayout collapsingContentLayout,
        androidx.constraintlayout.widget.ConstraintLayout containerLayout,
        com.daldalio.ctjl.teacher.widget.RoundImageView exerciseBannerImageView,
        androidx.recyclerview.widget.RecyclerView knowledgeExplainRecyclerView,
        android.widget.TextView knowledgeExplainTitle, android.widget.TextView messageCountText,
        android.widget.ImageView messageImageView, androidx.core.widget.NestedScrollView nestedScrollView,
        com.daldalio.ctjl.teacher.widget.RoundImageView printerBannerView,
        androidx.constraintlayout.widget.ConstraintLayout randomExerciseLayout,
        android.widget.TextView randomExerciseTitle,
        com.daldalio.ctjl.teacher.widget.RoundImageView reviewBannerImageView,
        android.widget.LinearLayout reviewIntroLayout, android.widget.LinearLayout reviewStatLayout,
        android.widget.ImageView scanImageView,
        com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
        androidx.constraintlayout.widget.ConstraintLayout todayReviewLayout,
        android.widget.TextView todayReviewTitle, androidx.appcompat.widget.Toolbar toolbar,
        com.youth.banner.Banner topicStatBanner,
        androidx.constraintlayout.widget.ConstraintLayout topicStatLayout,
        android.widget.TextView wrongTopicBookTitle) {
        // The local field count goes to the superclass, which uses it to size its observable
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerIndicator = bannerIndicator;
        this.captureImageView = captureImageView;
        this.captureLayout = captureLayout;
        this.captureMenuImageView = captureMenuImageView;
        this.captureTextImageView = captureTextImageView;
        this.collapsingContentLayout = collapsingContentLayout;
        this.containerLayout = containerLayout;
        this.exerciseBannerImageView = exerciseBannerImageView;
        this.knowledgeExplainRecyclerView = knowledgeExplainRecyclerView;
        this.knowledgeExplainTitle = knowledgeExplainTitle;
        this.messageCountText = messageCountText;
        this.messageImageView = messageImageView;
        this.nestedScrollView = nestedScrollView;
        this.printerBannerView = printerBannerView;
        this.randomExerciseLayout = randomExerciseLayout;
        this.randomExerciseTitle = randomExerciseTitle;
        this.reviewBannerImageView = reviewBannerImageView;
        this.reviewIntroLayout = reviewIntroLayout;
        this.reviewStatLayout = reviewStatLayout;
        this.scanImageView = scanImageView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.todayReviewLayout = todayReviewLayout;
        this.todayReviewTitle = todayReviewTitle;
        this.toolbar = toolbar;
        this.topicStatBanner = topicStatBanner;
        this.topicStatLayout = topicStatLayout;
        this.wrongTopicBookTitle = wrongTopicBookTitle;
    }

    /**
     * Left abstract, so the concrete binding decides how a new view model is stored and applied to
     * the views.
     */
    public abstract void setParentHomeViewModel(@Nullable ParentHomeViewModel ParentHomeViewModel);

    @Nullable
    public ParentHomeViewModel getParentHomeViewModel() {
        return mParentHomeViewModel;
    }

    @NonNull
    public static FragmentParentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and creates the view inside the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentParentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<FragmentParentHomeBinding>inflateInternal(inflater, R.layout.fragment_parent_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentParentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // For layouts created with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentParentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the view is created detached and without layout parameters
        // from a parent.
        return ViewDataBinding.<FragmentParentHomeBinding>inflateInternal(inflater, R.layout.fragment_parent_home, null, false, component);
    }
    @NonNull
    public static FragmentParentHomeBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated from fragment_parent_home.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentParentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from fragment_parent_home, since that layout id is
        // what is passed in.
        return (FragmentParentHomeBinding)bind(component, view, R.layout.fragment_parent_home);
    }
}
