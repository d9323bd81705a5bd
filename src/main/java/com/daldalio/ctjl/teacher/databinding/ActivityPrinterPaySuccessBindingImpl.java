/*
 * Binds the pay-success layout's single clickable text view to the onOrderClicked command of
 * PrinterPaySuccessViewModel. setPrinterPaySuccessViewModel sets bit 0x1 and invalidateAll sets
 * 0x2. Either bit requests a rebind, and executeBindings then reads onOrderClicked and hands it to
 * ViewAdapter.onClickCommand. Nothing is observed, so a later change to onOrderClicked inside the
 * same model is not picked up until the model is set again or invalidateAll runs.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

/**
 * Fills the activity_printer_pay_success views from PrinterPaySuccessViewModel: the order button.
 */
public class ActivityPrinterPaySuccessBindingImpl extends ActivityPrinterPaySuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views found only by id; both views are located
        // through their layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityPrinterPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count, one past the highest index, 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPrinterPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing in this layout listens for field changes, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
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
                // 0x2 is the full-refresh bit and replaces the all-ones start value, so the first
                // pass binds the button even while the model is still null.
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
        // Only variable id 79 is taken; any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (79 == variableId) {
            setPrinterPaySuccessViewModel((com.daldalio.ctjl.teacher.ui.printer.purchase.PrinterPaySuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrinterPaySuccessViewModel(@Nullable com.daldalio.ctjl.teacher.ui.printer.purchase.PrinterPaySuccessViewModel PrinterPaySuccessViewModel) {
        this.mPrinterPaySuccessViewModel = PrinterPaySuccessViewModel;
        synchronized(this) {
            // 0x1 is set on every call, including a repeat of the same model, so the command is
            // always rebound on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so a setter call during the pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.printer.purchase.PrinterPaySuccessViewModel printerPaySuccessViewModel = mPrinterPaySuccessViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand printerPaySuccessViewModelOnOrderClicked = null;

        // Mask 0x3 covers both bits. For example, dirtyFlags 0x2 after invalidateAll with no model
        // leaves the command null, and that null is still passed to onClickCommand.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (printerPaySuccessViewModel != null) {
                    // read printerPaySuccessViewModel.onOrderClicked
                    printerPaySuccessViewModelOnOrderClicked = printerPaySuccessViewModel.onOrderClicked;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, printerPaySuccessViewModelOnOrderClicked, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): printerPaySuccessViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
