/*
 * Connects a review screen layout to a ParentTopicReviewViewModel and keeps the views in step with
 * the model's observable fields. Each of nine observables is registered under a local id from 0 to
 * 8. A change to one of them sets a matching bit in the shared mDirtyFlags mask and asks for a
 * rebind. Setting the model or calling invalidateAll sets broader bits, 0x200 or 0x400.
 * executeBindings then takes and clears the mask under the lock, reads only the fields whose bits
 * are set, re-registers them and writes the results to the views, so every access to the mask is
 * synchronized.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.ctjl.teacher.R;

public class ActivityParentTopicReviewBindingImpl extends ActivityParentTopicReviewBinding  {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the viewPager id to slot 7 of the bindings array, so mapBindings stores that view
        // even though no expression touches it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Review button container; its clickability, visibility and click command all follow the
     * model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the checked or unchecked drawable chosen from reviewButtonChecked.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Shows reviewButtonText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Previous button: text, enabled state and click command come from the model.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Next button: text, enabled state and click command come from the model.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the root and fills an 8-slot array (indices 0 to 7) from binding tags and
     * sViewsWithIds, and the private constructor takes views from that array.
     */
    public ActivityParentTopicReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityParentTopicReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching ids 0 to 8 used by
        // updateRegistration and onFieldChange; slot 1 becomes bottomControlLayout and slot 7 the
        // pager.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Each mapped view's tag is reset to null once the reference has been taken from the
        // array.
        this.bottomControlLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties the root view to this binding so later lookups from the root find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 (full rebind) alone satisfies every mask
                // tested in executeBindings (0x7ff, 0x600 and all 0x6xx and 0x7xx masks include
                // it), so every branch runs.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 70, the same id passed to notifyPropertyChanged, is accepted; any other
        // id leaves the binding untouched and returns false, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (70 == variableId) {
            setParentTopicReviewViewModel((com.daldalio.ctjl.parents.ui.review.ParentTopicReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentTopicReviewViewModel(@Nullable com.daldalio.ctjl.parents.ui.review.ParentTopicReviewViewModel ParentTopicReviewViewModel) {
        // Flag 9 (0x200) is part of every read mask, so the next pass rereads all fields from the
        // new model and moves each registration to its observables; a null model leaves every view
        // at the defaults 0, false or null.
        this.mParentTopicReviewViewModel = ParentTopicReviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding know the bindable model property changed.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot n maps to dirty bit 1<<n
        // (slot 7 gives 0x80, slot 8 gives 0x100); an unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeParentTopicReviewViewModelReviewButtonVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeParentTopicReviewViewModelReviewButtonChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeParentTopicReviewViewModelReviewButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeParentTopicReviewViewModelBottomControlVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeParentTopicReviewViewModelReviewButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeParentTopicReviewViewModelPreviousButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeParentTopicReviewViewModelNextButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeParentTopicReviewViewModelPreviousButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeParentTopicReviewViewModelNextButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentTopicReviewViewModelReviewButtonVisible(androidx.databinding.ObservableInt ParentTopicReviewViewModelReviewButtonVisible, int fieldId) {
        // Only fieldId 0, a whole-object change notification, marks the field dirty; any other id
        // returns false and is ignored. The eight handlers below follow the same pattern with
        // their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicReviewViewModelReviewButtonChecked(androidx.databinding.ObservableBoolean ParentTopicReviewViewModelReviewButtonChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicReviewViewModelReviewButtonEnable(androidx.databinding.ObservableBoolean ParentTopicReviewViewModelReviewButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicReviewViewModelBottomControlVisible(androidx.databinding.ObservableInt ParentTopicReviewViewModelBottomControlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicReviewViewModelReviewButtonText(androidx.databinding.ObservableField<java.lang.String> ParentTopicReviewViewModelReviewButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicReviewViewModelPreviousButtonEnable(androidx.databinding.ObservableBoolean ParentTopicReviewViewModelPreviousButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicReviewViewModelNextButtonText(androidx.databinding.ObservableField<java.lang.String> ParentTopicReviewViewModelNextButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicReviewViewModelPreviousButtonText(androidx.databinding.ObservableField<java.lang.String> ParentTopicReviewViewModelPreviousButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTopicReviewViewModelNextButtonEnable(androidx.databinding.ObservableBoolean ParentTopicReviewViewModelNextButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass works on one model even if the
        // setter runs meanwhile.
        com.daldalio.ctjl.parents.ui.review.ParentTopicReviewViewModel parentTopicReviewViewModel = mParentTopicReviewViewModel;
        // These defaults are what the views receive when the model or one of its observables is
        // null.
        int parentTopicReviewViewModelReviewButtonVisibleGet = 0;
        int parentTopicReviewViewModelBottomControlVisibleGet = 0;
        boolean parentTopicReviewViewModelReviewButtonCheckedGet = false;
        Drawable parentTopicReviewViewModelReviewButtonCheckedDrawable = null;
        boolean parentTopicReviewViewModelNextButtonEnableGet = false;
        BindingCommand parentTopicReviewViewModelOnReviewButtonClicked = null;
        BindingCommand parentTopicReviewViewModelOnPreviousButtonClicked = null;
        BindingCommand parentTopicReviewViewModelOnNextButtonClicked = null;
        java.lang.String parentTopicReviewViewModelNextButtonTextGet = null;
        boolean parentTopicReviewViewModelPreviousButtonEnableGet = false;
        boolean parentTopicReviewViewModelReviewButtonEnableGet = false;
        java.lang.String parentTopicReviewViewModelReviewButtonTextGet = null;
        java.lang.String parentTopicReviewViewModelPreviousButtonTextGet = null;

        // 0x7ff covers bits 0 to 10; bits 11 and 12 are only set later inside this pass.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is bit 0 plus the model bit 0x200 and the full-rebind bit 0x400; a change to
            // reviewButtonVisible alone (0x1) enters this block and the write at 390 and nothing
            // else.
            if ((dirtyFlags & 0x601L) != 0) {
                    ObservableInt parentTopicReviewViewModelReviewButtonVisible = null;

                    if (parentTopicReviewViewModel != null) {
                        // read parentTopicReviewViewModel.reviewButtonVisible
                        parentTopicReviewViewModelReviewButtonVisible = parentTopicReviewViewModel.reviewButtonVisible;
                    }
                    // Points slot 0 at the current observable, or at nothing when it is null, so
                    // an observable from a replaced model no longer marks this binding dirty.
                    updateRegistration(0, parentTopicReviewViewModelReviewButtonVisible);

                    if (parentTopicReviewViewModelReviewButtonVisible != null) {
                        parentTopicReviewViewModelReviewButtonVisibleGet = parentTopicReviewViewModelReviewButtonVisible.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    ObservableBoolean parentTopicReviewViewModelReviewButtonChecked = null;

                    if (parentTopicReviewViewModel != null) {
                        // read parentTopicReviewViewModel.reviewButtonChecked
                        parentTopicReviewViewModelReviewButtonChecked = parentTopicReviewViewModel.reviewButtonChecked;
                    }
                    updateRegistration(1, parentTopicReviewViewModelReviewButtonChecked);

                    if (parentTopicReviewViewModelReviewButtonChecked != null) {
                        parentTopicReviewViewModelReviewButtonCheckedGet = parentTopicReviewViewModelReviewButtonChecked.get();
                    }
                // Always true here because the enclosing test is the same; records in bit 12
                // (checked) or bit 11 (unchecked) which drawable branch was taken, and nothing
                // later in this method reads those bits.
                if((dirtyFlags & 0x602L) != 0) {
                    if(parentTopicReviewViewModelReviewButtonCheckedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // The drawable is loaded through the image view's context; with no model,
                    // checked stays false and the black-circle drawable is used.
                    if(parentTopicReviewViewModelReviewButtonCheckedGet) {
                        parentTopicReviewViewModelReviewButtonCheckedDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_checked_blue);
                    } else {
                        parentTopicReviewViewModelReviewButtonCheckedDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_checked_black_circle);
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    ObservableBoolean parentTopicReviewViewModelReviewButtonEnable = null;

                    if (parentTopicReviewViewModel != null) {
                        // read parentTopicReviewViewModel.reviewButtonEnable
                        parentTopicReviewViewModelReviewButtonEnable = parentTopicReviewViewModel.reviewButtonEnable;
                    }
                    updateRegistration(2, parentTopicReviewViewModelReviewButtonEnable);

                    if (parentTopicReviewViewModelReviewButtonEnable != null) {
                        parentTopicReviewViewModelReviewButtonEnableGet = parentTopicReviewViewModelReviewButtonEnable.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    ObservableInt parentTopicReviewViewModelBottomControlVisible = null;

                    if (parentTopicReviewViewModel != null) {
                        // read parentTopicReviewViewModel.bottomControlVisible
                        parentTopicReviewViewModelBottomControlVisible = parentTopicReviewViewModel.bottomControlVisible;
                    }
                    updateRegistration(3, parentTopicReviewViewModelBottomControlVisible);

                    if (parentTopicReviewViewModelBottomControlVisible != null) {
                        parentTopicReviewViewModelBottomControlVisibleGet = parentTopicReviewViewModelBottomControlVisible.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    ObservableField<java.lang.String> parentTopicReviewViewModelReviewButtonText = null;

                    if (parentTopicReviewViewModel != null) {
                        // read parentTopicReviewViewModel.reviewButtonText
                        parentTopicReviewViewModelReviewButtonText = parentTopicReviewViewModel.reviewButtonText;
                    }
                    updateRegistration(4, parentTopicReviewViewModelReviewButtonText);

                    if (parentTopicReviewViewModelReviewButtonText != null) {
                        parentTopicReviewViewModelReviewButtonTextGet = parentTopicReviewViewModelReviewButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    ObservableBoolean parentTopicReviewViewModelPreviousButtonEnable = null;

                    if (parentTopicReviewViewModel != null) {
                        // read parentTopicReviewViewModel.previousButtonEnable
                        parentTopicReviewViewModelPreviousButtonEnable = parentTopicReviewViewModel.previousButtonEnable;
                    }
                    updateRegistration(5, parentTopicReviewViewModelPreviousButtonEnable);

                    if (parentTopicReviewViewModelPreviousButtonEnable != null) {
                        parentTopicReviewViewModelPreviousButtonEnableGet = parentTopicReviewViewModelPreviousButtonEnable.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    ObservableField<java.lang.String> parentTopicReviewViewModelNextButtonText = null;

                    if (parentTopicReviewViewModel != null) {
                        // read parentTopicReviewViewModel.nextButtonText
                        parentTopicReviewViewModelNextButtonText = parentTopicReviewViewModel.nextButtonText;
                    }
                    updateRegistration(6, parentTopicReviewViewModelNextButtonText);

                    if (parentTopicReviewViewModelNextButtonText != null) {
                        parentTopicReviewViewModelNextButtonTextGet = parentTopicReviewViewModelNextButtonText.get();
                    }
            }
            // 0x700 is bit 8 (nextButtonEnable) with the model and full-rebind bits; this block
            // registers slot 8 before the block below registers slot 7, which is harmless because
            // each uses its own slot.
            if ((dirtyFlags & 0x700L) != 0) {
                    ObservableBoolean parentTopicReviewViewModelNextButtonEnable = null;

                    if (parentTopicReviewViewModel != null) {
                        // read parentTopicReviewViewModel.nextButtonEnable
                        parentTopicReviewViewModelNextButtonEnable = parentTopicReviewViewModel.nextButtonEnable;
                    }
                    updateRegistration(8, parentTopicReviewViewModelNextButtonEnable);

                    if (parentTopicReviewViewModelNextButtonEnable != null) {
                        parentTopicReviewViewModelNextButtonEnableGet = parentTopicReviewViewModelNextButtonEnable.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    ObservableField<java.lang.String> parentTopicReviewViewModelPreviousButtonText = null;

                    if (parentTopicReviewViewModel != null) {
                        // read parentTopicReviewViewModel.previousButtonText
                        parentTopicReviewViewModelPreviousButtonText = parentTopicReviewViewModel.previousButtonText;
                    }
                    updateRegistration(7, parentTopicReviewViewModelPreviousButtonText);

                    if (parentTopicReviewViewModelPreviousButtonText != null) {
                        parentTopicReviewViewModelPreviousButtonTextGet = parentTopicReviewViewModelPreviousButtonText.get();
                    }
            }
            // The click commands are plain fields, not observables, so they are reread only when
            // the model changes or on a full rebind, and no slot is registered for them.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (parentTopicReviewViewModel != null) {
                        // read parentTopicReviewViewModel.onReviewButtonClicked
                        parentTopicReviewViewModelOnReviewButtonClicked = parentTopicReviewViewModel.onReviewButtonClicked;
                        // read parentTopicReviewViewModel.onPreviousButtonClicked
                        parentTopicReviewViewModelOnPreviousButtonClicked = parentTopicReviewViewModel.onPreviousButtonClicked;
                        // read parentTopicReviewViewModel.onNextButtonClicked
                        parentTopicReviewViewModelOnNextButtonClicked = parentTopicReviewViewModel.onNextButtonClicked;
                    }
            }
        }
        // All reads finish before any view is written, and each write uses the same mask as its
        // read, so a view is touched only when its value was just read.
        if ((dirtyFlags & 0x608L) != 0) {

            this.bottomControlLayout.setVisibility(parentTopicReviewViewModelBottomControlVisibleGet);
        }
        // Only clickability follows reviewButtonEnable; the container stays visible unless
        // reviewButtonVisible says otherwise.
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView2.setClickable(parentTopicReviewViewModelReviewButtonEnableGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView2.setVisibility(parentTopicReviewViewModelReviewButtonVisibleGet);
        }
        // All three commands are bound together; with no model each view receives a null command.
        if ((dirtyFlags & 0x600L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, parentTopicReviewViewModelOnReviewButtonClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, parentTopicReviewViewModelOnPreviousButtonClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, parentTopicReviewViewModelOnNextButtonClicked, false);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // With a null model the unchecked drawable is set, not a null one.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, parentTopicReviewViewModelReviewButtonCheckedDrawable);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, parentTopicReviewViewModelReviewButtonTextGet);
        }
            if ((dirtyFlags & 0x680L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, parentTopicReviewViewModelPreviousButtonTextGet);
            }
            // Enabled state for previous comes from previousButtonEnable, separate from its text
            // at 408.
            if ((dirtyFlags & 0x620L) != 0) {

                this.mboundView5.setEnabled(parentTopicReviewViewModelPreviousButtonEnableGet);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, parentTopicReviewViewModelNextButtonTextGet);
            }
            // Enabled state for next comes from nextButtonEnable, the only field registered in
            // slot 8.
            if ((dirtyFlags & 0x700L) != 0) {

                this.mboundView6.setEnabled(parentTopicReviewViewModelNextButtonEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentTopicReviewViewModel.reviewButtonVisible
        flag 1 (0x2L): parentTopicReviewViewModel.reviewButtonChecked
        flag 2 (0x4L): parentTopicReviewViewModel.reviewButtonEnable
        flag 3 (0x8L): parentTopicReviewViewModel.bottomControlVisible
        flag 4 (0x10L): parentTopicReviewViewModel.reviewButtonText
        flag 5 (0x20L): parentTopicReviewViewModel.previousButtonEnable
        flag 6 (0x40L): parentTopicReviewViewModel.nextButtonText
        flag 7 (0x80L): parentTopicReviewViewModel.previousButtonText
        flag 8 (0x100L): parentTopicReviewViewModel.nextButtonEnable
        flag 9 (0x200L): parentTopicReviewViewModel
        flag 10 (0x400L): full rebind
        flag 11 (0x800L): parentTopicReviewViewModel.reviewButtonChecked false -> @drawable/ic_checked_black_circle
        flag 12 (0x1000L): parentTopicReviewViewModel.reviewButtonChecked true -> @drawable/ic_checked_blue
    flag mapping end*/
}
