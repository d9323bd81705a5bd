/*
 * Declares the view fields and static entry points for the student-analysis topic layout. It holds
 * final references to the title, edit icon, supplement button and content views of the analyze,
 * answer, knowledge-point, student and tag sections, plus a bindable view model slot. Every
 * inflate overload ends in inflateInternal with the same layout resource, and the bind overloads
 * wrap a view that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass must supply the view model
 * setter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.student.TeacherTopicStudentAnalysisViewModel;
import com.daldalio.ctjl.teacher.widget.DrawableCenterTextView;
import com.daldalio.tagview.TagContainerLayout;

public abstract class FragmentTeacherTopicStudentAnalysisBinding extends ViewDataBinding {
    /**
     * The analyze section's container, edit icon, list, supplement button, title and web view are
     * each declared non-null and set once by the constructor.
     */
    @NonNull
    public final LinearLayout analyzeContainer;
    @NonNull
    public final ImageView analyzeEditView;
    @NonNull
    public final RecyclerView analyzeRecyclerView;
    @NonNull
    public final DrawableCenterTextView analyzeSupplementBtn;
    @NonNull
    public final TextView analyzeTitle;
    @NonNull
    public final WebView analyzeWebView;
    /**
     * The answer section mirrors the analyze section, with its own container, list, button, title
     * and web view.
     */
    @NonNull
    public final LinearLayout answerContainer;
    @NonNull
    public final ImageView answerEditView;
    @NonNull
    public final RecyclerView answerRecyclerView;
    @NonNull
    public final DrawableCenterTextView answerSupplementBtn;
    @NonNull
    public final TextView answerTitle;
    @NonNull
    public final WebView answerWebView;
    /**
     * The knowledge-point section keeps its tags in a TagContainerLayout rather than a list.
     */
    @NonNull
    public final ImageView knowledgePointEditView;
    @NonNull
    public final DrawableCenterTextView knowledgePointSupplementBtn;
    @NonNull
    public final TagContainerLayout knowledgePointTagLayout;
    @NonNull
    public final TextView knowledgePointTitle;
    /**
     * This list view has no section prefix in its name.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView studentEditView;
    @NonNull
    public final DrawableCenterTextView studentSupplementBtn;
    @NonNull
    public final TextView studentTitle;
    @NonNull
    public final ImageView tagEditView;
    @NonNull
    public final RecyclerView tagRecyclerView;
    @NonNull
    public final DrawableCenterTextView tagSupplementBtn;
    @NonNull
    public final TextView tagTitle;
    /**
     * Holds the view model passed to the subclass setter, and stays null until a setter stores
     * one.
     */
    @Bindable
    protected TeacherTopicStudentAnalysisViewModel mTeacherTopicStudentAnalysisViewModel;

    /**
     * Fields are assigned in parameter order, so callers must pass the views in exactly this
     * sequence. _localFieldCount goes to ViewDataBinding to size its observed-field slots.
     */
    protected FragmentTeacherTopicStudentAnalysisBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout analyzeContainer, ImageView analyzeEditView,
        RecyclerView analyzeRecyclerView, DrawableCenterTextView analyzeSupplementBtn,
        TextView analyzeTitle, WebView analyzeWebView, LinearLayout answerContainer,
        ImageView answerEditView, RecyclerView answerRecyclerView,
        DrawableCenterTextView answerSupplementBtn, TextView answerTitle, WebView answerWebView,
        ImageView knowledgePointEditView, DrawableCenterTextView knowledgePointSupplementBtn,
        TagContainerLayout knowledgePointTagLayout, TextView knowledgePointTitle,
        RecyclerView recyclerView, ImageView studentEditView,
        DrawableCenterTextView studentSupplementBtn, TextView studentTitle, ImageView tagEditView,
        RecyclerView tagRecyclerView, DrawableCenterTextView tagSupplementBtn,
        TextView tagTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analyzeContainer = analyzeContainer;
        this.analyzeEditView = analyzeEditView;
        this.analyzeRecyclerView = analyzeRecyclerView;
        this.analyzeSupplementBtn = analyzeSupplementBtn;
        this.analyzeTitle = analyzeTitle;
        this.analyzeWebView = analyzeWebView;
        this.answerContainer = answerContainer;
        this.answerEditView = answerEditView;
        this.answerRecyclerView = answerRecyclerView;
        this.answerSupplementBtn = answerSupplementBtn;
        this.answerTitle = answerTitle;
        this.answerWebView = answerWebView;
        this.knowledgePointEditView = knowledgePointEditView;
        this.knowledgePointSupplementBtn = knowledgePointSupplementBtn;
        this.knowledgePointTagLayout = knowledgePointTagLayout;
        this.knowledgePointTitle = knowledgePointTitle;
        this.recyclerView = recyclerView;
        this.studentEditView = studentEditView;
        this.studentSupplementBtn = studentSupplementBtn;
        this.studentTitle = studentTitle;
        this.tagEditView = tagEditView;
        this.tagRecyclerView = tagRecyclerView;
        this.tagSupplementBtn = tagSupplementBtn;
        this.tagTitle = tagTitle;
    }

    public abstract void setTeacherTopicStudentAnalysisViewModel(
            @Nullable TeacherTopicStudentAnalysisViewModel teacherTopicStudentAnalysisViewModel);

    @Nullable
    public TeacherTopicStudentAnalysisViewModel getTeacherTopicStudentAnalysisViewModel() {
        return mTeacherTopicStudentAnalysisViewModel;
    }

    /**
     * Delegates to the component overload with the default component. When attachToRoot is true,
     * the inflated view is added to root.
     */
    @NonNull
    public static FragmentTeacherTopicStudentAnalysisBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static FragmentTeacherTopicStudentAnalysisBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate path reaches this call with the same layout resource, so every overload
        // yields the same binding type.
        return ViewDataBinding.<FragmentTeacherTopicStudentAnalysisBinding>inflateInternal(inflater, R.layout.fragment_teacher_topic_student_analysis, root, attachToRoot, component);
    }

    @NonNull

    public static FragmentTeacherTopicStudentAnalysisBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated detached and its root gets no parent
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static FragmentTeacherTopicStudentAnalysisBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTeacherTopicStudentAnalysisBinding>inflateInternal(inflater, R.layout.fragment_teacher_topic_student_analysis, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentTeacherTopicStudentAnalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static FragmentTeacherTopicStudentAnalysisBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the view belongs to a layout whose binding is not
        // this type.
        return (FragmentTeacherTopicStudentAnalysisBinding)bind(component, view, R.layout.fragment_teacher_topic_student_analysis);
    }
}
