/*
 * Binds the erase-handwriting screen's layout to an EraseHandWritingViewModel and wires one thing:
 * the view model's onNextButtonClicked command onto the text view in slot 1. The constructor maps
 * seven view slots from the inflated tree. It passes the ones that have ids to the parent class
 * and keeps the root and that text view itself. Setting the model raises a dirty bit and requests
 * a rebind. executeBindings later reads and clears the shared mDirtyFlags under the object lock
 * and applies the click command.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.erase.EraseHandWritingViewModel;

public class ActivityEraseHandWritingBindingImpl extends ActivityEraseHandWritingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its index in the bindings array. Slots 0 and 1 (the root and the
        // text view) have no entry here, and the constructor clears their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoView, 2);
        sViewsWithIds.put(R.id.radioGroup, 3);
        sViewsWithIds.put(R.id.originRadio, 4);
        sViewsWithIds.put(R.id.erasureRadio, 5);
        sViewsWithIds.put(R.id.bottomControlLayout, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityEraseHandWritingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the text view and the five ids registered above, so the highest
        // index read is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEraseHandWritingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (com.daldalio.imagepreview.photoview.PhotoView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first bind even if no view model is ever set, so the text view receives a
        // command (null at first) once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. The result is the
                // same because executeBindings tests both bits with one 0x3 mask.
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
        // Only variable id 15 is accepted and any other id returns false. An object that is not an
        // EraseHandWritingViewModel throws ClassCastException at the cast.
        if (15 == variableId) {
            setEraseHandWritingViewModel((EraseHandWritingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEraseHandWritingViewModel(@Nullable EraseHandWritingViewModel EraseHandWritingViewModel) {
        this.mEraseHandWritingViewModel = EraseHandWritingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 15 changed, then the next line
        // schedules executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the pass raises its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand eraseHandWritingViewModelOnNextButtonClicked = null;
        EraseHandWritingViewModel eraseHandWritingViewModel = mEraseHandWritingViewModel;

        // Mask 0x3 matches either bit. For example, 0x1 after a model change and 0x2 after
        // invalidateAll both pass. With a null model the command stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (eraseHandWritingViewModel != null) {
                    // read eraseHandWritingViewModel.onNextButtonClicked
                    eraseHandWritingViewModelOnNextButtonClicked = eraseHandWritingViewModel.onNextButtonClicked;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When no view model is set, null is passed as the command.
            ViewAdapter.onClickCommand(this.mboundView1, eraseHandWritingViewModelOnNextButtonClicked, false);
        }
    }
    // bit 0 (0x1L): view model changed, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
