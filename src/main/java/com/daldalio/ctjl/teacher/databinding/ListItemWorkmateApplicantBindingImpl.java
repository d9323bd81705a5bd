/*
 * Binds one applicant list row to a WorkmateApplicantItemViewModel, keeping the name text, the
 * status text and the visibility of the status, pass and refuse views in step with the model's
 * observable fields. Setting the model, or a change fired by any of its four observables, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-reads only the observables whose own bit, the model bit or the
 * full-refresh bit is set, and writes the values to the views. Each read also moves that slot's
 * listener to the current field object.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.BR;
import com.daldalio.ctjl.teacher.R;

public class ListItemWorkmateApplicantBindingImpl extends ListItemWorkmateApplicantBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only avatarImage and dividerLine are found by resource id, at binding indexes 5 and 6;
        // indexes 0 to 4 are the root and the four text views, which the constructor casts by
        // position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatarImage, 5);
        sViewsWithIds.put(R.id.dividerLine, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemWorkmateApplicantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once to fill a 7-slot array, indexes 0 to 6, before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemWorkmateApplicantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 5 observable slots, matching cases 0 to 4 in onFieldChange; the view arguments
        // must follow the parent constructor's parameter order.
        super(bindingComponent, root, 5
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags on the bound views now that mapBindings has resolved them.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.passText.setTag(null);
        this.refuseText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass fills every view even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x20 alone is enough: every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-refresh bit set by the constructor, means
            // executeBindings has not yet used up a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted, the same id announced by setItemViewModel; other ids
        // return false. An object of the wrong type for id 32 throws ClassCastException.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.workmate.WorkmateApplicantItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.workmate.WorkmateApplicantItemViewModel ItemViewModel) {
        // Moves the slot-0 listener to the new model, or drops it for null, before storing it, so
        // the old model no longer marks this row dirty.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new model re-reads all four observables and
            // re-registers slots 1 to 4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from registration slot i to the handler that sets bit 1<<i; the slot
        // numbers must stay aligned with the updateRegistration calls. An unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.workmate.WorkmateApplicantItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelApproveVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelStatusVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.workmate.WorkmateApplicantItemViewModel ItemViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) counts; a change naming one property of the
        // model returns false and leaves the row as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelApproveVisible(androidx.databinding.ObservableInt ItemViewModelApproveVisible, int fieldId) {
        // An ObservableInt reports its own set() with BR._all, so every value change of
        // approveVisible marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelStatusVisible(androidx.databinding.ObservableInt ItemViewModelStatusVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change arriving while the views are
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a field is null: null text and visibility 0, which is
        // View.VISIBLE.
        int itemViewModelApproveVisibleGet = 0;
        com.daldalio.ctjl.teacher.ui.workmate.WorkmateApplicantItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelNameTextGet = null;
        androidx.databinding.ObservableInt itemViewModelApproveVisible = null;
        java.lang.String itemViewModelStatusTextGet = null;
        int itemViewModelStatusVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelStatusText = null;
        androidx.databinding.ObservableInt itemViewModelStatusVisible = null;

        // 0x3f covers all six bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is the model bit 0x1, approveVisible 0x2 or full refresh 0x20. Example: after
            // only statusText fires, dirtyFlags is 0x8, 0x8 & 0x23 is 0, and approveVisible is
            // neither read nor re-registered.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.approveVisible
                        itemViewModelApproveVisible = itemViewModel.approveVisible;
                    }
                    // Runs even when the field is null, so slot 1 drops any listener left on the
                    // previous model's observable.
                    updateRegistration(1, itemViewModelApproveVisible);


                    if (itemViewModelApproveVisible != null) {
                        // read itemViewModel.approveVisible.get()
                        itemViewModelApproveVisibleGet = itemViewModelApproveVisible.get();
                    }
            }
            // 0x25 is model, nameText 0x4 or full refresh; a nameText change gives 0x4 & 0x25 =
            // 0x4, so only this read and the name write run.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.nameText
                        itemViewModelNameText = itemViewModel.nameText;
                    }
                    updateRegistration(2, itemViewModelNameText);


                    if (itemViewModelNameText != null) {
                        // read itemViewModel.nameText.get()
                        itemViewModelNameTextGet = itemViewModelNameText.get();
                    }
            }
            // 0x29 pairs the statusText bit 0x8 with the model and full-refresh bits.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.statusText
                        itemViewModelStatusText = itemViewModel.statusText;
                    }
                    updateRegistration(3, itemViewModelStatusText);


                    if (itemViewModelStatusText != null) {
                        // read itemViewModel.statusText.get()
                        itemViewModelStatusTextGet = itemViewModelStatusText.get();
                    }
            }
            // 0x31 pairs the statusVisible bit 0x10 with the model and full-refresh bits.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.statusVisible
                        itemViewModelStatusVisible = itemViewModel.statusVisible;
                    }
                    updateRegistration(4, itemViewModelStatusVisible);


                    if (itemViewModelStatusVisible != null) {
                        // read itemViewModel.statusVisible.get()
                        itemViewModelStatusVisibleGet = itemViewModelStatusVisible.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its source was
        // just read; a view that is not dirty keeps its earlier value.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // passText and refuseText share one visibility value, so they always show or hide
            // together.
            this.passText.setVisibility(itemViewModelApproveVisibleGet);
            this.refuseText.setVisibility(itemViewModelApproveVisibleGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemViewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // statusText visibility has its own bit; a 0x10 change updates visibility without
            // rewriting the text.
            this.statusText.setVisibility(itemViewModelStatusVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.approveVisible
        flag 2 (0x4L): itemViewModel.nameText
        flag 3 (0x8L): itemViewModel.statusText
        flag 4 (0x10L): itemViewModel.statusVisible
        flag 5 (0x20L): null
    flag mapping end*/
}
