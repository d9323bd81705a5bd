/*
 * Base binding type for the exercise topic analysis dialog layout. It holds that layout's cancel
 * image, two text views and web view, plus the bindable view model reference. Its static inflate
 * and bind factories produce instances tied to that layout resource, and subclasses supply the
 * view model setter.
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

import com.daldalio.ctjl.parents.ui.exercise.ExerciseTopicAnalysisViewModel;
import com.daldalio.ctjl.teacher.R;

/**
 * The base class for generated data binding classes.
 */
public abstract class ActivityExerciseTopicAnalysisDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cancelImageView;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Written by the subclass setter; the getter returns null until a view model has been set.
     */
    @Bindable
    protected ExerciseTopicAnalysisViewModel mExerciseTopicAnalysisViewModel;
    /**
     * _localFieldCount is how many observable fields the subclass observes, passed through to
     * ViewDataBinding.
     */
    protected ActivityExerciseTopicAnalysisDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull android.widget.ImageView cancelImageView, @NonNull android.widget.TextView labelText, @NonNull android.widget.TextView titleText, @NonNull android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelImageView = cancelImageView;
        this.labelText = labelText;
        this.titleText = titleText;
        this.webView = webView;
    }
    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setExerciseTopicAnalysisViewModel(@Nullable ExerciseTopicAnalysisViewModel ExerciseTopicAnalysisViewModel);
    @Nullable
    public ExerciseTopicAnalysisViewModel getExerciseTopicAnalysisViewModel() {
        return mExerciseTopicAnalysisViewModel;
    }

    @NonNull
    public static ActivityExerciseTopicAnalysisDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExerciseTopicAnalysisDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout resource is bound through this type.
        return (ActivityExerciseTopicAnalysisDialogBinding)inflateInternal(inflater, R.layout.activity_exercise_topic_analysis_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExerciseTopicAnalysisDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExerciseTopicAnalysisDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return (ActivityExerciseTopicAnalysisDialogBinding)inflateInternal(inflater, R.layout.activity_exercise_topic_analysis_dialog, null, false, component);
    }
    /**
     * Binds an existing view hierarchy that must come from the same layout.
     */
    public static ActivityExerciseTopicAnalysisDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExerciseTopicAnalysisDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityExerciseTopicAnalysisDialogBinding)bind(component, view, R.layout.activity_exercise_topic_analysis_dialog);
    }
}
