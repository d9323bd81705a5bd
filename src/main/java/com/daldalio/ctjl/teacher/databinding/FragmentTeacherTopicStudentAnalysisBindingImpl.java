/*
 * Binds one fragment layout's views to a single view model, whose observable ints set view
 * visibility and whose observable string sets a count label. A change in one of those observables
 * reaches onFieldChange, which sets one bit per observable in the shared mDirtyFlags word. Setting
 * a new view model sets a higher bit, and invalidateAll sets the top bit; either one forces every
 * observable to be read again. executeBindings later copies and clears the flags under the object
 * lock, reads only the observables whose bits are set, re-registers listeners on them and pushes
 * their values into the views. The constructor must capture every view before its final
 * invalidateAll starts the first bind.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

/**
 * Views that carry ids are handed to the superclass, which holds them in fields such as
 * analyzeEditView and tagRecyclerView. Views without ids are kept here in the mboundView fields.
 * Everything that passes from a change notification to a view update goes through mDirtyFlags,
 * read and written only inside synchronized(this) blocks.
 */
public class FragmentTeacherTopicStudentAnalysisBindingImpl extends FragmentTeacherTopicStudentAnalysisBinding {

    /**
     * Stays null because this layout has no included layouts, and it is passed to mapBindings as
     * such, so no lookups for included bindings are made.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no bound expression to fixed slots in the
     * bindings array. mapBindings uses it to place them at indexes 27 to 33, after the views it
     * finds by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigned once in the static block, so it is shared by every instance of this binding.
        sIncludes = null;
        // Every index put here must be distinct and lower than the 34-slot size passed to
        // mapBindings in the public constructor. A repeated index would make two views compete for
        // one slot, and an index of 34 or above falls outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id answerContainer lands in bindings[27], and the private
        // constructor then casts that slot to LinearLayout for the superclass. The six entries
        // after it fill slots 28 to 33 in the same way.
        sViewsWithIds.put(R.id.answerContainer, 27);
        sViewsWithIds.put(R.id.answerTitle, 28);
        sViewsWithIds.put(R.id.analyzeContainer, 29);
        sViewsWithIds.put(R.id.analyzeTitle, 30);
        sViewsWithIds.put(R.id.knowledgePointTitle, 31);
        sViewsWithIds.put(R.id.tagTitle, 32);
        sViewsWithIds.put(R.id.studentTitle, 33);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * SmallEmptyView from slot 1, shown or hidden by answerEmptyVisible (flag 1, mask 0x2) in
     * executeBindings.
     */
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.SmallEmptyView mboundView1;
    /**
     * SmallEmptyView from slot 13, whose visibility follows knowledgePointEmptyVisible (flag 2,
     * mask 0x4).
     */
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.SmallEmptyView mboundView13;
    /**
     * TextView from slot 16, whose visibility follows tagExampleVisible (flag 18, mask 0x40000).
     * Its text is not bound here.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * SmallEmptyView from slot 17, whose visibility follows tagEmptyVisible (flag 9, mask 0x200).
     */
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.SmallEmptyView mboundView17;
    /**
     * ConstraintLayout from slot 20. It shares studentVisible (flag 12, mask 0x1000) with
     * mboundView26, so the two are always shown or hidden in the same pass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    /**
     * TextView from slot 22, the only view in this binding whose text is bound. The text comes
     * from studentCountText (flag 23, mask 0x800000).
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * SmallEmptyView from slot 23, whose visibility follows studentEmptyVisible (flag 6, mask
     * 0x40).
     */
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.SmallEmptyView mboundView23;
    /**
     * Plain View from slot 26, whose visibility comes from the same studentVisible value as
     * mboundView20.
     */
    @NonNull
    private final android.view.View mboundView26;
    /**
     * SmallEmptyView from slot 6, whose visibility follows analyzeEmptyVisible (flag 5, mask
     * 0x20).
     */
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.SmallEmptyView mboundView6;

