/*
 * Binds a scrolling screen with answer, analysis, knowledge-point and tag sections to a view
 * model. Each bound view takes its visibility from an ObservableInt, and the edit views and
 * supplement buttons get click commands. One long bitmask, mDirtyFlags, records what is stale:
 * bits 0-18 for the nineteen observables, bit 19 for the view model reference and bit 20 for a
 * full invalidation. Setters and change callbacks only set bits under the instance lock and
 * request a rebind. executeBindings later takes and clears the mask, re-reads only the dirty
 * values, re-registers listeners and pushes values onto the views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

/**
 * Holds the views the parent does not expose and runs the dirty-flag cycle. Every public entry
 * point ends in a rebind request, so views are changed only inside executeBindings, never directly
 * by a setter or callback.
 */
public class FragmentStudentTopicMyAnalysisBindingImpl extends FragmentStudentTopicMyAnalysisBinding  {

    /**
     * The layout has no included layouts, so this stays null and mapBindings has nothing extra to
     * expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id. None of these
     * views carries a bound expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once per class load and shared by every instance, because it depends only on the
        // layout and not on any data.
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 20 through 25, above slots 0-19 used by views with bound
        // values. The highest slot, 25, is why the constructor asks mapBindings for 26 entries.
        sViewsWithIds.put(R.id.answerContainer, 20);
        sViewsWithIds.put(R.id.answerTitle, 21);
        sViewsWithIds.put(R.id.analyzeContainer, 22);
        sViewsWithIds.put(R.id.analyzeTitle, 23);
        sViewsWithIds.put(R.id.knowledgePointTitle, 24);
        sViewsWithIds.put(R.id.tagTitle, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The mboundView fields hold views that have a bound visibility but no field in the parent.
     * The number in each name is the view's slot in the bindings array, for example mboundView13
     * is read from bindings[13].
     */
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.SmallEmptyView mboundView1;
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.SmallEmptyView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.SmallEmptyView mboundView17;
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.SmallEmptyView mboundView6;

