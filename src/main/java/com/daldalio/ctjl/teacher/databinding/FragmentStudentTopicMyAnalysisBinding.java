/*
 * Declares the binding for the fragment_student_topic_my_analysis layout: it holds final
 * references to twenty of its views plus a bindable StudentTopicMyAnalysisViewModel, and leaves
 * setStudentTopicMyAnalysisViewModel to a subclass. Each inflate and bind factory resolves to that
 * layout and casts the base-class result to this type. Callers then reach views through the public
 * fields, which the constructor fills.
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

import com.daldalio.ctjl.parents.ui.topic.tab.StudentTopicMyAnalysisViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.widget.DrawableCenterTextView;
import com.daldalio.tagview.TagContainerLayout;

public abstract class FragmentStudentTopicMyAnalysisBinding extends ViewDataBinding {
    /**
     * Views are grouped by prefix into analyze, answer, knowledge-point and tag sections; each
     * section has a title, an edit icon and a supplement button, plus its own content view such as
     * a list, web view or tag layout.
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
    @NonNull
    public final ImageView knowledgePointEditView;
    @NonNull
    public final DrawableCenterTextView knowledgePointSupplementBtn;
    @NonNull
    public final TagContainerLayout knowledgePointTagLayout;
    @NonNull
    public final TextView knowledgePointTitle;
    @NonNull
    public final ImageView tagEditView;
    @NonNull
    public final RecyclerView tagRecyclerView;
    @NonNull
    public final DrawableCenterTextView tagSupplementBtn;
    @NonNull
    public final TextView tagTitle;
    /**
     * The getter returns this field as it stands, so it is null until a view model is assigned.
     */
    @Bindable
    protected StudentTopicMyAnalysisViewModel mStudentTopicMyAnalysisViewModel;

    /**
     * Receives the views already located by a subclass and stores them unchanged; _localFieldCount
     * goes to the base class as the number of observable slots.
     */
    protected FragmentStudentTopicMyAnalysisBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout analyzeContainer, ImageView analyzeEditView,
            RecyclerView analyzeRecyclerView, DrawableCenterTextView analyzeSupplementBtn,
            TextView analyzeTitle, WebView analyzeWebView, LinearLayout answerContainer,
            ImageView answerEditView, RecyclerView answerRecyclerView,
            DrawableCenterTextView answerSupplementBtn, TextView answerTitle,
            WebView answerWebView, ImageView knowledgePointEditView,
            DrawableCenterTextView knowledgePointSupplementBtn,
            TagContainerLayout knowledgePointTagLayout, TextView knowledgePointTitle,
            ImageView tagEditView, RecyclerView tagRecyclerView,
            DrawableCenterTextView tagSupplementBtn, TextView tagTitle) {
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
        this.tagEditView = tagEditView;
        this.tagRecyclerView = tagRecyclerView;
        this.tagSupplementBtn = tagSupplementBtn;
        this.tagTitle = tagTitle;
    }

    public abstract void setStudentTopicMyAnalysisViewModel(
            @Nullable StudentTopicMyAnalysisViewModel studentTopicMyAnalysisViewModel);

    @Nullable
    public StudentTopicMyAnalysisViewModel getStudentTopicMyAnalysisViewModel() {
        return mStudentTopicMyAnalysisViewModel;
    }

    @NonNull
    public static FragmentStudentTopicMyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated layout is added to
        // root or only takes its layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudentTopicMyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
        // All factories end here, at the no-parent inflate or at bind, each naming the same layout
        // id, which must match the layout these view fields come from.
        return (FragmentStudentTopicMyAnalysisBinding)inflateInternal(inflater, R.layout.fragment_student_topic_my_analysis, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudentTopicMyAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root view gets no container
        // layout parameters until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudentTopicMyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentStudentTopicMyAnalysisBinding)inflateInternal(inflater, R.layout.fragment_student_topic_my_analysis, null, false, component);
    }

    public static FragmentStudentTopicMyAnalysisBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudentTopicMyAnalysisBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base-class bind result is cast to this type, so the view must have come from
        // fragment_student_topic_my_analysis.
        return (FragmentStudentTopicMyAnalysisBinding)bind(component, view, R.layout.fragment_student_topic_my_analysis);
    }
}
