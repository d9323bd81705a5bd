/*
 * Keeps the views of a scrolling analysis layout in step with a
 * StudentTopicTeacherAnalysisViewModel: eleven observable ints on the view model set view
 * visibility, one observable string supplies an image URL, and two command fields become click
 * handlers. Setting the view model, or a change to any registered observable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, re-reads
 * only the affected fields and pushes them to the matching views. Bit 12 marks a new view model
 * and bit 13 a full invalidation; both sit in every mask, so either one refreshes every view.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.BR;
import com.daldalio.ctjl.teacher.R;

/**
 * The base class receives twelve views from the private constructor and exposes them as fields
 * such as analyzeWebView and knowledgePointTagLayout; this subclass holds the remaining bound
 * views and all of the update logic.
 */
public class FragmentStudentTopicTeacherAnalysisBindingImpl extends FragmentStudentTopicTeacherAnalysisBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings gets nothing to resolve for
     * them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 16 to 21 hold views such as
        // answerContainer and knowledgePointTitle that appear in no binding expression here; they
        // are only handed on to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.answerContainer, 16);
        sViewsWithIds.put(R.id.answerTitle, 17);
        sViewsWithIds.put(R.id.analyzeContainer, 18);
        sViewsWithIds.put(R.id.analyzeTitle, 19);
        sViewsWithIds.put(R.id.explainTitle, 20);
        sViewsWithIds.put(R.id.knowledgePointTitle, 21);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Bound views with no field in the base class; the numeric suffix is the view's slot in the
     * bindings array, so mboundView10 is bindings[10].
     */
    private final android.widget.LinearLayout mboundView1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    private final android.widget.ImageView mboundView12;
    /**
     * The four SmallEmptyView fields (slots 3, 6, 13 and 15) follow answerEmptyVisible,
     * analyzeEmptyVisible, explainEmptyVisible and knowledgePointEmptyVisible respectively.
     */
    private final com.daldalio.ctjl.teacher.widget.SmallEmptyView mboundView13;
    private final com.daldalio.ctjl.teacher.widget.SmallEmptyView mboundView15;
    /**
     * mboundView2 follows separateExplainVisible, while mboundView9 follows explainContentVisible.
     */
    private final android.view.View mboundView2;
    private final com.daldalio.ctjl.teacher.widget.SmallEmptyView mboundView3;
    private final com.daldalio.ctjl.teacher.widget.SmallEmptyView mboundView6;
    private final android.view.View mboundView9;

    /**
     * mapBindings walks the inflated tree under root and fills a 22-slot array, slots 0 to 21,
     * which the private constructor then casts into typed fields.
     */
    public FragmentStudentTopicTeacherAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentStudentTopicTeacherAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 matches the local field ids 0 to 11 later used with updateRegistration and
        // onFieldChange. The cast order must match the base constructor's parameter order, or a
        // view would be stored under the wrong field or fail its cast.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.webkit.WebView) bindings[4]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (com.daldalio.tagview.TagContainerLayout) bindings[14]
            , (android.widget.TextView) bindings[21]
            );
        // Each bound view's tag is reset to null once the view has been located, leaving the tag
        // free for other code.
        this.analyzeRecyclerView.setTag(null);
        this.analyzeWebView.setTag(null);
        this.answerRecyclerView.setTag(null);
        this.answerWebView.setTag(null);
        this.explainThumbImageView.setTag(null);
        this.knowledgePointTagLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding before the first bind is scheduled.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2000 and schedules the first
        // full pass; without it no view would receive its initial state.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are dropped; nothing is lost, because 0x2000
     * belongs to every mask in executeBindings and the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so it cannot interleave with the read-and-clear at the
                // start of executeBindings.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work; only this binding's own flags are checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the single variable this layout declares; any other id leaves state
     * untouched and reports false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id is passed to notifyPropertyChanged in the setter, so the two must stay in
        // step.
        if (109 == variableId) {
            setStudentTopicTeacherAnalysisViewModel((com.daldalio.ctjl.parents.ui.topic.tab.StudentTopicTeacherAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted: the next pass then finds every observable null and falls back
     * to zero values.
     */
    @Override
    public void setStudentTopicTeacherAnalysisViewModel(@Nullable com.daldalio.ctjl.parents.ui.topic.tab.StudentTopicTeacherAnalysisViewModel StudentTopicTeacherAnalysisViewModel) {
        // The field is written before the lock is taken; the dirty bit set below is what makes
        // executeBindings pick up the new reference.
        this.mStudentTopicTeacherAnalysisViewModel = StudentTopicTeacherAnalysisViewModel;
        synchronized(this) {
            // Bit 12 (0x1000) is part of every mask, so a new view model re-reads and re-registers
            // all twelve observables and both commands.
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners on this binding that the view model variable changed, using the id
        // matched in setVariable.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings, so case 0 is
     * knowledgePointTagVisible and case 11 is separateExplainVisible. Returning true asks the
     * framework to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStudentTopicTeacherAnalysisViewModelKnowledgePointTagVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStudentTopicTeacherAnalysisViewModelAnswerWebViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStudentTopicTeacherAnalysisViewModelAnalyzeEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStudentTopicTeacherAnalysisViewModelAnalyzeWebViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStudentTopicTeacherAnalysisViewModelAnswerSupplementImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStudentTopicTeacherAnalysisViewModelExplainContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStudentTopicTeacherAnalysisViewModelAnswerEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStudentTopicTeacherAnalysisViewModelExplainEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStudentTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStudentTopicTeacherAnalysisViewModelKnowledgePointEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                // The only non-int observable; the cast is unchecked but matches the field type
                // read in executeBindings.
                return onChangeStudentTopicTeacherAnalysisViewModelExplainVideoThumbUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeStudentTopicTeacherAnalysisViewModelSeparateExplainVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An id with no registration here causes no rebind.
        return false;
    }
    /**
     * Reacts only to BR._all, the notification an ObservableInt sends when its value is set; any
     * other fieldId is ignored and returns false. Bit 0x1 later drives knowledgePointTagLayout.
     */
    private boolean onChangeStudentTopicTeacherAnalysisViewModelKnowledgePointTagVisible(androidx.databinding.ObservableInt StudentTopicTeacherAnalysisViewModelKnowledgePointTagVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later drives answerWebView visibility.
     */
    private boolean onChangeStudentTopicTeacherAnalysisViewModelAnswerWebViewVisible(androidx.databinding.ObservableInt StudentTopicTeacherAnalysisViewModelAnswerWebViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later drives the analyze empty view, mboundView6.
     */
    private boolean onChangeStudentTopicTeacherAnalysisViewModelAnalyzeEmptyVisible(androidx.databinding.ObservableInt StudentTopicTeacherAnalysisViewModelAnalyzeEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 later drives analyzeWebView visibility.
     */
    private boolean onChangeStudentTopicTeacherAnalysisViewModelAnalyzeWebViewVisible(androidx.databinding.ObservableInt StudentTopicTeacherAnalysisViewModelAnalyzeWebViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 later drives answerRecyclerView visibility.
     */
    private boolean onChangeStudentTopicTeacherAnalysisViewModelAnswerSupplementImageVisible(androidx.databinding.ObservableInt StudentTopicTeacherAnalysisViewModelAnswerSupplementImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives four views together: explainThumbImageView, mboundView9, mboundView10 and
     * mboundView12.
     */
    private boolean onChangeStudentTopicTeacherAnalysisViewModelExplainContentVisible(androidx.databinding.ObservableInt StudentTopicTeacherAnalysisViewModelExplainContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 later drives the answer empty view, mboundView3.
     */
    private boolean onChangeStudentTopicTeacherAnalysisViewModelAnswerEmptyVisible(androidx.databinding.ObservableInt StudentTopicTeacherAnalysisViewModelAnswerEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 later drives the explain empty view, mboundView13.
     */
    private boolean onChangeStudentTopicTeacherAnalysisViewModelExplainEmptyVisible(androidx.databinding.ObservableInt StudentTopicTeacherAnalysisViewModelExplainEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 later drives analyzeRecyclerView visibility.
     */
    private boolean onChangeStudentTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisible(androidx.databinding.ObservableInt StudentTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 later drives the knowledge point empty view, mboundView15.
     */
    private boolean onChangeStudentTopicTeacherAnalysisViewModelKnowledgePointEmptyVisible(androidx.databinding.ObservableInt StudentTopicTeacherAnalysisViewModelKnowledgePointEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 causes the thumbnail URL to be re-read and rebound on explainThumbImageView.
     */
    private boolean onChangeStudentTopicTeacherAnalysisViewModelExplainVideoThumbUrl(androidx.databinding.ObservableField<java.lang.String> StudentTopicTeacherAnalysisViewModelExplainVideoThumbUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 later drives mboundView1 and mboundView2 visibility.
     */
    private boolean onChangeStudentTopicTeacherAnalysisViewModelSeparateExplainVisible(androidx.databinding.ObservableInt StudentTopicTeacherAnalysisViewModelSeparateExplainVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads every field whose bits are set, re-registering
     * observables, and then it writes values to the views under the same masks. Each mask is one
     * field bit plus 0x3000, for example 0x3008 for analyzeWebViewVisible, so a field change
     * refreshes only its own views, while a new view model or invalidateAll refreshes all of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stay null or 0 whenever the view model or a field is null; 0 is View.VISIBLE,
        // so in that case every visibility-bound view is shown and the thumbnail URL is null.
        java.lang.String studentTopicTeacherAnalysisViewModelExplainVideoThumbUrlGet = null;
        int studentTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisibleGet = 0;
        int studentTopicTeacherAnalysisViewModelKnowledgePointTagVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentTopicTeacherAnalysisViewModelOnExplainVideoClickedGetD1 = null;
        androidx.databinding.ObservableInt studentTopicTeacherAnalysisViewModelSeparateExplainVisible = null;
        int studentTopicTeacherAnalysisViewModelKnowledgePointEmptyVisibleGet = 0;
        int studentTopicTeacherAnalysisViewModelSeparateExplainVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentTopicTeacherAnalysisViewModelOnSeparateExplainClickedGetD1 = null;
        androidx.databinding.ObservableInt studentTopicTeacherAnalysisViewModelAnswerEmptyVisible = null;
        androidx.databinding.ObservableInt studentTopicTeacherAnalysisViewModelAnalyzeEmptyVisible = null;
        androidx.databinding.ObservableInt studentTopicTeacherAnalysisViewModelKnowledgePointEmptyVisible = null;
        androidx.databinding.ObservableInt studentTopicTeacherAnalysisViewModelAnalyzeWebViewVisible = null;
        androidx.databinding.ObservableField<java.lang.String> studentTopicTeacherAnalysisViewModelExplainVideoThumbUrl = null;
        int studentTopicTeacherAnalysisViewModelAnswerSupplementImageVisibleGet = 0;
        int studentTopicTeacherAnalysisViewModelExplainEmptyVisibleGet = 0;
        androidx.databinding.ObservableInt studentTopicTeacherAnalysisViewModelKnowledgePointTagVisible = null;
        // Read once into a local so the whole pass works on a single view model even if the setter
        // runs meanwhile.
        com.daldalio.ctjl.parents.ui.topic.tab.StudentTopicTeacherAnalysisViewModel studentTopicTeacherAnalysisViewModel = mStudentTopicTeacherAnalysisViewModel;
        androidx.databinding.ObservableInt studentTopicTeacherAnalysisViewModelAnswerWebViewVisible = null;
        androidx.databinding.ObservableInt studentTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisible = null;
        androidx.databinding.ObservableInt studentTopicTeacherAnalysisViewModelAnswerSupplementImageVisible = null;
        androidx.databinding.ObservableInt studentTopicTeacherAnalysisViewModelExplainContentVisible = null;
        androidx.databinding.ObservableInt studentTopicTeacherAnalysisViewModelExplainEmptyVisible = null;
        int studentTopicTeacherAnalysisViewModelAnalyzeEmptyVisibleGet = 0;
        int studentTopicTeacherAnalysisViewModelAnalyzeWebViewVisibleGet = 0;
        int studentTopicTeacherAnalysisViewModelExplainContentVisibleGet = 0;
        int studentTopicTeacherAnalysisViewModelAnswerEmptyVisibleGet = 0;
        int studentTopicTeacherAnalysisViewModelAnswerWebViewVisibleGet = 0;

        // 0x3fff covers all fourteen bits; nothing is read unless at least one is set.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: after only the setter runs, dirtyFlags is 0x1000 and 0x1000 & 0x3001 is
            // nonzero, so this block and every other read block run; after only
            // knowledgePointTagVisible changes, dirtyFlags is 0x1 and only this block and its
            // write at the end run.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (studentTopicTeacherAnalysisViewModel != null) {
                        // read StudentTopicTeacherAnalysisViewModel.knowledgePointTagVisible
                        studentTopicTeacherAnalysisViewModelKnowledgePointTagVisible = studentTopicTeacherAnalysisViewModel.knowledgePointTagVisible;
                    }
                    // Registers this binding on the current observable under id 0, so its later
                    // changes reach onFieldChange case 0; repeating this on every pass follows the
                    // view model or the field being replaced.
                    updateRegistration(0, studentTopicTeacherAnalysisViewModelKnowledgePointTagVisible);


                    // Reading get() only here keeps the int at 0 (visible) when the observable is
                    // missing.
                    if (studentTopicTeacherAnalysisViewModelKnowledgePointTagVisible != null) {
                        // read StudentTopicTeacherAnalysisViewModel.knowledgePointTagVisible.get()
                        studentTopicTeacherAnalysisViewModelKnowledgePointTagVisibleGet = studentTopicTeacherAnalysisViewModelKnowledgePointTagVisible.get();
                    }
            }
            // Same read-register-get sequence for the answer web view, under id 1 and bit 0x2.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (studentTopicTeacherAnalysisViewModel != null) {
                        // read StudentTopicTeacherAnalysisViewModel.answerWebViewVisible
                        studentTopicTeacherAnalysisViewModelAnswerWebViewVisible = studentTopicTeacherAnalysisViewModel.answerWebViewVisible;
                    }
                    updateRegistration(1, studentTopicTeacherAnalysisViewModelAnswerWebViewVisible);


                    if (studentTopicTeacherAnalysisViewModelAnswerWebViewVisible != null) {
                        // read StudentTopicTeacherAnalysisViewModel.answerWebViewVisible.get()
                        studentTopicTeacherAnalysisViewModelAnswerWebViewVisibleGet = studentTopicTeacherAnalysisViewModelAnswerWebViewVisible.get();
                    }
            }
            // Id 2 and bit 0x4 for the analyze empty view.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (studentTopicTeacherAnalysisViewModel != null) {
                        // read StudentTopicTeacherAnalysisViewModel.analyzeEmptyVisible
                        studentTopicTeacherAnalysisViewModelAnalyzeEmptyVisible = studentTopicTeacherAnalysisViewModel.analyzeEmptyVisible;
                    }
                    updateRegistration(2, studentTopicTeacherAnalysisViewModelAnalyzeEmptyVisible);


                    if (studentTopicTeacherAnalysisViewModelAnalyzeEmptyVisible != null) {
                        // read StudentTopicTeacherAnalysisViewModel.analyzeEmptyVisible.get()
                        studentTopicTeacherAnalysisViewModelAnalyzeEmptyVisibleGet = studentTopicTeacherAnalysisViewModelAnalyzeEmptyVisible.get();
                    }
            }
            // Id 3 and bit 0x8 for the analyze web view.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (studentTopicTeacherAnalysisViewModel != null) {
                        // read StudentTopicTeacherAnalysisViewModel.analyzeWebViewVisible
                        studentTopicTeacherAnalysisViewModelAnalyzeWebViewVisible = studentTopicTeacherAnalysisViewModel.analyzeWebViewVisible;
                    }
                    updateRegistration(3, studentTopicTeacherAnalysisViewModelAnalyzeWebViewVisible);


                    if (studentTopicTeacherAnalysisViewModelAnalyzeWebViewVisible != null) {
                        // read StudentTopicTeacherAnalysisViewModel.analyzeWebViewVisible.get()
                        studentTopicTeacherAnalysisViewModelAnalyzeWebViewVisibleGet = studentTopicTeacherAnalysisViewModelAnalyzeWebViewVisible.get();
                    }
            }
            // Id 4 and bit 0x10 for the answer image list.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (studentTopicTeacherAnalysisViewModel != null) {
                        // read StudentTopicTeacherAnalysisViewModel.answerSupplementImageVisible
                        studentTopicTeacherAnalysisViewModelAnswerSupplementImageVisible = studentTopicTeacherAnalysisViewModel.answerSupplementImageVisible;
                    }
                    updateRegistration(4, studentTopicTeacherAnalysisViewModelAnswerSupplementImageVisible);


                    if (studentTopicTeacherAnalysisViewModelAnswerSupplementImageVisible != null) {
                        // read StudentTopicTeacherAnalysisViewModel.answerSupplementImageVisible.get()
                        studentTopicTeacherAnalysisViewModelAnswerSupplementImageVisibleGet = studentTopicTeacherAnalysisViewModelAnswerSupplementImageVisible.get();
                    }
            }
            // Id 5 and bit 0x20; this one value is later applied to four views.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (studentTopicTeacherAnalysisViewModel != null) {
                        // read StudentTopicTeacherAnalysisViewModel.explainContentVisible
                        studentTopicTeacherAnalysisViewModelExplainContentVisible = studentTopicTeacherAnalysisViewModel.explainContentVisible;
                    }
                    updateRegistration(5, studentTopicTeacherAnalysisViewModelExplainContentVisible);


                    if (studentTopicTeacherAnalysisViewModelExplainContentVisible != null) {
                        // read StudentTopicTeacherAnalysisViewModel.explainContentVisible.get()
                        studentTopicTeacherAnalysisViewModelExplainContentVisibleGet = studentTopicTeacherAnalysisViewModelExplainContentVisible.get();
                    }
            }
            // Id 6 and bit 0x40 for the answer empty view.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (studentTopicTeacherAnalysisViewModel != null) {
                        // read StudentTopicTeacherAnalysisViewModel.answerEmptyVisible
                        studentTopicTeacherAnalysisViewModelAnswerEmptyVisible = studentTopicTeacherAnalysisViewModel.answerEmptyVisible;
                    }
                    updateRegistration(6, studentTopicTeacherAnalysisViewModelAnswerEmptyVisible);


                    if (studentTopicTeacherAnalysisViewModelAnswerEmptyVisible != null) {
                        // read StudentTopicTeacherAnalysisViewModel.answerEmptyVisible.get()
                        studentTopicTeacherAnalysisViewModelAnswerEmptyVisibleGet = studentTopicTeacherAnalysisViewModelAnswerEmptyVisible.get();
                    }
            }
            // Id 7 and bit 0x80 for the explain empty view.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (studentTopicTeacherAnalysisViewModel != null) {
                        // read StudentTopicTeacherAnalysisViewModel.explainEmptyVisible
                        studentTopicTeacherAnalysisViewModelExplainEmptyVisible = studentTopicTeacherAnalysisViewModel.explainEmptyVisible;
                    }
                    updateRegistration(7, studentTopicTeacherAnalysisViewModelExplainEmptyVisible);


                    if (studentTopicTeacherAnalysisViewModelExplainEmptyVisible != null) {
                        // read StudentTopicTeacherAnalysisViewModel.explainEmptyVisible.get()
                        studentTopicTeacherAnalysisViewModelExplainEmptyVisibleGet = studentTopicTeacherAnalysisViewModelExplainEmptyVisible.get();
                    }
            }
            // Id 8 and bit 0x100 for the analyze image list.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (studentTopicTeacherAnalysisViewModel != null) {
                        // read StudentTopicTeacherAnalysisViewModel.analyzeSupplementImageVisible
                        studentTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisible = studentTopicTeacherAnalysisViewModel.analyzeSupplementImageVisible;
                    }
                    updateRegistration(8, studentTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisible);


                    if (studentTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisible != null) {
                        // read StudentTopicTeacherAnalysisViewModel.analyzeSupplementImageVisible.get()
                        studentTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisibleGet = studentTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisible.get();
                    }
            }
            // Id 9 and bit 0x200 for the knowledge point empty view.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (studentTopicTeacherAnalysisViewModel != null) {
                        // read StudentTopicTeacherAnalysisViewModel.knowledgePointEmptyVisible
                        studentTopicTeacherAnalysisViewModelKnowledgePointEmptyVisible = studentTopicTeacherAnalysisViewModel.knowledgePointEmptyVisible;
                    }
                    updateRegistration(9, studentTopicTeacherAnalysisViewModelKnowledgePointEmptyVisible);


                    if (studentTopicTeacherAnalysisViewModelKnowledgePointEmptyVisible != null) {
                        // read StudentTopicTeacherAnalysisViewModel.knowledgePointEmptyVisible.get()
                        studentTopicTeacherAnalysisViewModelKnowledgePointEmptyVisibleGet = studentTopicTeacherAnalysisViewModelKnowledgePointEmptyVisible.get();
                    }
            }
            // Id 10 and bit 0x400; the value is a String rather than a visibility int.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (studentTopicTeacherAnalysisViewModel != null) {
                        // read StudentTopicTeacherAnalysisViewModel.explainVideoThumbUrl
                        studentTopicTeacherAnalysisViewModelExplainVideoThumbUrl = studentTopicTeacherAnalysisViewModel.explainVideoThumbUrl;
                    }
                    updateRegistration(10, studentTopicTeacherAnalysisViewModelExplainVideoThumbUrl);


                    if (studentTopicTeacherAnalysisViewModelExplainVideoThumbUrl != null) {
                        // read StudentTopicTeacherAnalysisViewModel.explainVideoThumbUrl.get()
                        studentTopicTeacherAnalysisViewModelExplainVideoThumbUrlGet = studentTopicTeacherAnalysisViewModelExplainVideoThumbUrl.get();
                    }
            }
            // The mask has no field bit, so the two commands are read only when the view model is
            // set or after invalidateAll. They are plain fields with no registration, so assigning
            // new commands on the same view model is not seen until the setter or invalidateAll
            // runs again.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (studentTopicTeacherAnalysisViewModel != null) {
                        // read StudentTopicTeacherAnalysisViewModel.onExplainVideoClicked
                        studentTopicTeacherAnalysisViewModelOnExplainVideoClickedGetD1 = studentTopicTeacherAnalysisViewModel.onExplainVideoClicked;
                        // read StudentTopicTeacherAnalysisViewModel.onSeparateExplainClicked
                        studentTopicTeacherAnalysisViewModelOnSeparateExplainClickedGetD1 = studentTopicTeacherAnalysisViewModel.onSeparateExplainClicked;
                    }
            }
            // Id 11 and bit 0x800 for the separate explain row.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (studentTopicTeacherAnalysisViewModel != null) {
                        // read StudentTopicTeacherAnalysisViewModel.separateExplainVisible
                        studentTopicTeacherAnalysisViewModelSeparateExplainVisible = studentTopicTeacherAnalysisViewModel.separateExplainVisible;
                    }
                    updateRegistration(11, studentTopicTeacherAnalysisViewModelSeparateExplainVisible);


                    if (studentTopicTeacherAnalysisViewModelSeparateExplainVisible != null) {
                        // read StudentTopicTeacherAnalysisViewModel.separateExplainVisible.get()
                        studentTopicTeacherAnalysisViewModelSeparateExplainVisibleGet = studentTopicTeacherAnalysisViewModelSeparateExplainVisible.get();
                    }
            }
        }
        // The write phase reuses the read masks, so each view is touched only when its value was
        // just re-read; the order of these blocks does not matter because each writes different
        // views.
        if ((dirtyFlags & 0x3100L) != 0) {

            this.analyzeRecyclerView.setVisibility(studentTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisibleGet);
        }
        // With the view model or field null this sets visibility 0, showing the web view.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.analyzeWebView.setVisibility(studentTopicTeacherAnalysisViewModelAnalyzeWebViewVisibleGet);
        }
        // The answer image list follows the answer supplement image visibility value.
        if ((dirtyFlags & 0x3010L) != 0) {

            this.answerRecyclerView.setVisibility(studentTopicTeacherAnalysisViewModelAnswerSupplementImageVisibleGet);
        }
        // The answer web view follows answerWebViewVisible.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.answerWebView.setVisibility(studentTopicTeacherAnalysisViewModelAnswerWebViewVisibleGet);
        }
        // One value is shared by the thumbnail and its surrounding views, so they always show or
        // hide together.
        if ((dirtyFlags & 0x3020L) != 0) {

            this.explainThumbImageView.setVisibility(studentTopicTeacherAnalysisViewModelExplainContentVisibleGet);
            this.mboundView10.setVisibility(studentTopicTeacherAnalysisViewModelExplainContentVisibleGet);
            this.mboundView12.setVisibility(studentTopicTeacherAnalysisViewModelExplainContentVisibleGet);
            this.mboundView9.setVisibility(studentTopicTeacherAnalysisViewModelExplainContentVisibleGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Runs whenever bit 0x400, 0x1000 or 0x2000 is set, passing a null URL when the field
            // or the view model is null; the three trailing zeros are passed unchanged on every
            // call.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindUrl(this.explainThumbImageView, studentTopicTeacherAnalysisViewModelExplainVideoThumbUrlGet, 0, 0, 0);
        }
        // explainThumbImageView and mboundView12 share onExplainVideoClicked, so tapping either
        // one runs the same command; each command is null when the view model is null.
        if ((dirtyFlags & 0x3000L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.explainThumbImageView, studentTopicTeacherAnalysisViewModelOnExplainVideoClickedGetD1, false);
            // mboundView1 gets both a click command here and, under bit 0x800, its visibility from
            // separateExplainVisible.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, studentTopicTeacherAnalysisViewModelOnSeparateExplainClickedGetD1, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, studentTopicTeacherAnalysisViewModelOnExplainVideoClickedGetD1, false);
        }
        // Bit 0x1 plus the 0x3000 pair decides when the tag layout's visibility is refreshed.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.knowledgePointTagLayout.setVisibility(studentTopicTeacherAnalysisViewModelKnowledgePointTagVisibleGet);
        }
        // Both views share one value, so they always show or hide together.
        if ((dirtyFlags & 0x3800L) != 0) {

            this.mboundView1.setVisibility(studentTopicTeacherAnalysisViewModelSeparateExplainVisibleGet);
            this.mboundView2.setVisibility(studentTopicTeacherAnalysisViewModelSeparateExplainVisibleGet);
        }
        // The explain empty view is refreshed under bit 0x80.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.mboundView13.setVisibility(studentTopicTeacherAnalysisViewModelExplainEmptyVisibleGet);
        }
        // The knowledge point empty view is refreshed under bit 0x200.
        if ((dirtyFlags & 0x3200L) != 0) {

            this.mboundView15.setVisibility(studentTopicTeacherAnalysisViewModelKnowledgePointEmptyVisibleGet);
        }
        // The answer empty view is refreshed under bit 0x40.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.mboundView3.setVisibility(studentTopicTeacherAnalysisViewModelAnswerEmptyVisibleGet);
        }
        // The analyze empty view is refreshed under bit 0x4, which is the final write of the pass.
        if ((dirtyFlags & 0x3004L) != 0) {

            this.mboundView6.setVisibility(studentTopicTeacherAnalysisViewModelAnalyzeEmptyVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentTopicTeacherAnalysisViewModel.knowledgePointTagVisible
        flag 1 (0x2L): studentTopicTeacherAnalysisViewModel.answerWebViewVisible
        flag 2 (0x4L): studentTopicTeacherAnalysisViewModel.analyzeEmptyVisible
        flag 3 (0x8L): studentTopicTeacherAnalysisViewModel.analyzeWebViewVisible
        flag 4 (0x10L): studentTopicTeacherAnalysisViewModel.answerSupplementImageVisible
        flag 5 (0x20L): studentTopicTeacherAnalysisViewModel.explainContentVisible
        flag 6 (0x40L): studentTopicTeacherAnalysisViewModel.answerEmptyVisible
        flag 7 (0x80L): studentTopicTeacherAnalysisViewModel.explainEmptyVisible
        flag 8 (0x100L): studentTopicTeacherAnalysisViewModel.analyzeSupplementImageVisible
        flag 9 (0x200L): studentTopicTeacherAnalysisViewModel.knowledgePointEmptyVisible
        flag 10 (0x400L): studentTopicTeacherAnalysisViewModel.explainVideoThumbUrl
        flag 11 (0x800L): studentTopicTeacherAnalysisViewModel.separateExplainVisible
        flag 12 (0x1000L): studentTopicTeacherAnalysisViewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