    /**
     * mapBindings walks the view tree under root and fills an Object array of 26 slots (indices
     * 0-25). The private constructor then unpacks that array into typed fields.
     */
    public FragmentStudentTopicMyAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the parent its shared views and keeps the six mboundView slots (0, 1, 6, 13, 16, 17)
     * that only this class binds. The order of the casts passed to super must match the parent
     * constructor's parameter order.
     */
    private FragmentStudentTopicMyAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the number of observable slots. It matches localFieldId 0 through 18 in
        // onFieldChange and the updateRegistration indices in executeBindings. Each cast must
        // match the view type actually placed in that slot, or it throws ClassCastException at
        // construction.
        super(bindingComponent, root, 19
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[14]
            , (com.daldalio.tagview.TagContainerLayout) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            );
        // Every view in slots 0 through 19 has its tag cleared here or a few lines below. The
        // id-only views in slots 20 through 25 are not touched, so their tags stay as they were.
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
        // These slots are assigned here instead of in the parent. Each is cast to the exact type
        // the fields below declare, then its tag is cleared like the others.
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
        this.mboundView6 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[6];
        this.mboundView6.setTag(null);
        this.tagEditView.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.tagSupplementBtn.setTag(null);
        // Runs only after every view field is assigned and before invalidateAll, so the first
        // scheduled pass finds every view in place.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 20 alone and schedules the
        // first pass. Every mask tested in executeBindings includes bit 20, so that pass reads and
        // applies every value, even with no view model set.
        invalidateAll();
    }

    /**
     * Marks everything stale by assigning bit 20 (0x100000) instead of OR-ing it in. Discarding
     * finer bits loses nothing, because bit 20 already selects every read and every view update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Done under the same lock executeBindings uses to take the mask, so this write
                // cannot land between that method's read and its reset to zero.
                mDirtyFlags = 0x100000L;
        }
        // Called after the lock is released, so scheduling the pass does not happen while holding
        // this object's monitor.
        requestRebind();
    }

    /**
     * Reports whether work is waiting. It is true from any setter, change callback or
     * invalidateAll until executeBindings clears the mask, and false only when the mask is exactly
     * zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits 19 and 20 alone, for example right after
            // setStudentTopicMyAnalysisViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets a caller set the layout variable by numeric id. Only id 108 is accepted, the same id
     * notifyPropertyChanged raises in the typed setter. The value is cast, so an object of another
     * type throws ClassCastException; null passes the cast and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setStudentTopicMyAnalysisViewModel((com.daldalio.ctjl.parents.ui.topic.tab.StudentTopicMyAnalysisViewModel) variable);
        }
        else {
            // Any other id changes nothing and returns false, telling the caller that this
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then sets bit 19 (0x80000). Bit 19 is in every mask of
     * executeBindings, so a new model re-reads all nineteen observables and the four commands and
     * moves each listener to the new model's fields.
     */
    @Override
    public void setStudentTopicMyAnalysisViewModel(@Nullable com.daldalio.ctjl.parents.ui.topic.tab.StudentTopicMyAnalysisViewModel StudentTopicMyAnalysisViewModel) {
        // The field is assigned before the flag is set. executeBindings reads this field only
        // after taking the mask, so a pass started by this flag sees the new object.
        this.mStudentTopicMyAnalysisViewModel = StudentTopicMyAnalysisViewModel;
        synchronized(this) {
            // OR keeps any bits already set by other pending changes instead of overwriting them.
            mDirtyFlags |= 0x80000L;
        }
        // Announces change id 108 to listeners on this binding, then schedules the rebind that
        // applies the new model.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * Receives a change from a registered observable. localFieldId is the slot used in
     * updateRegistration, and slot n maps to bit 1 << n; for example slot 12,
     * answerSupplementImageVisible, sets 0x1000. The return value tells the caller whether
     * anything became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each case casts to ObservableInt because executeBindings registers only
            // ObservableInt instances in slots 0 through 18.
            case 0 :
                return onChangeStudentTopicMyAnalysisViewModelAnswerEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStudentTopicMyAnalysisViewModelAnalyzeSupplementImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStudentTopicMyAnalysisViewModelAnalyzeEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStudentTopicMyAnalysisViewModelTagExampleVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStudentTopicMyAnalysisViewModelTagSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStudentTopicMyAnalysisViewModelTagEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStudentTopicMyAnalysisViewModelAnalyzeSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStudentTopicMyAnalysisViewModelKnowledgePointSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStudentTopicMyAnalysisViewModelAnswerWebViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStudentTopicMyAnalysisViewModelKnowledgePointEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeStudentTopicMyAnalysisViewModelTagContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeStudentTopicMyAnalysisViewModelKnowledgePointEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeStudentTopicMyAnalysisViewModelAnswerSupplementImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeStudentTopicMyAnalysisViewModelAnswerEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeStudentTopicMyAnalysisViewModelTagEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeStudentTopicMyAnalysisViewModelAnalyzeEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeStudentTopicMyAnalysisViewModelAnalyzeWebViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeStudentTopicMyAnalysisViewModelAnswerSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeStudentTopicMyAnalysisViewModelKnowledgePointTagVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // A slot outside 0-18 marks nothing and reports no change.
        return false;
    }
    /**
     * Slot 0, answerEditVisible, which drives answerEditView. Only fieldId 0, a change of the
     * whole value, sets bit 0x1; any other field id returns false and leaves the mask as it was.
     */
    private boolean onChangeStudentTopicMyAnalysisViewModelAnswerEditVisible(androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnswerEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, analyzeSupplementImageVisible, sets bit 0x2. That bit drives the visibility of
     * analyzeRecyclerView.
     */
    private boolean onChangeStudentTopicMyAnalysisViewModelAnalyzeSupplementImageVisible(androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnalyzeSupplementImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, analyzeEmptyVisible, sets bit 0x4. That bit drives mboundView6, the empty view of
     * the analysis section.
     */
    private boolean onChangeStudentTopicMyAnalysisViewModelAnalyzeEmptyVisible(androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnalyzeEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, tagExampleVisible, sets bit 0x8. That bit drives the TextView mboundView16.
     */
    private boolean onChangeStudentTopicMyAnalysisViewModelTagExampleVisible(androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelTagExampleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, tagSupplementBtnVisible, sets bit 0x10 for tagSupplementBtn.
     */
    private boolean onChangeStudentTopicMyAnalysisViewModelTagSupplementBtnVisible(androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelTagSupplementBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, tagEditVisible, sets bit 0x20 for tagEditView.
     */
    private boolean onChangeStudentTopicMyAnalysisViewModelTagEditVisible(androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelTagEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, analyzeSupplementBtnVisible, sets bit 0x40 for analyzeSupplementBtn.
     */
    private boolean onChangeStudentTopicMyAnalysisViewModelAnalyzeSupplementBtnVisible(androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnalyzeSupplementBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, knowledgePointSupplementBtnVisible, sets bit 0x80 for knowledgePointSupplementBtn.
     */
    private boolean onChangeStudentTopicMyAnalysisViewModelKnowledgePointSupplementBtnVisible(androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelKnowledgePointSupplementBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, answerWebViewVisible, sets bit 0x100 for answerWebView.
     */
    private boolean onChangeStudentTopicMyAnalysisViewModelAnswerWebViewVisible(androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnswerWebViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, knowledgePointEmptyVisible, sets bit 0x200 for mboundView13.
     */
    private boolean onChangeStudentTopicMyAnalysisViewModelKnowledgePointEmptyVisible(androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelKnowledgePointEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, tagContentVisible, sets bit 0x400. The field name does not match the view: this bit
     * drives tagRecyclerView.
     */
    private boolean onChangeStudentTopicMyAnalysisViewModelTagContentVisible(androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelTagContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, knowledgePointEditVisible, sets bit 0x800 for knowledgePointEditView.
     */
    private boolean onChangeStudentTopicMyAnalysisViewModelKnowledgePointEditVisible(androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelKnowledgePointEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, answerSupplementImageVisible, sets bit 0x1000. That bit drives answerRecyclerView,
     * not an image view.
     */
    private boolean onChangeStudentTopicMyAnalysisViewModelAnswerSupplementImageVisible(androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnswerSupplementImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, answerEmptyVisible, sets bit 0x2000 for mboundView1.
     */
    private boolean onChangeStudentTopicMyAnalysisViewModelAnswerEmptyVisible(androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnswerEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, tagEmptyVisible, sets bit 0x4000 for mboundView17.
     */
    private boolean onChangeStudentTopicMyAnalysisViewModelTagEmptyVisible(androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelTagEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, analyzeEditVisible, sets bit 0x8000 for analyzeEditView.
     */
    private boolean onChangeStudentTopicMyAnalysisViewModelAnalyzeEditVisible(androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnalyzeEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, analyzeWebViewVisible, sets bit 0x10000 for analyzeWebView.
     */
    private boolean onChangeStudentTopicMyAnalysisViewModelAnalyzeWebViewVisible(androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnalyzeWebViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, answerSupplementBtnVisible, sets bit 0x20000 for answerSupplementBtn.
     */
    private boolean onChangeStudentTopicMyAnalysisViewModelAnswerSupplementBtnVisible(androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnswerSupplementBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, knowledgePointTagVisible, the last observable slot, sets bit 0x40000 for
     * knowledgePointTagLayout. Bits 19 and 20 are set only by the setter and invalidateAll.
     */
    private boolean onChangeStudentTopicMyAnalysisViewModelKnowledgePointTagVisible(androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelKnowledgePointTagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads each value whose bit, or bit 19 or 20, is set and
     * re-registers its listener. Then it pushes those values to the views. Each read block and its
     * view update test the same mask, so a value is applied only when it was freshly read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are updating
        // sets a new bit and triggers another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The observables start as null and the values below as 0. A skipped read block leaves its
        // defaults, but the view update is skipped by the same mask, so a default is never applied
        // by accident.
        androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnswerEditVisible = null;
        androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnalyzeSupplementImageVisible = null;
        androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnalyzeEmptyVisible = null;
        androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelTagExampleVisible = null;
        androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelTagSupplementBtnVisible = null;
        androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelTagEditVisible = null;
        androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnalyzeSupplementBtnVisible = null;
        androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelKnowledgePointSupplementBtnVisible = null;
        androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnswerWebViewVisible = null;
        androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelKnowledgePointEmptyVisible = null;
        androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelTagContentVisible = null;
        androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelKnowledgePointEditVisible = null;
        androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnswerSupplementImageVisible = null;
        androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnswerEmptyVisible = null;
        androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelTagEmptyVisible = null;
        androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnalyzeEditVisible = null;
        androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnalyzeWebViewVisible = null;
        androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelAnswerSupplementBtnVisible = null;
        androidx.databinding.ObservableInt StudentTopicMyAnalysisViewModelKnowledgePointTagVisible = null;
        // 0 is also what a view gets when the model or its field is null. For setVisibility that
        // is View.VISIBLE, so with a null model every bound view is shown.
        int studentTopicMyAnalysisViewModelAnswerEditVisibleGet = 0;
        int studentTopicMyAnalysisViewModelAnalyzeSupplementImageVisibleGet = 0;
        int studentTopicMyAnalysisViewModelAnalyzeEmptyVisibleGet = 0;
        int studentTopicMyAnalysisViewModelTagExampleVisibleGet = 0;
        int studentTopicMyAnalysisViewModelTagSupplementBtnVisibleGet = 0;
        int studentTopicMyAnalysisViewModelTagEditVisibleGet = 0;
        int studentTopicMyAnalysisViewModelAnalyzeSupplementBtnVisibleGet = 0;
        int studentTopicMyAnalysisViewModelKnowledgePointSupplementBtnVisibleGet = 0;
        int studentTopicMyAnalysisViewModelAnswerWebViewVisibleGet = 0;
        int studentTopicMyAnalysisViewModelKnowledgePointEmptyVisibleGet = 0;
        int studentTopicMyAnalysisViewModelTagContentVisibleGet = 0;
        int studentTopicMyAnalysisViewModelKnowledgePointEditVisibleGet = 0;
        int studentTopicMyAnalysisViewModelAnswerSupplementImageVisibleGet = 0;
        int studentTopicMyAnalysisViewModelAnswerEmptyVisibleGet = 0;
        int studentTopicMyAnalysisViewModelTagEmptyVisibleGet = 0;
        int studentTopicMyAnalysisViewModelAnalyzeEditVisibleGet = 0;
        int studentTopicMyAnalysisViewModelAnalyzeWebViewVisibleGet = 0;
        int studentTopicMyAnalysisViewModelAnswerSupplementBtnVisibleGet = 0;
        int studentTopicMyAnalysisViewModelKnowledgePointTagVisibleGet = 0;
        // The four commands are plain fields, not observables, so they have no slot and no change
        // bit. They are re-read only when bit 19 or 20 is set.
        com.daldalio.common.mvvm.binding.command.BindingCommand studentTopicMyAnalysisViewModelOnAnalyzeEditClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentTopicMyAnalysisViewModelOnAnswerEditClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentTopicMyAnalysisViewModelOnKnowledgePointEditClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentTopicMyAnalysisViewModelOnTagEditClicked = null;
        // Read once into a local, so every block in this pass uses the same model even if the
        // setter runs on another thread meanwhile.
        com.daldalio.ctjl.parents.ui.topic.tab.StudentTopicMyAnalysisViewModel studentTopicMyAnalysisViewModel = mStudentTopicMyAnalysisViewModel;

        // 0x1fffff covers bits 0 through 20, every bit in use, so this test fails only when the
        // mask is empty.
        if ((dirtyFlags & 0x1fffffL) != 0) {


                // 0x180001 is bit 0 plus bits 19 and 20: answerEditVisible changed, the model was
                // replaced, or everything was invalidated. For example, a mask of 0x80000 from the
                // setter passes this test and every other one.
                if ((dirtyFlags & 0x180001L) != 0) {

                        // With a null model the observable stays null. It is still registered
                        // below, which clears slot 0.
                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.answerEditVisible
                            StudentTopicMyAnalysisViewModelAnswerEditVisible = studentTopicMyAnalysisViewModel.answerEditVisible;
                        }
                    // Points slot 0 at the current observable, so its later changes arrive in
                    // onFieldChange as localFieldId 0. Passing null drops the slot's listener, so
                    // a field of a replaced model stops reporting here.
                    updateRegistration(0, StudentTopicMyAnalysisViewModelAnswerEditVisible);


                        // Reading after registering means a change made after registration is
                        // either seen now or flagged for another pass.
                        if (StudentTopicMyAnalysisViewModelAnswerEditVisible != null) {
                            // read StudentTopicMyAnalysisViewModel.answerEditVisible.get()
                            studentTopicMyAnalysisViewModelAnswerEditVisibleGet = StudentTopicMyAnalysisViewModelAnswerEditVisible.get();
                        }
                }
                // 0x180002 is bit 1 plus bits 19 and 20. It follows the same read, register and
                // get steps for slot 1.
                if ((dirtyFlags & 0x180002L) != 0) {

                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.analyzeSupplementImageVisible
                            StudentTopicMyAnalysisViewModelAnalyzeSupplementImageVisible = studentTopicMyAnalysisViewModel.analyzeSupplementImageVisible;
                        }
                    updateRegistration(1, StudentTopicMyAnalysisViewModelAnalyzeSupplementImageVisible);


                        if (StudentTopicMyAnalysisViewModelAnalyzeSupplementImageVisible != null) {
                            // read StudentTopicMyAnalysisViewModel.analyzeSupplementImageVisible.get()
                            studentTopicMyAnalysisViewModelAnalyzeSupplementImageVisibleGet = StudentTopicMyAnalysisViewModelAnalyzeSupplementImageVisible.get();
                        }
                }
                // 0x180004: bit 2 or bits 19 and 20, for analyzeEmptyVisible in slot 2.
                if ((dirtyFlags & 0x180004L) != 0) {

                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.analyzeEmptyVisible
                            StudentTopicMyAnalysisViewModelAnalyzeEmptyVisible = studentTopicMyAnalysisViewModel.analyzeEmptyVisible;
                        }
                    updateRegistration(2, StudentTopicMyAnalysisViewModelAnalyzeEmptyVisible);


                        if (StudentTopicMyAnalysisViewModelAnalyzeEmptyVisible != null) {
                            // read StudentTopicMyAnalysisViewModel.analyzeEmptyVisible.get()
                            studentTopicMyAnalysisViewModelAnalyzeEmptyVisibleGet = StudentTopicMyAnalysisViewModelAnalyzeEmptyVisible.get();
                        }
                }
                // 0x180008: bit 3 or bits 19 and 20, for tagExampleVisible in slot 3.
                if ((dirtyFlags & 0x180008L) != 0) {

                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.tagExampleVisible
                            StudentTopicMyAnalysisViewModelTagExampleVisible = studentTopicMyAnalysisViewModel.tagExampleVisible;
                        }
                    updateRegistration(3, StudentTopicMyAnalysisViewModelTagExampleVisible);


                        if (StudentTopicMyAnalysisViewModelTagExampleVisible != null) {
                            // read StudentTopicMyAnalysisViewModel.tagExampleVisible.get()
                            studentTopicMyAnalysisViewModelTagExampleVisibleGet = StudentTopicMyAnalysisViewModelTagExampleVisible.get();
                        }
                }
                // 0x180010: bit 4 or bits 19 and 20, for tagSupplementBtnVisible in slot 4.
                if ((dirtyFlags & 0x180010L) != 0) {

                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.tagSupplementBtnVisible
                            StudentTopicMyAnalysisViewModelTagSupplementBtnVisible = studentTopicMyAnalysisViewModel.tagSupplementBtnVisible;
                        }
                    updateRegistration(4, StudentTopicMyAnalysisViewModelTagSupplementBtnVisible);


                        if (StudentTopicMyAnalysisViewModelTagSupplementBtnVisible != null) {
                            // read StudentTopicMyAnalysisViewModel.tagSupplementBtnVisible.get()
                            studentTopicMyAnalysisViewModelTagSupplementBtnVisibleGet = StudentTopicMyAnalysisViewModelTagSupplementBtnVisible.get();
                        }
                }
                // 0x180020: bit 5 or bits 19 and 20, for tagEditVisible in slot 5.
                if ((dirtyFlags & 0x180020L) != 0) {

                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.tagEditVisible
                            StudentTopicMyAnalysisViewModelTagEditVisible = studentTopicMyAnalysisViewModel.tagEditVisible;
                        }
                    updateRegistration(5, StudentTopicMyAnalysisViewModelTagEditVisible);


                        if (StudentTopicMyAnalysisViewModelTagEditVisible != null) {
                            // read StudentTopicMyAnalysisViewModel.tagEditVisible.get()
                            studentTopicMyAnalysisViewModelTagEditVisibleGet = StudentTopicMyAnalysisViewModelTagEditVisible.get();
                        }
                }
                // 0x180040: bit 6 or bits 19 and 20, for analyzeSupplementBtnVisible in slot 6.
                if ((dirtyFlags & 0x180040L) != 0) {

                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.analyzeSupplementBtnVisible
                            StudentTopicMyAnalysisViewModelAnalyzeSupplementBtnVisible = studentTopicMyAnalysisViewModel.analyzeSupplementBtnVisible;
                        }
                    updateRegistration(6, StudentTopicMyAnalysisViewModelAnalyzeSupplementBtnVisible);


                        if (StudentTopicMyAnalysisViewModelAnalyzeSupplementBtnVisible != null) {
                            // read StudentTopicMyAnalysisViewModel.analyzeSupplementBtnVisible.get()
                            studentTopicMyAnalysisViewModelAnalyzeSupplementBtnVisibleGet = StudentTopicMyAnalysisViewModelAnalyzeSupplementBtnVisible.get();
                        }
                }
                // 0x180080: bit 7 or bits 19 and 20, for knowledgePointSupplementBtnVisible in
                // slot 7.
                if ((dirtyFlags & 0x180080L) != 0) {

                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.knowledgePointSupplementBtnVisible
                            StudentTopicMyAnalysisViewModelKnowledgePointSupplementBtnVisible = studentTopicMyAnalysisViewModel.knowledgePointSupplementBtnVisible;
                        }
                    updateRegistration(7, StudentTopicMyAnalysisViewModelKnowledgePointSupplementBtnVisible);


                        if (StudentTopicMyAnalysisViewModelKnowledgePointSupplementBtnVisible != null) {
                            // read StudentTopicMyAnalysisViewModel.knowledgePointSupplementBtnVisible.get()
                            studentTopicMyAnalysisViewModelKnowledgePointSupplementBtnVisibleGet = StudentTopicMyAnalysisViewModelKnowledgePointSupplementBtnVisible.get();
                        }
                }
                // 0x180100: bit 8 or bits 19 and 20, for answerWebViewVisible in slot 8.
                if ((dirtyFlags & 0x180100L) != 0) {

                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.answerWebViewVisible
                            StudentTopicMyAnalysisViewModelAnswerWebViewVisible = studentTopicMyAnalysisViewModel.answerWebViewVisible;
                        }
                    updateRegistration(8, StudentTopicMyAnalysisViewModelAnswerWebViewVisible);


                        if (StudentTopicMyAnalysisViewModelAnswerWebViewVisible != null) {
                            // read StudentTopicMyAnalysisViewModel.answerWebViewVisible.get()
                            studentTopicMyAnalysisViewModelAnswerWebViewVisibleGet = StudentTopicMyAnalysisViewModelAnswerWebViewVisible.get();
                        }
                }
                // 0x180200: bit 9 or bits 19 and 20, for knowledgePointEmptyVisible in slot 9.
                if ((dirtyFlags & 0x180200L) != 0) {

                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.knowledgePointEmptyVisible
                            StudentTopicMyAnalysisViewModelKnowledgePointEmptyVisible = studentTopicMyAnalysisViewModel.knowledgePointEmptyVisible;
                        }
                    updateRegistration(9, StudentTopicMyAnalysisViewModelKnowledgePointEmptyVisible);


                        if (StudentTopicMyAnalysisViewModelKnowledgePointEmptyVisible != null) {
                            // read StudentTopicMyAnalysisViewModel.knowledgePointEmptyVisible.get()
                            studentTopicMyAnalysisViewModelKnowledgePointEmptyVisibleGet = StudentTopicMyAnalysisViewModelKnowledgePointEmptyVisible.get();
                        }
                }
                // 0x180400: bit 10 or bits 19 and 20, for tagContentVisible in slot 10.
                if ((dirtyFlags & 0x180400L) != 0) {

                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.tagContentVisible
                            StudentTopicMyAnalysisViewModelTagContentVisible = studentTopicMyAnalysisViewModel.tagContentVisible;
                        }
                    updateRegistration(10, StudentTopicMyAnalysisViewModelTagContentVisible);


                        if (StudentTopicMyAnalysisViewModelTagContentVisible != null) {
                            // read StudentTopicMyAnalysisViewModel.tagContentVisible.get()
                            studentTopicMyAnalysisViewModelTagContentVisibleGet = StudentTopicMyAnalysisViewModelTagContentVisible.get();
                        }
                }
                // 0x180800: bit 11 or bits 19 and 20, for knowledgePointEditVisible in slot 11.
                if ((dirtyFlags & 0x180800L) != 0) {

                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.knowledgePointEditVisible
                            StudentTopicMyAnalysisViewModelKnowledgePointEditVisible = studentTopicMyAnalysisViewModel.knowledgePointEditVisible;
                        }
                    updateRegistration(11, StudentTopicMyAnalysisViewModelKnowledgePointEditVisible);


                        if (StudentTopicMyAnalysisViewModelKnowledgePointEditVisible != null) {
                            // read StudentTopicMyAnalysisViewModel.knowledgePointEditVisible.get()
                            studentTopicMyAnalysisViewModelKnowledgePointEditVisibleGet = StudentTopicMyAnalysisViewModelKnowledgePointEditVisible.get();
                        }
                }
                // 0x181000: bit 12 or bits 19 and 20, for answerSupplementImageVisible in slot 12.
                if ((dirtyFlags & 0x181000L) != 0) {

                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.answerSupplementImageVisible
                            StudentTopicMyAnalysisViewModelAnswerSupplementImageVisible = studentTopicMyAnalysisViewModel.answerSupplementImageVisible;
                        }
                    updateRegistration(12, StudentTopicMyAnalysisViewModelAnswerSupplementImageVisible);


                        if (StudentTopicMyAnalysisViewModelAnswerSupplementImageVisible != null) {
                            // read StudentTopicMyAnalysisViewModel.answerSupplementImageVisible.get()
                            studentTopicMyAnalysisViewModelAnswerSupplementImageVisibleGet = StudentTopicMyAnalysisViewModelAnswerSupplementImageVisible.get();
                        }
                }
                // 0x182000: bit 13 or bits 19 and 20, for answerEmptyVisible in slot 13.
                if ((dirtyFlags & 0x182000L) != 0) {

                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.answerEmptyVisible
                            StudentTopicMyAnalysisViewModelAnswerEmptyVisible = studentTopicMyAnalysisViewModel.answerEmptyVisible;
                        }
                    updateRegistration(13, StudentTopicMyAnalysisViewModelAnswerEmptyVisible);


                        if (StudentTopicMyAnalysisViewModelAnswerEmptyVisible != null) {
                            // read StudentTopicMyAnalysisViewModel.answerEmptyVisible.get()
                            studentTopicMyAnalysisViewModelAnswerEmptyVisibleGet = StudentTopicMyAnalysisViewModelAnswerEmptyVisible.get();
                        }
                }
                // 0x180000 holds only bits 19 and 20, so all four commands are read together, and
                // only when the model is replaced or everything is invalidated. Reassigning a
                // command field on the same model is not picked up until then.
                if ((dirtyFlags & 0x180000L) != 0) {

                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.onAnalyzeEditClicked
                            studentTopicMyAnalysisViewModelOnAnalyzeEditClicked = studentTopicMyAnalysisViewModel.onAnalyzeEditClicked;
                            // read StudentTopicMyAnalysisViewModel.onKnowledgePointEditClicked
                            studentTopicMyAnalysisViewModelOnKnowledgePointEditClicked = studentTopicMyAnalysisViewModel.onKnowledgePointEditClicked;
                            // read StudentTopicMyAnalysisViewModel.onAnswerEditClicked
                            studentTopicMyAnalysisViewModelOnAnswerEditClicked = studentTopicMyAnalysisViewModel.onAnswerEditClicked;
                            // read StudentTopicMyAnalysisViewModel.onTagEditClicked
                            studentTopicMyAnalysisViewModelOnTagEditClicked = studentTopicMyAnalysisViewModel.onTagEditClicked;
                        }
                }
                // 0x184000: bit 14 or bits 19 and 20, for tagEmptyVisible in slot 14.
                if ((dirtyFlags & 0x184000L) != 0) {

                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.tagEmptyVisible
                            StudentTopicMyAnalysisViewModelTagEmptyVisible = studentTopicMyAnalysisViewModel.tagEmptyVisible;
                        }
                    updateRegistration(14, StudentTopicMyAnalysisViewModelTagEmptyVisible);


                        if (StudentTopicMyAnalysisViewModelTagEmptyVisible != null) {
                            // read StudentTopicMyAnalysisViewModel.tagEmptyVisible.get()
                            studentTopicMyAnalysisViewModelTagEmptyVisibleGet = StudentTopicMyAnalysisViewModelTagEmptyVisible.get();
                        }
                }
                // 0x188000: bit 15 or bits 19 and 20, for analyzeEditVisible in slot 15.
                if ((dirtyFlags & 0x188000L) != 0) {

                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.analyzeEditVisible
                            StudentTopicMyAnalysisViewModelAnalyzeEditVisible = studentTopicMyAnalysisViewModel.analyzeEditVisible;
                        }
                    updateRegistration(15, StudentTopicMyAnalysisViewModelAnalyzeEditVisible);


                        if (StudentTopicMyAnalysisViewModelAnalyzeEditVisible != null) {
                            // read StudentTopicMyAnalysisViewModel.analyzeEditVisible.get()
                            studentTopicMyAnalysisViewModelAnalyzeEditVisibleGet = StudentTopicMyAnalysisViewModelAnalyzeEditVisible.get();
                        }
                }
                // 0x190000: bit 16 or bits 19 and 20, for analyzeWebViewVisible in slot 16.
                if ((dirtyFlags & 0x190000L) != 0) {

                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.analyzeWebViewVisible
                            StudentTopicMyAnalysisViewModelAnalyzeWebViewVisible = studentTopicMyAnalysisViewModel.analyzeWebViewVisible;
                        }
                    updateRegistration(16, StudentTopicMyAnalysisViewModelAnalyzeWebViewVisible);


                        if (StudentTopicMyAnalysisViewModelAnalyzeWebViewVisible != null) {
                            // read StudentTopicMyAnalysisViewModel.analyzeWebViewVisible.get()
                            studentTopicMyAnalysisViewModelAnalyzeWebViewVisibleGet = StudentTopicMyAnalysisViewModelAnalyzeWebViewVisible.get();
                        }
                }
                // 0x1a0000: bit 17 or bits 19 and 20, for answerSupplementBtnVisible in slot 17.
                if ((dirtyFlags & 0x1a0000L) != 0) {

                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.answerSupplementBtnVisible
                            StudentTopicMyAnalysisViewModelAnswerSupplementBtnVisible = studentTopicMyAnalysisViewModel.answerSupplementBtnVisible;
                        }
                    updateRegistration(17, StudentTopicMyAnalysisViewModelAnswerSupplementBtnVisible);


                        if (StudentTopicMyAnalysisViewModelAnswerSupplementBtnVisible != null) {
                            // read StudentTopicMyAnalysisViewModel.answerSupplementBtnVisible.get()
                            studentTopicMyAnalysisViewModelAnswerSupplementBtnVisibleGet = StudentTopicMyAnalysisViewModelAnswerSupplementBtnVisible.get();
                        }
                }
                // 0x1c0000: bit 18 or bits 19 and 20, for knowledgePointTagVisible in slot 18, the
                // last observable.
                if ((dirtyFlags & 0x1c0000L) != 0) {

                        if (studentTopicMyAnalysisViewModel != null) {
                            // read StudentTopicMyAnalysisViewModel.knowledgePointTagVisible
                            StudentTopicMyAnalysisViewModelKnowledgePointTagVisible = studentTopicMyAnalysisViewModel.knowledgePointTagVisible;
                        }
                    updateRegistration(18, StudentTopicMyAnalysisViewModelKnowledgePointTagVisible);


                        if (StudentTopicMyAnalysisViewModelKnowledgePointTagVisible != null) {
                            // read StudentTopicMyAnalysisViewModel.knowledgePointTagVisible.get()
                            studentTopicMyAnalysisViewModelKnowledgePointTagVisibleGet = StudentTopicMyAnalysisViewModelKnowledgePointTagVisible.get();
                        }
                }
        }


        // The apply phase starts here. Each test repeats the mask of its read block, so only views
        // whose value was re-read are touched; for example, a mask of exactly 0x8000 updates
        // analyzeEditView and nothing else.
        if ((dirtyFlags & 0x188000L) != 0) {
            this.analyzeEditView.setVisibility(studentTopicMyAnalysisViewModelAnalyzeEditVisibleGet);
        }
        // analyzeRecyclerView follows analyzeSupplementImageVisible (bit 1), not a field named
        // after the recycler view.
        if ((dirtyFlags & 0x180002L) != 0) {
            this.analyzeRecyclerView.setVisibility(studentTopicMyAnalysisViewModelAnalyzeSupplementImageVisibleGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            this.analyzeSupplementBtn.setVisibility(studentTopicMyAnalysisViewModelAnalyzeSupplementBtnVisibleGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            this.analyzeWebView.setVisibility(studentTopicMyAnalysisViewModelAnalyzeWebViewVisibleGet);
        }
        // answerEditView follows answerEditVisible, the value from slot 0.
        if ((dirtyFlags & 0x180001L) != 0) {
            this.answerEditView.setVisibility(studentTopicMyAnalysisViewModelAnswerEditVisibleGet);
        }
        // answerRecyclerView follows answerSupplementImageVisible (bit 12).
        if ((dirtyFlags & 0x181000L) != 0) {
            this.answerRecyclerView.setVisibility(studentTopicMyAnalysisViewModelAnswerSupplementImageVisibleGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            this.answerSupplementBtn.setVisibility(studentTopicMyAnalysisViewModelAnswerSupplementBtnVisibleGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            this.answerWebView.setVisibility(studentTopicMyAnalysisViewModelAnswerWebViewVisibleGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            this.knowledgePointEditView.setVisibility(studentTopicMyAnalysisViewModelKnowledgePointEditVisibleGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            this.knowledgePointSupplementBtn.setVisibility(studentTopicMyAnalysisViewModelKnowledgePointSupplementBtnVisibleGet);
        }
        // knowledgePointTagLayout follows knowledgePointTagVisible (bit 18).
        if ((dirtyFlags & 0x1c0000L) != 0) {
            this.knowledgePointTagLayout.setVisibility(studentTopicMyAnalysisViewModelKnowledgePointTagVisibleGet);
        }
        // Each command is bound to two views: the edit view and the supplement button of the same
        // section get the same command, so both run the same action. With a null model every
        // command passed here is null.
        if ((dirtyFlags & 0x180000L) != 0) {
        com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.analyzeEditView, studentTopicMyAnalysisViewModelOnAnalyzeEditClicked, false);
        com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.analyzeSupplementBtn, studentTopicMyAnalysisViewModelOnAnalyzeEditClicked, false);
        com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.answerEditView, studentTopicMyAnalysisViewModelOnAnswerEditClicked, false);
        com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.answerSupplementBtn, studentTopicMyAnalysisViewModelOnAnswerEditClicked, false);
        com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.knowledgePointEditView, studentTopicMyAnalysisViewModelOnKnowledgePointEditClicked, false);
        com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.knowledgePointSupplementBtn, studentTopicMyAnalysisViewModelOnKnowledgePointEditClicked, false);
        com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tagEditView, studentTopicMyAnalysisViewModelOnTagEditClicked, false);
        com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tagSupplementBtn, studentTopicMyAnalysisViewModelOnTagEditClicked, false);
        }
        // The empty views take their visibility from the section's empty flag: mboundView1 here
        // follows answerEmptyVisible (bit 13).
        if ((dirtyFlags & 0x182000L) != 0) {
            this.mboundView1.setVisibility(studentTopicMyAnalysisViewModelAnswerEmptyVisibleGet);
        }
        // mboundView13 follows knowledgePointEmptyVisible (bit 9).
        if ((dirtyFlags & 0x180200L) != 0) {
            this.mboundView13.setVisibility(studentTopicMyAnalysisViewModelKnowledgePointEmptyVisibleGet);
        }
        // mboundView16, the only bound plain TextView, follows tagExampleVisible (bit 3).
        if ((dirtyFlags & 0x180008L) != 0) {
            this.mboundView16.setVisibility(studentTopicMyAnalysisViewModelTagExampleVisibleGet);
        }
        // mboundView17 follows tagEmptyVisible (bit 14).
        if ((dirtyFlags & 0x184000L) != 0) {
            this.mboundView17.setVisibility(studentTopicMyAnalysisViewModelTagEmptyVisibleGet);
        }
        // mboundView6 follows analyzeEmptyVisible (bit 2).
        if ((dirtyFlags & 0x180004L) != 0) {
            this.mboundView6.setVisibility(studentTopicMyAnalysisViewModelAnalyzeEmptyVisibleGet);
        }
        // tagEditView follows tagEditVisible (bit 5).
        if ((dirtyFlags & 0x180020L) != 0) {
            this.tagEditView.setVisibility(studentTopicMyAnalysisViewModelTagEditVisibleGet);
        }
        // tagRecyclerView follows tagContentVisible (bit 10).
        if ((dirtyFlags & 0x180400L) != 0) {
            this.tagRecyclerView.setVisibility(studentTopicMyAnalysisViewModelTagContentVisibleGet);
        }
        // tagSupplementBtn follows tagSupplementBtnVisible (bit 4), the last of the nineteen
        // visibility updates.
        if ((dirtyFlags & 0x180010L) != 0) {
            this.tagSupplementBtn.setVisibility(studentTopicMyAnalysisViewModelTagSupplementBtnVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentTopicMyAnalysisViewModel.answerEditVisible
        flag 1 (0x2L): studentTopicMyAnalysisViewModel.analyzeSupplementImageVisible
        flag 2 (0x4L): studentTopicMyAnalysisViewModel.analyzeEmptyVisible
        flag 3 (0x8L): studentTopicMyAnalysisViewModel.tagExampleVisible
        flag 4 (0x10L): studentTopicMyAnalysisViewModel.tagSupplementBtnVisible
        flag 5 (0x20L): studentTopicMyAnalysisViewModel.tagEditVisible
        flag 6 (0x40L): studentTopicMyAnalysisViewModel.analyzeSupplementBtnVisible
        flag 7 (0x80L): studentTopicMyAnalysisViewModel.knowledgePointSupplementBtnVisible
        flag 8 (0x100L): studentTopicMyAnalysisViewModel.answerWebViewVisible
        flag 9 (0x200L): studentTopicMyAnalysisViewModel.knowledgePointEmptyVisible
        flag 10 (0x400L): studentTopicMyAnalysisViewModel.tagContentVisible
        flag 11 (0x800L): studentTopicMyAnalysisViewModel.knowledgePointEditVisible
        flag 12 (0x1000L): studentTopicMyAnalysisViewModel.answerSupplementImageVisible
        flag 13 (0x2000L): studentTopicMyAnalysisViewModel.answerEmptyVisible
        flag 14 (0x4000L): studentTopicMyAnalysisViewModel.tagEmptyVisible
        flag 15 (0x8000L): studentTopicMyAnalysisViewModel.analyzeEditVisible
        flag 16 (0x10000L): studentTopicMyAnalysisViewModel.analyzeWebViewVisible
        flag 17 (0x20000L): studentTopicMyAnalysisViewModel.answerSupplementBtnVisible
        flag 18 (0x40000L): studentTopicMyAnalysisViewModel.knowledgePointTagVisible
        flag 19 (0x80000L): studentTopicMyAnalysisViewModel
        flag 20 (0x100000L): null
    flag mapping end*/
}
