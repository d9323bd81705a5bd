/*
 * Declares view references and static entry points for the teacher-analysis topic layout. It
 * covers the same analyze, answer, knowledge-point, student and tag sections as the
 * student-analysis binding, plus an explain section and an upload image with its progress bar.
 * Each field is final and assigned once in the protected constructor, whose parameter order must
 * match the field order. Inflation goes through inflateInternal with the teacher-analysis layout,
 * and binding an existing view goes through ViewDataBinding.bind. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(), and subclasses supply the setter for the
 * bindable view model.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.student.TeacherTopicTeacherAnalysisViewModel;
import com.daldalio.ctjl.teacher.widget.DrawableCenterTextView;
import com.daldalio.ctjl.teacher.widget.RoundImageView;
import com.daldalio.tagview.TagContainerLayout;

public abstract class FragmentTeacherTopicTeacherAnalysisBinding extends ViewDataBinding {
    /**
     * These are the analyze section's views. The answer group below has the same six-part shape of
     * container, edit icon, list, button, title and web view.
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
     * The explain section uses a RoundImageView thumbnail where other sections use a list or a web
     * view.
     */
    @NonNull
    public final ImageView explainEditView;
    @NonNull
    public final DrawableCenterTextView explainSupplementBtn;
    @NonNull
    public final RoundImageView explainThumbImageView;
    @NonNull
    public final TextView explainTitle;
    /**
     * Knowledge points are shown through a TagContainerLayout instead of a RecyclerView.
     */
    @NonNull
    public final ImageView knowledgePointEditView;
    @NonNull
    public final DrawableCenterTextView knowledgePointSupplementBtn;
    @NonNull
    public final TagContainerLayout knowledgePointTagLayout;
    @NonNull
    public final TextView knowledgePointTitle;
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
     * The upload image and its progress bar sit outside the titled sections and have no edit icon
     * or supplement button.
     */
    @NonNull
    public final RoundImageView uploadImageView;
    @NonNull
    public final ProgressBar uploadProgressBar;
    /**
     * Stored by the subclass setter and returned unchanged by the getter; it stays null until set.
     */
    @Bindable
    protected TeacherTopicTeacherAnalysisViewModel mTeacherTopicTeacherAnalysisViewModel;

    /**
     * Forwards _localFieldCount to ViewDataBinding, then copies the thirty view arguments.
     * Swapping two parameters of the same type would still compile but would leave fields pointing
     * at the wrong views.
     */
    protected FragmentTeacherTopicTeacherAnalysisBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout analyzeContainer, ImageView analyzeEditView,
        RecyclerView analyzeRecyclerView, DrawableCenterTextView analyzeSupplementBtn,
        TextView analyzeTitle, WebView analyzeWebView, LinearLayout answerContainer,
        ImageView answerEditView, RecyclerView answerRecyclerView,
        DrawableCenterTextView answerSupplementBtn, TextView answerTitle, WebView answerWebView,
        ImageView explainEditView, DrawableCenterTextView explainSupplementBtn,
        RoundImageView explainThumbImageView, TextView explainTitle,
        ImageView knowledgePointEditView, DrawableCenterTextView knowledgePointSupplementBtn,
        TagContainerLayout knowledgePointTagLayout, TextView knowledgePointTitle,
        RecyclerView recyclerView, ImageView studentEditView,
        DrawableCenterTextView studentSupplementBtn, TextView studentTitle, ImageView tagEditView,
        RecyclerView tagRecyclerView, DrawableCenterTextView tagSupplementBtn, TextView tagTitle,
        RoundImageView uploadImageView, ProgressBar uploadProgressBar) {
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
        this.explainEditView = explainEditView;
        this.explainSupplementBtn = explainSupplementBtn;
        this.explainThumbImageView = explainThumbImageView;
        this.explainTitle = explainTitle;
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
        this.uploadImageView = uploadImageView;
        this.uploadProgressBar = uploadProgressBar;
    }

    /**
     * Abstract, so the concrete binding decides whether storing a model triggers any view update.
     */
    public abstract void setTeacherTopicTeacherAnalysisViewModel(
            @Nullable TeacherTopicTeacherAnalysisViewModel teacherTopicTeacherAnalysisViewModel);

    @Nullable
    public TeacherTopicTeacherAnalysisViewModel getTeacherTopicTeacherAnalysisViewModel() {
        return mTeacherTopicTeacherAnalysisViewModel;
    }

    /**
     * Delegates to the four-argument overload with the default component. root may be null when
     * attachToRoot is false.
     */
    @NonNull
    public static FragmentTeacherTopicTeacherAnalysisBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static FragmentTeacherTopicTeacherAnalysisBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate overload ends here with this one layout resource, and the component is
        // passed through to inflateInternal unchanged.
        return ViewDataBinding.<FragmentTeacherTopicTeacherAnalysisBinding>inflateInternal(inflater, R.layout.fragment_teacher_topic_teacher_analysis, root, attachToRoot, component);
    }

    @NonNull

    public static FragmentTeacherTopicTeacherAnalysisBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and carries no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static FragmentTeacherTopicTeacherAnalysisBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the parent-taking path called with root null and attachToRoot false.
        return ViewDataBinding.<FragmentTeacherTopicTeacherAnalysisBinding>inflateInternal(inflater, R.layout.fragment_teacher_topic_teacher_analysis, null, false, component);
    }

    /**
     * Reuses an already inflated view instead of inflating again, using the default component.
     */
    public static FragmentTeacherTopicTeacherAnalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static FragmentTeacherTopicTeacherAnalysisBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so this cast is what exposes the typed
        // fields. It throws ClassCastException for a view from another layout.
        return (FragmentTeacherTopicTeacherAnalysisBinding)bind(component, view, R.layout.fragment_teacher_topic_teacher_analysis);
    }
}
