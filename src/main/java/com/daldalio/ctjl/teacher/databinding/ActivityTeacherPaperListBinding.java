/*
 * Declares the paper list screen's binding type: it holds the tab strip, pager and bottom bar
 * views and the bindable view model, with the setter left abstract. The static inflate and bind
 * methods create or attach an instance for the activity_teacher_paper_list layout through the base
 * class.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.paper.TeacherPaperListViewModel;

public abstract class ActivityTeacherPaperListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomControlLayout;
    @NonNull
    public final SlidingScaleTabLayout slidingTabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Holds the model last passed to the setter; it is null until one is set.
     */
    @Bindable
    protected TeacherPaperListViewModel mTeacherPaperListViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding
     * tracks; the view arguments arrive already cast from the mapped bindings array.
     */
    protected ActivityTeacherPaperListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomControlLayout, SlidingScaleTabLayout slidingTabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomControlLayout = bottomControlLayout;
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setTeacherPaperListViewModel(@Nullable TeacherPaperListViewModel teacherPaperListViewModel);

    @Nullable
    public TeacherPaperListViewModel getTeacherPaperListViewModel() {
        return mTeacherPaperListViewModel;
    }

    @NonNull
    public static ActivityTeacherPaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component; the four-argument overload it calls is deprecated,
        // so callers should use this one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeacherPaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityTeacherPaperListBinding>inflateInternal(inflater, R.layout.activity_teacher_paper_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTeacherPaperListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeacherPaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout parameters are
        // applied and the root comes back unattached.
        return ViewDataBinding.<ActivityTeacherPaperListBinding>inflateInternal(inflater, R.layout.activity_teacher_paper_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTeacherPaperListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeacherPaperListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an activity_teacher_paper_list layout.
        return (ActivityTeacherPaperListBinding)bind(bindingComponent, view, R.layout.activity_teacher_paper_list);
    }
}
