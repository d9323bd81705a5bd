/*
 * Keeps the views of a topic analysis screen in step with one view model: it shows or hides
 * sections, empty views and buttons, fills two text views and a progress bar, loads a thumbnail
 * from a URL, and attaches click commands. Each of 36 observable fields on the view model has a
 * local slot and one bit in a 64-bit dirty mask. onFieldChange and the view model setter set bits,
 * and executeBindings clears the mask under the lock, rereads only the fields whose bits are set,
 * then pushes their values to the views. Bits 36 and 37 force every field to be reread.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.student.TeacherTopicTeacherAnalysisViewModel;
import com.daldalio.ctjl.teacher.widget.SmallEmptyView;

/**
 * The named view fields and the view model field live in the parent class and are filled by the
 * constructor below. This class adds the unnamed views, the dirty mask and the rebinding logic.
 * Every read and write of mDirtyFlags happens inside synchronized(this), so a bit set by a setter
 * or field callback is never lost between executeBindings reading the mask and zeroing it.
 */
public class FragmentTeacherTopicTeacherAnalysisBindingImpl extends FragmentTeacherTopicTeacherAnalysisBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind as child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry an android:id but no binding expression to slots
     * 41 to 49 of the bindings array. Views with binding expressions take slots 0 to 40, so the
     * two ranges must not overlap.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must stay below the 50 passed to mapBindings and must match the casts
        // in the private constructor. For example, slot 41 is cast to LinearLayout and slot 48 to
        // RoundImageView, so moving an id to another slot changes which parent field receives
        // which view.
        sViewsWithIds.put(R.id.answerContainer, 41);
        sViewsWithIds.put(R.id.answerTitle, 42);
        sViewsWithIds.put(R.id.analyzeContainer, 43);
        sViewsWithIds.put(R.id.analyzeTitle, 44);
        sViewsWithIds.put(R.id.knowledgePointTitle, 45);
        sViewsWithIds.put(R.id.tagTitle, 46);
        sViewsWithIds.put(R.id.explainTitle, 47);
        sViewsWithIds.put(R.id.uploadImageView, 48);
        sViewsWithIds.put(R.id.studentTitle, 49);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * SmallEmptyView at slot 1, whose visibility follows answerEmptyVisible (bit 26). Like the
     * other mboundView fields, it has no parent field and is found only through its slot, which
     * matches the number in its name.
     */
    @NonNull
    private final SmallEmptyView mboundView1;
    /**
     * ConstraintLayout at slot 11, shown or hidden by knowledgePointVisible (bit 23) together with
     * mboundView16.
     */
    @NonNull
    private final ConstraintLayout mboundView11;
    /**
     * SmallEmptyView at slot 14, driven by knowledgePointEmptyVisible (bit 16).
     */
    @NonNull
    private final SmallEmptyView mboundView14;
    /**
     * Plain View at slot 16 that shares knowledgePointVisible with mboundView11, so the two always
     * get the same visibility value in a pass.
     */
    @NonNull
    private final View mboundView16;
    /**
     * ConstraintLayout at slot 17, driven by tagVisible (bit 30) together with mboundView23.
     */
    @NonNull
    private final ConstraintLayout mboundView17;
    /**
     * TextView at slot 19. Only its visibility is bound, from tagExampleVisible (bit 2); its text
     * is never set here.
     */
    @NonNull
    private final TextView mboundView19;
    /**
     * SmallEmptyView at slot 20, driven by tagEmptyVisible (bit 8).
     */
    @NonNull
    private final SmallEmptyView mboundView20;
    /**
     * Plain View at slot 23 that shares tagVisible with mboundView17.
     */
    @NonNull
    private final View mboundView23;
    /**
     * ConstraintLayout at slot 24, driven by explainVisible (bit 6) together with mboundView33.
     */
    @NonNull
    private final ConstraintLayout mboundView24;
    /**
     * SmallEmptyView at slot 26, driven by explainEmptyVisible (bit 15).
     */
    @NonNull
    private final SmallEmptyView mboundView26;
    /**
     * ImageView at slot 29. It takes the same visibility as explainThumbImageView
     * (explainContentVisible, bit 20) and the same explain video click command, so a tap on either
     * view runs one action.
     */
    @NonNull
    private final ImageView mboundView29;
    /**
     * ConstraintLayout at slot 30, driven by explainUploadVisible (bit 19).
     */
    @NonNull
    private final ConstraintLayout mboundView30;
    /**
     * TextView at slot 31, whose text comes from explainUploadText (bit 0).
     */
    @NonNull
    private final TextView mboundView31;
    /**
     * Plain View at slot 33 that shares explainVisible with mboundView24.
     */
    @NonNull
    private final View mboundView33;
    /**
     * ConstraintLayout at slot 34, driven by studentVisible (bit 5) together with mboundView40.
     */
    @NonNull
    private final ConstraintLayout mboundView34;
    /**
     * TextView at slot 36, whose text comes from studentCountText (bit 10).
     */
    @NonNull
    private final TextView mboundView36;
    /**
     * SmallEmptyView at slot 37, driven by studentEmptyVisible (bit 35), the highest per-field
     * bit.
     */
    @NonNull
    private final SmallEmptyView mboundView37;
    /**
     * Plain View at slot 40 that shares studentVisible with mboundView34.
     */
    @NonNull
    private final View mboundView40;
    /**
     * SmallEmptyView at slot 6, driven by analyzeEmptyVisible (bit 3).
     */
    @NonNull
    private final SmallEmptyView mboundView6;

    /**
     * Walks the inflated root once and builds a 50-slot array. Tagged views land at their tag
     * index and id-only views land at the slots listed in sViewsWithIds. The private constructor
     * then unpacks that array.
     */
    public FragmentTeacherTopicTeacherAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands the named views to the parent in the parent's parameter
     * order. It then stores the unnamed views and schedules the first full bind.
     */
    private FragmentTeacherTopicTeacherAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 36 is the number of local observable slots, one for each case 0 to 35 in
        // onFieldChange and each updateRegistration index in executeBindings. Adding a bound
        // observable means raising this count along with those cases and the dirty masks. The
        // casts that follow must line up with the parent constructor's parameters, or a view
        // reaches the wrong field or a ClassCastException is thrown.
        super(bindingComponent, root, 36
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[2]
            , (android.widget.TextView) bindings[42]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[27]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[28]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[12]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[15]
            , (com.daldalio.tagview.TagContainerLayout) bindings[13]
            , (android.widget.TextView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.ImageView) bindings[35]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[38]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[21]
            , (android.widget.TextView) bindings[46]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[48]
            , (android.widget.ProgressBar) bindings[32]
            );
        // Each view's tag was only needed by mapBindings to find it. Resetting it to null once the
        // view is held frees the tag for other use.
        this.analyzeEditView.setTag(null);
        this.analyzeRecyclerView.setTag(null);
        this.analyzeSupplementBtn.setTag(null);
        this.analyzeWebView.setTag(null);
        this.answerEditView.setTag(null);
        this.answerRecyclerView.setTag(null);
        this.answerSupplementBtn.setTag(null);
        this.answerWebView.setTag(null);
        this.explainEditView.setTag(null);
        this.explainSupplementBtn.setTag(null);
        this.explainThumbImageView.setTag(null);
        this.knowledgePointEditView.setTag(null);
        this.knowledgePointSupplementBtn.setTag(null);
        this.knowledgePointTagLayout.setTag(null);
        // The index read from bindings equals the number in the field name, so mboundView29 is
        // bindings[29]. Renumbering tags in the layout has to keep these reads in step.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.view.View) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView40 = (android.view.View) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView6 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.studentEditView.setTag(null);
        this.studentSupplementBtn.setTag(null);
        this.tagEditView.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.tagSupplementBtn.setTag(null);
        this.uploadProgressBar.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // The field initializer set all 64 mask bits, but this call replaces them with bit 37
        // alone and requests a rebind. Until executeBindings runs, the views keep the defaults
        // from the layout.
        invalidateAll();
    }

    /**
     * Assigns bit 37 instead of OR-ing it in, which discards any pending bits. This loses nothing,
     * because every mask tested in executeBindings, from 0x3fffffffffL down to single-field masks
     * like 0x3000000020L, includes 0x2000000000L. One bit therefore rereads every observable,
     * rereads every command and rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000000L;
        }
        // Called after the lock is released. It asks the base class to schedule a pass that ends
        // in executeBindings rather than updating views here.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including bits from field changes that have not yet
     * reached the views. It returns false only after executeBindings has taken and cleared the
     * mask and no new change has arrived since.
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
     * 120 is the variable id of the view model in this layout. Any other id changes nothing and
     * returns false, so a generic caller can tell the variable does not belong here. With id 120,
     * an object of another type fails the cast with ClassCastException before any state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (120 == variableId) {
            setTeacherTopicTeacherAnalysisViewModel((TeacherTopicTeacherAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. The next pass then finds no view model, unregisters all 36 observable slots
     * and pushes zeros and nulls to the views. The field is written before the lock is taken, and
     * executeBindings copies it into a local once, so one pass never mixes two models.
     */
    public void setTeacherTopicTeacherAnalysisViewModel(@Nullable TeacherTopicTeacherAnalysisViewModel TeacherTopicTeacherAnalysisViewModel) {
        this.mTeacherTopicTeacherAnalysisViewModel = TeacherTopicTeacherAnalysisViewModel;
        synchronized(this) {
            // Bit 36 alone is enough to reread every observable and command, because each read
            // block in executeBindings tests a mask containing 0x1000000000L.
            mDirtyFlags |= 0x1000000000L;
        }
        // This binding is itself observable. Listeners on it are told that variable 120 changed
        // before the rebind is requested.
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId reports a change. The case numbers
     * are the same as the first argument of updateRegistration in executeBindings, so slot 7 must
     * mean answerWebViewVisible in both places. Returning true means a bit was set and a rebind
     * should follow; any id outside 0 to 35 returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTeacherTopicTeacherAnalysisViewModelExplainUploadText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTeacherTopicTeacherAnalysisViewModelAnswerEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTeacherTopicTeacherAnalysisViewModelTagExampleVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeTeacherTopicTeacherAnalysisViewModelAnalyzeEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeTeacherTopicTeacherAnalysisViewModelStudentListVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeTeacherTopicTeacherAnalysisViewModelStudentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeTeacherTopicTeacherAnalysisViewModelExplainVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeTeacherTopicTeacherAnalysisViewModelAnswerWebViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeTeacherTopicTeacherAnalysisViewModelTagEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeTeacherTopicTeacherAnalysisViewModelStudentEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeTeacherTopicTeacherAnalysisViewModelStudentCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeTeacherTopicTeacherAnalysisViewModelAnswerSupplementImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeTeacherTopicTeacherAnalysisViewModelExplainVideoThumbUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeTeacherTopicTeacherAnalysisViewModelTagContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeTeacherTopicTeacherAnalysisViewModelKnowledgePointEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeTeacherTopicTeacherAnalysisViewModelExplainEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeTeacherTopicTeacherAnalysisViewModelKnowledgePointEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeTeacherTopicTeacherAnalysisViewModelExplainUploadProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeTeacherTopicTeacherAnalysisViewModelAnalyzeSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeTeacherTopicTeacherAnalysisViewModelExplainUploadVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeTeacherTopicTeacherAnalysisViewModelExplainContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeTeacherTopicTeacherAnalysisViewModelKnowledgePointTagVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeTeacherTopicTeacherAnalysisViewModelAnswerSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeTeacherTopicTeacherAnalysisViewModelKnowledgePointVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeTeacherTopicTeacherAnalysisViewModelAnalyzeEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 25 :
                return onChangeTeacherTopicTeacherAnalysisViewModelExplainEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 26 :
                return onChangeTeacherTopicTeacherAnalysisViewModelAnswerEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeTeacherTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 28 :
                return onChangeTeacherTopicTeacherAnalysisViewModelAnalyzeWebViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 29 :
                return onChangeTeacherTopicTeacherAnalysisViewModelTagSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 30 :
                return onChangeTeacherTopicTeacherAnalysisViewModelTagVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 31 :
                return onChangeTeacherTopicTeacherAnalysisViewModelExplainSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 32 :
                return onChangeTeacherTopicTeacherAnalysisViewModelStudentSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 33 :
                return onChangeTeacherTopicTeacherAnalysisViewModelKnowledgePointSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 34 :
                return onChangeTeacherTopicTeacherAnalysisViewModelTagEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 35 :
                return onChangeTeacherTopicTeacherAnalysisViewModelStudentEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change to the whole observable, which is what ObservableField and
     * ObservableInt report from set. Any other id returns false without touching the mask. Every
     * handler below has this same shape and sets only its own bit; this one sets bit 0 (0x1L),
     * which executeBindings uses to refill mboundView31.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelExplainUploadText(androidx.databinding.ObservableField<java.lang.String> TeacherTopicTeacherAnalysisViewModelExplainUploadText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Bit 1 (0x2L) is picked up by the 0x3000000002L checks, which reread answerEditVisible and
     * apply it to answerEditView.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelAnswerEditVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelAnswerEditVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Bit 2 (0x4L) reaches only the visibility of mboundView19 through tagExampleVisible.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelTagExampleVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelTagExampleVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Bit 3 (0x8L) rereads analyzeEmptyVisible and applies it to mboundView6.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelAnalyzeEmptyVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelAnalyzeEmptyVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Bit 4 (0x10L) combines with bits 36 and 37 into the mask 0x3000000010L, which rereads
     * studentListVisible and applies it to recyclerView.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelStudentListVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelStudentListVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Bit 5 (0x20L) rereads studentVisible and updates mboundView34 and mboundView40 together.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelStudentVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelStudentVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Bit 6 (0x40L) rereads explainVisible and updates mboundView24 and mboundView33 together.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelExplainVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelExplainVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Bit 7 (0x80L) controls only answerWebView visibility, through answerWebViewVisible.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelAnswerWebViewVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelAnswerWebViewVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Bit 8 (0x100L) rereads tagEmptyVisible for mboundView20.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelTagEmptyVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelTagEmptyVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Bit 9 (0x200L) rereads studentEditVisible for studentEditView. The click command on that
     * view does not depend on this bit.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelStudentEditVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelStudentEditVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Bit 10 (0x400L) rereads the String in studentCountText and sets it as the text of
     * mboundView36. A null String passes through unchanged.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelStudentCountText(androidx.databinding.ObservableField<java.lang.String> TeacherTopicTeacherAnalysisViewModelStudentCountText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    /**
     * Bit 11 (0x800L) rereads answerSupplementImageVisible, which is applied to
     * answerRecyclerView.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelAnswerSupplementImageVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelAnswerSupplementImageVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    /**
     * Bit 12 (0x1000L) rereads explainVideoThumbUrl and passes it to the image binding adapter for
     * explainThumbImageView.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelExplainVideoThumbUrl(androidx.databinding.ObservableField<java.lang.String> TeacherTopicTeacherAnalysisViewModelExplainVideoThumbUrl, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    /**
     * Bit 13 (0x2000L) rereads tagContentVisible, which is applied to tagRecyclerView.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelTagContentVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelTagContentVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    /**
     * Bit 14 (0x4000L) rereads knowledgePointEditVisible for knowledgePointEditView.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelKnowledgePointEditVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelKnowledgePointEditVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    /**
     * Bit 15 (0x8000L) rereads explainEmptyVisible for mboundView26.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelExplainEmptyVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelExplainEmptyVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    /**
     * Bit 16 (0x10000L) rereads knowledgePointEmptyVisible for mboundView14.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelKnowledgePointEmptyVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelKnowledgePointEmptyVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }
    /**
     * Bit 17 (0x20000L) rereads the int in explainUploadProgress and passes it to
     * uploadProgressBar.setProgress, not to a visibility setter.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelExplainUploadProgress(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelExplainUploadProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        return true;
    }
    /**
     * Bit 18 (0x40000L) rereads analyzeSupplementBtnVisible for analyzeSupplementBtn.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelAnalyzeSupplementBtnVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelAnalyzeSupplementBtnVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        return true;
    }
    /**
     * Bit 19 (0x80000L) rereads explainUploadVisible for mboundView30.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelExplainUploadVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelExplainUploadVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        return true;
    }
    /**
     * Bit 20 (0x100000L) rereads explainContentVisible, which is applied to both
     * explainThumbImageView and mboundView29.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelExplainContentVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelExplainContentVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        return true;
    }
    /**
     * Bit 21 (0x200000L) rereads knowledgePointTagVisible for knowledgePointTagLayout.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelKnowledgePointTagVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelKnowledgePointTagVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        return true;
    }
    /**
     * Bit 22 (0x400000L) rereads answerSupplementBtnVisible for answerSupplementBtn.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelAnswerSupplementBtnVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelAnswerSupplementBtnVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        return true;
    }
    /**
     * Bit 23 (0x800000L) rereads knowledgePointVisible for mboundView11 and mboundView16.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelKnowledgePointVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelKnowledgePointVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        return true;
    }
    /**
     * Bit 24 (0x1000000L) rereads analyzeEditVisible for analyzeEditView.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelAnalyzeEditVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelAnalyzeEditVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        return true;
    }
    /**
     * Bit 25 (0x2000000L) rereads explainEditVisible for explainEditView.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelExplainEditVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelExplainEditVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        return true;
    }
    /**
     * Bit 26 (0x4000000L) rereads answerEmptyVisible for mboundView1.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelAnswerEmptyVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelAnswerEmptyVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        return true;
    }
    /**
     * Bit 27 (0x8000000L) rereads analyzeSupplementImageVisible, which is applied to
     * analyzeRecyclerView.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        return true;
    }
    /**
     * Bit 28 (0x10000000L) rereads analyzeWebViewVisible for analyzeWebView.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelAnalyzeWebViewVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelAnalyzeWebViewVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        return true;
    }
    /**
     * Bit 29 (0x20000000L) rereads tagSupplementBtnVisible for tagSupplementBtn.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelTagSupplementBtnVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelTagSupplementBtnVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        return true;
    }
    /**
     * Bit 30 (0x40000000L) rereads tagVisible. For example, if only this bit is set, 0x40000000 &
     * 0x3040000000 is nonzero, so mboundView17 and mboundView23 change and every other block is
     * skipped.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelTagVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelTagVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        return true;
    }
    /**
     * Bit 31 needs the L suffix. As a long, 0x80000000L is 2147483648; as an int literal it would
     * be negative and sign-extend when widened to long, setting bits 31 to 63 at once.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelExplainSupplementBtnVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelExplainSupplementBtnVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        return true;
    }
    /**
     * Bit 32 (0x100000000L) is the first bit past 32, one reason the mask is a long. It rereads
     * studentSupplementBtnVisible for studentSupplementBtn.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelStudentSupplementBtnVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelStudentSupplementBtnVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        return true;
    }
    /**
     * Bit 33 (0x200000000L) rereads knowledgePointSupplementBtnVisible for
     * knowledgePointSupplementBtn.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelKnowledgePointSupplementBtnVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelKnowledgePointSupplementBtnVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        return true;
    }
    /**
     * Bit 34 (0x400000000L) rereads tagEditVisible for tagEditView.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelTagEditVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelTagEditVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        return true;
    }
    /**
     * Bit 35 (0x800000000L) is the last per-field bit. It joins bits 36 and 37 as 0x3800000000L
     * and drives mboundView37 from studentEmptyVisible.
     */
    private boolean onChangeTeacherTopicTeacherAnalysisViewModelStudentEmptyVisible(androidx.databinding.ObservableInt TeacherTopicTeacherAnalysisViewModelStudentEmptyVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        return true;
    }

    /**
     * Works in two phases. First it reads values and reregisters observers only for set bits, then
     * it writes to the views, so every read finishes before any view changes. A change that
     * arrives while views are being written sets a fresh bit and leads to another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it under one lock makes the snapshot and the reset atomic
        // with respect to the setter and the field handlers.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0 and null, and those values reach the views whenever the view model or
        // one of its observables is null. Since View.VISIBLE is 0, a missing visibility field
        // leaves its view shown, while texts become null and progress becomes 0.
        java.lang.String teacherTopicTeacherAnalysisViewModelExplainVideoThumbUrlGet = null;
        int teacherTopicTeacherAnalysisViewModelStudentEditVisibleGet = 0;
        // The model is copied once, so a setter call during this pass cannot give one block the
        // old model and a later block the new one.
        com.daldalio.ctjl.teacher.ui.topic.student.TeacherTopicTeacherAnalysisViewModel teacherTopicTeacherAnalysisViewModel = mTeacherTopicTeacherAnalysisViewModel;
        int teacherTopicTeacherAnalysisViewModelStudentSupplementBtnVisibleGet = 0;
        java.lang.String teacherTopicTeacherAnalysisViewModelStudentCountTextGet = null;
        int teacherTopicTeacherAnalysisViewModelStudentVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherTopicTeacherAnalysisViewModelTagEditBindingCommand = null;
        int teacherTopicTeacherAnalysisViewModelExplainSupplementBtnVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelExplainUploadVisibleGet = 0;
        java.lang.String teacherTopicTeacherAnalysisViewModelExplainUploadTextGet = null;
        int teacherTopicTeacherAnalysisViewModelStudentEmptyVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelAnswerSupplementImageVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelExplainVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelAnswerWebViewVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelTagVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelAnswerEmptyVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelExplainContentVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelAnswerSupplementBtnVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelAnswerEditVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelKnowledgePointEditVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelTagEmptyVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelStudentListVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelExplainEditVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelExplainUploadProgressGet = 0;
        int teacherTopicTeacherAnalysisViewModelKnowledgePointVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelAnalyzeWebViewVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelTagExampleVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherTopicTeacherAnalysisViewModelAnalyzeEditBindingCommand = null;
        int teacherTopicTeacherAnalysisViewModelExplainEmptyVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherTopicTeacherAnalysisViewModelExplainVideoBindingCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherTopicTeacherAnalysisViewModelAnswerEditBindingCommand = null;
        int teacherTopicTeacherAnalysisViewModelKnowledgePointTagVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelTagContentVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherTopicTeacherAnalysisViewModelKnowledgePointEditBindingCommand = null;
        int teacherTopicTeacherAnalysisViewModelAnalyzeEmptyVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelKnowledgePointEmptyVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherTopicTeacherAnalysisViewModelExplainEditBindingCommand = null;
        int teacherTopicTeacherAnalysisViewModelAnalyzeSupplementBtnVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelAnalyzeEditVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherTopicTeacherAnalysisViewModelStudentEditBindingCommand = null;
        int teacherTopicTeacherAnalysisViewModelTagSupplementBtnVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelKnowledgePointSupplementBtnVisibleGet = 0;
        int teacherTopicTeacherAnalysisViewModelTagEditVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> teacherTopicTeacherAnalysisViewModelExplainUploadText = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelAnswerEditVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelTagExampleVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelAnalyzeEmptyVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelStudentListVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelStudentVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelExplainVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelAnswerWebViewVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelTagEmptyVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelStudentEditVisible = null;
        androidx.databinding.ObservableField<java.lang.String> teacherTopicTeacherAnalysisViewModelStudentCountText = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelAnswerSupplementImageVisible = null;
        androidx.databinding.ObservableField<java.lang.String> teacherTopicTeacherAnalysisViewModelExplainVideoThumbUrl = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelTagContentVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelKnowledgePointEditVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelExplainEmptyVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelKnowledgePointEmptyVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelExplainUploadProgress = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelAnalyzeSupplementBtnVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelExplainUploadVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelExplainContentVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelKnowledgePointTagVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelAnswerSupplementBtnVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelKnowledgePointVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelAnalyzeEditVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelExplainEditVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelAnswerEmptyVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelAnalyzeWebViewVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelTagSupplementBtnVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelTagVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelExplainSupplementBtnVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelStudentSupplementBtnVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelKnowledgePointSupplementBtnVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelTagEditVisible = null;
        androidx.databinding.ObservableInt teacherTopicTeacherAnalysisViewModelStudentEmptyVisible = null;

        // 0x3fffffffffL covers bits 0 to 37, every bit in use, so the whole read phase is skipped
        // only when the mask is empty. The write phase below runs its own checks, each of which
        // then also fails.
        if ((dirtyFlags & 0x3fffffffffL) != 0) {

            // 0x3000000000L is bits 36 and 37 only. The commands are plain fields, not
            // observables, so they are reread only when the model is replaced or everything is
            // invalidated. Assigning a new command object to the model later does not reach the
            // views until one of those happens.
            if ((dirtyFlags & 0x3000000000L) != 0) {

                    // With a null model, all seven command locals stay null and null commands are
                    // handed to the click adapter.
                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read the click commands of teacherTopicTeacherAnalysisViewModel
                        teacherTopicTeacherAnalysisViewModelKnowledgePointEditBindingCommand = teacherTopicTeacherAnalysisViewModel.onKnowledgePointEditClicked;
                        teacherTopicTeacherAnalysisViewModelStudentEditBindingCommand = teacherTopicTeacherAnalysisViewModel.onStudentEditClicked;
                        teacherTopicTeacherAnalysisViewModelExplainVideoBindingCommand = teacherTopicTeacherAnalysisViewModel.onExplainVideoClicked;
                        teacherTopicTeacherAnalysisViewModelAnalyzeEditBindingCommand = teacherTopicTeacherAnalysisViewModel.onAnalyzeEditClicked;
                        teacherTopicTeacherAnalysisViewModelTagEditBindingCommand = teacherTopicTeacherAnalysisViewModel.onTagEditClicked;
                        teacherTopicTeacherAnalysisViewModelExplainEditBindingCommand = teacherTopicTeacherAnalysisViewModel.onExplainEditClicked;
                        teacherTopicTeacherAnalysisViewModelAnswerEditBindingCommand = teacherTopicTeacherAnalysisViewModel.onAnswerEditClicked;
                    }
            }
            // Every field block tests its own bit plus 0x3000000000L. Here that is 0x1 |
            // 0x1000000000 | 0x2000000000 = 0x3000000001. If only bit 5 (0x20) were set, 0x20 &
            // 0x3000000001 would be 0 and this block would be skipped.
            if ((dirtyFlags & 0x3000000001L) != 0) {
                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.explainUploadText
                        teacherTopicTeacherAnalysisViewModelExplainUploadText = teacherTopicTeacherAnalysisViewModel.explainUploadText;
                    }
                    // Runs even when the model is null. Slot 0 is then moved onto the new
                    // observable, or unregistered when the local is null, so a replaced model's
                    // old observable stops triggering onFieldChange. Slots 1 to 35 below follow
                    // the same rule.
                    updateRegistration(0, teacherTopicTeacherAnalysisViewModelExplainUploadText);


                    // get() is called only on a non-null observable. Otherwise the String stays
                    // null and mboundView31 receives null text.
                    if (teacherTopicTeacherAnalysisViewModelExplainUploadText != null) {
                        // read teacherTopicTeacherAnalysisViewModel.explainUploadText.get()
                        teacherTopicTeacherAnalysisViewModelExplainUploadTextGet = teacherTopicTeacherAnalysisViewModelExplainUploadText.get();
                    }
            }
            if ((dirtyFlags & 0x3000000002L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.answerEditVisible
                        teacherTopicTeacherAnalysisViewModelAnswerEditVisible = teacherTopicTeacherAnalysisViewModel.answerEditVisible;
                    }
                    updateRegistration(1, teacherTopicTeacherAnalysisViewModelAnswerEditVisible);


                    if (teacherTopicTeacherAnalysisViewModelAnswerEditVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.answerEditVisible.get()
                        teacherTopicTeacherAnalysisViewModelAnswerEditVisibleGet = teacherTopicTeacherAnalysisViewModelAnswerEditVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3000000004L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.tagExampleVisible
                        teacherTopicTeacherAnalysisViewModelTagExampleVisible = teacherTopicTeacherAnalysisViewModel.tagExampleVisible;
                    }
                    updateRegistration(2, teacherTopicTeacherAnalysisViewModelTagExampleVisible);


                    if (teacherTopicTeacherAnalysisViewModelTagExampleVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.tagExampleVisible.get()
                        teacherTopicTeacherAnalysisViewModelTagExampleVisibleGet = teacherTopicTeacherAnalysisViewModelTagExampleVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3000000008L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.analyzeEmptyVisible
                        teacherTopicTeacherAnalysisViewModelAnalyzeEmptyVisible = teacherTopicTeacherAnalysisViewModel.analyzeEmptyVisible;
                    }
                    updateRegistration(3, teacherTopicTeacherAnalysisViewModelAnalyzeEmptyVisible);


                    if (teacherTopicTeacherAnalysisViewModelAnalyzeEmptyVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.analyzeEmptyVisible.get()
                        teacherTopicTeacherAnalysisViewModelAnalyzeEmptyVisibleGet = teacherTopicTeacherAnalysisViewModelAnalyzeEmptyVisible.get();
                    }
            }
            // An example of a visibility read: the int from studentListVisible is stored as is and
            // later passed to setVisibility, so the model must hold one of the View visibility
            // constants.
            if ((dirtyFlags & 0x3000000010L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.studentListVisible
                        teacherTopicTeacherAnalysisViewModelStudentListVisible = teacherTopicTeacherAnalysisViewModel.studentListVisible;
                    }
                    updateRegistration(4, teacherTopicTeacherAnalysisViewModelStudentListVisible);


                    if (teacherTopicTeacherAnalysisViewModelStudentListVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.studentListVisible.get()
                        teacherTopicTeacherAnalysisViewModelStudentListVisibleGet = teacherTopicTeacherAnalysisViewModelStudentListVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3000000020L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.studentVisible
                        teacherTopicTeacherAnalysisViewModelStudentVisible = teacherTopicTeacherAnalysisViewModel.studentVisible;
                    }
                    updateRegistration(5, teacherTopicTeacherAnalysisViewModelStudentVisible);


                    if (teacherTopicTeacherAnalysisViewModelStudentVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.studentVisible.get()
                        teacherTopicTeacherAnalysisViewModelStudentVisibleGet = teacherTopicTeacherAnalysisViewModelStudentVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3000000040L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.explainVisible
                        teacherTopicTeacherAnalysisViewModelExplainVisible = teacherTopicTeacherAnalysisViewModel.explainVisible;
                    }
                    updateRegistration(6, teacherTopicTeacherAnalysisViewModelExplainVisible);


                    if (teacherTopicTeacherAnalysisViewModelExplainVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.explainVisible.get()
                        teacherTopicTeacherAnalysisViewModelExplainVisibleGet = teacherTopicTeacherAnalysisViewModelExplainVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3000000080L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.answerWebViewVisible
                        teacherTopicTeacherAnalysisViewModelAnswerWebViewVisible = teacherTopicTeacherAnalysisViewModel.answerWebViewVisible;
                    }
                    updateRegistration(7, teacherTopicTeacherAnalysisViewModelAnswerWebViewVisible);


                    if (teacherTopicTeacherAnalysisViewModelAnswerWebViewVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.answerWebViewVisible.get()
                        teacherTopicTeacherAnalysisViewModelAnswerWebViewVisibleGet = teacherTopicTeacherAnalysisViewModelAnswerWebViewVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3000000100L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.tagEmptyVisible
                        teacherTopicTeacherAnalysisViewModelTagEmptyVisible = teacherTopicTeacherAnalysisViewModel.tagEmptyVisible;
                    }
                    updateRegistration(8, teacherTopicTeacherAnalysisViewModelTagEmptyVisible);


                    if (teacherTopicTeacherAnalysisViewModelTagEmptyVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.tagEmptyVisible.get()
                        teacherTopicTeacherAnalysisViewModelTagEmptyVisibleGet = teacherTopicTeacherAnalysisViewModelTagEmptyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3000000200L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.studentEditVisible
                        teacherTopicTeacherAnalysisViewModelStudentEditVisible = teacherTopicTeacherAnalysisViewModel.studentEditVisible;
                    }
                    updateRegistration(9, teacherTopicTeacherAnalysisViewModelStudentEditVisible);


                    if (teacherTopicTeacherAnalysisViewModelStudentEditVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.studentEditVisible.get()
                        teacherTopicTeacherAnalysisViewModelStudentEditVisibleGet = teacherTopicTeacherAnalysisViewModelStudentEditVisible.get();
                    }
            }
            // The String read here is passed to the TextView later, after every read block has
            // run.
            if ((dirtyFlags & 0x3000000400L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.studentCountText
                        teacherTopicTeacherAnalysisViewModelStudentCountText = teacherTopicTeacherAnalysisViewModel.studentCountText;
                    }
                    updateRegistration(10, teacherTopicTeacherAnalysisViewModelStudentCountText);


                    if (teacherTopicTeacherAnalysisViewModelStudentCountText != null) {
                        // read teacherTopicTeacherAnalysisViewModel.studentCountText.get()
                        teacherTopicTeacherAnalysisViewModelStudentCountTextGet = teacherTopicTeacherAnalysisViewModelStudentCountText.get();
                    }
            }
            if ((dirtyFlags & 0x3000000800L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.answerSupplementImageVisible
                        teacherTopicTeacherAnalysisViewModelAnswerSupplementImageVisible = teacherTopicTeacherAnalysisViewModel.answerSupplementImageVisible;
                    }
                    updateRegistration(11, teacherTopicTeacherAnalysisViewModelAnswerSupplementImageVisible);


                    if (teacherTopicTeacherAnalysisViewModelAnswerSupplementImageVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.answerSupplementImageVisible.get()
                        teacherTopicTeacherAnalysisViewModelAnswerSupplementImageVisibleGet = teacherTopicTeacherAnalysisViewModelAnswerSupplementImageVisible.get();
                    }
            }
            // The URL is read here but only handed to the image adapter in the write phase, and
            // only when bit 12, 36 or 37 was set.
            if ((dirtyFlags & 0x3000001000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.explainVideoThumbUrl
                        teacherTopicTeacherAnalysisViewModelExplainVideoThumbUrl = teacherTopicTeacherAnalysisViewModel.explainVideoThumbUrl;
                    }
                    updateRegistration(12, teacherTopicTeacherAnalysisViewModelExplainVideoThumbUrl);


                    if (teacherTopicTeacherAnalysisViewModelExplainVideoThumbUrl != null) {
                        // read teacherTopicTeacherAnalysisViewModel.explainVideoThumbUrl.get()
                        teacherTopicTeacherAnalysisViewModelExplainVideoThumbUrlGet = teacherTopicTeacherAnalysisViewModelExplainVideoThumbUrl.get();
                    }
            }
            if ((dirtyFlags & 0x3000002000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.tagContentVisible
                        teacherTopicTeacherAnalysisViewModelTagContentVisible = teacherTopicTeacherAnalysisViewModel.tagContentVisible;
                    }
                    updateRegistration(13, teacherTopicTeacherAnalysisViewModelTagContentVisible);


                    if (teacherTopicTeacherAnalysisViewModelTagContentVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.tagContentVisible.get()
                        teacherTopicTeacherAnalysisViewModelTagContentVisibleGet = teacherTopicTeacherAnalysisViewModelTagContentVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3000004000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.knowledgePointEditVisible
                        teacherTopicTeacherAnalysisViewModelKnowledgePointEditVisible = teacherTopicTeacherAnalysisViewModel.knowledgePointEditVisible;
                    }
                    updateRegistration(14, teacherTopicTeacherAnalysisViewModelKnowledgePointEditVisible);


                    if (teacherTopicTeacherAnalysisViewModelKnowledgePointEditVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.knowledgePointEditVisible.get()
                        teacherTopicTeacherAnalysisViewModelKnowledgePointEditVisibleGet = teacherTopicTeacherAnalysisViewModelKnowledgePointEditVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3000008000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.explainEmptyVisible
                        teacherTopicTeacherAnalysisViewModelExplainEmptyVisible = teacherTopicTeacherAnalysisViewModel.explainEmptyVisible;
                    }
                    updateRegistration(15, teacherTopicTeacherAnalysisViewModelExplainEmptyVisible);


                    if (teacherTopicTeacherAnalysisViewModelExplainEmptyVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.explainEmptyVisible.get()
                        teacherTopicTeacherAnalysisViewModelExplainEmptyVisibleGet = teacherTopicTeacherAnalysisViewModelExplainEmptyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3000010000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.knowledgePointEmptyVisible
                        teacherTopicTeacherAnalysisViewModelKnowledgePointEmptyVisible = teacherTopicTeacherAnalysisViewModel.knowledgePointEmptyVisible;
                    }
                    updateRegistration(16, teacherTopicTeacherAnalysisViewModelKnowledgePointEmptyVisible);


                    if (teacherTopicTeacherAnalysisViewModelKnowledgePointEmptyVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.knowledgePointEmptyVisible.get()
                        teacherTopicTeacherAnalysisViewModelKnowledgePointEmptyVisibleGet = teacherTopicTeacherAnalysisViewModelKnowledgePointEmptyVisible.get();
                    }
            }
            // Upload progress is read into an int. If the observable is missing, 0 is what the
            // progress bar receives.
            if ((dirtyFlags & 0x3000020000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.explainUploadProgress
                        teacherTopicTeacherAnalysisViewModelExplainUploadProgress = teacherTopicTeacherAnalysisViewModel.explainUploadProgress;
                    }
                    updateRegistration(17, teacherTopicTeacherAnalysisViewModelExplainUploadProgress);


                    if (teacherTopicTeacherAnalysisViewModelExplainUploadProgress != null) {
                        // read teacherTopicTeacherAnalysisViewModel.explainUploadProgress.get()
                        teacherTopicTeacherAnalysisViewModelExplainUploadProgressGet = teacherTopicTeacherAnalysisViewModelExplainUploadProgress.get();
                    }
            }
            if ((dirtyFlags & 0x3000040000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.analyzeSupplementBtnVisible
                        teacherTopicTeacherAnalysisViewModelAnalyzeSupplementBtnVisible = teacherTopicTeacherAnalysisViewModel.analyzeSupplementBtnVisible;
                    }
                    updateRegistration(18, teacherTopicTeacherAnalysisViewModelAnalyzeSupplementBtnVisible);


                    if (teacherTopicTeacherAnalysisViewModelAnalyzeSupplementBtnVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.analyzeSupplementBtnVisible.get()
                        teacherTopicTeacherAnalysisViewModelAnalyzeSupplementBtnVisibleGet = teacherTopicTeacherAnalysisViewModelAnalyzeSupplementBtnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3000080000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.explainUploadVisible
                        teacherTopicTeacherAnalysisViewModelExplainUploadVisible = teacherTopicTeacherAnalysisViewModel.explainUploadVisible;
                    }
                    updateRegistration(19, teacherTopicTeacherAnalysisViewModelExplainUploadVisible);


                    if (teacherTopicTeacherAnalysisViewModelExplainUploadVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.explainUploadVisible.get()
                        teacherTopicTeacherAnalysisViewModelExplainUploadVisibleGet = teacherTopicTeacherAnalysisViewModelExplainUploadVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3000100000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.explainContentVisible
                        teacherTopicTeacherAnalysisViewModelExplainContentVisible = teacherTopicTeacherAnalysisViewModel.explainContentVisible;
                    }
                    updateRegistration(20, teacherTopicTeacherAnalysisViewModelExplainContentVisible);


                    if (teacherTopicTeacherAnalysisViewModelExplainContentVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.explainContentVisible.get()
                        teacherTopicTeacherAnalysisViewModelExplainContentVisibleGet = teacherTopicTeacherAnalysisViewModelExplainContentVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3000200000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.knowledgePointTagVisible
                        teacherTopicTeacherAnalysisViewModelKnowledgePointTagVisible = teacherTopicTeacherAnalysisViewModel.knowledgePointTagVisible;
                    }
                    updateRegistration(21, teacherTopicTeacherAnalysisViewModelKnowledgePointTagVisible);


                    if (teacherTopicTeacherAnalysisViewModelKnowledgePointTagVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.knowledgePointTagVisible.get()
                        teacherTopicTeacherAnalysisViewModelKnowledgePointTagVisibleGet = teacherTopicTeacherAnalysisViewModelKnowledgePointTagVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3000400000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.answerSupplementBtnVisible
                        teacherTopicTeacherAnalysisViewModelAnswerSupplementBtnVisible = teacherTopicTeacherAnalysisViewModel.answerSupplementBtnVisible;
                    }
                    updateRegistration(22, teacherTopicTeacherAnalysisViewModelAnswerSupplementBtnVisible);


                    if (teacherTopicTeacherAnalysisViewModelAnswerSupplementBtnVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.answerSupplementBtnVisible.get()
                        teacherTopicTeacherAnalysisViewModelAnswerSupplementBtnVisibleGet = teacherTopicTeacherAnalysisViewModelAnswerSupplementBtnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3000800000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.knowledgePointVisible
                        teacherTopicTeacherAnalysisViewModelKnowledgePointVisible = teacherTopicTeacherAnalysisViewModel.knowledgePointVisible;
                    }
                    updateRegistration(23, teacherTopicTeacherAnalysisViewModelKnowledgePointVisible);


                    if (teacherTopicTeacherAnalysisViewModelKnowledgePointVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.knowledgePointVisible.get()
                        teacherTopicTeacherAnalysisViewModelKnowledgePointVisibleGet = teacherTopicTeacherAnalysisViewModelKnowledgePointVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3001000000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.analyzeEditVisible
                        teacherTopicTeacherAnalysisViewModelAnalyzeEditVisible = teacherTopicTeacherAnalysisViewModel.analyzeEditVisible;
                    }
                    updateRegistration(24, teacherTopicTeacherAnalysisViewModelAnalyzeEditVisible);


                    if (teacherTopicTeacherAnalysisViewModelAnalyzeEditVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.analyzeEditVisible.get()
                        teacherTopicTeacherAnalysisViewModelAnalyzeEditVisibleGet = teacherTopicTeacherAnalysisViewModelAnalyzeEditVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3002000000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.explainEditVisible
                        teacherTopicTeacherAnalysisViewModelExplainEditVisible = teacherTopicTeacherAnalysisViewModel.explainEditVisible;
                    }
                    updateRegistration(25, teacherTopicTeacherAnalysisViewModelExplainEditVisible);


                    if (teacherTopicTeacherAnalysisViewModelExplainEditVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.explainEditVisible.get()
                        teacherTopicTeacherAnalysisViewModelExplainEditVisibleGet = teacherTopicTeacherAnalysisViewModelExplainEditVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3004000000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.answerEmptyVisible
                        teacherTopicTeacherAnalysisViewModelAnswerEmptyVisible = teacherTopicTeacherAnalysisViewModel.answerEmptyVisible;
                    }
                    updateRegistration(26, teacherTopicTeacherAnalysisViewModelAnswerEmptyVisible);


                    if (teacherTopicTeacherAnalysisViewModelAnswerEmptyVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.answerEmptyVisible.get()
                        teacherTopicTeacherAnalysisViewModelAnswerEmptyVisibleGet = teacherTopicTeacherAnalysisViewModelAnswerEmptyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3008000000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.analyzeSupplementImageVisible
                        teacherTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisible = teacherTopicTeacherAnalysisViewModel.analyzeSupplementImageVisible;
                    }
                    updateRegistration(27, teacherTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisible);


                    if (teacherTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.analyzeSupplementImageVisible.get()
                        teacherTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisibleGet = teacherTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3010000000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.analyzeWebViewVisible
                        teacherTopicTeacherAnalysisViewModelAnalyzeWebViewVisible = teacherTopicTeacherAnalysisViewModel.analyzeWebViewVisible;
                    }
                    updateRegistration(28, teacherTopicTeacherAnalysisViewModelAnalyzeWebViewVisible);


                    if (teacherTopicTeacherAnalysisViewModelAnalyzeWebViewVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.analyzeWebViewVisible.get()
                        teacherTopicTeacherAnalysisViewModelAnalyzeWebViewVisibleGet = teacherTopicTeacherAnalysisViewModelAnalyzeWebViewVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3020000000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.tagSupplementBtnVisible
                        teacherTopicTeacherAnalysisViewModelTagSupplementBtnVisible = teacherTopicTeacherAnalysisViewModel.tagSupplementBtnVisible;
                    }
                    updateRegistration(29, teacherTopicTeacherAnalysisViewModelTagSupplementBtnVisible);


                    if (teacherTopicTeacherAnalysisViewModelTagSupplementBtnVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.tagSupplementBtnVisible.get()
                        teacherTopicTeacherAnalysisViewModelTagSupplementBtnVisibleGet = teacherTopicTeacherAnalysisViewModelTagSupplementBtnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3040000000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.tagVisible
                        teacherTopicTeacherAnalysisViewModelTagVisible = teacherTopicTeacherAnalysisViewModel.tagVisible;
                    }
                    updateRegistration(30, teacherTopicTeacherAnalysisViewModelTagVisible);


                    if (teacherTopicTeacherAnalysisViewModelTagVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.tagVisible.get()
                        teacherTopicTeacherAnalysisViewModelTagVisibleGet = teacherTopicTeacherAnalysisViewModelTagVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3080000000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.explainSupplementBtnVisible
                        teacherTopicTeacherAnalysisViewModelExplainSupplementBtnVisible = teacherTopicTeacherAnalysisViewModel.explainSupplementBtnVisible;
                    }
                    updateRegistration(31, teacherTopicTeacherAnalysisViewModelExplainSupplementBtnVisible);


                    if (teacherTopicTeacherAnalysisViewModelExplainSupplementBtnVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.explainSupplementBtnVisible.get()
                        teacherTopicTeacherAnalysisViewModelExplainSupplementBtnVisibleGet = teacherTopicTeacherAnalysisViewModelExplainSupplementBtnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3100000000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.studentSupplementBtnVisible
                        teacherTopicTeacherAnalysisViewModelStudentSupplementBtnVisible = teacherTopicTeacherAnalysisViewModel.studentSupplementBtnVisible;
                    }
                    updateRegistration(32, teacherTopicTeacherAnalysisViewModelStudentSupplementBtnVisible);


                    if (teacherTopicTeacherAnalysisViewModelStudentSupplementBtnVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.studentSupplementBtnVisible.get()
                        teacherTopicTeacherAnalysisViewModelStudentSupplementBtnVisibleGet = teacherTopicTeacherAnalysisViewModelStudentSupplementBtnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3200000000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.knowledgePointSupplementBtnVisible
                        teacherTopicTeacherAnalysisViewModelKnowledgePointSupplementBtnVisible = teacherTopicTeacherAnalysisViewModel.knowledgePointSupplementBtnVisible;
                    }
                    updateRegistration(33, teacherTopicTeacherAnalysisViewModelKnowledgePointSupplementBtnVisible);


                    if (teacherTopicTeacherAnalysisViewModelKnowledgePointSupplementBtnVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.knowledgePointSupplementBtnVisible.get()
                        teacherTopicTeacherAnalysisViewModelKnowledgePointSupplementBtnVisibleGet = teacherTopicTeacherAnalysisViewModelKnowledgePointSupplementBtnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3400000000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.tagEditVisible
                        teacherTopicTeacherAnalysisViewModelTagEditVisible = teacherTopicTeacherAnalysisViewModel.tagEditVisible;
                    }
                    updateRegistration(34, teacherTopicTeacherAnalysisViewModelTagEditVisible);


                    if (teacherTopicTeacherAnalysisViewModelTagEditVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.tagEditVisible.get()
                        teacherTopicTeacherAnalysisViewModelTagEditVisibleGet = teacherTopicTeacherAnalysisViewModelTagEditVisible.get();
                    }
            }
            // The mask 0x3800000000L is the widest single-field mask, and studentEmptyVisible is
            // the last observable read in a pass.
            if ((dirtyFlags & 0x3800000000L) != 0) {

                    if (teacherTopicTeacherAnalysisViewModel != null) {
                        // read teacherTopicTeacherAnalysisViewModel.studentEmptyVisible
                        teacherTopicTeacherAnalysisViewModelStudentEmptyVisible = teacherTopicTeacherAnalysisViewModel.studentEmptyVisible;
                    }
                    updateRegistration(35, teacherTopicTeacherAnalysisViewModelStudentEmptyVisible);


                    if (teacherTopicTeacherAnalysisViewModelStudentEmptyVisible != null) {
                        // read teacherTopicTeacherAnalysisViewModel.studentEmptyVisible.get()
                        teacherTopicTeacherAnalysisViewModelStudentEmptyVisibleGet = teacherTopicTeacherAnalysisViewModelStudentEmptyVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3001000000L) != 0) {
            // The write phase uses the same mask for each view as its read block did, so a view is
            // written only when the local feeding it was actually read in this pass.
            this.analyzeEditView.setVisibility(teacherTopicTeacherAnalysisViewModelAnalyzeEditVisibleGet);
        }
        if ((dirtyFlags & 0x3000000000L) != 0) {
            // Each section's edit view and its supplement button receive the same command, so both
            // trigger one action. These bindings are rewritten only on bits 36 and 37.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.analyzeEditView, teacherTopicTeacherAnalysisViewModelAnalyzeEditBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.analyzeSupplementBtn, teacherTopicTeacherAnalysisViewModelAnalyzeEditBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.answerEditView, teacherTopicTeacherAnalysisViewModelAnswerEditBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.answerSupplementBtn, teacherTopicTeacherAnalysisViewModelAnswerEditBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.explainEditView, teacherTopicTeacherAnalysisViewModelExplainEditBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.explainSupplementBtn, teacherTopicTeacherAnalysisViewModelExplainEditBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.explainThumbImageView, teacherTopicTeacherAnalysisViewModelExplainVideoBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.knowledgePointEditView, teacherTopicTeacherAnalysisViewModelKnowledgePointEditBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.knowledgePointSupplementBtn, teacherTopicTeacherAnalysisViewModelKnowledgePointEditBindingCommand, false);
            // mboundView29 gets the explain video command, the same one bound to
            // explainThumbImageView just above.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView29, teacherTopicTeacherAnalysisViewModelExplainVideoBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.studentEditView, teacherTopicTeacherAnalysisViewModelStudentEditBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.studentSupplementBtn, teacherTopicTeacherAnalysisViewModelStudentEditBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tagEditView, teacherTopicTeacherAnalysisViewModelTagEditBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tagSupplementBtn, teacherTopicTeacherAnalysisViewModelTagEditBindingCommand, false);
        }
        if ((dirtyFlags & 0x3008000000L) != 0) {
            // analyzeRecyclerView follows analyzeSupplementImageVisible, not a list-specific flag.
            this.analyzeRecyclerView.setVisibility(teacherTopicTeacherAnalysisViewModelAnalyzeSupplementImageVisibleGet);
        }
        if ((dirtyFlags & 0x3000040000L) != 0) {
            this.analyzeSupplementBtn.setVisibility(teacherTopicTeacherAnalysisViewModelAnalyzeSupplementBtnVisibleGet);
        }
        if ((dirtyFlags & 0x3010000000L) != 0) {
            this.analyzeWebView.setVisibility(teacherTopicTeacherAnalysisViewModelAnalyzeWebViewVisibleGet);
        }
        if ((dirtyFlags & 0x3000000002L) != 0) {
            this.answerEditView.setVisibility(teacherTopicTeacherAnalysisViewModelAnswerEditVisibleGet);
        }
        if ((dirtyFlags & 0x3000000800L) != 0) {
            this.answerRecyclerView.setVisibility(teacherTopicTeacherAnalysisViewModelAnswerSupplementImageVisibleGet);
        }
        if ((dirtyFlags & 0x3000400000L) != 0) {
            this.answerSupplementBtn.setVisibility(teacherTopicTeacherAnalysisViewModelAnswerSupplementBtnVisibleGet);
        }
        if ((dirtyFlags & 0x3000000080L) != 0) {
            this.answerWebView.setVisibility(teacherTopicTeacherAnalysisViewModelAnswerWebViewVisibleGet);
        }
        if ((dirtyFlags & 0x3002000000L) != 0) {
            this.explainEditView.setVisibility(teacherTopicTeacherAnalysisViewModelExplainEditVisibleGet);
        }
        if ((dirtyFlags & 0x3080000000L) != 0) {
            this.explainSupplementBtn.setVisibility(teacherTopicTeacherAnalysisViewModelExplainSupplementBtnVisibleGet);
        }
        if ((dirtyFlags & 0x3000100000L) != 0) {
            // Both views share explainContentVisible, so they always get the same visibility
            // value.
            this.explainThumbImageView.setVisibility(teacherTopicTeacherAnalysisViewModelExplainContentVisibleGet);
            this.mboundView29.setVisibility(teacherTopicTeacherAnalysisViewModelExplainContentVisibleGet);
        }
        if ((dirtyFlags & 0x3000001000L) != 0) {
            // The URL may be null when the model or its observable is missing. The three zeros are
            // passed on to the adapter unchanged.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindUrl(this.explainThumbImageView, teacherTopicTeacherAnalysisViewModelExplainVideoThumbUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x3000004000L) != 0) {
            this.knowledgePointEditView.setVisibility(teacherTopicTeacherAnalysisViewModelKnowledgePointEditVisibleGet);
        }
        if ((dirtyFlags & 0x3200000000L) != 0) {
            this.knowledgePointSupplementBtn.setVisibility(teacherTopicTeacherAnalysisViewModelKnowledgePointSupplementBtnVisibleGet);
        }
        if ((dirtyFlags & 0x3000200000L) != 0) {
            this.knowledgePointTagLayout.setVisibility(teacherTopicTeacherAnalysisViewModelKnowledgePointTagVisibleGet);
        }
        if ((dirtyFlags & 0x3004000000L) != 0) {
            this.mboundView1.setVisibility(teacherTopicTeacherAnalysisViewModelAnswerEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x3000800000L) != 0) {
            // Container and its companion View share knowledgePointVisible.
            this.mboundView11.setVisibility(teacherTopicTeacherAnalysisViewModelKnowledgePointVisibleGet);
            this.mboundView16.setVisibility(teacherTopicTeacherAnalysisViewModelKnowledgePointVisibleGet);
        }
        if ((dirtyFlags & 0x3000010000L) != 0) {
            this.mboundView14.setVisibility(teacherTopicTeacherAnalysisViewModelKnowledgePointEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x3040000000L) != 0) {
            // Container and its companion View share tagVisible.
            this.mboundView17.setVisibility(teacherTopicTeacherAnalysisViewModelTagVisibleGet);
            this.mboundView23.setVisibility(teacherTopicTeacherAnalysisViewModelTagVisibleGet);
        }
        if ((dirtyFlags & 0x3000000004L) != 0) {
            this.mboundView19.setVisibility(teacherTopicTeacherAnalysisViewModelTagExampleVisibleGet);
        }
        if ((dirtyFlags & 0x3000000100L) != 0) {
            this.mboundView20.setVisibility(teacherTopicTeacherAnalysisViewModelTagEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x3000000040L) != 0) {
            // Container and its companion View share explainVisible.
            this.mboundView24.setVisibility(teacherTopicTeacherAnalysisViewModelExplainVisibleGet);
            this.mboundView33.setVisibility(teacherTopicTeacherAnalysisViewModelExplainVisibleGet);
        }
        if ((dirtyFlags & 0x3000008000L) != 0) {
            this.mboundView26.setVisibility(teacherTopicTeacherAnalysisViewModelExplainEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x3000080000L) != 0) {
            this.mboundView30.setVisibility(teacherTopicTeacherAnalysisViewModelExplainUploadVisibleGet);
        }
        if ((dirtyFlags & 0x3000000001L) != 0) {
            // Text goes through the binding adapter rather than a direct setText call, and may be
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, teacherTopicTeacherAnalysisViewModelExplainUploadTextGet);
        }
        if ((dirtyFlags & 0x3000000020L) != 0) {
            // Container and its companion View share studentVisible.
            this.mboundView34.setVisibility(teacherTopicTeacherAnalysisViewModelStudentVisibleGet);
            this.mboundView40.setVisibility(teacherTopicTeacherAnalysisViewModelStudentVisibleGet);
        }
        if ((dirtyFlags & 0x3000000400L) != 0) {
            // studentCountText is shown as given; no formatting happens here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, teacherTopicTeacherAnalysisViewModelStudentCountTextGet);
        }
        if ((dirtyFlags & 0x3800000000L) != 0) {
            this.mboundView37.setVisibility(teacherTopicTeacherAnalysisViewModelStudentEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x3000000008L) != 0) {
            this.mboundView6.setVisibility(teacherTopicTeacherAnalysisViewModelAnalyzeEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x3000000010L) != 0) {
            // recyclerView is the student list and is driven by studentListVisible (bit 4).
            this.recyclerView.setVisibility(teacherTopicTeacherAnalysisViewModelStudentListVisibleGet);
        }
        if ((dirtyFlags & 0x3000000200L) != 0) {
            this.studentEditView.setVisibility(teacherTopicTeacherAnalysisViewModelStudentEditVisibleGet);
        }
        if ((dirtyFlags & 0x3100000000L) != 0) {
            this.studentSupplementBtn.setVisibility(teacherTopicTeacherAnalysisViewModelStudentSupplementBtnVisibleGet);
        }
        if ((dirtyFlags & 0x3400000000L) != 0) {
            this.tagEditView.setVisibility(teacherTopicTeacherAnalysisViewModelTagEditVisibleGet);
        }
        if ((dirtyFlags & 0x3000002000L) != 0) {
            this.tagRecyclerView.setVisibility(teacherTopicTeacherAnalysisViewModelTagContentVisibleGet);
        }
        if ((dirtyFlags & 0x3020000000L) != 0) {
            this.tagSupplementBtn.setVisibility(teacherTopicTeacherAnalysisViewModelTagSupplementBtnVisibleGet);
        }
        if ((dirtyFlags & 0x3000020000L) != 0) {
            // The last write of the pass sets the progress value, and it is the only bound value
            // here that is neither a visibility nor a text.
            this.uploadProgressBar.setProgress(teacherTopicTeacherAnalysisViewModelExplainUploadProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherTopicTeacherAnalysisViewModel.explainUploadText
        flag 1 (0x2L): teacherTopicTeacherAnalysisViewModel.answerEditVisible
        flag 2 (0x4L): teacherTopicTeacherAnalysisViewModel.tagExampleVisible
        flag 3 (0x8L): teacherTopicTeacherAnalysisViewModel.analyzeEmptyVisible
        flag 4 (0x10L): teacherTopicTeacherAnalysisViewModel.studentListVisible
        flag 5 (0x20L): teacherTopicTeacherAnalysisViewModel.studentVisible
        flag 6 (0x40L): teacherTopicTeacherAnalysisViewModel.explainVisible
        flag 7 (0x80L): teacherTopicTeacherAnalysisViewModel.answerWebViewVisible
        flag 8 (0x100L): teacherTopicTeacherAnalysisViewModel.tagEmptyVisible
        flag 9 (0x200L): teacherTopicTeacherAnalysisViewModel.studentEditVisible
        flag 10 (0x400L): teacherTopicTeacherAnalysisViewModel.studentCountText
        flag 11 (0x800L): teacherTopicTeacherAnalysisViewModel.answerSupplementImageVisible
        flag 12 (0x1000L): teacherTopicTeacherAnalysisViewModel.explainVideoThumbUrl
        flag 13 (0x2000L): teacherTopicTeacherAnalysisViewModel.tagContentVisible
        flag 14 (0x4000L): teacherTopicTeacherAnalysisViewModel.knowledgePointEditVisible
        flag 15 (0x8000L): teacherTopicTeacherAnalysisViewModel.explainEmptyVisible
        flag 16 (0x10000L): teacherTopicTeacherAnalysisViewModel.knowledgePointEmptyVisible
        flag 17 (0x20000L): teacherTopicTeacherAnalysisViewModel.explainUploadProgress
        flag 18 (0x40000L): teacherTopicTeacherAnalysisViewModel.analyzeSupplementBtnVisible
        flag 19 (0x80000L): teacherTopicTeacherAnalysisViewModel.explainUploadVisible
        flag 20 (0x100000L): teacherTopicTeacherAnalysisViewModel.explainContentVisible
        flag 21 (0x200000L): teacherTopicTeacherAnalysisViewModel.knowledgePointTagVisible
        flag 22 (0x400000L): teacherTopicTeacherAnalysisViewModel.answerSupplementBtnVisible
        flag 23 (0x800000L): teacherTopicTeacherAnalysisViewModel.knowledgePointVisible
        flag 24 (0x1000000L): teacherTopicTeacherAnalysisViewModel.analyzeEditVisible
        flag 25 (0x2000000L): teacherTopicTeacherAnalysisViewModel.explainEditVisible
        flag 26 (0x4000000L): teacherTopicTeacherAnalysisViewModel.answerEmptyVisible
        flag 27 (0x8000000L): teacherTopicTeacherAnalysisViewModel.analyzeSupplementImageVisible
        flag 28 (0x10000000L): teacherTopicTeacherAnalysisViewModel.analyzeWebViewVisible
        flag 29 (0x20000000L): teacherTopicTeacherAnalysisViewModel.tagSupplementBtnVisible
        flag 30 (0x40000000L): teacherTopicTeacherAnalysisViewModel.tagVisible
        flag 31 (0x80000000L): teacherTopicTeacherAnalysisViewModel.explainSupplementBtnVisible
        flag 32 (0x100000000L): teacherTopicTeacherAnalysisViewModel.studentSupplementBtnVisible
        flag 33 (0x200000000L): teacherTopicTeacherAnalysisViewModel.knowledgePointSupplementBtnVisible
        flag 34 (0x400000000L): teacherTopicTeacherAnalysisViewModel.tagEditVisible
        flag 35 (0x800000000L): teacherTopicTeacherAnalysisViewModel.studentEmptyVisible
        flag 36 (0x1000000000L): teacherTopicTeacherAnalysisViewModel
        flag 37 (0x2000000000L): null
    flag mapping end*/
}
