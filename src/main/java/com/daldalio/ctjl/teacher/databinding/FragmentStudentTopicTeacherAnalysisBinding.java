/*
 * Declares the binding for the fragment_student_topic_teacher_analysis layout: it keeps final
 * references to twelve views and a bindable StudentTopicTeacherAnalysisViewModel, and leaves its
 * setter to a subclass. Every inflate and bind factory resolves to that one layout id and casts
 * the base-class result to this type. Unlike the my-analysis binding, it exposes no edit icons or
 * supplement buttons, only content and titles.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.parents.ui.topic.tab.StudentTopicTeacherAnalysisViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.widget.RoundImageView;
import com.daldalio.tagview.TagContainerLayout;

public abstract class FragmentStudentTopicTeacherAnalysisBinding extends ViewDataBinding {
    /**
     * The analyze and answer sections each have a container, a list, a title and a web view; the
     * explain and knowledge-point sections add a rounded thumbnail and a tag layout.
     */
    @NonNull
    public final LinearLayout analyzeContainer;
    @NonNull
    public final RecyclerView analyzeRecyclerView;
    @NonNull
    public final TextView analyzeTitle;
    @NonNull
    public final WebView analyzeWebView;
    @NonNull
    public final LinearLayout answerContainer;
    @NonNull
    public final RecyclerView answerRecyclerView;
    @NonNull
    public final TextView answerTitle;
    @NonNull
    public final WebView answerWebView;
    @NonNull
    public final RoundImageView explainThumbImageView;
    @NonNull
    public final TextView explainTitle;
    @NonNull
    public final TagContainerLayout knowledgePointTagLayout;
    @NonNull
    public final TextView knowledgePointTitle;
    /**
     * Null until a view model is assigned; the getter returns it unchanged.
     */
    @Bindable
    protected StudentTopicTeacherAnalysisViewModel mStudentTopicTeacherAnalysisViewModel;

    /**
     * Stores the views a subclass has already located; _localFieldCount goes to the base class as
     * the number of observable slots.
     */
    protected FragmentStudentTopicTeacherAnalysisBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout analyzeContainer, RecyclerView analyzeRecyclerView,
            TextView analyzeTitle, WebView analyzeWebView, LinearLayout answerContainer,
            RecyclerView answerRecyclerView, TextView answerTitle, WebView answerWebView,
            RoundImageView explainThumbImageView, TextView explainTitle,
            TagContainerLayout knowledgePointTagLayout, TextView knowledgePointTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analyzeContainer = analyzeContainer;
        this.analyzeRecyclerView = analyzeRecyclerView;
        this.analyzeTitle = analyzeTitle;
        this.analyzeWebView = analyzeWebView;
        this.answerContainer = answerContainer;
        this.answerRecyclerView = answerRecyclerView;
        this.answerTitle = answerTitle;
        this.answerWebView = answerWebView;
        this.explainThumbImageView = explainThumbImageView;
        this.explainTitle = explainTitle;
        this.knowledgePointTagLayout = knowledgePointTagLayout;
        this.knowledgePointTitle = knowledgePointTitle;
    }

    public abstract void setStudentTopicTeacherAnalysisViewModel(
            @Nullable StudentTopicTeacherAnalysisViewModel studentTopicTeacherAnalysisViewModel);

    @Nullable
    public StudentTopicTeacherAnalysisViewModel getStudentTopicTeacherAnalysisViewModel() {
        return mStudentTopicTeacherAnalysisViewModel;
    }

    @NonNull
    public static FragmentStudentTopicTeacherAnalysisBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated layout
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudentTopicTeacherAnalysisBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
            @NonNull Object component) {
        // Every factory ends here, at the no-parent inflate or at bind, all using the same layout
        // id.
        return (FragmentStudentTopicTeacherAnalysisBinding)inflateInternal(inflater, R.layout.fragment_student_topic_teacher_analysis, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudentTopicTeacherAnalysisBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters until it is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudentTopicTeacherAnalysisBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentStudentTopicTeacherAnalysisBinding)inflateInternal(inflater, R.layout.fragment_student_topic_teacher_analysis, null, false, component);
    }

    public static FragmentStudentTopicTeacherAnalysisBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudentTopicTeacherAnalysisBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this type, so the view must come from
        // fragment_student_topic_teacher_analysis.
        return (FragmentStudentTopicTeacherAnalysisBinding)bind(component, view, R.layout.fragment_student_topic_teacher_analysis);
    }
}