    /**
     * Entry constructor used once the root view exists. mapBindings walks the view tree under root
     * and fills an Object array with the views it finds by binding tag or by the ids in
     * sViewsWithIds.
     */
    public FragmentTeacherTopicStudentAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 34 is the highest slot, 33 (studentTitle in sViewsWithIds), plus one. Tagged
        // views fill slots 0 to 26 and id-only views fill 27 to 33, and the filled array goes
        // straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the bindings array to its view type and finishes setup. Because it is
     * private, its array can only come from mapBindings in the public constructor.
     */
    private FragmentTeacherTopicStudentAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 25 tells the superclass how many observable listener slots to reserve, which matches
        // the local field ids 0 to 24 used by updateRegistration and onFieldChange. The casts that
        // follow must keep the superclass constructor's parameter order, or a slot would be cast
        // to the wrong type and throw ClassCastException, or the wrong view would be bound.
        super(bindingComponent, root, 25
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[14]
            , (com.daldalio.tagview.TagContainerLayout) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            );
        // Clearing the tag removes the binding marker that mapBindings used to find this view,
        // which leaves the view's tag free for other code. The same is done for every view this
        // binding touches, including those held in the mboundView fields.
        this.analyzeEditView.setTag(null);
        this.analyzeRecyclerView.setTag(null);
        this.analyzeSupplementBtn.setTag(null);
        this.analyzeWebView.setTag(null);
        this.answerEditView.setTag(null);
        this.answerRecyclerView.setTag(null);
        this.answerSupplementBtn.setTag(null);
        this.answerWebView.setTag(null);
        this.knowledgePointEditView.setTag(null);
        this.knowledgePointSupplementBtn.setTag(null);
        this.knowledgePointTagLayout.setTag(null);
        // Slot 0 is the root NestedScrollView. It only has its tag cleared and never receives a
        // value in executeBindings.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView6 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.studentEditView.setTag(null);
        this.studentSupplementBtn.setTag(null);
        this.tagEditView.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.tagSupplementBtn.setTag(null);
        // Attaches this binding to the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Must come after every view field is assigned. It marks the binding fully dirty and
        // schedules the first executeBindings, so no field can still be null when that pass runs.
        invalidateAll();
    }

    /**
     * Marks the whole binding as stale, so the next pass reads every observable again and rewrites
     * every view.
     */
    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which the change handlers, the view model setter
        // and the snapshot at the start of executeBindings all write.
        synchronized(this) {
                // Plain assignment, not an OR, leaving only bit 26 set. That is enough because
                // every mask in executeBindings includes 0x4000000: for example 0x4000000 &
                // 0x6000001 = 0x4000000, which is non-zero, so all reads and all view updates run.
                // Called from the constructor, it also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x4000000L;
        }
        // Called outside the lock. It schedules a pass that will call executeBindings rather than
        // binding immediately, so several changes made in a row can be applied together.
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting to be applied to the views. Since this layout
     * has no included bindings, only mDirtyFlags needs checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts here, including bit 26 from invalidateAll and bit 25 from a new
            // view model. Once executeBindings clears the word, this returns false until the next
            // change arrives.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that bind by variable id instead of calling the typed setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 119 is the only id this binding accepts, and it is the same id that
        // setTeacherTopicStudentAnalysisViewModel passes to notifyPropertyChanged.
        if (119 == variableId) {
            // Passing an object of another type under id 119 throws ClassCastException here. A
            // null is passed through and clears the view model.
            setTeacherTopicStudentAnalysisViewModel((com.daldalio.ctjl.teacher.ui.topic.student.TeacherTopicStudentAnalysisViewModel) variable);
        }
        else {
            // An unknown id is not an error: the binding stays unchanged, and false tells the
            // caller that this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 25, so the next bind reads every field of the new
     * instance.
     */
    @Override
    public void setTeacherTopicStudentAnalysisViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.student.TeacherTopicStudentAnalysisViewModel TeacherTopicStudentAnalysisViewModel) {
        // The field is written outside the lock. executeBindings copies it into a local once, so
        // each pass works against a single view model even if this setter runs again meanwhile.
        this.mTeacherTopicStudentAnalysisViewModel = TeacherTopicStudentAnalysisViewModel;
        synchronized(this) {
            // Bit 25 (0x2000000) appears in every mask in executeBindings. A new view model, or
            // null, therefore makes every observable slot re-register against the new instance,
            // which moves the listeners off the old instance's fields.
            mDirtyFlags |= 0x2000000L;
        }
        // Tells observers of this binding that its view model variable changed, using the same id
        // 119 that setVariable accepts.
        notifyPropertyChanged(119);
        // Schedules the pass that applies the new view model rather than binding immediately.
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the slot that observable was registered under, and the result says whether
     * anything was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the slot used for that observable in executeBindings, and its
        // handler sets the bit in the same position, so slot n sets bit 1 << n. Adding an
        // observable means keeping the slot, the case, the bit and the masks in executeBindings in
        // step.
        switch (localFieldId) {
            case 0 :
                // Slot 0 is tagContentVisible, registered as an ObservableInt. The cast relies on
                // executeBindings registering only that type in this slot.
                return onChangeTeacherTopicStudentAnalysisViewModelTagContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTeacherTopicStudentAnalysisViewModelAnswerEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTeacherTopicStudentAnalysisViewModelKnowledgePointEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeTeacherTopicStudentAnalysisViewModelStudentEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeTeacherTopicStudentAnalysisViewModelAnswerWebViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeTeacherTopicStudentAnalysisViewModelAnalyzeEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeTeacherTopicStudentAnalysisViewModelStudentEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeTeacherTopicStudentAnalysisViewModelStudentListVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeTeacherTopicStudentAnalysisViewModelAnswerSupplementImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeTeacherTopicStudentAnalysisViewModelTagEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeTeacherTopicStudentAnalysisViewModelKnowledgePointSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeTeacherTopicStudentAnalysisViewModelTagSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeTeacherTopicStudentAnalysisViewModelStudentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeTeacherTopicStudentAnalysisViewModelTagEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeTeacherTopicStudentAnalysisViewModelAnalyzeSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeTeacherTopicStudentAnalysisViewModelAnalyzeWebViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeTeacherTopicStudentAnalysisViewModelAnswerEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeTeacherTopicStudentAnalysisViewModelAnalyzeEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeTeacherTopicStudentAnalysisViewModelTagExampleVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeTeacherTopicStudentAnalysisViewModelKnowledgePointTagVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeTeacherTopicStudentAnalysisViewModelStudentSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeTeacherTopicStudentAnalysisViewModelAnswerSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeTeacherTopicStudentAnalysisViewModelAnalyzeSupplementImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                // Slot 23 is the only observable that is not an int: an ObservableField of String
                // that holds the student count text.
                return onChangeTeacherTopicStudentAnalysisViewModelStudentCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeTeacherTopicStudentAnalysisViewModelKnowledgePointEditVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Slots outside 0 to 24 are never registered, so they dirty nothing and report false.
        return false;
    }
    /**
     * fieldId 0 is the id an observable uses to report that its whole value changed, as
     * ObservableInt.set does. Any other fieldId is ignored. On a match, this handler sets bit 0.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelTagContentVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelTagContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 later makes executeBindings read tagContentVisible again and update
                    // only the visibility of tagRecyclerView.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the superclass that a rebind is needed.
            return true;
        }
        // Other field ids leave the flags untouched, so no pass is requested on their account.
        return false;
    }
    /**
     * Slot 1: sets bit 0x2 when answerEmptyVisible changes, which later updates the visibility of
     * mboundView1.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelAnswerEmptyVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelAnswerEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: sets bit 0x4 for knowledgePointEmptyVisible, which drives the visibility of
     * mboundView13.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelKnowledgePointEmptyVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelKnowledgePointEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: sets bit 0x8 for studentEditVisible, which drives the visibility of studentEditView.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelStudentEditVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelStudentEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: sets bit 0x10 for answerWebViewVisible, which drives the visibility of
     * answerWebView.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelAnswerWebViewVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelAnswerWebViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: sets bit 0x20 for analyzeEmptyVisible, which drives the visibility of mboundView6.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelAnalyzeEmptyVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelAnalyzeEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: sets bit 0x40 for studentEmptyVisible, which drives the visibility of mboundView23.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelStudentEmptyVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelStudentEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: sets bit 0x80 for studentListVisible, which drives the visibility of recyclerView.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelStudentListVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelStudentListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: sets bit 0x100 for answerSupplementImageVisible, which drives the visibility of
     * answerRecyclerView.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelAnswerSupplementImageVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelAnswerSupplementImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: sets bit 0x200 for tagEmptyVisible, which drives the visibility of mboundView17.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelTagEmptyVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelTagEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: sets bit 0x400 for knowledgePointSupplementBtnVisible, which drives the visibility
     * of knowledgePointSupplementBtn.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelKnowledgePointSupplementBtnVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelKnowledgePointSupplementBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11: sets bit 0x800 for tagSupplementBtnVisible, which drives the visibility of
     * tagSupplementBtn.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelTagSupplementBtnVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelTagSupplementBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12: sets bit 0x1000 for studentVisible, which drives the visibility of both
     * mboundView20 and mboundView26 in a single block.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelStudentVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelStudentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13: sets bit 0x2000 for tagEditVisible, which drives the visibility of tagEditView.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelTagEditVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelTagEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14: sets bit 0x4000 for analyzeSupplementBtnVisible, which drives the visibility of
     * analyzeSupplementBtn.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelAnalyzeSupplementBtnVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelAnalyzeSupplementBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15: sets bit 0x8000 for analyzeWebViewVisible, which drives the visibility of
     * analyzeWebView.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelAnalyzeWebViewVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelAnalyzeWebViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16: sets bit 0x10000 for answerEditVisible, which drives the visibility of
     * answerEditView.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelAnswerEditVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelAnswerEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17: sets bit 0x20000 for analyzeEditVisible, which drives the visibility of
     * analyzeEditView.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelAnalyzeEditVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelAnalyzeEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18: sets bit 0x40000 for tagExampleVisible, which drives the visibility of
     * mboundView16.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelTagExampleVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelTagExampleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19: sets bit 0x80000 for knowledgePointTagVisible, which drives the visibility of
     * knowledgePointTagLayout.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelKnowledgePointTagVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelKnowledgePointTagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20: sets bit 0x100000 for studentSupplementBtnVisible, which drives the visibility of
     * studentSupplementBtn.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelStudentSupplementBtnVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelStudentSupplementBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21: sets bit 0x200000 for answerSupplementBtnVisible, which drives the visibility of
     * answerSupplementBtn.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelAnswerSupplementBtnVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelAnswerSupplementBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22: sets bit 0x400000 for analyzeSupplementImageVisible, which drives the visibility of
     * analyzeRecyclerView.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelAnalyzeSupplementImageVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelAnalyzeSupplementImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23: sets bit 0x800000 when the count string changes, which later rewrites the text of
     * mboundView22.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelStudentCountText(androidx.databinding.ObservableField<java.lang.String> TeacherTopicStudentAnalysisViewModelStudentCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24: sets bit 0x1000000 for knowledgePointEditVisible, the highest observable bit. It
     * sits directly below the view model bit and the full-refresh bit.
     */
    private boolean onChangeTeacherTopicStudentAnalysisViewModelKnowledgePointEditVisible(androidx.databinding.ObservableInt TeacherTopicStudentAnalysisViewModelKnowledgePointEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads and re-registers the observables whose bits are set,
     * then writes their values into the matching views, and both phases are driven by the same
     * copy of the flags.
     */
    @Override
    protected void executeBindings() {
        // Local copy of the flags, so every condition in this pass sees the same set of bits.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means that a change arriving while this method runs sets
            // fresh bits in mDirtyFlags. Those bits are kept for the next pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or an observable is null: null text and 0 for every
        // visibility. Since 0 equals View.VISIBLE, binding with no view model makes every bound
        // view visible.
        java.lang.String teacherTopicStudentAnalysisViewModelStudentCountTextGet = null;
        int teacherTopicStudentAnalysisViewModelAnalyzeSupplementImageVisibleGet = 0;
        int teacherTopicStudentAnalysisViewModelAnswerSupplementBtnVisibleGet = 0;
        int teacherTopicStudentAnalysisViewModelAnswerSupplementImageVisibleGet = 0;
        // Command locals stay null unless bit 25 or 26 is set, and the click wiring below runs
        // only under that same mask.
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherTopicStudentAnalysisViewModelOnAnswerEditClicked = null;
        int teacherTopicStudentAnalysisViewModelAnswerEmptyVisibleGet = 0;
        int teacherTopicStudentAnalysisViewModelKnowledgePointEmptyVisibleGet = 0;
        int teacherTopicStudentAnalysisViewModelKnowledgePointSupplementBtnVisibleGet = 0;
        int teacherTopicStudentAnalysisViewModelTagExampleVisibleGet = 0;
        int teacherTopicStudentAnalysisViewModelTagEmptyVisibleGet = 0;
        int teacherTopicStudentAnalysisViewModelTagSupplementBtnVisibleGet = 0;
        int teacherTopicStudentAnalysisViewModelTagContentVisibleGet = 0;
        int teacherTopicStudentAnalysisViewModelStudentEmptyVisibleGet = 0;
        int teacherTopicStudentAnalysisViewModelStudentSupplementBtnVisibleGet = 0;
        int teacherTopicStudentAnalysisViewModelStudentListVisibleGet = 0;
        int teacherTopicStudentAnalysisViewModelStudentEditVisibleGet = 0;
        int teacherTopicStudentAnalysisViewModelAnswerWebViewVisibleGet = 0;
        int teacherTopicStudentAnalysisViewModelAnalyzeWebViewVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherTopicStudentAnalysisViewModelOnKnowledgePointEditClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherTopicStudentAnalysisViewModelOnTagEditClicked = null;
        int teacherTopicStudentAnalysisViewModelAnswerEditVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherTopicStudentAnalysisViewModelOnStudentEditClicked = null;
        int teacherTopicStudentAnalysisViewModelStudentVisibleGet = 0;
        int teacherTopicStudentAnalysisViewModelTagEditVisibleGet = 0;
        int teacherTopicStudentAnalysisViewModelAnalyzeEmptyVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherTopicStudentAnalysisViewModelOnAnalyzeEditClicked = null;
        int teacherTopicStudentAnalysisViewModelAnalyzeEditVisibleGet = 0;
        int teacherTopicStudentAnalysisViewModelAnalyzeSupplementBtnVisibleGet = 0;
        int teacherTopicStudentAnalysisViewModelKnowledgePointTagVisibleGet = 0;
        int teacherTopicStudentAnalysisViewModelKnowledgePointEditVisibleGet = 0;
        // Read once, so a concurrent call to the setter cannot mix two view models within one
        // pass.
        com.daldalio.ctjl.teacher.ui.topic.student.TeacherTopicStudentAnalysisViewModel teacherTopicStudentAnalysisViewModel = mTeacherTopicStudentAnalysisViewModel;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelStudentEmptyVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelAnswerWebViewVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelStudentListVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelAnswerSupplementImageVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelAnalyzeEmptyVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelKnowledgePointEmptyVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelKnowledgePointTagVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelKnowledgePointSupplementBtnVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelKnowledgePointEditVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelStudentVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelTagEmptyVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelStudentEditVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelAnalyzeSupplementImageVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelAnalyzeSupplementBtnVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelTagEditVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelTagContentVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelAnalyzeEditVisible = null;
        androidx.databinding.ObservableField<java.lang.String> teacherTopicStudentAnalysisViewModelStudentCountText = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelTagSupplementBtnVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelTagExampleVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelStudentSupplementBtnVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelAnswerSupplementBtnVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelAnswerEmptyVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelAnswerEditVisible = null;
        androidx.databinding.ObservableInt teacherTopicStudentAnalysisViewModelAnalyzeWebViewVisible = null;

        // 0x7ffffff covers bits 0 to 26. If none of them is set, the read phase is skipped, and
        // every apply condition below is also false, because their masks are subsets of these
        // bits.
        if ((dirtyFlags & 0x7ffffffL) != 0) {


            // Each read block tests its own bit plus 0x6000000, which is bits 25 and 26. For
            // example, after only tagContentVisible changes the flags are 0x1: 0x1 & 0x6000001 is
            // non-zero, so this block runs, while 0x1 & 0x6000002 = 0, so the answerEmptyVisible
            // block is skipped.
            if ((dirtyFlags & 0x6000001L) != 0) {

                    // With a null view model the observable local stays null. The registration
                    // below then drops any listener held in slot 0.
                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.tagContentVisible
                        teacherTopicStudentAnalysisViewModelTagContentVisible = teacherTopicStudentAnalysisViewModel.tagContentVisible;
                    }
                    // Points slot 0's listener at the current observable and releases any listener
                    // on a previous one, so later changes arrive through onFieldChange case 0. It
                    // comes before the get so that the listener and the value read belong to the
                    // same observable object.
                    updateRegistration(0, teacherTopicStudentAnalysisViewModelTagContentVisible);


                    // A null observable leaves the value at 0, so tagRecyclerView is made visible.
                    if (teacherTopicStudentAnalysisViewModelTagContentVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.tagContentVisible.get()
                        teacherTopicStudentAnalysisViewModelTagContentVisibleGet = teacherTopicStudentAnalysisViewModelTagContentVisible.get();
                    }
            }
            // Slot 1, using the same read pattern with bit 0x2, supplies the value for
            // mboundView1.
            if ((dirtyFlags & 0x6000002L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.answerEmptyVisible
                        teacherTopicStudentAnalysisViewModelAnswerEmptyVisible = teacherTopicStudentAnalysisViewModel.answerEmptyVisible;
                    }
                    updateRegistration(1, teacherTopicStudentAnalysisViewModelAnswerEmptyVisible);


                    if (teacherTopicStudentAnalysisViewModelAnswerEmptyVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.answerEmptyVisible.get()
                        teacherTopicStudentAnalysisViewModelAnswerEmptyVisibleGet = teacherTopicStudentAnalysisViewModelAnswerEmptyVisible.get();
                    }
            }
            // Slot 2 with bit 0x4 supplies the value for mboundView13.
            if ((dirtyFlags & 0x6000004L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.knowledgePointEmptyVisible
                        teacherTopicStudentAnalysisViewModelKnowledgePointEmptyVisible = teacherTopicStudentAnalysisViewModel.knowledgePointEmptyVisible;
                    }
                    updateRegistration(2, teacherTopicStudentAnalysisViewModelKnowledgePointEmptyVisible);


                    if (teacherTopicStudentAnalysisViewModelKnowledgePointEmptyVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.knowledgePointEmptyVisible.get()
                        teacherTopicStudentAnalysisViewModelKnowledgePointEmptyVisibleGet = teacherTopicStudentAnalysisViewModelKnowledgePointEmptyVisible.get();
                    }
            }
            // Slot 3 with bit 0x8 supplies the value for studentEditView.
            if ((dirtyFlags & 0x6000008L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.studentEditVisible
                        teacherTopicStudentAnalysisViewModelStudentEditVisible = teacherTopicStudentAnalysisViewModel.studentEditVisible;
                    }
                    updateRegistration(3, teacherTopicStudentAnalysisViewModelStudentEditVisible);


                    if (teacherTopicStudentAnalysisViewModelStudentEditVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.studentEditVisible.get()
                        teacherTopicStudentAnalysisViewModelStudentEditVisibleGet = teacherTopicStudentAnalysisViewModelStudentEditVisible.get();
                    }
            }
            // The commands are plain fields, not observables, so they get no registration and no
            // bit of their own. They are read again only when the view model is replaced or
            // invalidateAll runs, so assigning a new command on the same view model does not reach
            // the views until one of those happens.
            if ((dirtyFlags & 0x6000000L) != 0) {


                    // All five commands are read together under one null check. With a null view
                    // model, all five stay null.
                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.onTagEditClicked
                        teacherTopicStudentAnalysisViewModelOnTagEditClicked = teacherTopicStudentAnalysisViewModel.onTagEditClicked;
                        // read teacherTopicStudentAnalysisViewModel.onAnswerEditClicked
                        teacherTopicStudentAnalysisViewModelOnAnswerEditClicked = teacherTopicStudentAnalysisViewModel.onAnswerEditClicked;
                        // read teacherTopicStudentAnalysisViewModel.onAnalyzeEditClicked
                        teacherTopicStudentAnalysisViewModelOnAnalyzeEditClicked = teacherTopicStudentAnalysisViewModel.onAnalyzeEditClicked;
                        // read teacherTopicStudentAnalysisViewModel.onKnowledgePointEditClicked
                        teacherTopicStudentAnalysisViewModelOnKnowledgePointEditClicked = teacherTopicStudentAnalysisViewModel.onKnowledgePointEditClicked;
                        // read teacherTopicStudentAnalysisViewModel.onStudentEditClicked
                        teacherTopicStudentAnalysisViewModelOnStudentEditClicked = teacherTopicStudentAnalysisViewModel.onStudentEditClicked;
                    }
            }
            // Slot 4 with bit 0x10 supplies the value for answerWebView.
            if ((dirtyFlags & 0x6000010L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.answerWebViewVisible
                        teacherTopicStudentAnalysisViewModelAnswerWebViewVisible = teacherTopicStudentAnalysisViewModel.answerWebViewVisible;
                    }
                    updateRegistration(4, teacherTopicStudentAnalysisViewModelAnswerWebViewVisible);


                    if (teacherTopicStudentAnalysisViewModelAnswerWebViewVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.answerWebViewVisible.get()
                        teacherTopicStudentAnalysisViewModelAnswerWebViewVisibleGet = teacherTopicStudentAnalysisViewModelAnswerWebViewVisible.get();
                    }
            }
            // Slot 5 with bit 0x20 supplies the value for mboundView6.
            if ((dirtyFlags & 0x6000020L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.analyzeEmptyVisible
                        teacherTopicStudentAnalysisViewModelAnalyzeEmptyVisible = teacherTopicStudentAnalysisViewModel.analyzeEmptyVisible;
                    }
                    updateRegistration(5, teacherTopicStudentAnalysisViewModelAnalyzeEmptyVisible);


                    if (teacherTopicStudentAnalysisViewModelAnalyzeEmptyVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.analyzeEmptyVisible.get()
                        teacherTopicStudentAnalysisViewModelAnalyzeEmptyVisibleGet = teacherTopicStudentAnalysisViewModelAnalyzeEmptyVisible.get();
                    }
            }
            // Slot 6 with bit 0x40 supplies the value for mboundView23.
            if ((dirtyFlags & 0x6000040L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.studentEmptyVisible
                        teacherTopicStudentAnalysisViewModelStudentEmptyVisible = teacherTopicStudentAnalysisViewModel.studentEmptyVisible;
                    }
                    updateRegistration(6, teacherTopicStudentAnalysisViewModelStudentEmptyVisible);


                    if (teacherTopicStudentAnalysisViewModelStudentEmptyVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.studentEmptyVisible.get()
                        teacherTopicStudentAnalysisViewModelStudentEmptyVisibleGet = teacherTopicStudentAnalysisViewModelStudentEmptyVisible.get();
                    }
            }
            // Slot 7 with bit 0x80 supplies the value for recyclerView.
            if ((dirtyFlags & 0x6000080L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.studentListVisible
                        teacherTopicStudentAnalysisViewModelStudentListVisible = teacherTopicStudentAnalysisViewModel.studentListVisible;
                    }
                    updateRegistration(7, teacherTopicStudentAnalysisViewModelStudentListVisible);


                    if (teacherTopicStudentAnalysisViewModelStudentListVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.studentListVisible.get()
                        teacherTopicStudentAnalysisViewModelStudentListVisibleGet = teacherTopicStudentAnalysisViewModelStudentListVisible.get();
                    }
            }
            // Slot 8 with bit 0x100 supplies the value for answerRecyclerView.
            if ((dirtyFlags & 0x6000100L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.answerSupplementImageVisible
                        teacherTopicStudentAnalysisViewModelAnswerSupplementImageVisible = teacherTopicStudentAnalysisViewModel.answerSupplementImageVisible;
                    }
                    updateRegistration(8, teacherTopicStudentAnalysisViewModelAnswerSupplementImageVisible);


                    if (teacherTopicStudentAnalysisViewModelAnswerSupplementImageVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.answerSupplementImageVisible.get()
                        teacherTopicStudentAnalysisViewModelAnswerSupplementImageVisibleGet = teacherTopicStudentAnalysisViewModelAnswerSupplementImageVisible.get();
                    }
            }
            // Slot 9 with bit 0x200 supplies the value for mboundView17.
            if ((dirtyFlags & 0x6000200L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.tagEmptyVisible
                        teacherTopicStudentAnalysisViewModelTagEmptyVisible = teacherTopicStudentAnalysisViewModel.tagEmptyVisible;
                    }
                    updateRegistration(9, teacherTopicStudentAnalysisViewModelTagEmptyVisible);


                    if (teacherTopicStudentAnalysisViewModelTagEmptyVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.tagEmptyVisible.get()
                        teacherTopicStudentAnalysisViewModelTagEmptyVisibleGet = teacherTopicStudentAnalysisViewModelTagEmptyVisible.get();
                    }
            }
            // Slot 10 with bit 0x400 supplies the value for knowledgePointSupplementBtn.
            if ((dirtyFlags & 0x6000400L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.knowledgePointSupplementBtnVisible
                        teacherTopicStudentAnalysisViewModelKnowledgePointSupplementBtnVisible = teacherTopicStudentAnalysisViewModel.knowledgePointSupplementBtnVisible;
                    }
                    updateRegistration(10, teacherTopicStudentAnalysisViewModelKnowledgePointSupplementBtnVisible);


                    if (teacherTopicStudentAnalysisViewModelKnowledgePointSupplementBtnVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.knowledgePointSupplementBtnVisible.get()
                        teacherTopicStudentAnalysisViewModelKnowledgePointSupplementBtnVisibleGet = teacherTopicStudentAnalysisViewModelKnowledgePointSupplementBtnVisible.get();
                    }
            }
            // Slot 11 with bit 0x800 supplies the value for tagSupplementBtn.
            if ((dirtyFlags & 0x6000800L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.tagSupplementBtnVisible
                        teacherTopicStudentAnalysisViewModelTagSupplementBtnVisible = teacherTopicStudentAnalysisViewModel.tagSupplementBtnVisible;
                    }
                    updateRegistration(11, teacherTopicStudentAnalysisViewModelTagSupplementBtnVisible);


                    if (teacherTopicStudentAnalysisViewModelTagSupplementBtnVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.tagSupplementBtnVisible.get()
                        teacherTopicStudentAnalysisViewModelTagSupplementBtnVisibleGet = teacherTopicStudentAnalysisViewModelTagSupplementBtnVisible.get();
                    }
            }
            // Slot 12 with bit 0x1000 supplies one value shared by mboundView20 and mboundView26.
            if ((dirtyFlags & 0x6001000L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.studentVisible
                        teacherTopicStudentAnalysisViewModelStudentVisible = teacherTopicStudentAnalysisViewModel.studentVisible;
                    }
                    updateRegistration(12, teacherTopicStudentAnalysisViewModelStudentVisible);


                    if (teacherTopicStudentAnalysisViewModelStudentVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.studentVisible.get()
                        teacherTopicStudentAnalysisViewModelStudentVisibleGet = teacherTopicStudentAnalysisViewModelStudentVisible.get();
                    }
            }
            // Slot 13 with bit 0x2000 supplies the value for tagEditView.
            if ((dirtyFlags & 0x6002000L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.tagEditVisible
                        teacherTopicStudentAnalysisViewModelTagEditVisible = teacherTopicStudentAnalysisViewModel.tagEditVisible;
                    }
                    updateRegistration(13, teacherTopicStudentAnalysisViewModelTagEditVisible);


                    if (teacherTopicStudentAnalysisViewModelTagEditVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.tagEditVisible.get()
                        teacherTopicStudentAnalysisViewModelTagEditVisibleGet = teacherTopicStudentAnalysisViewModelTagEditVisible.get();
                    }
            }
            // Slot 14 with bit 0x4000 supplies the value for analyzeSupplementBtn.
            if ((dirtyFlags & 0x6004000L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.analyzeSupplementBtnVisible
                        teacherTopicStudentAnalysisViewModelAnalyzeSupplementBtnVisible = teacherTopicStudentAnalysisViewModel.analyzeSupplementBtnVisible;
                    }
                    updateRegistration(14, teacherTopicStudentAnalysisViewModelAnalyzeSupplementBtnVisible);


                    if (teacherTopicStudentAnalysisViewModelAnalyzeSupplementBtnVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.analyzeSupplementBtnVisible.get()
                        teacherTopicStudentAnalysisViewModelAnalyzeSupplementBtnVisibleGet = teacherTopicStudentAnalysisViewModelAnalyzeSupplementBtnVisible.get();
                    }
            }
            // Slot 15 with bit 0x8000 supplies the value for analyzeWebView.
            if ((dirtyFlags & 0x6008000L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.analyzeWebViewVisible
                        teacherTopicStudentAnalysisViewModelAnalyzeWebViewVisible = teacherTopicStudentAnalysisViewModel.analyzeWebViewVisible;
                    }
                    updateRegistration(15, teacherTopicStudentAnalysisViewModelAnalyzeWebViewVisible);


                    if (teacherTopicStudentAnalysisViewModelAnalyzeWebViewVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.analyzeWebViewVisible.get()
                        teacherTopicStudentAnalysisViewModelAnalyzeWebViewVisibleGet = teacherTopicStudentAnalysisViewModelAnalyzeWebViewVisible.get();
                    }
            }
            // Slot 16 with bit 0x10000 supplies the value for answerEditView.
            if ((dirtyFlags & 0x6010000L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.answerEditVisible
                        teacherTopicStudentAnalysisViewModelAnswerEditVisible = teacherTopicStudentAnalysisViewModel.answerEditVisible;
                    }
                    updateRegistration(16, teacherTopicStudentAnalysisViewModelAnswerEditVisible);


                    if (teacherTopicStudentAnalysisViewModelAnswerEditVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.answerEditVisible.get()
                        teacherTopicStudentAnalysisViewModelAnswerEditVisibleGet = teacherTopicStudentAnalysisViewModelAnswerEditVisible.get();
                    }
            }
            // Slot 17 with bit 0x20000 supplies the value for analyzeEditView.
            if ((dirtyFlags & 0x6020000L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.analyzeEditVisible
                        teacherTopicStudentAnalysisViewModelAnalyzeEditVisible = teacherTopicStudentAnalysisViewModel.analyzeEditVisible;
                    }
                    updateRegistration(17, teacherTopicStudentAnalysisViewModelAnalyzeEditVisible);


                    if (teacherTopicStudentAnalysisViewModelAnalyzeEditVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.analyzeEditVisible.get()
                        teacherTopicStudentAnalysisViewModelAnalyzeEditVisibleGet = teacherTopicStudentAnalysisViewModelAnalyzeEditVisible.get();
                    }
            }
            // Slot 18 with bit 0x40000 supplies the value for mboundView16.
            if ((dirtyFlags & 0x6040000L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.tagExampleVisible
                        teacherTopicStudentAnalysisViewModelTagExampleVisible = teacherTopicStudentAnalysisViewModel.tagExampleVisible;
                    }
                    updateRegistration(18, teacherTopicStudentAnalysisViewModelTagExampleVisible);


                    if (teacherTopicStudentAnalysisViewModelTagExampleVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.tagExampleVisible.get()
                        teacherTopicStudentAnalysisViewModelTagExampleVisibleGet = teacherTopicStudentAnalysisViewModelTagExampleVisible.get();
                    }
            }
            // Slot 19 with bit 0x80000 supplies the value for knowledgePointTagLayout.
            if ((dirtyFlags & 0x6080000L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.knowledgePointTagVisible
                        teacherTopicStudentAnalysisViewModelKnowledgePointTagVisible = teacherTopicStudentAnalysisViewModel.knowledgePointTagVisible;
                    }
                    updateRegistration(19, teacherTopicStudentAnalysisViewModelKnowledgePointTagVisible);


                    if (teacherTopicStudentAnalysisViewModelKnowledgePointTagVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.knowledgePointTagVisible.get()
                        teacherTopicStudentAnalysisViewModelKnowledgePointTagVisibleGet = teacherTopicStudentAnalysisViewModelKnowledgePointTagVisible.get();
                    }
            }
            // Slot 20 with bit 0x100000 supplies the value for studentSupplementBtn.
            if ((dirtyFlags & 0x6100000L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.studentSupplementBtnVisible
                        teacherTopicStudentAnalysisViewModelStudentSupplementBtnVisible = teacherTopicStudentAnalysisViewModel.studentSupplementBtnVisible;
                    }
                    updateRegistration(20, teacherTopicStudentAnalysisViewModelStudentSupplementBtnVisible);


                    if (teacherTopicStudentAnalysisViewModelStudentSupplementBtnVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.studentSupplementBtnVisible.get()
                        teacherTopicStudentAnalysisViewModelStudentSupplementBtnVisibleGet = teacherTopicStudentAnalysisViewModelStudentSupplementBtnVisible.get();
                    }
            }
            // Slot 21 with bit 0x200000 supplies the value for answerSupplementBtn.
            if ((dirtyFlags & 0x6200000L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.answerSupplementBtnVisible
                        teacherTopicStudentAnalysisViewModelAnswerSupplementBtnVisible = teacherTopicStudentAnalysisViewModel.answerSupplementBtnVisible;
                    }
                    updateRegistration(21, teacherTopicStudentAnalysisViewModelAnswerSupplementBtnVisible);


                    if (teacherTopicStudentAnalysisViewModelAnswerSupplementBtnVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.answerSupplementBtnVisible.get()
                        teacherTopicStudentAnalysisViewModelAnswerSupplementBtnVisibleGet = teacherTopicStudentAnalysisViewModelAnswerSupplementBtnVisible.get();
                    }
            }
            // Slot 22 with bit 0x400000 supplies the value for analyzeRecyclerView.
            if ((dirtyFlags & 0x6400000L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.analyzeSupplementImageVisible
                        teacherTopicStudentAnalysisViewModelAnalyzeSupplementImageVisible = teacherTopicStudentAnalysisViewModel.analyzeSupplementImageVisible;
                    }
                    updateRegistration(22, teacherTopicStudentAnalysisViewModelAnalyzeSupplementImageVisible);


                    if (teacherTopicStudentAnalysisViewModelAnalyzeSupplementImageVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.analyzeSupplementImageVisible.get()
                        teacherTopicStudentAnalysisViewModelAnalyzeSupplementImageVisibleGet = teacherTopicStudentAnalysisViewModelAnalyzeSupplementImageVisible.get();
                    }
            }
            // Slot 23 reads a String rather than an int. A null view model or a null observable
            // leaves the text null.
            if ((dirtyFlags & 0x6800000L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.studentCountText
                        teacherTopicStudentAnalysisViewModelStudentCountText = teacherTopicStudentAnalysisViewModel.studentCountText;
                    }
                    // The string observable is registered in slot 23, matching case 23 in
                    // onFieldChange, where it is cast back to ObservableField.
                    updateRegistration(23, teacherTopicStudentAnalysisViewModelStudentCountText);


                    if (teacherTopicStudentAnalysisViewModelStudentCountText != null) {
                        // read teacherTopicStudentAnalysisViewModel.studentCountText.get()
                        teacherTopicStudentAnalysisViewModelStudentCountTextGet = teacherTopicStudentAnalysisViewModelStudentCountText.get();
                    }
            }
            // The mask 0x7000000 is bit 24 (0x1000000) combined with 0x6000000. It only looks
            // different from the other masks because bit 24 sits next to the two shared bits.
            if ((dirtyFlags & 0x7000000L) != 0) {

                    if (teacherTopicStudentAnalysisViewModel != null) {
                        // read teacherTopicStudentAnalysisViewModel.knowledgePointEditVisible
                        teacherTopicStudentAnalysisViewModelKnowledgePointEditVisible = teacherTopicStudentAnalysisViewModel.knowledgePointEditVisible;
                    }
                    updateRegistration(24, teacherTopicStudentAnalysisViewModelKnowledgePointEditVisible);


                    if (teacherTopicStudentAnalysisViewModelKnowledgePointEditVisible != null) {
                        // read teacherTopicStudentAnalysisViewModel.knowledgePointEditVisible.get()
                        teacherTopicStudentAnalysisViewModelKnowledgePointEditVisibleGet = teacherTopicStudentAnalysisViewModelKnowledgePointEditVisible.get();
                    }
            }
        }
        // Apply phase. Each view update uses exactly the mask of the read block that produced its
        // value, so a view is touched only when its source was read in this pass. With a
        // mismatched mask, the untouched default 0 would make the view visible.
        if ((dirtyFlags & 0x6020000L) != 0) {
            // The int is passed to setVisibility unchanged, so the view model should hold one of
            // View's visibility constants in this observable.
            this.analyzeEditView.setVisibility(teacherTopicStudentAnalysisViewModelAnalyzeEditVisibleGet);
        }
        // Runs only when the view model was replaced or everything was invalidated, which are the
        // same cases in which the command locals were read.
        if ((dirtyFlags & 0x6000000L) != 0) {
            // Within each of the analyze, answer, knowledge point, student and tag groups, the
            // edit view and its supplement button receive the same command, so tapping either one
            // runs the same action. All ten calls pass false as the third argument.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.analyzeEditView, teacherTopicStudentAnalysisViewModelOnAnalyzeEditClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.analyzeSupplementBtn, teacherTopicStudentAnalysisViewModelOnAnalyzeEditClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.answerEditView, teacherTopicStudentAnalysisViewModelOnAnswerEditClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.answerSupplementBtn, teacherTopicStudentAnalysisViewModelOnAnswerEditClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.knowledgePointEditView, teacherTopicStudentAnalysisViewModelOnKnowledgePointEditClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.knowledgePointSupplementBtn, teacherTopicStudentAnalysisViewModelOnKnowledgePointEditClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.studentEditView, teacherTopicStudentAnalysisViewModelOnStudentEditClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.studentSupplementBtn, teacherTopicStudentAnalysisViewModelOnStudentEditClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tagEditView, teacherTopicStudentAnalysisViewModelOnTagEditClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tagSupplementBtn, teacherTopicStudentAnalysisViewModelOnTagEditClicked, false);
        }
        // analyzeRecyclerView follows analyzeSupplementImageVisible rather than an observable
        // named after the list.
        if ((dirtyFlags & 0x6400000L) != 0) {
            this.analyzeRecyclerView.setVisibility(teacherTopicStudentAnalysisViewModelAnalyzeSupplementImageVisibleGet);
        }
        // analyzeSupplementBtn has its visibility bound separately from its click command, so
        // hiding the button does not remove the command from it.
        if ((dirtyFlags & 0x6004000L) != 0) {
            this.analyzeSupplementBtn.setVisibility(teacherTopicStudentAnalysisViewModelAnalyzeSupplementBtnVisibleGet);
        }
        // analyzeWebView follows analyzeWebViewVisible through bit 0x8000.
        if ((dirtyFlags & 0x6008000L) != 0) {
            this.analyzeWebView.setVisibility(teacherTopicStudentAnalysisViewModelAnalyzeWebViewVisibleGet);
        }
        // answerEditView follows answerEditVisible through bit 0x10000.
        if ((dirtyFlags & 0x6010000L) != 0) {
            this.answerEditView.setVisibility(teacherTopicStudentAnalysisViewModelAnswerEditVisibleGet);
        }
        // answerRecyclerView follows answerSupplementImageVisible, the same pairing of list and
        // image flag used in the analyze section.
        if ((dirtyFlags & 0x6000100L) != 0) {
            this.answerRecyclerView.setVisibility(teacherTopicStudentAnalysisViewModelAnswerSupplementImageVisibleGet);
        }
        // answerSupplementBtn follows answerSupplementBtnVisible through bit 0x200000.
        if ((dirtyFlags & 0x6200000L) != 0) {
            this.answerSupplementBtn.setVisibility(teacherTopicStudentAnalysisViewModelAnswerSupplementBtnVisibleGet);
        }
        // answerWebView follows answerWebViewVisible through bit 0x10.
        if ((dirtyFlags & 0x6000010L) != 0) {
            this.answerWebView.setVisibility(teacherTopicStudentAnalysisViewModelAnswerWebViewVisibleGet);
        }
        // Uses the wider 0x7000000 mask, matching the knowledgePointEditVisible read block above.
        if ((dirtyFlags & 0x7000000L) != 0) {
            this.knowledgePointEditView.setVisibility(teacherTopicStudentAnalysisViewModelKnowledgePointEditVisibleGet);
        }
        // knowledgePointSupplementBtn follows knowledgePointSupplementBtnVisible through bit
        // 0x400.
        if ((dirtyFlags & 0x6000400L) != 0) {
            this.knowledgePointSupplementBtn.setVisibility(teacherTopicStudentAnalysisViewModelKnowledgePointSupplementBtnVisibleGet);
        }
        // The tag container layout is shown or hidden as a whole by knowledgePointTagVisible.
        if ((dirtyFlags & 0x6080000L) != 0) {
            this.knowledgePointTagLayout.setVisibility(teacherTopicStudentAnalysisViewModelKnowledgePointTagVisibleGet);
        }
        // The empty view for answers follows answerEmptyVisible through bit 0x2.
        if ((dirtyFlags & 0x6000002L) != 0) {
            this.mboundView1.setVisibility(teacherTopicStudentAnalysisViewModelAnswerEmptyVisibleGet);
        }
        // The knowledge point empty view follows bit 0x4.
        if ((dirtyFlags & 0x6000004L) != 0) {
            this.mboundView13.setVisibility(teacherTopicStudentAnalysisViewModelKnowledgePointEmptyVisibleGet);
        }
        // The example text under the tag section follows tagExampleVisible through bit 0x40000.
        if ((dirtyFlags & 0x6040000L) != 0) {
            this.mboundView16.setVisibility(teacherTopicStudentAnalysisViewModelTagExampleVisibleGet);
        }
        // The tag empty view follows bit 0x200.
        if ((dirtyFlags & 0x6000200L) != 0) {
            this.mboundView17.setVisibility(teacherTopicStudentAnalysisViewModelTagEmptyVisibleGet);
        }
        // One studentVisible value is applied to both views in the same block, so they can never
        // end up with different visibility after a pass.
        if ((dirtyFlags & 0x6001000L) != 0) {
            this.mboundView20.setVisibility(teacherTopicStudentAnalysisViewModelStudentVisibleGet);
            this.mboundView26.setVisibility(teacherTopicStudentAnalysisViewModelStudentVisibleGet);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            // The only text binding. The library adapter compares the new text with the current
            // text and leaves the view alone when they match, which avoids needless relayouts when
            // the count string is set to an equal value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, teacherTopicStudentAnalysisViewModelStudentCountTextGet);
        }
        // The student empty view follows bit 0x40.
        if ((dirtyFlags & 0x6000040L) != 0) {
            this.mboundView23.setVisibility(teacherTopicStudentAnalysisViewModelStudentEmptyVisibleGet);
        }
        // The analyze empty view follows bit 0x20.
        if ((dirtyFlags & 0x6000020L) != 0) {
            this.mboundView6.setVisibility(teacherTopicStudentAnalysisViewModelAnalyzeEmptyVisibleGet);
        }
        // recyclerView is the student list, shown or hidden by studentListVisible through bit
        // 0x80.
        if ((dirtyFlags & 0x6000080L) != 0) {
            this.recyclerView.setVisibility(teacherTopicStudentAnalysisViewModelStudentListVisibleGet);
        }
        // studentEditView follows studentEditVisible through bit 0x8.
        if ((dirtyFlags & 0x6000008L) != 0) {
            this.studentEditView.setVisibility(teacherTopicStudentAnalysisViewModelStudentEditVisibleGet);
        }
        // studentSupplementBtn follows studentSupplementBtnVisible through bit 0x100000.
        if ((dirtyFlags & 0x6100000L) != 0) {
            this.studentSupplementBtn.setVisibility(teacherTopicStudentAnalysisViewModelStudentSupplementBtnVisibleGet);
        }
        // tagEditView follows tagEditVisible through bit 0x2000.
        if ((dirtyFlags & 0x6002000L) != 0) {
            this.tagEditView.setVisibility(teacherTopicStudentAnalysisViewModelTagEditVisibleGet);
        }
        // tagRecyclerView follows tagContentVisible, the observable in slot 0, through bit 0x1.
        if ((dirtyFlags & 0x6000001L) != 0) {
            this.tagRecyclerView.setVisibility(teacherTopicStudentAnalysisViewModelTagContentVisibleGet);
        }
        // The last update in the pass. After it, every view whose source bit was set matches the
        // view model's current values until the next change sets new bits.
        if ((dirtyFlags & 0x6000800L) != 0) {
            this.tagSupplementBtn.setVisibility(teacherTopicStudentAnalysisViewModelTagSupplementBtnVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherTopicStudentAnalysisViewModel.tagContentVisible
        flag 1 (0x2L): teacherTopicStudentAnalysisViewModel.answerEmptyVisible
        flag 2 (0x4L): teacherTopicStudentAnalysisViewModel.knowledgePointEmptyVisible
        flag 3 (0x8L): teacherTopicStudentAnalysisViewModel.studentEditVisible
        flag 4 (0x10L): teacherTopicStudentAnalysisViewModel.answerWebViewVisible
        flag 5 (0x20L): teacherTopicStudentAnalysisViewModel.analyzeEmptyVisible
        flag 6 (0x40L): teacherTopicStudentAnalysisViewModel.studentEmptyVisible
        flag 7 (0x80L): teacherTopicStudentAnalysisViewModel.studentListVisible
        flag 8 (0x100L): teacherTopicStudentAnalysisViewModel.answerSupplementImageVisible
        flag 9 (0x200L): teacherTopicStudentAnalysisViewModel.tagEmptyVisible
        flag 10 (0x400L): teacherTopicStudentAnalysisViewModel.knowledgePointSupplementBtnVisible
        flag 11 (0x800L): teacherTopicStudentAnalysisViewModel.tagSupplementBtnVisible
        flag 12 (0x1000L): teacherTopicStudentAnalysisViewModel.studentVisible
        flag 13 (0x2000L): teacherTopicStudentAnalysisViewModel.tagEditVisible
        flag 14 (0x4000L): teacherTopicStudentAnalysisViewModel.analyzeSupplementBtnVisible
        flag 15 (0x8000L): teacherTopicStudentAnalysisViewModel.analyzeWebViewVisible
        flag 16 (0x10000L): teacherTopicStudentAnalysisViewModel.answerEditVisible
        flag 17 (0x20000L): teacherTopicStudentAnalysisViewModel.analyzeEditVisible
        flag 18 (0x40000L): teacherTopicStudentAnalysisViewModel.tagExampleVisible
        flag 19 (0x80000L): teacherTopicStudentAnalysisViewModel.knowledgePointTagVisible
        flag 20 (0x100000L): teacherTopicStudentAnalysisViewModel.studentSupplementBtnVisible
        flag 21 (0x200000L): teacherTopicStudentAnalysisViewModel.answerSupplementBtnVisible
        flag 22 (0x400000L): teacherTopicStudentAnalysisViewModel.analyzeSupplementImageVisible
        flag 23 (0x800000L): teacherTopicStudentAnalysisViewModel.studentCountText
        flag 24 (0x1000000L): teacherTopicStudentAnalysisViewModel.knowledgePointEditVisible
        flag 25 (0x2000000L): teacherTopicStudentAnalysisViewModel
        flag 26 (0x4000000L): null
    flag mapping end*/
}
