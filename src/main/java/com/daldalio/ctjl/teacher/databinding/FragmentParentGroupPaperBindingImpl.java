/*
 * Connects a parent group-paper view model to a layout whose root ConstraintLayout holds a
 * TextView, and passes a FrameLayout and a WebView up to the superclass. Setting the view model,
 * or a change to its observable button text or button-enabled value, sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * only the view-model values whose bits are set, and applies the text, the enabled state and the
 * click command to the TextView. The two observables are re-registered in slots 0 and 1 on each
 * pass that reads them, so a replaced view model is watched instead of the old one.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class FragmentParentGroupPaperBindingImpl extends FragmentParentGroupPaperBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to indexes in the bindings array, so container lands at index 2 and
        // webView at index 3. Indexes 0 and 1, the root and the TextView, carry no id entry here
        // and are filled from their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentParentGroupPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 4 views, indexed as set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentParentGroupPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the slots 0 and 1 that
        // updateRegistration uses in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag has already served to find this view, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the TextView shows the view model's values before any
        // change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks used in executeBindings (0xd, 0xc and 0xe), so
                // this one bit re-evaluates every value. Assigning rather than OR-ing drops
                // nothing, because 0x8 already covers the other bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the variable id of the view model. Any other id returns false, so the caller knows
        // this binding did not take the value.
        if (53 == variableId) {
            setParentGroupPaperViewModel((com.daldalio.ctjl.parents.ui.paper.ParentGroupPaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentGroupPaperViewModel(@Nullable com.daldalio.ctjl.parents.ui.paper.ParentGroupPaperViewModel ParentGroupPaperViewModel) {
        this.mParentGroupPaperViewModel = ParentGroupPaperViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so replacing the view model makes the next pass
            // re-read the enabled flag, the click command and the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave updateRegistration: 0 for the
        // enabled flag and 1 for the text.
        switch (localFieldId) {
            case 0 :
                return onChangeParentGroupPaperViewModelGroupPaperButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeParentGroupPaperViewModelGroupPaperButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentGroupPaperViewModelGroupPaperButtonEnable(androidx.databinding.ObservableBoolean ParentGroupPaperViewModelGroupPaperButtonEnable, int fieldId) {
        // Only a change reported with fieldId 0 marks the value dirty; any other fieldId is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentGroupPaperViewModelGroupPaperButtonText(androidx.databinding.ObservableField<java.lang.String> ParentGroupPaperViewModelGroupPaperButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy of the flags and zeroing them under the lock means a change that arrives
        // while binding sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean parentGroupPaperViewModelGroupPaperButtonEnableGet = false;
        com.daldalio.ctjl.parents.ui.paper.ParentGroupPaperViewModel parentGroupPaperViewModel = mParentGroupPaperViewModel;
        androidx.databinding.ObservableField<java.lang.String> parentGroupPaperViewModelGroupPaperButtonText = null;
        androidx.databinding.ObservableBoolean parentGroupPaperViewModelGroupPaperButtonEnable = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentGroupPaperViewModelOnGroupPaperClicked = null;
        java.lang.String parentGroupPaperViewModelGroupPaperButtonTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers bits 0, 2 and 3. For example, if only the text changed the flags are
            // 0x2, so 0x2 & 0xd is 0 and this block is skipped, while 0x2 & 0xe is non-zero and
            // the text block still runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (parentGroupPaperViewModel != null) {
                        // read parentGroupPaperViewModel.groupPaperButtonEnable
                        parentGroupPaperViewModelGroupPaperButtonEnable = parentGroupPaperViewModel.groupPaperButtonEnable;
                    }
                    // Moves slot 0's listener to the current observable, or leaves the slot with
                    // nothing to watch when the view model is null.
                    updateRegistration(0, parentGroupPaperViewModelGroupPaperButtonEnable);


                    // When either the view model or its observable is null, the TextView is left
                    // disabled through the false default.
                    if (parentGroupPaperViewModelGroupPaperButtonEnable != null) {
                        // read parentGroupPaperViewModel.groupPaperButtonEnable.get()
                        parentGroupPaperViewModelGroupPaperButtonEnableGet = parentGroupPaperViewModelGroupPaperButtonEnable.get();
                    }
            }
            // Mask 0xc covers only bits 2 and 3, because the click command is a plain field with
            // no listener; it is picked up only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (parentGroupPaperViewModel != null) {
                        // read parentGroupPaperViewModel.onGroupPaperClicked
                        parentGroupPaperViewModelOnGroupPaperClicked = parentGroupPaperViewModel.onGroupPaperClicked;
                    }
            }
            // Mask 0xe covers bits 1, 2 and 3: the text changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (parentGroupPaperViewModel != null) {
                        // read parentGroupPaperViewModel.groupPaperButtonText
                        parentGroupPaperViewModelGroupPaperButtonText = parentGroupPaperViewModel.groupPaperButtonText;
                    }
                    updateRegistration(1, parentGroupPaperViewModelGroupPaperButtonText);


                    if (parentGroupPaperViewModelGroupPaperButtonText != null) {
                        // read parentGroupPaperViewModel.groupPaperButtonText.get()
                        parentGroupPaperViewModelGroupPaperButtonTextGet = parentGroupPaperViewModelGroupPaperButtonText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the view model or its text observable is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, parentGroupPaperViewModelGroupPaperButtonTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setEnabled(parentGroupPaperViewModelGroupPaperButtonEnableGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, parentGroupPaperViewModelOnGroupPaperClicked, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentGroupPaperViewModel.groupPaperButtonEnable
        flag 1 (0x2L): parentGroupPaperViewModel.groupPaperButtonText
        flag 2 (0x4L): parentGroupPaperViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
