/*
 * Connects the paper-student screen's views to a PaperStudentViewModel, so that tapping the send
 * text runs the view model's send command. The constructor takes the views found in the inflated
 * tree from an array by slot, passes three of them to the parent class and keeps the root and the
 * send text as private fields. A long bit mask records pending work: bit 0x1 is set when a new
 * view model arrives and bit 0x2 when everything is invalidated. Setters set a bit and request a
 * rebind. executeBindings then takes the mask and clears it under the lock, and reapplies the
 * click command if either bit was set.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ActivityPaperStudentBindingImpl extends ActivityPaperStudentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots 2 to 4 of the bindings array, which the constructor casts as tip
        // text, refresh layout and recycler view. Slots 0 and 1 have no entry here and are read as
        // the root layout and the send text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tipText, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView sendText;

    // Others
    private long mDirtyFlags = -1L;
    public ActivityPaperStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must cover the highest slot the private constructor reads, which is
        // index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPaperStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on each view that keeps a reference, so it no longer holds a value from
        // inflation.
        this.rootLayout.setTag(null);
        this.sendText = (android.widget.TextView) bindings[1];
        this.sendText.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty, so the first executeBindings applies the click command even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag, and executeBindings tests it together with
                // 0x1 through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the mask means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 46 is accepted, and it is the same ID this class reports in
        // notifyPropertyChanged. Any other ID returns false so the caller can tell the variable
        // was not taken.
        if (46 == variableId) {
            setPaperStudentViewModel((com.daldalio.ctjl.teacher.ui.paper.PaperStudentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaperStudentViewModel(@Nullable com.daldalio.ctjl.teacher.ui.paper.PaperStudentViewModel PaperStudentViewModel) {
        this.mPaperStudentViewModel = PaperStudentViewModel;
        synchronized(this) {
            // The OR keeps any bits that are already pending, such as 0x2 from the constructor.
            mDirtyFlags |= 0x1L;
        }
        // Tells bindable-property observers that ID 46 changed, then schedules a rebind.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and reset in one locked step. A setter that runs during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.daldalio.ctjl.teacher.ui.paper.PaperStudentViewModel paperStudentViewModel = mPaperStudentViewModel;
        // paperStudentViewModel.onSendClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand paperStudentViewModelOnSendClicked = null;

        // Runs if a new view model arrived (0x1) or everything was invalidated (0x2). With a null
        // view model the command stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (paperStudentViewModel != null) {
                    // read paperStudentViewModel.onSendClicked
                    paperStudentViewModelOnSendClicked = paperStudentViewModel.onSendClicked;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null command is passed through when there is no view model, so the send text gets
            // no command.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sendText, paperStudentViewModelOnSendClicked, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): paperStudentViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
