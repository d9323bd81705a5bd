/*
 * Keeps one daily review plan list row in step with its item view model, copying five visibility
 * ints and four strings from the model's ObservableInt and ObservableField members onto eight
 * views. Setting the model, or a change in any watched observable, only sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later snapshots and clears those bits under the object
 * lock, re-reads just the affected members, re-registers listeners on them and writes the results
 * to the views. Bit 0x20 (a new model) and bit 0x400 (invalidateAll) are part of every per-member
 * mask, so either one forces every member to be re-read.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ListItemChildDailyReviewPlanBindingImpl extends ListItemChildDailyReviewPlanBinding {

    /**
     * There are no included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots after the expression-bound
     * ones: container goes to slot 9 and reviewCountLayout to slot 10 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.reviewCountLayout, 10);
    }
    /**
     * These views have no id, so they can only be reached through the array that mapBindings
     * fills. They are kept here because executeBindings writes to them: the root, the week text,
     * and two images whose visibility follows prizeVisible and reviewedAllVisible.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * One bit per entry of the flag mapping at the end of the class; a set bit means that member
     * must be re-read. The initial -1 is overwritten with 0x400 by the constructor's invalidateAll
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ListItemChildDailyReviewPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 10 cover eleven views: nine found through their binding tags, plus the two
        // id-only views that sViewsWithIds places at 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemChildDailyReviewPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local field ids, 0 to 9, one for each watched observable: the model itself and its
        // nine observable members, matching the cases in onFieldChange.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.allProgressView.setTag(null);
        this.completeProgressView.setTag(null);
        this.dateText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.reviewedCountText.setTag(null);
        this.shouldReviewCountText.setTag(null);
        // Ties the binding to its root view so it can be looked up from that view; invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x400 alone is enough because every update mask in
                // executeBindings contains it, so the next pass re-reads and writes every member.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the lock pairs with every
            // writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id for itemViewModel, the same id the setter passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.parents.ui.review.plan.ChildDailyReviewPlanItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.parents.ui.review.plan.ChildDailyReviewPlanItemViewModel ItemViewModel) {
        // Slot 5 watches the model object itself, so a notifyChange on it reaches
        // onChangeItemViewModel. A null model is accepted: every read in executeBindings checks
        // for null and falls back to 0 or null.
        updateRegistration(5, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Announces the new itemViewModel to observers of this binding, then schedules a pass in
        // which bit 0x20 pulls in every member block.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Each case casts the
        // object back to the type registered in that slot and marks its bit; an unknown slot
        // returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelPrizeVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemViewModelAllProgressVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemViewModelReviewingProgressVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemViewModelReviewCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelReviewedCountVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemViewModel((com.daldalio.ctjl.parents.ui.review.plan.ChildDailyReviewPlanItemViewModel) object, fieldId);
            case 6 :
                return onChangeItemViewModelReviewedCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemViewModelDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemViewModelWeekText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemViewModelReviewedAllVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelPrizeVisible(androidx.databinding.ObservableInt ItemViewModelPrizeVisible, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableInt and ObservableField send
        // from set(). Only that id marks bit 0x1 and returns true to request a rebind; other ids
        // are ignored. The handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAllProgressVisible(androidx.databinding.ObservableInt ItemViewModelAllProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelReviewingProgressVisible(androidx.databinding.ObservableInt ItemViewModelReviewingProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelReviewCountText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelReviewCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelReviewedCountVisible(androidx.databinding.ObservableInt ItemViewModelReviewedCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The model counts as changed only on a whole-object notification; a notification for one
     * named property (nonzero fieldId) is ignored, because its observable members report through
     * their own slots.
     */
    private boolean onChangeItemViewModel(com.daldalio.ctjl.parents.ui.review.plan.ChildDailyReviewPlanItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelReviewedCountText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelReviewedCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelDateText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelWeekText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelWeekText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelReviewedAllVisible(androidx.databinding.ObservableInt ItemViewModelReviewedAllVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step, so a change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a member is null: visibility 0 and null text.
        // Because View.VISIBLE is 0, a row with no model shows every image and progress view, with
        // no text.
        int itemViewModelPrizeVisibleGet = 0;
        java.lang.String itemViewModelReviewCountTextGet = null;
        int itemViewModelReviewedCountVisibleGet = 0;
        java.lang.String itemViewModelReviewedCountTextGet = null;
        java.lang.String itemViewModelDateTextGet = null;
        java.lang.String itemViewModelWeekTextGet = null;
        com.daldalio.ctjl.parents.ui.review.plan.ChildDailyReviewPlanItemViewModel itemViewModel = mItemViewModel;
        int itemViewModelReviewedAllVisibleGet = 0;
        int itemViewModelAllProgressVisibleGet = 0;
        int itemViewModelReviewingProgressVisibleGet = 0;
        androidx.databinding.ObservableInt itemViewModelPrizeVisible = null;
        androidx.databinding.ObservableInt itemViewModelAllProgressVisible = null;
        androidx.databinding.ObservableInt itemViewModelReviewingProgressVisible = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelReviewCountText = null;
        androidx.databinding.ObservableInt itemViewModelReviewedCountVisible = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelReviewedCountText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelDateText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelWeekText = null;
        androidx.databinding.ObservableInt itemViewModelReviewedAllVisible = null;

        // 0x7ff is all eleven bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the member's own bit plus 0x20 and 0x400. Example: prizeVisible.set()
            // marks 0x1; 0x1 & 0x421 is nonzero, so this block runs, while 0x1 & 0x422 is zero, so
            // the allProgressVisible block and its view are skipped.
            if ((dirtyFlags & 0x421L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.prizeVisible
                        itemViewModelPrizeVisible = itemViewModel.prizeVisible;
                    }
                    // Moves the slot 0 listener to the current prizeVisible, even when it is null,
                    // so an observable from a replaced model stops marking this row dirty.
                    updateRegistration(0, itemViewModelPrizeVisible);


                    if (itemViewModelPrizeVisible != null) {
                        // read itemViewModel.prizeVisible.get()
                        itemViewModelPrizeVisibleGet = itemViewModelPrizeVisible.get();
                    }
            }
            if ((dirtyFlags & 0x422L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.allProgressVisible
                        itemViewModelAllProgressVisible = itemViewModel.allProgressVisible;
                    }
                    updateRegistration(1, itemViewModelAllProgressVisible);


                    if (itemViewModelAllProgressVisible != null) {
                        // read itemViewModel.allProgressVisible.get()
                        itemViewModelAllProgressVisibleGet = itemViewModelAllProgressVisible.get();
                    }
            }
            if ((dirtyFlags & 0x424L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.reviewingProgressVisible
                        itemViewModelReviewingProgressVisible = itemViewModel.reviewingProgressVisible;
                    }
                    updateRegistration(2, itemViewModelReviewingProgressVisible);


                    if (itemViewModelReviewingProgressVisible != null) {
                        // read itemViewModel.reviewingProgressVisible.get()
                        itemViewModelReviewingProgressVisibleGet = itemViewModelReviewingProgressVisible.get();
                    }
            }
            if ((dirtyFlags & 0x428L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.reviewCountText
                        itemViewModelReviewCountText = itemViewModel.reviewCountText;
                    }
                    updateRegistration(3, itemViewModelReviewCountText);


                    if (itemViewModelReviewCountText != null) {
                        // read itemViewModel.reviewCountText.get()
                        itemViewModelReviewCountTextGet = itemViewModelReviewCountText.get();
                    }
            }
            if ((dirtyFlags & 0x430L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.reviewedCountVisible
                        itemViewModelReviewedCountVisible = itemViewModel.reviewedCountVisible;
                    }
                    updateRegistration(4, itemViewModelReviewedCountVisible);


                    if (itemViewModelReviewedCountVisible != null) {
                        // read itemViewModel.reviewedCountVisible.get()
                        itemViewModelReviewedCountVisibleGet = itemViewModelReviewedCountVisible.get();
                    }
            }
            if ((dirtyFlags & 0x460L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.reviewedCountText
                        itemViewModelReviewedCountText = itemViewModel.reviewedCountText;
                    }
                    updateRegistration(6, itemViewModelReviewedCountText);


                    if (itemViewModelReviewedCountText != null) {
                        // read itemViewModel.reviewedCountText.get()
                        itemViewModelReviewedCountTextGet = itemViewModelReviewedCountText.get();
                    }
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.dateText
                        itemViewModelDateText = itemViewModel.dateText;
                    }
                    updateRegistration(7, itemViewModelDateText);


                    if (itemViewModelDateText != null) {
                        // read itemViewModel.dateText.get()
                        itemViewModelDateTextGet = itemViewModelDateText.get();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.weekText
                        itemViewModelWeekText = itemViewModel.weekText;
                    }
                    updateRegistration(8, itemViewModelWeekText);


                    if (itemViewModelWeekText != null) {
                        // read itemViewModel.weekText.get()
                        itemViewModelWeekTextGet = itemViewModelWeekText.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.reviewedAllVisible
                        itemViewModelReviewedAllVisible = itemViewModel.reviewedAllVisible;
                    }
                    updateRegistration(9, itemViewModelReviewedAllVisible);


                    if (itemViewModelReviewedAllVisible != null) {
                        // read itemViewModel.reviewedAllVisible.get()
                        itemViewModelReviewedAllVisibleGet = itemViewModelReviewedAllVisible.get();
                    }
            }
        }
        // All writes happen after all reads, and each write uses the same mask as its read, so a
        // view is touched only when its source member was just re-read.
        if ((dirtyFlags & 0x422L) != 0) {
            this.allProgressView.setVisibility(itemViewModelAllProgressVisibleGet);
        }
        if ((dirtyFlags & 0x424L) != 0) {
            this.completeProgressView.setVisibility(itemViewModelReviewingProgressVisibleGet);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemViewModelDateTextGet);
        }
        // weekText goes to the id-less TextView that is held as mboundView2.
        if ((dirtyFlags & 0x520L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelWeekTextGet);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // The raw int is handed to setVisibility, so the model's visibility members must hold
            // View.VISIBLE, INVISIBLE or GONE values.
            this.mboundView3.setVisibility(itemViewModelPrizeVisibleGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.mboundView8.setVisibility(itemViewModelReviewedAllVisibleGet);
        }
        // The reviewedCountText view gets its text from reviewedCountText (0x40) and its
        // visibility from reviewedCountVisible (0x10); separate masks let either one change
        // without rewriting the other.
        if ((dirtyFlags & 0x460L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewedCountText, itemViewModelReviewedCountTextGet);
        }
        if ((dirtyFlags & 0x430L) != 0) {
            this.reviewedCountText.setVisibility(itemViewModelReviewedCountVisibleGet);
        }
        if ((dirtyFlags & 0x428L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shouldReviewCountText, itemViewModelReviewCountTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemViewModel.prizeVisible
        flag 1 (0x2L): itemViewModel.allProgressVisible
        flag 2 (0x4L): itemViewModel.reviewingProgressVisible
        flag 3 (0x8L): itemViewModel.reviewCountText
        flag 4 (0x10L): itemViewModel.reviewedCountVisible
        flag 5 (0x20L): itemViewModel
        flag 6 (0x40L): itemViewModel.reviewedCountText
        flag 7 (0x80L): itemViewModel.dateText
        flag 8 (0x100L): itemViewModel.weekText
        flag 9 (0x200L): itemViewModel.reviewedAllVisible
        flag 10 (0x400L): null
    flag mapping end*/
}
