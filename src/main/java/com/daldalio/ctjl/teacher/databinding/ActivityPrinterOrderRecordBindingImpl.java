/*
 * Binds the printer order record screen to a PrinterOrderRecordViewModel, whose only bound members
 * are the back and customer service click commands. setPrinterOrderRecordViewModel and
 * invalidateAll set bits in a dirty mask and request a rebind. executeBindings then snapshots and
 * clears the mask, reads both commands and attaches them to the back icon and customer service
 * view. No observable fields are registered, so only a new view model or a full invalidate leads
 * to a rebind.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityPrinterOrderRecordBindingImpl extends ActivityPrinterOrderRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the toolbar, refresh layout and list in slots 3 to 5, located by id; slots 0 to 2 hold
     * the root, back icon and customer service view, located by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrinterOrderRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPrinterOrderRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because this layout registers no observable fields, which is also
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.backIcon.setTag(null);
        this.customerServiceView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1 so the first pass attaches the click handlers; with no model yet they
        // receive null commands.
        invalidateAll();
    }

    /**
     * Flag 1 is in the 0x3 mask, so one pass re-reads and reapplies both commands.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 78 is handled, the id the setter also reports through notifyPropertyChanged;
        // other ids return false.
        if (78 == variableId) {
            setPrinterOrderRecordViewModel((com.daldalio.ctjl.teacher.ui.printer.record.PrinterOrderRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs flag 0 into the mask so a pending invalidate survives; null is accepted and leads to
     * null commands.
     */
    public void setPrinterOrderRecordViewModel(@Nullable com.daldalio.ctjl.teacher.ui.printer.record.PrinterOrderRecordViewModel PrinterOrderRecordViewModel) {
        this.mPrinterOrderRecordViewModel = PrinterOrderRecordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the mask under the lock so a change during the pass causes another pass.
     * Both tests use 0x3: flag 0 for a new model and flag 1 for a full invalidate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.common.mvvm.binding.command.BindingCommand printerOrderRecordViewModelOnCustomerServiceClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand printerOrderRecordViewModelOnBackClicked = null;
        com.daldalio.ctjl.teacher.ui.printer.record.PrinterOrderRecordViewModel printerOrderRecordViewModel = mPrinterOrderRecordViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (printerOrderRecordViewModel != null) {
                    // read printerOrderRecordViewModel.onCustomerServiceClicked
                    printerOrderRecordViewModelOnCustomerServiceClicked = printerOrderRecordViewModel.onCustomerServiceClicked;
                    // read printerOrderRecordViewModel.onBackClicked
                    printerOrderRecordViewModelOnBackClicked = printerOrderRecordViewModel.onBackClicked;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, printerOrderRecordViewModelOnBackClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.customerServiceView, printerOrderRecordViewModelOnCustomerServiceClicked, false);
        }
    }
    /**
     * Replaced with 0x2 by the constructor's invalidateAll before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): printerOrderRecordViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
