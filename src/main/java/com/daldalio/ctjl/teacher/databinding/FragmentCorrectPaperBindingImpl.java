/*
 * Binds the correct-paper fragment. The constructor maps five views by slot, hands the container,
 * tip text and web view to the base class, and keeps the root and one text view here.
 * executeBindings wires that text view to the view model's submit command. Changes reach the views
 * only through mDirtyFlags, which invalidateAll or setCorrectPaperViewModel set under the instance
 * lock and executeBindings consumes in one locked step.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

/**
 * Fills the fragment_correct_paper views from CorrectPaperViewModel: the submit command.
 */
public class FragmentCorrectPaperBindingImpl extends FragmentCorrectPaperBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 hold views found only by id; the lower slots are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tipText, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    /**
     * Slot 0 is the root and slot 1 is the text view that receives the submit click command; the
     * base class exposes neither.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentCorrectPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, one past the highest index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCorrectPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes container, tip text, then web view, so the slots are passed
        // in the order 3, 2, 4, not by slot number.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views get values before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a pass that runs even when no view model has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the generated id of this layout's view model variable; any other id returns false.
        if (11 == variableId) {
            setCorrectPaperViewModel((com.daldalio.ctjl.teacher.ui.paper.CorrectPaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCorrectPaperViewModel(@Nullable com.daldalio.ctjl.teacher.ui.paper.CorrectPaperViewModel CorrectPaperViewModel) {
        // The reference is stored before the flag is set, so a pass triggered by the flag reads
        // the new view model.
        this.mCorrectPaperViewModel = CorrectPaperViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks that variable 11 changed, then schedules the pass
        // through the base class.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a field count of 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps any bits set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.paper.CorrectPaperViewModel correctPaperViewModel = mCorrectPaperViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand correctPaperViewModelOnSubmitClicked = null;

        // Example: after setCorrectPaperViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // onSubmitClicked is read; if the view model is null, the command stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (correctPaperViewModel != null) {
                    // read correctPaperViewModel.onSubmitClicked
                    correctPaperViewModelOnSubmitClicked = correctPaperViewModel.onSubmitClicked;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs on every pass that reaches it, even with a null command, so setting the
            // view model to null also rebinds the click to null.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, correctPaperViewModelOnSubmitClicked, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): correctPaperViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
