/*
 * Binds the paper correct result screen. Six ObservableField<String> values of
 * PaperCorrectResultViewModel are copied into six text views, and the back icon is wired to the
 * model's onBackClicked command. Setting a model or a change in any watched field sets bits in one
 * long dirty mask under the object's lock and asks for a rebind. executeBindings then takes and
 * clears that mask in one locked step and refreshes only the views whose bits are set. Listeners
 * are attached with updateRegistration in slots 0 to 5, and onFieldChange routes each callback
 * back by the same slot.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.BR;
import com.daldalio.ctjl.teacher.R;

public class ActivityPaperCorrectResultBindingImpl extends ActivityPaperCorrectResultBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 7 are not in this map; those
     * are the views the constructor reads from bindings[0] to bindings[7] and whose tags it
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 8 because slots 0 to 7 hold the root, the six bound text views and
        // the back icon.
        sViewsWithIds.put(R.id.headerImageView, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.guidelineStart, 10);
        sViewsWithIds.put(R.id.guidelineEnd, 11);
        sViewsWithIds.put(R.id.guidelineCenter, 12);
        sViewsWithIds.put(R.id.correctResultLayout, 13);
        sViewsWithIds.put(R.id.correctResultText, 14);
        sViewsWithIds.put(R.id.correctResultPrefixView, 15);
        sViewsWithIds.put(R.id.rightSymbolView, 16);
        sViewsWithIds.put(R.id.rightLabelText, 17);
        sViewsWithIds.put(R.id.errorSymbolView, 18);
        sViewsWithIds.put(R.id.errorLabelText, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.answerRightLayout, 21);
        sViewsWithIds.put(R.id.answerRightText, 22);
        sViewsWithIds.put(R.id.answerRightPrefixView, 23);
        sViewsWithIds.put(R.id.answerErrorLayout, 24);
        sViewsWithIds.put(R.id.answerErrorText, 25);
        sViewsWithIds.put(R.id.answerErrorPrefixView, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows totalCountText. mboundView2 shows rightCountText, 3 shows outputCountText, 4 shows
     * errorCountText, 5 shows inputCountText and 7 shows titleText, as set at the end of
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings collects all 28 views of the layout (slots 0 to 27) into one array, and the
     * private constructor takes them from there.
     */
    public ActivityPaperCorrectResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed here must match the number of listener slots (0 to 5) used in executeBindings
     * and onFieldChange. Each cast reads a fixed slot, so changing the layout's bound views or ids
     * shifts these indices.
     */
    private ActivityPaperCorrectResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            );
        // Once each bound view sits in a field, its tag is cleared, leaving the tag free for other
        // use.
        this.backIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from that root can
        // find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before a model is set;
        // the texts are then null.
        invalidateAll();
    }

    /**
     * 0x80 is flag 7, and neither the setter nor any field handler sets it. Every mask tested in
     * executeBindings (0xc0 to 0xff) includes 0x80, so this single bit forces a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings clears the mask. The read is locked because the
     * setter and the field handlers change the mask under the same lock.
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
     * Only id 44 is accepted, the same id the setter passes to notifyPropertyChanged. Any other id
     * returns false and leaves the binding untouched. A value of the wrong type for id 44 fails
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setPaperCorrectResultViewModel((com.daldalio.ctjl.teacher.ui.paper.PaperCorrectResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x40 (flag 6) is set. Every model-dependent block in
     * executeBindings includes 0x40 in its mask, so a new model re-reads all six fields, moves
     * their listeners and rebinds the back command. requestRebind schedules executeBindings
     * instead of running it inline.
     */
    public void setPaperCorrectResultViewModel(@Nullable com.daldalio.ctjl.teacher.ui.paper.PaperCorrectResultViewModel PaperCorrectResultViewModel) {
        this.mPaperCorrectResultViewModel = PaperCorrectResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, so slot 3, for example, routes to
     * inputCountText. Returning true makes the base class request a rebind, and unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaperCorrectResultViewModelTotalCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePaperCorrectResultViewModelErrorCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePaperCorrectResultViewModelRightCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePaperCorrectResultViewModelInputCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePaperCorrectResultViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePaperCorrectResultViewModelOutputCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField reports when its value is set, and marks
     * flag 0. Any other fieldId is ignored. The five handlers below repeat this with bits 0x2,
     * 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangePaperCorrectResultViewModelTotalCountText(androidx.databinding.ObservableField<java.lang.String> PaperCorrectResultViewModelTotalCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangePaperCorrectResultViewModelErrorCountText(androidx.databinding.ObservableField<java.lang.String> PaperCorrectResultViewModelErrorCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangePaperCorrectResultViewModelRightCountText(androidx.databinding.ObservableField<java.lang.String> PaperCorrectResultViewModelRightCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangePaperCorrectResultViewModelInputCountText(androidx.databinding.ObservableField<java.lang.String> PaperCorrectResultViewModelInputCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangePaperCorrectResultViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> PaperCorrectResultViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangePaperCorrectResultViewModelOutputCountText(androidx.databinding.ObservableField<java.lang.String> PaperCorrectResultViewModelOutputCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
                return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared in one locked step. A change that arrives while the views are
     * being set lands in a fresh mask and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paperCorrectResultViewModelTotalCountTextGet = null;
        java.lang.String paperCorrectResultViewModelErrorCountTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand paperCorrectResultViewModelOnBackClicked = null;
        java.lang.String paperCorrectResultViewModelRightCountTextGet = null;
        java.lang.String paperCorrectResultViewModelInputCountTextGet = null;
        java.lang.String paperCorrectResultViewModelTitleTextGet = null;
        java.lang.String paperCorrectResultViewModelOutputCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> paperCorrectResultViewModelTotalCountText = null;
        // The model is read once into a local so the whole pass sees one instance, even if the
        // setter runs meanwhile.
        com.daldalio.ctjl.teacher.ui.paper.PaperCorrectResultViewModel paperCorrectResultViewModel = mPaperCorrectResultViewModel;
        androidx.databinding.ObservableField<java.lang.String> paperCorrectResultViewModelErrorCountText = null;
        androidx.databinding.ObservableField<java.lang.String> paperCorrectResultViewModelRightCountText = null;
        androidx.databinding.ObservableField<java.lang.String> paperCorrectResultViewModelInputCountText = null;
        androidx.databinding.ObservableField<java.lang.String> paperCorrectResultViewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> paperCorrectResultViewModelOutputCountText = null;

        // 0xff covers all eight flags. Each block below tests its own field bit plus 0xc0 (flag 6
        // for a new model, flag 7 for a full refresh). For example, if only errorCountText changed
        // the mask is 0x02, so only the 0xc2 blocks run and only mboundView4 is set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (paperCorrectResultViewModel != null) {
                        // read paperCorrectResultViewModel.totalCountText
                        paperCorrectResultViewModelTotalCountText = paperCorrectResultViewModel.totalCountText;
                    }
                    // Runs even when the model is null. It moves slot 0's listener off any earlier
                    // field and onto the current one, or clears it, so only the current model's
                    // field is watched.
                    updateRegistration(0, paperCorrectResultViewModelTotalCountText);


                    // With a null model or a null field the string stays null, and that null is
                    // what setText receives below.
                    if (paperCorrectResultViewModelTotalCountText != null) {
                        // read paperCorrectResultViewModel.totalCountText.get()
                        paperCorrectResultViewModelTotalCountTextGet = paperCorrectResultViewModelTotalCountText.get();
                    }
            }
            // onBackClicked is a plain field, not an observable, so it has no listener slot. It is
            // re-read only for a new model or a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (paperCorrectResultViewModel != null) {
                    // read paperCorrectResultViewModel.onBackClicked
                    paperCorrectResultViewModelOnBackClicked = paperCorrectResultViewModel.onBackClicked;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (paperCorrectResultViewModel != null) {
                        // read paperCorrectResultViewModel.errorCountText
                        paperCorrectResultViewModelErrorCountText = paperCorrectResultViewModel.errorCountText;
                    }
                    updateRegistration(1, paperCorrectResultViewModelErrorCountText);


                    if (paperCorrectResultViewModelErrorCountText != null) {
                        // read paperCorrectResultViewModel.errorCountText.get()
                        paperCorrectResultViewModelErrorCountTextGet = paperCorrectResultViewModelErrorCountText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (paperCorrectResultViewModel != null) {
                        // read paperCorrectResultViewModel.rightCountText
                        paperCorrectResultViewModelRightCountText = paperCorrectResultViewModel.rightCountText;
                    }
                    updateRegistration(2, paperCorrectResultViewModelRightCountText);


                    if (paperCorrectResultViewModelRightCountText != null) {
                        // read paperCorrectResultViewModel.rightCountText.get()
                        paperCorrectResultViewModelRightCountTextGet = paperCorrectResultViewModelRightCountText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (paperCorrectResultViewModel != null) {
                        // read paperCorrectResultViewModel.inputCountText
                        paperCorrectResultViewModelInputCountText = paperCorrectResultViewModel.inputCountText;
                    }
                    updateRegistration(3, paperCorrectResultViewModelInputCountText);


                    if (paperCorrectResultViewModelInputCountText != null) {
                        // read paperCorrectResultViewModel.inputCountText.get()
                        paperCorrectResultViewModelInputCountTextGet = paperCorrectResultViewModelInputCountText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (paperCorrectResultViewModel != null) {
                        // read paperCorrectResultViewModel.titleText
                        paperCorrectResultViewModelTitleText = paperCorrectResultViewModel.titleText;
                    }
                    updateRegistration(4, paperCorrectResultViewModelTitleText);


                    if (paperCorrectResultViewModelTitleText != null) {
                        // read paperCorrectResultViewModel.titleText.get()
                        paperCorrectResultViewModelTitleTextGet = paperCorrectResultViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (paperCorrectResultViewModel != null) {
                        // read paperCorrectResultViewModel.outputCountText
                        paperCorrectResultViewModelOutputCountText = paperCorrectResultViewModel.outputCountText;
                    }
                    updateRegistration(5, paperCorrectResultViewModelOutputCountText);


                    if (paperCorrectResultViewModelOutputCountText != null) {
                        // read paperCorrectResultViewModel.outputCountText.get()
                        paperCorrectResultViewModelOutputCountTextGet = paperCorrectResultViewModelOutputCountText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // With no model the command is null and is still handed to the adapter, along with the
            // false flag unchanged.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, paperCorrectResultViewModelOnBackClicked, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, paperCorrectResultViewModelTotalCountTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, paperCorrectResultViewModelRightCountTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // mboundView3 takes outputCountText (flag 5, mask 0xe0), not the third flag in the
            // map.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, paperCorrectResultViewModelOutputCountTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, paperCorrectResultViewModelErrorCountTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, paperCorrectResultViewModelInputCountTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The title is set last, but each view depends on its own bits only, so the order of
            // these blocks does not affect the result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, paperCorrectResultViewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paperCorrectResultViewModel.totalCountText
        flag 1 (0x2L): paperCorrectResultViewModel.errorCountText
        flag 2 (0x4L): paperCorrectResultViewModel.rightCountText
        flag 3 (0x8L): paperCorrectResultViewModel.inputCountText
        flag 4 (0x10L): paperCorrectResultViewModel.titleText
        flag 5 (0x20L): paperCorrectResultViewModel.outputCountText
        flag 6 (0x40L): paperCorrectResultViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
