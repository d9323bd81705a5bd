/*
 * Binds a review-plan settings row to a ParentReviewPlanSettingsItemViewModel by writing the
 * model's subjectText into the subjectText view; arrowImageView and planTextView are located but
 * not updated here. As in the other row bindings, the setter and the observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under
 * the lock and rewrites the text. Listener slot 0 watches the model and slot 1 watches its
 * subjectText field.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ListItemParentReviewPlanSettingsBindingImpl extends ListItemParentReviewPlanSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrowImageView, 2);
        // These indexes match the casts in the constructor; the root frame at index 0 and
        // subjectText at index 1 are found by mapBindings from the layout's binding tags.
        sViewsWithIds.put(R.id.planTextView, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ListItemParentReviewPlanSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array for indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemParentReviewPlanSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two listener slots: the model and its subjectText field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subjectText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 lies inside the 0x7 mask, so the first pass writes subjectText even if no
                // model has been set.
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
        // 32: id of the itemViewModel variable
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.parents.ui.review.settings.ParentReviewPlanSettingsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.parents.ui.review.settings.ParentReviewPlanSettingsItemViewModel ItemViewModel) {
        // Slot 0 moves its listener to the new model, so the old model's changes stop reaching
        // this row.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that its itemViewModel property (id 32) changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to dirty bit 0x1 and slot 1 to 0x2; any other slot returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.ctjl.parents.ui.review.settings.ParentReviewPlanSettingsItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelSubjectText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.parents.ui.review.settings.ParentReviewPlanSettingsItemViewModel ItemViewModel, int fieldId) {
        // Only fieldId 0, a change reported for the whole object, marks a rebind; a change to a
        // specific property is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSubjectText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelSubjectText, int fieldId) {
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
        synchronized(this) {
            // The bits are read and cleared together under the lock, so an update that arrives
            // during this pass schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelSubjectTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelSubjectText = null;
        com.daldalio.ctjl.parents.ui.review.settings.ParentReviewPlanSettingsItemViewModel itemViewModel = mItemViewModel;

        // 0x7 covers all three bits, so any pending change re-reads subjectText. For example, a
        // subjectText update sets 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.subjectText
                    itemViewModelSubjectText = itemViewModel.subjectText;
                }
                // The slot is re-registered even with a null field, which releases the listener on
                // the previous model's field.
                updateRegistration(1, itemViewModelSubjectText);


                if (itemViewModelSubjectText != null) {
                    // read itemViewModel.subjectText.get()
                    itemViewModelSubjectTextGet = itemViewModelSubjectText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The value is null if the model or its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, itemViewModelSubjectTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.subjectText
        flag 2 (0x4L): null
    flag mapping end*/
}
