/*
 * Binds the workmate screen layout to a WorkmateViewModel. It wires the view model's onAddClicked
 * command to a text view and uses the view model's emptyVisible observable int as the visibility
 * of the empty-state layout. Setting the view model, or a change in emptyVisible, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under a lock
 * and updates only the views those bits affect. The view model's fields are read only inside
 * executeBindings, so views show nothing from a view model until a binding pass has run after it
 * is set.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ActivityWorkmateBindingImpl extends ActivityWorkmateBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view IDs to slots of the bindings array: slots 3 to 8 are views located by
        // ID, while slots 0 to 2 are the views whose binding tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.indexBar, 5);
        sViewsWithIds.put(R.id.indexBarHint, 6);
        sViewsWithIds.put(R.id.emptyImageView, 7);
        sViewsWithIds.put(R.id.emptyTextView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityWorkmateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots (0 to 8) cover every view referenced here; the array filled by mapBindings is
        // handed to the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWorkmateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, local field 0, which executeBindings registers
        // for emptyVisible; the slot numbers passed here must match sViewsWithIds and the tagged
        // views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.daldalio.tool.indexbar.widget.IndexBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views, so they carry no
        // leftover tag.
        this.emptyLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Forces a complete first binding pass so both view updates run even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag; since 0x4 & 0x7 and 0x4 & 0x6 are both nonzero, the
                // next pass updates both the visibility and the click command.
                mDirtyFlags = 0x4L;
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
        // Id 159 is the only variable this binding accepts; any other id returns false so the
        // caller knows the variable was not consumed.
        if (159 == variableId) {
            setWorkmateViewModel((com.daldalio.ctjl.teacher.ui.workmate.WorkmateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkmateViewModel(@Nullable com.daldalio.ctjl.teacher.ui.workmate.WorkmateViewModel WorkmateViewModel) {
        this.mWorkmateViewModel = WorkmateViewModel;
        synchronized(this) {
            // Flag 0x2 hits both masks in executeBindings (0x2 & 0x7 and 0x2 & 0x6), so a new view
            // model re-reads both the click command and the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot registered for emptyVisible by updateRegistration(0, ...); any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkmateViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkmateViewModelEmptyVisible(androidx.databinding.ObservableInt WorkmateViewModelEmptyVisible, int fieldId) {
        // Field id 0 means the whole observable changed, which is what a set on the ObservableInt
        // reports; returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 alone passes the 0x7 mask but not 0x6 (0x1 & 0x6 = 0), so only the
                    // visibility is refreshed and the click listener is left as is.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int workmateViewModelEmptyVisibleGet = 0;
        com.daldalio.ctjl.teacher.ui.workmate.WorkmateViewModel workmateViewModel = mWorkmateViewModel;
        androidx.databinding.ObservableInt workmateViewModelEmptyVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand workmateViewModelOnAddClickedAndroidViewViewOnClickListenerCom = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (workmateViewModel != null) {
                    // read workmateViewModel.onAddClicked
                    workmateViewModelOnAddClickedAndroidViewViewOnClickListenerCom = workmateViewModel.onAddClicked;
                    // read workmateViewModel.emptyVisible
                    workmateViewModelEmptyVisible = workmateViewModel.emptyVisible;
                }
                // Moves the change listener at local field 0 onto the current emptyVisible object,
                // so later set() calls on it come back through onFieldChange; with a null view
                // model the registration is given null.
                updateRegistration(0, workmateViewModelEmptyVisible);


                // If the view model or its observable is null, the value stays 0, which
                // setVisibility treats as VISIBLE.
                if (workmateViewModelEmptyVisible != null) {
                    // read workmateViewModel.emptyVisible.get()
                    workmateViewModelEmptyVisibleGet = workmateViewModelEmptyVisible.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyLayout.setVisibility(workmateViewModelEmptyVisibleGet);
        }
        // Runs only when the view model itself changed or everything was invalidated; an
        // emptyVisible change alone never re-wires the click.
        if ((dirtyFlags & 0x6L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, workmateViewModelOnAddClickedAndroidViewViewOnClickListenerCom, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workmateViewModel.emptyVisible
        flag 1 (0x2L): workmateViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
