/*
 * Declares the view-holding base for the exercise report layout. It exposes twenty-one views from
 * activity_exercise_report as final public fields, alongside a bindable ExerciseReportViewModel
 * whose setter a subclass implements. The constructor receives each view already located by the
 * subclass and stores it once, and callers then reach views directly through these fields.
 * Inflation and binding go through static helpers that all target the same layout. When no
 * component is given, they use DataBindingUtil's default component.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.parents.ui.exercise.report.ExerciseReportViewModel;
import com.daldalio.ctjl.teacher.widget.CircularProgressView;

public abstract class ActivityExerciseReportBinding extends ViewDataBinding {
    @NonNull
    public final TextView accuracyLabel;
    /**
     * Declared with its own widget type, so callers can use its API without a cast.
     */
    @NonNull
    public final CircularProgressView accuracyProgressView;
    @NonNull
    public final TextView accuracyText;
    @NonNull
    public final TextView answerCountLabel;
    @NonNull
    public final TextView answerCountText;
    @NonNull
    public final TextView answerResultLabel;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout bottomControlLayout;
    @NonNull
    public final TextView chapterLabel;
    @NonNull
    public final TextView chapterText;
    @NonNull
    public final TextView correctCountLabel;
    @NonNull
    public final TextView correctCountText;
    /**
     * dividerLineBottom and dividerLineTop are typed as plain View, so only the base View API is
     * available without a cast.
     */
    @NonNull
    public final View dividerLineBottom;
    @NonNull
    public final View dividerLineTop;
    @NonNull
    public final TextView errorLabelText;
    @NonNull
    public final View errorSymbolView;
    /**
     * A ConstraintLayout Guideline draws nothing and serves only as an anchor for other views'
     * constraints.
     */
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final TextView percentSymbolText;
    /**
     * The list of per-question results lives in this RecyclerView. An adapter and layout manager
     * must be attached in code, because none is set here.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView rightLabelText;
    /**
     * This is the androidx Toolbar, not the platform one, so code that passes it to an activity
     * must use the AppCompat action bar API.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * Only the subclass setter writes this field, and the getter below returns it unchanged.
     */
    @Bindable
    protected ExerciseReportViewModel mExerciseReportViewModel;

    /**
     * Parameters follow the fields' alphabetical order, and most share the type TextView. A
     * subclass that swaps two of them still compiles but stores the wrong view in each field.
     */
    protected ActivityExerciseReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView accuracyLabel, CircularProgressView accuracyProgressView, TextView accuracyText,
        TextView answerCountLabel, TextView answerCountText, TextView answerResultLabel, ImageView backIcon,
        LinearLayout bottomControlLayout, TextView chapterLabel, TextView chapterText, TextView correctCountLabel,
        TextView correctCountText, View dividerLineBottom, View dividerLineTop, TextView errorLabelText,
        View errorSymbolView, Guideline guidelineCenter, TextView percentSymbolText, RecyclerView recyclerView,
        TextView rightLabelText, Toolbar toolbar) {
        // The parent is initialised first with the component, root and count of observed fields
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.accuracyLabel = accuracyLabel;
        this.accuracyProgressView = accuracyProgressView;
        this.accuracyText = accuracyText;
        this.answerCountLabel = answerCountLabel;
        this.answerCountText = answerCountText;
        this.answerResultLabel = answerResultLabel;
        this.backIcon = backIcon;
        this.bottomControlLayout = bottomControlLayout;
        this.chapterLabel = chapterLabel;
        this.chapterText = chapterText;
        this.correctCountLabel = correctCountLabel;
        this.correctCountText = correctCountText;
        this.dividerLineBottom = dividerLineBottom;
        this.dividerLineTop = dividerLineTop;
        this.errorLabelText = errorLabelText;
        this.errorSymbolView = errorSymbolView;
        this.guidelineCenter = guidelineCenter;
        this.percentSymbolText = percentSymbolText;
        this.recyclerView = recyclerView;
        this.rightLabelText = rightLabelText;
        this.toolbar = toolbar;
    }

    /**
     * Returns null until setExerciseReportViewModel has been called.
     */
    public ExerciseReportViewModel getExerciseReportViewModel() {
        return mExerciseReportViewModel;
    }

    /**
     * Implemented by the subclass, which decides whether setting the model triggers a rebind.
     */
    public abstract void setExerciseReportViewModel(@Nullable ExerciseReportViewModel exerciseReportViewModel);

    /**
     * With attachToRoot true the inflated report layout is added to root. With false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityExerciseReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExerciseReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the same layout resource, so each yields the same
        // twenty-one-view tree.
        return ViewDataBinding.<ActivityExerciseReportBinding>inflateInternal(inflater, com.daldalio.ctjl.teacher.R.layout.activity_exercise_report, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityExerciseReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExerciseReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityExerciseReportBinding>inflateInternal(inflater, com.daldalio.ctjl.teacher.R.layout.activity_exercise_report, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_exercise_report instead of inflating a new one.
     */
    public static ActivityExerciseReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExerciseReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding returned for this layout id to this class.
        return (ActivityExerciseReportBinding)bind(component, view, com.daldalio.ctjl.teacher.R.layout.activity_exercise_report);
    }
}
