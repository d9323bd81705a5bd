/*
 * Declares the binding type for the activity_student_homepage layout. It holds public final
 * references to the layout's views, a @Bindable slot for a StudentHomePageViewModel, and static
 * factories that inflate or attach the layout. The constructor receives every view from a subclass
 * and stores each one once, so these fields never change afterwards. The model setter is abstract,
 * so how the model reaches the views depends on the subclass that implements it. Every inflate and
 * bind overload ends in ViewDataBinding with R.layout.activity_student_homepage, using the default
 * DataBindingComponent when the caller passes none.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.StudentHomePageViewModel;

public abstract class ActivityStudentHomepageBinding extends ViewDataBinding {

    /**
     * Each public final view field below is assigned once in the constructor, so callers reach
     * views through these fields rather than by looking them up, and the references hold for the
     * binding's whole life.
     */
    public final android.widget.TextView alisaText;

    public final com.daldalio.ctjl.teacher.widget.RoundImageView avatarImage;

    public final android.widget.ImageView backIcon;

    /**
     * Typed by the banner library's indicator class, so the layout must declare this view with
     * that class for the cast in a subclass to succeed.
     */
    public final com.youth.banner.indicator.RectangleIndicator bannerIndicator;

    public final android.view.View centerVerticalLine;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout countLayout;

    public final android.widget.ImageView headerImageView;

    public final android.widget.TextView inputCountLabel;

    public final android.widget.TextView inputCountText;

    public final android.widget.TextView inputCountTipText;

    public final android.widget.LinearLayout inputTextLayout;

    public final android.widget.LinearLayout inviteParentLayout;

    public final android.widget.TextView nameText;

    public final android.widget.TextView outputCountLabel;

    public final android.widget.TextView outputCountText;

    public final android.widget.TextView outputCountTipText;

    public final android.widget.LinearLayout outputTextLayout;

    public final androidx.recyclerview.widget.RecyclerView paperRecyclerView;

    public final androidx.constraintlayout.widget.ConstraintLayout profileLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout reviewLayout;

    public final android.widget.LinearLayout reviewPlanLayout;

    public final android.widget.LinearLayout reviewStatLayout;

    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Typed by the SmartRefresh library's layout class; callers use this field for
     * pull-to-refresh.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout statLayout;

    public final android.widget.ImageView studentTopicBookIcon;

    public final android.widget.TextView studentTopicBookTitle;

    public final android.widget.ImageView studentTopicCountIcon;

    public final android.widget.TextView studentTopicCountTitle;

    public final android.widget.ImageView studentTopicPaperIcon;

    public final android.widget.LinearLayout studentTopicPaperLayout;

    public final android.widget.TextView studentTopicPaperTitle;

    public final android.widget.LinearLayout studentTopicStatLayout;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final com.youth.banner.Banner topicStatBanner;

    public final android.widget.LinearLayout unAuthorizationLayout;

    /**
     * Written by the subclass's setter and read through getStudentHomePageViewModel; it stays null
     * until a model is set.
     */
    @Bindable
    protected StudentHomePageViewModel mStudentHomePageViewModel;

    /**
     * Parameters arrive in the same order as the fields are declared; _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve for the subclass.
     */
    protected ActivityStudentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView alisaText
        , com.daldalio.ctjl.teacher.widget.RoundImageView avatarImage
        , android.widget.ImageView backIcon
        , com.youth.banner.indicator.RectangleIndicator bannerIndicator
        , android.view.View centerVerticalLine
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout countLayout
        , android.widget.ImageView headerImageView
        , android.widget.TextView inputCountLabel
        , android.widget.TextView inputCountText
        , android.widget.TextView inputCountTipText
        , android.widget.LinearLayout inputTextLayout
        , android.widget.LinearLayout inviteParentLayout
        , android.widget.TextView nameText
        , android.widget.TextView outputCountLabel
        , android.widget.TextView outputCountText
        , android.widget.TextView outputCountTipText
        , android.widget.LinearLayout outputTextLayout
        , androidx.recyclerview.widget.RecyclerView paperRecyclerView
        , androidx.constraintlayout.widget.ConstraintLayout profileLayout
        , androidx.constraintlayout.widget.ConstraintLayout reviewLayout
        , android.widget.LinearLayout reviewPlanLayout
        , android.widget.LinearLayout reviewStatLayout
        , androidx.core.widget.NestedScrollView scrollView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , androidx.constraintlayout.widget.ConstraintLayout statLayout
        , android.widget.ImageView studentTopicBookIcon
        , android.widget.TextView studentTopicBookTitle
        , android.widget.ImageView studentTopicCountIcon
        , android.widget.TextView studentTopicCountTitle
        , android.widget.ImageView studentTopicPaperIcon
        , android.widget.LinearLayout studentTopicPaperLayout
        , android.widget.TextView studentTopicPaperTitle
        , android.widget.LinearLayout studentTopicStatLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , com.youth.banner.Banner topicStatBanner
        , android.widget.LinearLayout unAuthorizationLayout
    ) {
        // Must run first, as Java requires; the field assignments that follow only copy the given
        // references.
        super(_bindingComponent, _root, _localFieldCount);
        this.alisaText = alisaText;
        this.avatarImage = avatarImage;
        this.backIcon = backIcon;
        this.bannerIndicator = bannerIndicator;
        this.centerVerticalLine = centerVerticalLine;
        this.contentLayout = contentLayout;
        this.countLayout = countLayout;
        this.headerImageView = headerImageView;
        this.inputCountLabel = inputCountLabel;
        this.inputCountText = inputCountText;
        this.inputCountTipText = inputCountTipText;
        this.inputTextLayout = inputTextLayout;
        this.inviteParentLayout = inviteParentLayout;
        this.nameText = nameText;
        this.outputCountLabel = outputCountLabel;
        this.outputCountText = outputCountText;
        this.outputCountTipText = outputCountTipText;
        this.outputTextLayout = outputTextLayout;
        this.paperRecyclerView = paperRecyclerView;
        this.profileLayout = profileLayout;
        this.reviewLayout = reviewLayout;
        this.reviewPlanLayout = reviewPlanLayout;
        this.reviewStatLayout = reviewStatLayout;
        this.scrollView = scrollView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statLayout = statLayout;
        this.studentTopicBookIcon = studentTopicBookIcon;
        this.studentTopicBookTitle = studentTopicBookTitle;
        this.studentTopicCountIcon = studentTopicCountIcon;
        this.studentTopicCountTitle = studentTopicCountTitle;
        this.studentTopicPaperIcon = studentTopicPaperIcon;
        this.studentTopicPaperLayout = studentTopicPaperLayout;
        this.studentTopicPaperTitle = studentTopicPaperTitle;
        this.studentTopicStatLayout = studentTopicStatLayout;
        this.toolbar = toolbar;
        this.topicStatBanner = topicStatBanner;
        this.unAuthorizationLayout = unAuthorizationLayout;
    }

    /**
     * Abstract so that the subclass decides which flags to mark and whether to rebind when the
     * model changes.
     */
    public abstract void setStudentHomePageViewModel(@Nullable StudentHomePageViewModel studentHomePageViewModel);

    @Nullable
    public StudentHomePageViewModel getStudentHomePageViewModel() {
        return mStudentHomePageViewModel;
    }

    @NonNull
    public static ActivityStudentHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; root may be null only when
        // attachToRoot is false.
        return androidx.databinding.ViewDataBinding.<ActivityStudentHomepageBinding>inflateInternal(inflater, R.layout.activity_student_homepage, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStudentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument inflate with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ActivityStudentHomepageBinding>inflateInternal(inflater, R.layout.activity_student_homepage, null, false, component);
    }
    @NonNull
    public static ActivityStudentHomepageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentHomepageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout; the layout id selects which binding
        // class ViewDataBinding creates.
        return (ActivityStudentHomepageBinding)bind(component, view, R.layout.activity_student_homepage);
    }
}
