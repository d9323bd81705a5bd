/*
 * Declares the views and the two bindable variables of the activity_student_wrong_topic_detail_tab
 * layout, leaving both setters to a subclass. Static factories inflate that layout or attach to an
 * already inflated view. Each view field is fixed once in the constructor, while the two bindable
 * fields hold whatever a subclass setter last stored and are read back through the getters. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and every bind
 * overload in ViewDataBinding.bind. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.daldalio.ctjl.parents.ui.topic.tab.StudentWrongTopicDetailTabViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.navigationbar.view.CustomViewPager;
import com.daldalio.tagview.TagContainerLayout;

public abstract class ActivityStudentWrongTopicDetailTabBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final ImageView backIcon;

    public final LinearLayout bottomControlLayout;

    public final LinearLayout collapsingContentLayout;

    public final CoordinatorLayout coordinator;

    public final ImageView menuImageView;

    public final ImageView originImageView;

    public final LinearLayout questionContainer;

    public final ImageView questionEditView;

    public final RecyclerView questionRecyclerView;

    public final TextView questionTitle;

    public final WebView questionWebView;

    public final TextView showOriginPicView;

    public final ImageView showOriginPicViewPlaceHolder;

    public final SlidingScaleTabLayout slidingTabLayout;

    public final Toolbar toolbar;

    public final CollapsingToolbarLayout toolbarLayout;

    public final TagContainerLayout topicTagLayout;

    public final CustomViewPager viewPager;

    /**
     * Its type comes from the com.daldalio.ctjl.parents package, although this binding lives under
     * teacher.
     */
    @Bindable
    protected StudentWrongTopicDetailTabViewModel mStudentWrongTopicDetailTabViewModel;

    /**
     * A plain View variable offered to the layout's expressions and returned by getView; it is
     * separate from the binding's root view, which ViewDataBinding returns from getRoot.
     */
    @Bindable
    protected View mView;

    /**
     * _localFieldCount sizes the base class's table of observed fields; each view argument is
     * stored as passed, so the subclass must supply them in this parameter order, or views of the
     * same type, such as backIcon and menuImageView, would silently trade places.
     */
    protected ActivityStudentWrongTopicDetailTabBinding(Object _bindingComponent,
                                                        View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView backIcon,
                                                        LinearLayout bottomControlLayout, LinearLayout collapsingContentLayout,
                                                        CoordinatorLayout coordinator, ImageView menuImageView, ImageView originImageView,
                                                        LinearLayout questionContainer, ImageView questionEditView, RecyclerView questionRecyclerView,
                                                        TextView questionTitle, WebView questionWebView, TextView showOriginPicView,
                                                        ImageView showOriginPicViewPlaceHolder, SlidingScaleTabLayout slidingTabLayout,
                                                        Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TagContainerLayout topicTagLayout,
                                                        CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backIcon = backIcon;
        this.bottomControlLayout = bottomControlLayout;
        this.collapsingContentLayout = collapsingContentLayout;
        this.coordinator = coordinator;
        this.menuImageView = menuImageView;
        this.originImageView = originImageView;
        this.questionContainer = questionContainer;
        this.questionEditView = questionEditView;
        this.questionRecyclerView = questionRecyclerView;
        this.questionTitle = questionTitle;
        this.questionWebView = questionWebView;
        this.showOriginPicView = showOriginPicView;
        this.showOriginPicViewPlaceHolder = showOriginPicViewPlaceHolder;
        this.slidingTabLayout = slidingTabLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.topicTagLayout = topicTagLayout;
        this.viewPager = viewPager;
    }

    public abstract void setStudentWrongTopicDetailTabViewModel(@Nullable StudentWrongTopicDetailTabViewModel studentWrongTopicDetailTabViewModel);

    /**
     * Null until a subclass setter stores a model; returns that stored value as is.
     */
    public StudentWrongTopicDetailTabViewModel getStudentWrongTopicDetailTabViewModel() {
        return mStudentWrongTopicDetailTabViewModel;
    }

    public abstract void setView(@Nullable View view);

    public View getView() {
        return mView;
    }

    @NonNull
    public static ActivityStudentWrongTopicDetailTabBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default component from DataBindingUtil and delegates to the
        // overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentWrongTopicDetailTabBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
        // returns the binding for the new view tree.
        return ViewDataBinding.<ActivityStudentWrongTopicDetailTabBinding>inflateInternal(inflater, R.layout.activity_student_wrong_topic_detail_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudentWrongTopicDetailTabBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentWrongTopicDetailTabBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree belongs to no container and the
        // caller must add its root somewhere itself.
        return ViewDataBinding.<ActivityStudentWrongTopicDetailTabBinding>inflateInternal(inflater, R.layout.activity_student_wrong_topic_detail_tab, null, false, component);
    }

    public static ActivityStudentWrongTopicDetailTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudentWrongTopicDetailTabBinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
        // The cast assumes view was inflated from activity_student_wrong_topic_detail_tab, the
        // layout id handed to the base-class bind.
        return (ActivityStudentWrongTopicDetailTabBinding)bind(component, view, R.layout.activity_student_wrong_topic_detail_tab);
    }
}
